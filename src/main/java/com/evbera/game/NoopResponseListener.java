/*
 * Listener that ignores every response passed to onResponse.
 */
package com.evbera.game;

final class NoopResponseListener implements ResponseListener {

	@Override
	public final void onResponse(ResponseData res) {
		
	}
	
}
