/*
 * Runs after the Yes choice: fills each empty item slot with rolled cards, updates that slot's
 * icon on the RewardScreen singleton, then saves once and shows a toast.
 */
package com.evbera.game.ui;

final class FillTeamRunnable implements Runnable {
    final YesConfirmRunnable owner;

    FillTeamRunnable(YesConfirmRunnable confirm) {
        owner = confirm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameApp.instance.onAdScreenUpdate();
        RewardScreen rewardScreen = RewardScreen.getInstance();
        for (int i = 0; i < GameData.itemCounts.length; i++) {
            // A first entry of -1 marks an empty slot; with 5 slots, slot 0 rolls with 4 and slot
            // 4 with 0.
            if (GameData.itemCounts[i][0] == -1) {
                GameData.itemCounts[i] = RewardScreen.rollCards(GameData.itemCounts.length - 1 - i);
                // The icon index is the rolled first entry plus one, so 0 selects index 1.
                rewardScreen.equipSlots[i].setRegion(GameResources.ui.getUiAtlas().findRegion("ui3euqip", GameData.itemCounts[i][0] + 1));
            }
        }
        SaveData.saveItems();
        GameApp.instance.showToast("队友补充完毕！");
    }
}
