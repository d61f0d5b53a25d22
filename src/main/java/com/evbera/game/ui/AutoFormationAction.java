/*
 * Runs after the auto button's bounce. It advances teach step 7 to 8 and clears the button's
 * selection. It returns every placed card to the saved inventory, rolls a fresh card for each slot
 * and updates the slot images. Then it saves the items and shows a toast.
 */
package com.evbera.game.ui;

final class AutoFormationAction implements Runnable {
    final AutoButtonListener owner;

    AutoFormationAction(AutoButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (SaveData.getTeachStep() == 7) {
            SaveData.setTeachStep(8);
        }
        owner.screen.autoBtn.setSelected(false);
        RewardScreen screen = owner.screen;
        // Return the currently placed cards before rolling new ones
        for (int j = 0; j < GameData.itemCounts.length; j++) {
            if (GameData.itemCounts[j][0] != -1) {
                // A second value of 100 marks a permanent card; any other value is passed on to
                // addTemporaryCard.
                if (GameData.itemCounts[j][1] == 100) {
                    SaveData.addForeverCard(GameData.itemCounts[j][0], 1);
                } else {
                    SaveData.addTemporaryCard(GameData.itemCounts[j][0], 1, GameData.itemCounts[j][1]);
                }
                // -1 marks the slot as empty, the same sentinel the check above skips.
                GameData.itemCounts[j][0] = -1;
            }
        }
        for (int j = 0; j < GameData.itemCounts.length; j++) {
            // rollCards gets the number of slots after this one, so with 3 slots, j 0 passes 2;
            // the region index is the card id plus one.
            GameData.itemCounts[j] = RewardScreen.rollCards(GameData.itemCounts.length - 1 - j);
            screen.equipSlots[j].setRegion(GameResources.ui.getUiAtlas().findRegion("ui3euqip", GameData.itemCounts[j][0] + 1));
        }
        SaveData.saveItems();
        GameApp.instance.showToast("\u81ea\u52a8\u9635\u578b\u8bbe\u7f6e\u6210\u529f\uff01");
    }
}
