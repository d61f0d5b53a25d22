package com.evbera.game.ui;

import com.badlogic.gdx.Screen;

final class StartGameAction implements Runnable {
    final StartGameListener owner;

    StartGameAction(StartGameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean hasEmptySlot = false;
        // The teach step and closeBtn.setSelected(false) run before the stamina check, so they
        // apply even when it returns false.
        if (SaveData.getTeachStep() == 7) {
            SaveData.setTeachStep(8);
        }
        owner.screen.closeBtn.setSelected(false);
        if (TimerUtil.trySpendStamina()) {
            SaveData.setRelife(0);
            GameResources.sounds.stopMusic("data/sound/music/uimusic.mp3");
            GameResources.sounds.playMusic("data/sound/music/playmusic.mp3");
            // Stops scanning at the first empty slot
            for (int i = 0; i < GameData.itemCounts.length; i++) {
                if (GameData.itemCounts[i][0] == -1) {
                    hasEmptySlot = true;
                    i = GameData.itemCounts.length;
                }
            }
            // With an empty slot, GameScreen is never entered. The tip shows only when getScreen()
            // is a RewardScreen.
            if (hasEmptySlot) {
                Screen screen = GameApp.instance.getScreen();
                if (screen instanceof RewardScreen) {
                    ((RewardScreen) screen).showEmptySlotTip();
                    return;
                }
                return;
            }
            owner.screen.setScreen(new GameScreen());
        }
    }
}
