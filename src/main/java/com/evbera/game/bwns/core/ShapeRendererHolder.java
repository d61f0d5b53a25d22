/*
 * Holds a single ShapeRenderer, created when the holder is constructed.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class ShapeRendererHolder {

  ShapeRenderer shapeRenderer;

  public ShapeRendererHolder() {
    super();

    this.shapeRenderer = new ShapeRenderer();
  }
}
