/*
 * Receives the reply to the score screen's stats upload and ignores it, reading and changing
 * nothing.
 */
package com.evbera.game.ui;

import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

final class ScoreUploadListener implements ResponseListener {
    final ScoreScreen screen;

    ScoreUploadListener(ScoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(ResponseData response) {
    }
}
