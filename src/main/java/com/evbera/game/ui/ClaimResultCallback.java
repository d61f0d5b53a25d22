/*
 * Receives the server's reply to a reward claim record and discards it; the claim is already saved
 * locally.
 */
package com.evbera.game.ui;

import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

final class ClaimResultCallback implements ResponseListener {
	final ClaimRewardAction action;

	ClaimResultCallback(ClaimRewardAction claimRewardAction) {
		action = claimRewardAction;
	}

	@Override
	public final void onResponse(ResponseData data) {
	}
}
