/*
 * Walks a new player through the nickname dialog that the hub opens at tutorial step 7, from local
 * refusals through a refusal by the server and the dice to a registration that goes through.
 * Launch.hub needs first set to false to reach the hub, so the test sets it back to true
 * afterwards, in prefs and in GameState, to look unregistered. The helper type feeds text through
 * the Android input dialog that a tap on the name field opens.
 */
package com.evbera.game.ui;

import android.app.AlertDialog;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NicknameTest {
    /**
     * J23: at tutorial step 7 the hub asks a new player for a nickname; an empty name, a colon or
     * more than 6 characters are refused at once, a name the server already has is refused by it,
     * the dice offer a name from the table, and a free name of 6 registers the player: uid and
     * nickname saved, no longer a first launch, step 8 and the story line naming the hero.
     */
    @Test
    public void newPlayerRegistersANickname() throws Exception {
        RewardScreen hub = Launch.hub("teachStep", 7);
        // Not registered yet, as a player who has just come through the tutorial battle.
        SaveData.prefs.putBoolean("first", true);
        SaveData.prefs.flush();
        GameState.firstLaunch = true;
        // A score of -1 only registers the name, so the server already has it for the refusal
        // below.
        Peek.player("老骑士", -1, 0);

        // The bulletin comes first; closing it at step 7 opens the nickname dialog.
        assertTrue(Launch.host.until(() -> hub.summonShown && hub.summonEffect.getRoot().getActions().size == 0, 600));
        Launch.tap(hub.summonEffect.confirmButton);
        assertTrue(Launch.host.until(() -> Peek.input() instanceof NicknameStage, 600));
        NicknameStage dialog = (NicknameStage) Peek.input();
        assertTrue(Launch.host.until(() -> dialog.getRoot().getActions().size == 0, 600));
        Actor input = null;
        Actor dice = null;
        for (Actor actor : dialog.getActors()) {
            // The field and the dice are found by the class of their first listener.
            if (actor.getListeners().size > 0 && actor.getListeners().first() instanceof NickTextInputClickListener) input = actor;
            if (actor.getListeners().size > 0 && actor.getListeners().first() instanceof RandomNickListener) dice = actor;
        }

        // The checks before anything is sent: empty, a colon (ASCII or full width), over 6.
        String[][] refused = {{"", "请输入您的昵称"}, {"甲:乙", "名字中不能有标点符号"}, {"  ", "请输入您的昵称"},
                {"甲：乙", "名字中不能有标点符号"}, {"一二三四五六七", "名字长度不能超过6个字"}};
        // The two-space name gets the empty-name message, so a name of blanks counts as empty.
        for (String[] name : refused) {
            type(input, name[0]);
            Launch.tap(dialog.confirmButton);
            // Each name is the assert's message, so a failure says which name got through.
            assertEquals(name[0], name[1], Peek.toast(GameApp.instance.getScreen()));
        }

        type(input, "老骑士");
        Launch.tap(dialog.confirmButton);
        assertTrue(Launch.host.until(() -> "用户已存在".equals(Peek.toast(GameApp.instance.getScreen())), 600));

        Launch.tap(dice);
        assertTrue(Arrays.asList(NameTable.names).contains(dialog.nickname));

        // Six characters, exactly the limit, are accepted.
        type(input, "银甲龙骑士团");
        Launch.tap(dialog.confirmButton);
        assertTrue(Launch.host.until(() -> Peek.input() instanceof StoryDialog, 600));
        assertEquals("银甲龙骑士团", SaveData.getNike());
        assertTrue(SaveData.getUid() != null);
        assertFalse(SaveData.prefs.getBoolean("first", true));
        // Registering clears both the saved first flag and the one in memory.
        assertFalse(GameState.firstLaunch);
        assertEquals(8, SaveData.getTeachStep());
        assertTrue(((StoryDialog) Peek.input()).getTextBox().fullText.contains("银甲龙骑士团"));
    }

    /** Taps the name field and types into the text input dialog Android shows, then OK. */
    private static void type(Actor field, String text) throws Exception {
        Launch.tap(field);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(text);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two frames let the game take in the typed text before the confirm tap.
        Launch.host.frames(2);
    }
}
