/*
 * Turns each libGDX HTTP outcome into a ResponseData and passes it to the listener. A response
 * body is read as one MessagePack value, printed with toString and reparsed as a JSON object;
 * success needs field c to be the string "1" and takes its content from r, while any other value
 * or any read or parse exception counts as failure. failed separates a ConnectException,
 * subclasses included, from any other throwable.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

import java.io.InputStream;
import java.net.ConnectException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.msgpack.MessagePack;
import org.msgpack.type.Value;
import org.msgpack.unpacker.MessagePackUnpacker;

// Status codes: 1 success, 2 failure, 0 error, -1 connection refused, -3 cancelled.
final class HttpResponseHandler implements Net.HttpResponseListener {

  private final ResponseListener listener;
  private final MessagePack msgpack;

  HttpResponseHandler(ResponseListener listener, MessagePack msgpack) {
    this.listener = listener;
    this.msgpack = msgpack;
  }

  @Override
  public final void handleHttpResponse(Net.HttpResponse response) {
    ResponseData data = new ResponseData();

    try {
      InputStream in = response.getResultAsStream();
      // No body: the listener receives a fresh ResponseData with its default status and nothing is
      // decoded.
      if (in == null) {
        this.listener.onResponse(data);
        return;
      }
      MessagePackUnpacker unpacker = new MessagePackUnpacker(this.msgpack, in);
      Value dynamic = unpacker.readValue();
      if (ServerApi.debugLogging) {
        Gdx.app.debug(ServerApi.logTag, "dynamic: " + dynamic);
      }
      JSONParser parser = new JSONParser();
      JSONObject result = (JSONObject) parser.parse(dynamic.toString());
      try {
        // JSON-simple reads a bare number as a Long, so c given as the number 1 does not equal "1"
        // and yields failure.
        if ("1".equals(result.get("c"))) {
          data.status = 1;
          data.content = (JSONObject) result.get("r");
        } else {
          data.status = 2;
        }
      } catch (Exception e) {
        e.printStackTrace();
        data.status = 2;
      }
    } catch (Exception e) {
      e.printStackTrace();
      data.status = 2;
    }
    // Listener exceptions are printed, not rethrown, so the network callback returns normally.
    try {
      this.listener.onResponse(data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void failed(Throwable t) {
    ResponseData data = new ResponseData();
    data.status = 0;
    if (ConnectException.class.isInstance(t)) {
      data.status = -1;
    }
    try {
      this.listener.onResponse(data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void cancelled() {
    ResponseData data = new ResponseData();
    data.status = -3;
    try {
      this.listener.onResponse(data);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
