/*
 * Plays the whole first battle from the title, waiting on the LevelController's pause and teach
 * step before each tap and comparing them with the step SaveData holds. Story dialogs are found by
 * name through Battle.layer and tapped through by readDialog. Later teach dialogs are reached by
 * calling gameModel.addLevel directly instead of playing those levels.
 */
package com.evbera.game.ui;

import com.evbera.game.bwns.core.LevelController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /** Taps the story dialog through to its end. */
    static void readDialog(GameScreen g) throws Exception {
        // No frame limit: the loop ends only when the dialog closes. Each pass plays 30 frames,
        // then taps 427,400, the middle of the 854-wide screen near its bottom.
        while (Battle.layer(g, "storyDialogActive")) {
            Launch.host.frames(30);
            Launch.host.tap(427, 400);
        }
    }

    /**
     * J9: the first battle teaches turning left and right (teach steps saved 1, 2), then a story
     * dialog and the colour demo (step 3), then brings in the items with the slow-down shown once
     * (step 4). The teach dialog at level 3 is followed by the item help; the next one, at level 5,
     * sends the player to the hub.
     */
    @Test
    public void firstBattleTeachesTurningColoursAndItems() throws Exception {
        LoadingScreen title = Launch.title();
        Launch.tap(title.startButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof GameScreen, 600));
        GameScreen g = (GameScreen) GameApp.instance.getScreen();
        assertTrue(Launch.host.until(() -> g.primaryButton != null, 600));
        assertTrue(Launch.host.until(() -> GameData.storySteps[0] == 1, 60));
        LevelController c = g.gameModel.getController();

        assertTrue(Launch.host.until(() -> c.isWaitingInput() && c.getTeachStep() == 1, 900));
        assertEquals(1, SaveData.getTeachStep());
        // The pause and the input delay are separate, so each tap waits for both.
        assertTrue(Launch.host.until(() -> c.getInputDelay() <= 0, 120));
        Launch.tap(g.primaryButton);
        assertTrue(Launch.host.until(() -> c.isWaitingInput() && c.getTeachStep() == 2, 1800));
        assertEquals(2, SaveData.getTeachStep());
        assertTrue(g.secondaryButton.isVisible());
        assertTrue(Launch.host.until(() -> c.getInputDelay() <= 0, 120));
        Launch.tap(g.secondaryButton);

        // Step 3 is saved by the time the story dialog shows, with no tap needed for it.
        assertTrue(Launch.host.until(() -> Battle.layer(g, "storyDialogActive"), 1800));
        assertEquals(3, SaveData.getTeachStep());
        readDialog(g);
        // The colour demo starts from a timer 1 s of real time after the dialog: frames at 60 a second.
        Launch.host.paced = true;
        // 300 paced frames is about 5 s, well over the 1 s timer.
        assertTrue(Launch.host.until(() -> Battle.layer(g, "attackAnimationActive"), 300));
        Launch.host.paced = false;
        assertTrue(Launch.host.until(() -> !Battle.layer(g, "attackAnimationActive") && !GameScreen.overlayActive, 1200));

        assertTrue(Launch.host.until(() -> c.getTeachStep() == 4, 3000));
        assertEquals(4, SaveData.getTeachStep());
        assertTrue(Launch.host.until(() -> g.choiceAnim != null, 300));
        assertTrue(Launch.host.until(() -> !c.isWaitingInput(), 600));

        // Two levels at a time, as from level 3 to level 5 in the comment above, bring on the next
        // teach dialog.
        g.gameModel.addLevel();
        g.gameModel.addLevel();
        assertTrue(Launch.host.until(() -> Battle.layer(g, "storyDialogActive"), 300));
        readDialog(g);
        assertTrue(Launch.host.until(() -> Battle.layer(g, "helpStageActive"), 300));
        // The help closes by itself within 600 frames; the test never taps it.
        assertTrue(Launch.host.until(() -> !Battle.layer(g, "helpStageActive"), 600));
        assertTrue(Launch.host.until(() -> g.phase == 2 && g.choiceAnim == null, 300));

        g.gameModel.addLevel();
        g.gameModel.addLevel();
        assertTrue(Launch.host.until(() -> Battle.layer(g, "storyDialogActive"), 300));
        readDialog(g);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 300));
        // The later dialogs leave the saved step at 4.
        assertEquals(4, SaveData.getTeachStep());
    }
}
