package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class PlayerRank implements s {

	/** for score */
	private int score;
	/** for rank */
	private int rank;
	/** for name */
	private String playerName;
	private int division;

	public PlayerRank() {
	}

	// =====================================================

	@Override
	public final void a(Json json, JsonValue jsonData) {
		// Keys are single letters: "s" score, "r" rank, "n" name, "d" division.
		score = json.a("s", int.class,jsonData);
		rank = json.a("r", int.class,jsonData);
		playerName = json.a("n", String.class,jsonData);
		division = json.a("d", int.class,jsonData);
	}

}
