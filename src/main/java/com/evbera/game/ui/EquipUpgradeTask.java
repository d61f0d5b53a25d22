/*
 * Equips the card at the front of the wheel into the screen's selected slot. A forever card is
 * used first, then a temporary card; if neither is left, the shortage dialog opens. Before the new
 * card goes in, the card already in the slot goes back to storage. itemCounts[slot] holds the card
 * id at [0], where -1 means empty, and the kind at [1], where 100 means forever and 1 to 3 is a
 * temporary level. Every path ends by copying GameData.cardTotals into the card actors' counts.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.math.Vector2;

final class EquipUpgradeTask implements Runnable {
    EquipUpgradeTask(SpinButtonListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        owner.screen.spinButton.setSelected(false);

        // The old id is captured before setItem replaces the slot's entry.
        int oldCardId = GameData.itemCounts[owner.screen.selectedSlot][0];
        int cardSlot = 0;

        if (SaveData.getForeverCard(owner.screen.findFrontIndex()) > 0) {
            SaveData.addForeverCard(owner.screen.findFrontIndex(), -1);

            if (GameData.itemCounts[owner.screen.selectedSlot][0] != -1) {
                // For example, an entry of {4, 100} returns one forever card 4, and {4, 2} returns
                // one temporary card 4 at level 2.
                if (GameData.itemCounts[owner.screen.selectedSlot][1] == 100) {
                    SaveData.addForeverCard(oldCardId, 1);
                } else {
                    if (GameData.itemCounts[owner.screen.selectedSlot][1] <= 3) {
                        SaveData.addTemporaryCard(oldCardId, 1, GameData.itemCounts[owner.screen.selectedSlot][1]);
                    }
                }
            }

            SaveData.setItem(owner.screen.selectedSlot, owner.screen.findFrontIndex());
            owner.screen.findFrontIndex();
            // 100 marks the equipped card as a forever card.
            GameData.itemCounts[owner.screen.selectedSlot][1] = 100;
            SaveData.saveItems();
            owner.screen.selectedItem = GameData.itemCounts[owner.screen.selectedSlot][0];

            // Equipping during tutorial step 6 moves it to step 7, repositions the effect and
            // removes the mark overlay.
            if (SaveData.getTeachStep() == 6) {
                SaveData.setTeachStep(7);
                owner.screen.setEffectPosition(new Vector2(120, 25));
                owner.screen.stage.getRoot().removeActor(owner.screen.markBackground);
            }

            GameApp.instance.showToast("装备成功!");

        } else if (SaveData.getTemporaryCard(owner.screen.findFrontIndex()) > 0) {

            // The temporary card is taken from the level recorded for the front card in
            // temporaryCards.
            SaveData.addTemporaryCard(owner.screen.findFrontIndex(), -1, GameData.temporaryCards[owner.screen.findFrontIndex()][1]);

            if (GameData.itemCounts[owner.screen.selectedSlot][0] != -1) {
                if (GameData.itemCounts[owner.screen.selectedSlot][1] == 100) {
                    SaveData.addForeverCard(oldCardId, 1);
                } else {
                    if (GameData.itemCounts[owner.screen.selectedSlot][1] <= 3) {
                        SaveData.addTemporaryCard(oldCardId, 1, GameData.itemCounts[owner.screen.selectedSlot][1]);
                    }
                }
            }

            // The slot keeps the temporary level, so this card returns as a temporary card when it
            // is replaced later.
            GameData.itemCounts[owner.screen.selectedSlot][1] = GameData.temporaryCards[owner.screen.findFrontIndex()][1];
            SaveData.saveItems();
            SaveData.setItem(owner.screen.selectedSlot, owner.screen.findFrontIndex());
            owner.screen.selectedItem = GameData.itemCounts[owner.screen.selectedSlot][0];
            GameApp.instance.showToast("装备成功!");

            if (SaveData.getTeachStep() == 6) {
                SaveData.setTeachStep(7);
                owner.screen.setEffectPosition(new Vector2(120, 25));
                owner.screen.stage.getRoot().removeActor(owner.screen.markBackground);
            }
        } else {
            // With no card of either kind left, the card shortage dialog offers to go recruit.
            owner.screen.showCardShortageDialog();
        }

        // This loop assumes cards has at least as many actors as cardTotals has entries.
        while (cardSlot < GameData.cardTotals.length) {
            owner.screen.cards[cardSlot].count = GameData.cardTotals[cardSlot];
            cardSlot++;
        }
    }

    final SpinButtonListener owner;
}
