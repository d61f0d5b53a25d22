/*
 * Exposes the score font from GameResources, read once when this class initializes.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evbera.game.ui.GameResources;

public final class Fonts {

  public static BitmapFont defaultFont = GameResources.fonts.getScoreFont();
}
