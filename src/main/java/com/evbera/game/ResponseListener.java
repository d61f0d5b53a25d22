/*
 * Callback interface through which a ResponseData is handed to a caller.
 */
package com.evbera.game;

public interface ResponseListener {
	void onResponse(ResponseData res);
}
