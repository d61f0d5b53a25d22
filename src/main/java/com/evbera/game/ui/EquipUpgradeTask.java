package com.evbera.game.ui;

import com.badlogic.gdx.math.Vector2;

final class EquipUpgradeTask implements Runnable {
    EquipUpgradeTask(SpinButtonListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        owner.app.spinButton.setSelected(false);

        // Read before setItem overwrites this slot, so the previously equipped card can be
        // returned to stock.
        int oldCardId = GameData.itemCounts[owner.app.extraA][0];
        int cardSlot = 0;

        // Permanent cards take priority; a temporary one is used only when none is owned.
        if (SaveData.getForeverCard(owner.app.findFrontIndex()) > 0) {
            SaveData.addForeverCard(owner.app.findFrontIndex(), -1);

            if (GameData.itemCounts[owner.app.extraA][0] != -1) {
                // A value of 100 marks a permanent equip; values up to 3 return as temporary cards
                // with that count; anything else returns nothing.
                if (GameData.itemCounts[owner.app.extraA][1] == 100) {
                    SaveData.addForeverCard(oldCardId, 1);
                } else {
                    if (GameData.itemCounts[owner.app.extraA][1] <= 3) {
                        SaveData.addTemporaryCard(oldCardId, 1, GameData.itemCounts[owner.app.extraA][1]);
                    }
                }
            }

            SaveData.setItem(owner.app.extraA, owner.app.findFrontIndex());
            owner.app.findFrontIndex();
            GameData.itemCounts[owner.app.extraA][1] = 100;
            SaveData.saveItems();
            owner.app.extraB = GameData.itemCounts[owner.app.extraA][0];

            // Step 6 advances to 7 only once, and only on a successful equip.
            if (SaveData.getTeachStep() == 6) {
                SaveData.setTeachStep(7);
                owner.app.setEffectPosition(new Vector2(120, 25));
                owner.app.stage.getRoot().removeActor(owner.app.markBackground);
            }

            GameApp.instance.showToast("装备成功!");

        } else if (SaveData.getTemporaryCard(owner.app.findFrontIndex()) > 0) {

            SaveData.addTemporaryCard(owner.app.findFrontIndex(), -1, GameData.temporaryCards[owner.app.findFrontIndex()][1]);

            if (GameData.itemCounts[owner.app.extraA][0] != -1) {
                if (GameData.itemCounts[owner.app.extraA][1] == 100) {
                    SaveData.addForeverCard(oldCardId, 1);
                } else {
                    if (GameData.itemCounts[owner.app.extraA][1] <= 3) {
                        SaveData.addTemporaryCard(oldCardId, 1, GameData.itemCounts[owner.app.extraA][1]);
                    }
                }
            }

            GameData.itemCounts[owner.app.extraA][1] = GameData.temporaryCards[owner.app.findFrontIndex()][1];
            SaveData.saveItems();
            SaveData.setItem(owner.app.extraA, owner.app.findFrontIndex());
            owner.app.extraB = GameData.itemCounts[owner.app.extraA][0];
            GameApp.instance.showToast("装备成功!");

            if (SaveData.getTeachStep() == 6) {
                SaveData.setTeachStep(7);
                owner.app.setEffectPosition(new Vector2(120, 25));
                owner.app.stage.getRoot().removeActor(owner.app.markBackground);
            }
        } else {
            // With no card of either kind left, the card shortage dialog offers to go recruit.
            owner.app.showStatusPanel();
        }

        // Assumes cards is at least as long as cardTotals.
        while (cardSlot < GameData.cardTotals.length) {
            owner.app.cards[cardSlot].count = GameData.cardTotals[cardSlot];
            cardSlot++;
        }
    }

    final SpinButtonListener owner;
}
