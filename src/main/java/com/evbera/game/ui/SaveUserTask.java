/*
 * Finishes registration once the exit animation has ended. It stores the uid and nickname in the
 * shared pair and in preferences, ends the first-launch state, saves items, and updates the reward
 * screen's name displays. It then leaves the nickname screen and sends a text notice to whatever
 * screen is current. getScreen is read after onScreenExit, so the notice goes to the screen
 * current after the exit.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.evbera.game.TextListener;
import com.badlogic.gdx.Screen;

final class SaveUserTask implements Runnable {
    final RegisterSuccessTask task;
    private final String uid;

    SaveUserTask(RegisterSuccessTask task, String uid) {
        this.task = task;
        this.uid = uid;
    }

    @Override
    public final void run() {

        GlobalState.sharedData.first = this.uid;
        GlobalState.sharedData.second = this.task.callback.confirmListener.screen.nickname;

        SaveData.prefs.putString("uid", this.uid);
        SaveData.prefs.putString("nike", this.task.callback.confirmListener.screen.nickname);
        // flush writes the two preference keys to storage; without it they stay only in memory.
        SaveData.prefs.flush();

        GameState.firstLaunch = false;
        SaveData.markNotFirst();
        SaveData.saveItems();


        RewardScreen rewardScreen = RewardScreen.getInstance();

        // getNike is called after the uid and nickname have been written and flushed.
        String nike = SaveData.getNike();
        rewardScreen.nameLabel.setName(nike);
        rewardScreen.hudActor.setName(nike);

        if (NicknameStage.debugEnabled) {
            Gdx.app.debug(
                    NicknameStage.LOG_TAG,
                    String.format("uid: %s; nike: %s",
                            new Object[] { GlobalState.sharedData.first,
                                    GlobalState.sharedData.second }));
        }

        GameApp.instance.onScreenExit();

        Screen currentScreen = GameApp.instance.getScreen();
        // Only a current screen that implements TextListener receives the "regised" text; any
        // other screen gets nothing.
        if ((currentScreen instanceof TextListener)) {
            ((TextListener)currentScreen).onText("regised");
        }
    }
}
