/*
 * Centred message that slides and fades in over a panel image and slides and fades out again on
 * request. show measures the text, resets position and colour, and queues a pause followed by a
 * parallel move and fade on a TweenManager shared by every instance. hide queues the reverse and
 * ends with a callback that clears visible. draw must be called each frame, because it advances
 * that shared manager before drawing the panel and text. The Transformable accessors expose the
 * animated fields to the SpriteTweenAccessor registered in the static block.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.SpriteTweenAccessor;
import com.evbera.game.Transformable;
import com.evbera.game.ui.GameResources;

public class CenterMessage implements Transformable {

    /**
     * Static, so every CenterMessage shares one manager, and killAll in show cancels the tweens of
     * all instances, not just this one.
     */
    private static TweenManager tweenManager;
    private float posX;
    private float posY;
    private float alpha;
    private float scaleX;
    private float scaleY;
    private int textWidth;
    private int textHeight;
    private int padding;
    private Color color;
    private Color bgColor;
    private String text;
    /**
     * Package-visible so that CenterMessageHideCallback can clear it.
     */
    boolean visible;
    private BitmapFont font;
    Image panel;

    static {
        // Registering in a static block puts the accessor in place before any tween on this class
        // is built.
        Tween.registerAccessor(CenterMessage.class, new SpriteTweenAccessor());
        tweenManager = new TweenManager();
    }

    public CenterMessage(Color backgroundColor) {
        this.color = new Color(0.0F, 0.0F, 0.0F, 1.0F);
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.padding = 20;
        this.bgColor = backgroundColor;
        this.visible = false;
        this.font = GameResources.fonts.getTeachFont();
        // The panel starts 854 wide at y 300 and 110 high; every call to show overrides its height
        // and position.
        this.panel = new Image(GameResources.battle.getAtlas().findRegion("black"));
        this.panel.setWidth(854.0F);
        this.panel.setPosition(0.0F, 300.0F);
        this.panel.setHeight(110.0F);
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
     * The width slot of Transformable reads and writes alpha, height maps to scaleX and rotation
     * maps to scaleY, so anything that uses these slots through the interface reaches those
     * fields.
     */
    @Override
    public final float getWidth() {
        return this.alpha;
    }

    @Override
    public final void setWidth(float width) {
        this.alpha = width;
    }

    @Override
    public final float getHeight() {
        return this.scaleX;
    }

    @Override
    public final void setHeight(float height) {
        this.scaleX = height;
    }

    @Override
    public final float getRotation() {
        return this.scaleY;
    }

    @Override
    public final void setRotation(float rotation) {
        this.scaleY = rotation;
    }

    @Override
    public final Color getColor() {
        return this.color;
    }

    @Override
    public final void setColor(Color color) {
        this.color = color;
    }

    /**
     * Columns and rows report the text width and height measured by the last show, truncated to
     * whole units.
     */
    @Override
    public final int getColumns() {
        return this.textWidth;
    }

    @Override
    public final int getRows() {
        return this.textHeight;
    }

    /**
     * message must not be null, because indexOf on it would throw.
     */
    public final void show(String message) {
        // a two-line message gets a taller background panel
        if (message.indexOf("\n") != -1) {
            // Two lines: 110 high at y 310, so the panel spans 310 to 420. One line: 55 high at y
            // 355, so it spans 355 to 410.
            this.panel.setHeight(110.0F);
            this.panel.setPosition(0.0F, 310.0F);
        } else {
            this.panel.setHeight(55.0F);
            this.panel.setPosition(0.0F, 355.0F);
        }

        this.text = message;
        // GlyphLayout measures the text in this font; the int casts truncate, e.g. a width of
        // 123.7 gives 123.
        GlyphLayout bounds = new GlyphLayout(this.font, this.text);
        this.textWidth = (int) bounds.width;
        this.textHeight = (int) bounds.height;
        Timeline sequence = Timeline.createSequence().beginSequence();
        // Alpha starts at 0 so the text stays transparent until the fade tween raises it.
        this.color = new Color(0.0F, 0.0F, 0.0F, 0.0F);
        this.visible = true;
        // The move starts at 507,400 and ends at 427,400; draw centres the text horizontally on
        // posX.
        this.posX = 507.0F;
        this.posY = 400.0F;
        sequence.pushPause(GameMath.speedToDelta(2.0F));
        Timeline parallel = Timeline.createParallel().beginParallel();
        parallel.push(Tween.to(this, 1, GameMath.speedToDelta(16.0F)).target(this.posX - 80.0F, this.posY)
                .ease(Quad.OUT));
        // Quad.IN makes the fade slow at first, while the Quad.OUT move is fast at first.
        parallel.push(Tween.to(this, 5, GameMath.speedToDelta(16.0F)).target(1.0F).ease(Quad.IN));
        parallel.end();
        sequence.push(parallel);
        // A pending hide timeline is cancelled, so its callback cannot clear visible after this
        // show.
        tweenManager.killAll();
        tweenManager.add(sequence);
    }

    /**
     * hide starts from the current posX, e.g. 427 after a finished show, ending at 267; it does
     * not kill earlier tweens, so any tween still running continues alongside it.
     */
    public final void hide() {
        Timeline sequence = Timeline.createSequence().beginSequence();
        Timeline parallel = Timeline.createParallel().beginParallel();
        parallel.push(Tween.to(this, 1, GameMath.speedToDelta(16.0F)).target(this.posX - 160.0F, this.posY)
                .ease(Quad.OUT));
        parallel.push(Tween.to(this, 5, GameMath.speedToDelta(16.0F)).target(0.0F).ease(Quad.OUT));
        parallel.end();
        sequence.push(parallel);
        // The callback sits after the parallel block, so visible is cleared only once the move and
        // fade have played.
        sequence.push(Tween.call(new CenterMessageHideCallback(this)));
        tweenManager.add(sequence);
    }

    public final void draw(Batch batch) {
        // Tweens advance only here, so a message that is not drawn each frame stays frozen
        // mid-animation.
        tweenManager.update(Gdx.graphics.getDeltaTime());
        if (this.visible && this.font != null) {
            // text is non-null here, because visible becomes true only in show, after text has
            // been set.
            if (!this.text.equals("")) {
                // Drawn with parentAlpha 0.5, so the panel appears at half of its own alpha.
                this.panel.draw(batch, 0.5F);
            }

            Color current = this.font.getColor();
            // Only the copy is edited, but setColor makes it the font's colour, so the font keeps
            // this alpha after the call.
            Color faded = new Color(current);
            // Only the alpha component comes from color; the other components keep the font's values.
            faded.a = this.color.a;
            this.font.setColor(faded);
            this.font.draw(batch, this.text, this.posX, this.posY, 0, Align.center, false);
        }

    }

}
