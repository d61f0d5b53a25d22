/*
 * Checks the nickname on the nickname stage when confirm is clicked, and if it passes, sends it to
 * the server with a CreateUserCallback for the reply. The checks run in order and stop at the
 * first failure, which shows a toast.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evbera.game.bwns.core.ServerApi;

final class ConfirmNickListener extends ClickListener {
    final NicknameStage screen;

    ConfirmNickListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {

        // A null, empty or whitespace-only name also pulses the confirm button to 1.15x and back,
        // over 0.2 s.
        if (screen.nickname == null || screen.nickname.trim().equals(""))
        {
            screen.confirmButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
            GameApp.instance.showToast("请输入您的昵称");
        }
        else if (NicknameStage.hasColon(screen.nickname))
        {

            GameApp.instance.showToast("名字中不能有标点符号");
        }
        else if (screen.nickname.length() > 6)
        {

            // The limit counts UTF-16 chars with no trim, so "abcdefg" (7) is refused, "abcdef"
            // (6) passes, and leading or trailing spaces count toward the limit.
            GameApp.instance.showToast("名字长度不能超过6个字");
        }
        else
        {


            try {

                // An exception thrown by sendNewUser is only printed, so the user sees no toast in
                // that case.
                ServerApi.sendNewUser(screen.nickname, new CreateUserCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
