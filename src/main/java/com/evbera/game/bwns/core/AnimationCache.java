/*
 * Builds the per-unit sprite animations once, then returns them by unit type, facing and action.
 * load cuts each unit's sheet into cells, with one sheet row per facing. For each row it copies
 * the first 25 cells into the shared frames buffer and slices them into stand, attack1, attack2
 * and death clips at 0.1 s per frame. getAnimation maps a unit's 1-based type and eight-way
 * direction to one of the cached clips. load must run before getAnimation, and the loaded flag
 * makes repeat calls do nothing.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ui.GameResources;

public final class AnimationCache {

	private static boolean loaded = false;

	private static int standLength = 9;
	private static int attack1Length = 7;
	private static int attack2Length = 7;
	private static int deathLength = 2;

	/**
	 * Scratch buffer for one sheet row, refilled for each facing and read by buildAnimation, so it
	 * must be filled before each slice is built.
	 */
	private static TextureRegion[] frames;

	/**
	 * 9 + 7 + 7 + 2 = 25 cells; every sheet row needs at least this many columns, and there must
	 * be four rows, or the copy loop indexes out of bounds.
	 */
	private static int framesPerSet = standLength + attack1Length + attack2Length + deathLength;

	private static Animation[][] standAnims;
	private static Animation[][] attack1Anims;
	private static Animation[][] attack2Anims;
	private static Animation[][] deathAnims;

	public static void load() {

		if (!loaded) {

			standAnims = new Animation[GameConstants.maxUnits][4];
			attack1Anims = new Animation[GameConstants.maxUnits][4];
			attack2Anims = new Animation[GameConstants.maxUnits][4];
			deathAnims = new Animation[GameConstants.maxUnits][4];

			for (int i = 0; i < GameConstants.maxUnits; i++) {
			    // Unit textures are requested by 1-based id, while the cache arrays are indexed
			    // from 0.
			    TextureRegion[][] sheet = TextureRegion.split(GameResources.battle.getUnitTexture(i + 1),
                        Math.round(GameConstants.iconSize.x),
						Math.round(GameConstants.iconSize.y));
				for (int j = 0; j < 4; j++) {
					frames = new TextureRegion[framesPerSet];
					int index = 0;
					int offset = 0;
					while (index < framesPerSet) {
						frames[offset] = sheet[j][index];
						index++;
						offset++;
					}

					// Clips are consecutive slices of the row: stand uses cells 0-8, attack1 9-15,
					// attack2 16-22 and death 23-24.
					index = 0;
					standAnims[i][j] = new Animation(0.1f, buildAnimation(index, standLength));
					index += standLength;
					attack1Anims[i][j] = new Animation(0.1f, buildAnimation(index, attack1Length));
					index += attack1Length;
					attack2Anims[i][j] = new Animation(0.1f, buildAnimation(index, attack2Length));
					index += attack2Length;
					deathAnims[i][j] = new Animation(0.1f, buildAnimation(index, deathLength));
				}
			}

			loaded = true;
		}
	}

	public static Animation getAnimation(int typeId, int animNum, String key) {
	    // Directions map to sheet rows in pairs: 0 and 1 give row 1, 2 and 3 give row 2, 4 and 5
	    // give row 3, and 6 and 7 wrap to row 0.
	    int index = typeId - 1;
		if ("stand".equals(key)) {
		    return standAnims[index][(animNum / 2 + 1) % 4];
		} else if ("attack1".equals(key)) {
		    return attack1Anims[index][(animNum / 2 + 1) % 4];
		} else if ("attack2".equals(key)) {
            return attack2Anims[index][(animNum / 2 + 1) % 4];
		} else if ("death".equals(key)) {
            return deathAnims[index][(animNum / 2 + 1) % 4];
		}
		// Unknown keys return null.
		return null;
	}

	private static Array<TextureRegion> buildAnimation(int startFrame, int length) {
	    Array<TextureRegion> anim = new Array<>();
		// Stops early if the slice would run past the buffer, so a length that is too long yields
		// a shorter clip.
		for (int i = startFrame; (i < (startFrame + length)) && (i < frames.length); i++) {
            anim.add(frames[i]);
        }
		return anim;
	}

}
