/*
 * Sends game actions to the server and reads the public board list. Each send method builds a
 * small JSON payload with one-letter keys and hands it to postMessage. postMessage wraps the
 * payload as {"a": action, "p": payload} under key "d", encodes it with MessagePack and POSTs the
 * bytes, and HttpResponseHandler gets the caller's listener. The server base comes from the
 * game.server system property, with a built-in default. parseBoards takes board JSON text, such as
 * the list fetchBoards retrieves, and replaces the static boards list.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ResponseListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;
import org.msgpack.MessagePack;
import org.msgpack.unpacker.MessagePackBufferUnpacker;

public final class ServerApi {

	static final String logTag = ServerApi.class.getName();

	/**
	 * When true, postMessage decodes its own outgoing bytes and logs them.
	 */
	static boolean debugLogging = false;
	
	/**
	 * Starts empty and is replaced as a whole by parseBoards.
	 */
	public static Array boards = new Array();

	public static synchronized void sendNewUser(String name, ResponseListener callback) throws IOException {
		JSONObject payload = new JSONObject();
		payload.put("n", name);

		postMessage("newuser", payload, callback);
	}

	public static synchronized void sendCreateRecord(String user, int score, int diff, ResponseListener callback)
			throws IOException {

		JSONObject payload = new JSONObject();
		payload.put("u", user);
		payload.put("s", score);
		payload.put("r", diff);

		postMessage("_cr", payload, callback);
	}

	public static synchronized void sendRecord(String user, int score, ResponseListener callback) throws IOException {
		// Level and exp are sent as 0.
		sendRecordStats(user, score, 0, 0, callback);
	}

	public static synchronized void sendRecordStats(String user, int score, int level, int exp,
			ResponseListener callback) throws IOException {
		JSONObject payload = new JSONObject();
		payload.put("u", user);
		payload.put("g", score);
		payload.put("l", level);
		payload.put("e", exp);

		postMessage("_av", payload, callback);
	}

	public static synchronized void sendGetState(String user, ResponseListener callback) throws IOException {
		JSONObject payload = new JSONObject();
		payload.put("u", user);

		postMessage("_gs", payload, callback);
	}

	/**
	 * Sends an empty payload; only the action identifies the request.
	 */
	public static synchronized void sendProfileRequest(ResponseListener callback)
			throws IOException {
		JSONObject payload = new JSONObject();

		postMessage("_pr", payload, callback);
	}
	
	public static void fetchBoards(Net.HttpResponseListener callback) {
		Net.HttpRequest req = new Net.HttpRequest("GET");
		req.setHeader("Charset", "UTF-8");
		req.setUrl(System.getProperty("game.server", "http://game-server.example") + "/board-pub/newboards.json");
		Gdx.net.sendHttpRequest(req, callback);
	}

	/**
	 * Synchronized on the class like the public senders, so requests are built one at a time,
	 * while Gdx.net sends them asynchronously.
	 */
	private static synchronized void postMessage(String action, JSONObject payload,
			ResponseListener callback) throws IOException {
		MessagePack pack = new MessagePack();
		Net.HttpRequest req = new Net.HttpRequest("POST");
		req.setHeader("Content-Type", "application/octet-stream");
		req.setUrl(System.getProperty("game.server", "http://game-server.example") + "/ctx");

		JSONObject wrapper = new JSONObject();
		wrapper.put("a", action);
		wrapper.put("p", payload);

		Map<String, Object> mapParams = new HashMap<String, Object>();
		mapParams.put("d", wrapper);

		// The same MessagePack instance is also passed to the response handler.
		byte[] data = pack.write(mapParams);
		req.setContent(new ByteArrayInputStream(data), data.length);

		if (debugLogging) {
			Gdx.app.debug(logTag,
                    String.format("send [%s]: %s", "",
                            new MessagePackBufferUnpacker(pack).wrap(data, 0, data.length).readValue()));
		}

		Gdx.net.sendHttpRequest(req, new HttpResponseHandler(callback, pack));
	}
	
	public static void parseBoards(String responseString) {
		Json json = new Json();
		// Elements are read as Board objects; if parsing throws, the assignment never happens and
		// the old list stays.
		boards = json.readValue(Array.class, Board.class, new JsonReader().parse(responseString.toCharArray(), 0, responseString.length()));
	}
}
