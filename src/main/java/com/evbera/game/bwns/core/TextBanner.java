package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evbera.game.SpriteTweenAccessor;
import com.evbera.game.Transformable;
import com.evbera.game.ui.GameResources;

public class TextBanner implements Transformable {

    private static TweenManager tweenManager;
    private BitmapFont font = GameResources.fonts.getBannerFont();
    private float x = 427.0F;
    private float y = 240.0F;
    private float width;
    private float height;
    private float rotation;
    private int columns;
    private int rows;
    private Color tint = new Color(0.0F, 0.0F, 0.0F, 0.0F);
    private String text;
    boolean visible = false;

    static {
        Tween.registerAccessor(TextBanner.class, new SpriteTweenAccessor());
        // One manager is shared by every banner, so each draw call advances all of them; two
        // banners drawn per frame run twice as fast.
        tweenManager = new TweenManager();
    }

    public TextBanner() {
        this.font.setColor(Color.c);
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
        // With font.b(text).a = 200, x = 427 - 100 + 100 = 427; the first slide ends at 327 and
        // the second at 227.
        this.x = 427.0F - this.font.b(this.text).a * 0.5F + 100.0F;
        this.y = 240.0F;
        Timeline sequence = Timeline.o().q();
        this.tint = new Color(Color.c);
        this.visible = true;
        sequence.d(GameMath.speedToDelta(2.0F));
        // slide in while fading in, hold, then slide further while fading out
        Timeline parallel = Timeline.p().r();
        parallel.push(Tween.a(this, 1, GameMath.speedToDelta(16.0F)).a(this.x - 100.0F, this.y)
                .a(aurelienribon.tweenengine.a.e.b));
        parallel.push(Tween.a(this, 5, GameMath.speedToDelta(16.0F)).d(1.0F).a(aurelienribon.tweenengine.a.e.b));
        parallel.s();
        sequence.push(parallel);
        sequence.d(GameMath.speedToDelta(28.0F));
        parallel = Timeline.p().r();
        // The target comes from the starting x, not from where the first slide ended, so this
        // slide covers another 100.
        parallel.push(Tween.a(this, 1, GameMath.speedToDelta(16.0F)).a(this.x - 200.0F, this.y)
                .a(aurelienribon.tweenengine.a.e.b));
        parallel.push(Tween.a(this, 5, GameMath.speedToDelta(16.0F)).d(0.0F).a(aurelienribon.tweenengine.a.e.b));
        parallel.s();
        sequence.push(parallel);
        sequence.push(Tween.call(new BannerHideCallback(this)));
        // A repeat call before this timeline ends adds a second one. Both write x and tint, and
        // the first one's hide callback clears visible early.
        tweenManager.add(sequence);
    }

    public final void draw(com.badlogic.gdx.graphics.g2d.b batch) {
        // Tweens advance only inside draw, so the banner pauses, and never hides, while draw is
        // not called.
        tweenManager.update(Gdx.graphics.getDeltaTime());
        if (this.visible && this.font != null) {
            Color current = this.font.a();
            Color faded = new Color(current);
            // Only the x component comes from tint; the other components keep the font's current
            // values.
            faded.x = this.tint.x;
            this.font.setColor(faded);
            this.font.a(batch, this.text, this.x, this.y);
        }

    }
}
