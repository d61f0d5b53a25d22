/*
 * Short-lived "+value" text that occupies one PopupPool slot. start sets the text and position,
 * then queues a timeline on the pool's shared manager. That timeline runs a pause, a callback that
 * makes the text visible, and a rise of 14 units. It then fades the text out while it rises to 24
 * units above the start, and ends with a callback that frees the slot. draw renders only while
 * visible, centring the text on posX.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.evbera.game.Transformable;
import com.evbera.game.ui.GameResources;

public class PopupText implements Transformable {

    /**
     * The pool whose free array PopupReleaseCallback updates for this popup.
     */
    final PopupPool owner;
    private String text;
    private float posX;
    private float posY;
    private float scale;
    private float alpha;
    private float offsetY;
    private int columns;
    private int rows;
    private Color color;
    private BitmapFont font;
    boolean visible;
    /**
     * Index into the owner's pool and free array, assigned in the constructor.
     */
    int slot;

    public PopupText(PopupPool owner, int slot) {
        this.owner = owner;
        this.color = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        this.slot = slot;
        this.font = GameResources.fonts.getSfFont();
    }

    @Override
    public final float getX() {
        return this.posX;
    }

    @Override
    public final void setX(float x) {
        this.posX = x;
    }

    @Override
    public final float getY() {
        return this.posY;
    }

    @Override
    public final void setY(float y) {
        this.posY = y;
    }

    /**
     * The width slot reads and writes scale, height reads and writes alpha, and rotation reads and
     * writes offsetY.
     */
    @Override
    public final float getWidth() {
        return this.scale;
    }

    @Override
    public final void setWidth(float width) {
        this.scale = width;
    }

    @Override
    public final float getHeight() {
        return this.alpha;
    }

    @Override
    public final void setHeight(float height) {
        this.alpha = height;
    }

    @Override
    public final float getRotation() {
        return this.offsetY;
    }

    @Override
    public final void setRotation(float rotation) {
        this.offsetY = rotation;
    }

    @Override
    public final Color getColor() {
        return this.color;
    }

    @Override
    public final void setColor(Color color) {
        this.color = color;
    }

    @Override
    public final int getColumns() {
        return this.columns;
    }

    @Override
    public final int getRows() {
        return this.rows;
    }

    public final void start(int value, float x, float y) {
        this.posX = x;
        this.posY = y;
        // For example, a value of 50 gives the text "+50".
        this.text = "+" + value;
        Timeline sequence = Timeline.createSequence().beginSequence();
        // The colour alpha is reset to 1 so that each reuse starts opaque, and visible is false to
        // keep the text hidden during the opening pause.
        this.color = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        this.visible = false;
        sequence.pushPause(GameMath.speedToDelta(2.0F));
        sequence.push(Tween.call(new PopupVisibleCallback(this)));
        // With a start at y 200, this rise ends at 214 and the parallel rise below ends at 224; x
        // stays where it started.
        sequence.push(Tween.to(this, 1, GameMath.speedToDelta(14.0F)).target(this.posX, this.posY + 14.0F));
        // fade out while rising further, then give the slot back to the pool
        Timeline parallel = Timeline.createParallel().beginParallel();
        parallel.push(Tween.to(this, 5, GameMath.speedToDelta(14.0F)).target(0.0F));
        parallel.push(Tween.to(this, 1, GameMath.speedToDelta(14.0F)).target(this.posX, this.posY + 24.0F));
        parallel.end();
        sequence.push(parallel);
        sequence.push(Tween.call(new PopupReleaseCallback(this)));
        // The popup animates only while PopupPool.render keeps advancing this manager.
        PopupPool.tweenManager.add(sequence);
    }

    public final void draw(Batch batch) {
        if (this.visible && this.font != null) {
            // The text is measured on every draw to centre it, e.g. text 40 wide at posX 100
            // starts at x 80.
            GlyphLayout bounds = new GlyphLayout(this.font, this.text);
            Color current = this.font.getColor();
            // Only alpha comes from color, and setColor leaves the font with that alpha after the
            // call.
            Color faded = new Color(current);
            // Only the alpha component comes from color; the rest keep the font's current values.
            faded.a = this.color.a;
            this.font.setColor(faded);
            this.font.draw(batch, this.text, this.posX - bounds.width * 0.5F, this.posY);
        }

    }
}
