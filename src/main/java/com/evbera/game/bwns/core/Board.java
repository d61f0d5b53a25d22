package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

/**
 * Filled from JSON with single-letter keys, so renaming a key here breaks reading of existing
 * stored data.
 */
public class Board implements s {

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
	public final void a(Json json, JsonValue jsonData) {
		boardId = json.a("_id", String.class,jsonData);
		code = json.a("c", String.class,jsonData);
		// Rows come from key "s" and cols from key "k". The other keys match their field's first
		// letter.
		rows = json.a("s", int.class,jsonData);
		cols = json.a("k", int.class,jsonData);
		note = json.a("y", String.class,jsonData);
	}

}
