/*
 * Receives the HTTP response to the board request made in GameApp.create, reads the body and
 * passes it to ServerApi.parseBoards.
 */
package com.evbera.game.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.evbera.game.bwns.core.ServerApi;
import com.badlogic.gdx.Net;

final class TextFileLoader implements Net.HttpResponseListener{

	final GameApp owner;

	TextFileLoader(GameApp ownerApp){
		owner = ownerApp;
	}

	/**
	 * Reads the body as UTF-8, joining lines with no separator. A blank body is not parsed. A read
	 * error, a cancellation and a failure are all ignored.
	 */
	@Override
	public final void handleHttpResponse(Net.HttpResponse response) {
		try {
			InputStream inputStream = response.getResultAsStream();
			InputStreamReader isr = new InputStreamReader(
					inputStream, "utf-8");
			BufferedReader bf = new BufferedReader(isr);
			String content = "";
			while (true) {
				String line = bf.readLine();
				if (line == null) {
					break;
				}
				content += line;
			}
			
			if(content != null && !"".equals(content.trim())){
				ServerApi.parseBoards(content);
			}
		} catch (IOException e) {
		}
	}

	@Override
	public final void cancelled() {

	}

	@Override
	public final void failed(Throwable t) {

	}

}
