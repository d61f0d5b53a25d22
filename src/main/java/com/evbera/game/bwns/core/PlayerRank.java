/*
 * Holds a score, rank, player name and division. read fills them from the single-letter JSON keys
 * "s", "r", "n" and "d", and until then they keep their defaults.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public class PlayerRank implements Json.Serializable {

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
	public final void read(Json json, JsonValue jsonData) {
		// Json creates the object through the empty constructor, then this fills all four fields.
		score = json.readValue("s", int.class,jsonData);
		rank = json.readValue("r", int.class,jsonData);
		playerName = json.readValue("n", String.class,jsonData);
		division = json.readValue("d", int.class,jsonData);
	}

	@Override
	public void write(Json json) {
	}

}
