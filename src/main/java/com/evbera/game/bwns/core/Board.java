/*
 * Holds a board record built only from JSON. read fills each field from a short key: "_id" for the
 * id, "c" for the code, "s" for rows, "k" for cols and "y" for the note. The getters then return
 * those values.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public class Board implements Json.Serializable {

	/** for database id */
	private String boardId;
	private String code;
	private int rows,cols;

	private String note;

	public Board() {
	}

	// ======================================================
	// getters
	// ======================================================

	public final String getBoardId() {
		return boardId;
	}

	public final String getCode() {
		return code;
	}

	public final int getRows() {
		return rows;
	}

	public final int getCols() {
		return cols;
	}


	// =====================================================

	@Override
	public final void read(Json json, JsonValue jsonData) {
		// The keys are read one at a time into their fields, so each getter returns null or 0
		// until read has run.
		boardId = json.readValue("_id", String.class,jsonData);
		code = json.readValue("c", String.class,jsonData);
		rows = json.readValue("s", int.class,jsonData);
		cols = json.readValue("k", int.class,jsonData);
		note = json.readValue("y", String.class,jsonData);
	}

	@Override
	public void write(Json json) {
	}

}
