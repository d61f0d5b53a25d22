/*
 * Handles the reply to the request sent by LoadingScreen.show. On success it reads the rank under
 * key "r" from the JSON body and stores it with SaveData.setPlayRank. On failure it only logs, and
 * only when debugLog is set.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

final class RankingCallback implements ResponseListener {
	final LoadingScreen owner;

	RankingCallback(final LoadingScreen loadingScreen) {
		owner = loadingScreen;
	}

	@Override
	public void onResponse(final ResponseData responseData) {
		if (LoadingScreen.debugLog) {
			Gdx.app.debug(
					"*** getRanking RESPONSE ", 
					responseData.toString());
		}
		if (responseData.isSuccess()) {
			try {
				JSONObject postContent = new JSONObject(
						responseData.content.toString());
					final int playRank = Integer.parseInt(String.valueOf(
					postContent.getString("r")));
					SaveData.setPlayRank(playRank);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			final String errMsg = responseData.getMessage();
			if (LoadingScreen.debugLog) {
				Gdx.app.debug(" *** getRanking ERROR ", errMsg);
			}
		}
	}
}
