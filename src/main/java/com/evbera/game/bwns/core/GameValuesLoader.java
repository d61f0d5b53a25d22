/*
 * Parses the five value tables from internal JSON assets with libGDX's Json, once, in the
 * constructor. The GameValues getters then hand them out. Each getter returns the same parsed
 * object on every call, and GameValueCache reads them once to build its maps.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

public final class GameValuesLoader implements GameValues {
	LevelValues levelValues;
	ScoreValues scoreValues;
	UnitValues unitValues;
	EmenyValues enemyValues;
	DialogueValues dialogueValues;

	public GameValuesLoader() {
		// All parsing happens at construction, so Gdx.files must be usable before GameValueCache
		// is first touched. A missing or malformed file makes this constructor throw.
		Json json = new Json(JsonWriter.OutputType.json);
		levelValues = json.fromJson(LevelValues.class, Gdx.files.internal("values/level.json"));
		scoreValues = json.fromJson(ScoreValues.class, Gdx.files.internal("values/score.json"));
		unitValues = json.fromJson(UnitValues.class, Gdx.files.internal("values/unit.json"));
		enemyValues = json.fromJson(EmenyValues.class, Gdx.files.internal("values/emeny.json"));
		dialogueValues = json.fromJson(DialogueValues.class,
				Gdx.files.internal("values/dialogue.json"));
	}

	@Override
	public final LevelValues getLevelValues() {
		return levelValues;
	}

	@Override
	public final ScoreValues getScoreValues() {
		return scoreValues;
	}

	@Override
	public final UnitValues getUnitValues() {
		return unitValues;
	}

	@Override
	public final EmenyValues getEnemyValues() {
		return enemyValues;
	}

	@Override
	public final DialogueValues getDialogueValues() {
		return dialogueValues;
	}
}
