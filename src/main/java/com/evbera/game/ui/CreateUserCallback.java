/*
 * Handles the server's reply to the create-user request. A success carrying a uid other than "0"
 * selects and pulses the confirm button, then runs RegisterSuccessTask with that uid 0.3 s later.
 * A success with uid "0" shows the server's msg, and a failure shows an error message. Toasts go
 * through Gdx.app.postRunnable, so they run on the render thread and not on the thread delivering
 * the response.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

final class CreateUserCallback implements ResponseListener {
    final ConfirmNickListener confirmListener;

    CreateUserCallback(ConfirmNickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onResponse(ResponseData responseData) {

        if (NicknameStage.debugEnabled)
            Gdx.app.debug("*** createUser RESPONSE ", responseData.toString());

        if (responseData.isSuccess()) {

            String resultUid = responseData.content.get("uid").toString();

            // a uid of "0" means the server refused the name
            if ("0".equals(resultUid)) {

                String resultMsg = responseData.content.get("msg").toString();

                Gdx.app.postRunnable(new ShowMessageTask(this, resultMsg));
                return;
            }

            // The selected flag stays set until RegisterSuccessTask clears it.
            confirmListener.screen.confirmButton.setSelected(true);
            confirmListener.screen.confirmButton.addAction(
                    Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f),
                            Actions.scaleTo(1, 1, 0.1f)));
            confirmListener.screen.confirmButton.addAction(
                    Actions.delay(0.3f,
                            Actions.run(new RegisterSuccessTask(this,
                                    resultUid))));
        } else {

            String msg = responseData.getMessage();

            // Status 2 replaces the server's message with a fixed user-exists text.
            if (responseData.status == 2)
                msg = "用户已存在";

            Gdx.app.postRunnable(new ShowErrorTask(this, msg));

            if (NicknameStage.debugEnabled)
                Gdx.app.debug(" *** createUser ERROR ", msg);
        }
    }
}
