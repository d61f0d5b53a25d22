/*
 * Banner text that appears, slides left while fading in, holds, then slides further left while
 * fading out and hides itself. showMessage places the text so that it ends up centred on x 427
 * after the first slide. It then builds the whole timeline and replaces any running one on the
 * manager that every TextBanner shares. BannerHideCallback at the end of the timeline clears
 * visible. draw must be called every frame, because it alone advances the manager before it draws
 * the text at the animated x and alpha.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.evbera.game.SpriteTweenAccessor;
import com.evbera.game.Transformable;
import com.evbera.game.ui.GameResources;

public class TextBanner implements Transformable {

    /**
     * Static, so the killAll in showMessage cancels the timelines of every TextBanner, not just
     * this one.
     */
    private static TweenManager tweenManager;
    private BitmapFont font = GameResources.fonts.getLevelFont();
    /**
     * 427,240 is the position before the first showMessage; showMessage recomputes x and resets y
     * each time.
     */
    private float x = 427.0F;
    private float y = 240.0F;
    private float width;
    private float height;
    private float rotation;
    private int columns;
    private int rows;
    /**
     * Zero alpha together with visible false keeps the banner hidden until showMessage runs.
     */
    private Color tint = new Color(0.0F, 0.0F, 0.0F, 0.0F);
    private String text;
    /**
     * Package-visible so that BannerHideCallback can clear it.
     */
    boolean visible = false;

    static {
        Tween.registerAccessor(TextBanner.class, new SpriteTweenAccessor());
        tweenManager = new TweenManager();
    }

    public TextBanner() {
        // Sets the font black; draw afterwards changes only its alpha.
        this.font.setColor(Color.BLACK);
    }

    @Override
    public final float getX() {
        return this.x;
    }

    @Override
    public final void setX(float x) {
        this.x = x;
    }

    @Override
    public final float getY() {
        return this.y;
    }

    @Override
    public final void setY(float y) {
        this.y = y;
    }

    @Override
    public final float getWidth() {
        return this.width;
    }

    @Override
    public final void setWidth(float width) {
        this.width = width;
    }

    @Override
    public final float getHeight() {
        return this.height;
    }

    @Override
    public final void setHeight(float height) {
        this.height = height;
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public final Color getColor() {
        return this.tint;
    }

    @Override
    public final void setColor(Color color) {
        this.tint = color;
    }

    @Override
    public final int getColumns() {
        return this.columns;
    }

    @Override
    public final int getRows() {
        return this.rows;
    }

    public final void showMessage(String message) {
        this.text = message;
        // With a text width of 200, x = 427 - 100 + 100 = 427; the first slide ends at 327 and
        // the second at 227.
        this.x = 427.0F - new GlyphLayout(this.font, this.text).width * 0.5F + 100.0F;
        this.y = 240.0F;
        Timeline sequence = Timeline.createSequence().beginSequence();
        // tint becomes a new copy of Color.BLACK, so tweening it never alters the shared constant.
        this.tint = new Color(Color.BLACK);
        this.visible = true;
        sequence.pushPause(GameMath.speedToDelta(2.0F));
        // slide in while fading in, hold, then slide further while fading out
        Timeline parallel = Timeline.createParallel().beginParallel();
        parallel.push(Tween.to(this, 1, GameMath.speedToDelta(16.0F)).target(this.x - 100.0F, this.y)
                .ease(Quad.OUT));
        parallel.push(Tween.to(this, 5, GameMath.speedToDelta(16.0F)).target(1.0F).ease(Quad.OUT));
        parallel.end();
        sequence.push(parallel);
        // The message stays in place during this pause between the two slides.
        sequence.pushPause(GameMath.speedToDelta(28.0F));
        parallel = Timeline.createParallel().beginParallel();
        // this.x is still the start value when this line runs, so both slide targets are fixed at
        // the moment the timeline is built.
        parallel.push(Tween.to(this, 1, GameMath.speedToDelta(16.0F)).target(this.x - 200.0F, this.y)
                .ease(Quad.OUT));
        parallel.push(Tween.to(this, 5, GameMath.speedToDelta(16.0F)).target(0.0F).ease(Quad.OUT));
        parallel.end();
        sequence.push(parallel);
        sequence.push(Tween.call(new BannerHideCallback(this)));
        // A repeat call before this timeline ends replaces it, so its hide callback cannot clear
        // the new message early.
        tweenManager.killAll();
        tweenManager.add(sequence);
    }

    public final void draw(Batch batch) {
        // Each draw advances the shared manager by the frame delta before it checks visible.
        tweenManager.update(Gdx.graphics.getDeltaTime());
        if (this.visible && this.font != null) {
            Color current = this.font.getColor();
            Color faded = new Color(current);
            // Only the alpha component comes from tint; the other components keep the font's current
            // values.
            faded.a = this.tint.a;
            this.font.setColor(faded);
            // No alignment is given, so x is the left edge of the text.
            this.font.draw(batch, this.text, this.x, this.y);
        }

    }
}
