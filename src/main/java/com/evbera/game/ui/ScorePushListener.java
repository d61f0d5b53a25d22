/*
 * Handles the server reply to the best-score record that the score screen sends. On success it
 * reads the rank from the reply's "r" field, shows and saves it, and moves the rank label left as
 * the number gains digits. On failure it only logs the message, and only when debug is on.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

final class ScorePushListener implements ResponseListener {
    final ScoreScreen screen;

    ScorePushListener(ScoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(ResponseData response) {
        if (ScoreScreen.DEBUG) {
            Gdx.app.debug("*** pushScore RESPONSE ", response.toString());
        }

        if (response.isSuccess()) {
            this.screen.rank = response.content.get("r").toString();
            this.screen.rankLabel.setText(this.screen.rank);
            SaveData.setPlayRank(Integer.valueOf(this.screen.rank));
            // Example: rank 7 keeps x at 608, rank 42 moves it to 583, rank 150 to 558.
            int offset = (Integer.valueOf(this.screen.rank) < 10) ? 0 :
                    ((Integer.valueOf(this.screen.rank) < 100) ? -25 : -50);
            this.screen.rankLabel.setPosition(608 + offset, 248.0F);
            if (ScoreScreen.DEBUG) {
                Gdx.app.debug(ScoreScreen.TAG, String.format("uid: %s; rank: %s", SaveData.getUid(), this.screen.rank));
            }
        } else {
            String message = response.getMessage();
            if (ScoreScreen.DEBUG) {
                Gdx.app.debug(" *** pushScore ERROR ", message);
            }
        }

    }
}
