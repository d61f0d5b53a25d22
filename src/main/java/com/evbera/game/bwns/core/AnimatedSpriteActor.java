/*
 * Scene2d actor that plays a three-frame ping-pong sprite animation cut from the princess texture
 * and keeps a remaining counter that other code changes from outside. The constructor slices the
 * sheet, builds the animation and places the actor at GameConstants.centerPoint. On each call,
 * draw advances the actor's own clock and draws the current frame centred on the actor position.
 * When showBounds is set, drawBounds outlines that same position with a ShapeRenderer shared by
 * all instances. hide stops the actor from being drawn.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.ui.GameResources;

public class AnimatedSpriteActor extends Actor {

    private static boolean debugMode = false;
    private static final String className = AnimatedSpriteActor.class.getName();
    /**
     * centerX and centerY copy the point's values once when the class loads, so later changes to
     * GameConstants.centerPoint do not move newly built actors.
     */
    private static float centerX = GameConstants.centerPoint.x;
    private static float centerY = GameConstants.centerPoint.y;
    private TextureRegion[] frames;
    private TextureRegion currentFrame;
    private int remaining;
    private int capacity;
    private Animation<TextureRegion> animation;
    /**
     * Seconds of animation played; it grows by the frame delta on every draw call and is not reset
     * anywhere in this class.
     */
    private float stateTime = 0.0F;
    private float frameWidth;
    private float frameHeight;
    /**
     * Static, so one renderer serves every instance; it is created on the first drawBounds call
     * made with showBounds set.
     */
    static ShapeRenderer shapes;
    private BitmapFont font;
    private TextureRegion icon;
    private Camera camera;
    private TextureRegion dot;
    /**
     * Read only by drawBounds; with the default false, drawBounds draws nothing.
     */
    boolean showBounds = false;
    private boolean active = true;

    public AnimatedSpriteActor(Camera camera) {
        this.camera = camera;
        // remaining starts at GameConstants.startLives; capacity is always 10.
        this.remaining = GameConstants.startLives;
        this.capacity = 10;
        // Cells are iconSize rounded to whole pixels, e.g. 63.6 by 64.4 gives 64 by 64 cells; the
        // sheet needs at least three rows of cells or the loop below throws
        // ArrayIndexOutOfBoundsException.
        TextureRegion[][] sheet = TextureRegion
                .split(GameResources.princess.getPrincessTexture(),
                        Math.round(GameConstants.iconSize.x), Math.round(GameConstants.iconSize.y));
        this.frames = new TextureRegion[3];
        int i = 0;
        // first cell of each of the first three rows
        for (int j = 0; i < 3; ++i, ++j) {
            this.frames[j] = sheet[i][0];
        }

        this.animation = new Animation(GameConstants.princessFrameDuration, this.frames);
        // Ping-pong over three frames plays 0,1,2,1,0,1,...; each frame lasts
        // GameConstants.princessFrameDuration seconds.
        this.animation.setPlayMode(PlayMode.LOOP_PINGPONG);
        // Frame size comes from the tile size rather than the icon size used to cut the sheet;
        // draw uses it only to centre the region, which Batch.draw renders at the region's own
        // pixel size.
        this.frameWidth = GameConstants.tileSizeVector.x;
        this.frameHeight = GameConstants.tileSizeVector.y;
        // The position is the sprite centre (see draw), so this centres the sprite on centerPoint.
        setPosition(centerX, centerY);
        setSize(this.frameWidth, this.frameHeight);
        this.font = GameResources.fonts.getSfFont();
        this.icon = GameResources.battle.findRegion("icon0");
        if (GameConstants.debugMode) {
            this.dot = GameResources.battle.findRegion("dot");
        }

    }

    public final int getRemaining() {
        return this.remaining;
    }

    /**
     * Sets the counter directly, whatever its current value.
     */
    public final void setRemainingToOne() {
        this.remaining = 1;
    }

    /**
     * There is no lower bound, so calls made after zero push remaining below zero.
     */
    public final void decrementRemaining() {
        --this.remaining;
    }

    // draws a circle outline around the actor's position
    public final void drawBounds() {
        if (this.showBounds) {
            if (shapes == null) {
                shapes = new ShapeRenderer();
            }
            // Alpha blending is switched on before drawing so that the outline colour's alpha is
            // applied.
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapes.setProjectionMatrix(this.camera.combined);
            // The line width is raised to 6 for the outline and set back to 1 after end, so later
            // line drawing uses the normal width.
            Gdx.gl20.glLineWidth(6.0F);
            shapes.begin(ShapeType.Line);
            shapes.setColor(new Color(205.0F / 255.0F, 0.0F, 60.0F / 255.0F, 1.0F));
            // A circle of radius 32 around the actor position, which is the sprite centre rather
            // than its corner.
            shapes.circle(this.getX(), this.getY(), 32.0F);
            shapes.end();
            Gdx.gl20.glLineWidth(1.0F);
        }

    }

    @Override
    public final void draw(Batch spriteBatch, float parentAlpha) {
        // Uses the global frame delta, so the animation advances only while draw is being called.
        this.stateTime += Gdx.graphics.getDeltaTime();
        this.currentFrame = this.animation.getKeyFrame(this.stateTime, true);
        if (this.remaining > 0) {
            this.currentFrame = this.animation.getKeyFrame(this.stateTime, true);
        }

        Color color = this.getColor();
        // The last component is scaled by parentAlpha: with alpha 1 and parentAlpha 0.5 the sprite
        // draws at 0.5.
        spriteBatch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Offsets by half the frame size: with getX() = 100 and frameWidth 64, the frame starts at
        // 68.
        spriteBatch.draw(this.currentFrame, this.getX() - this.frameWidth * 0.5F, this.getY() - this.frameHeight * 0.5F);
    }

    /**
     * Scene2d skips invisible actors when their parent draws, so the sprite stops rendering;
     * active is private and is written only here.
     */
    public final void hide() {
        this.active = false;
        this.setVisible(false);
    }
}
