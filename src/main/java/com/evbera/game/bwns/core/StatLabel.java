/*
 * HUD entry that draws an icon and a ": value" string at a fixed point. The constructor picks the
 * icon from the label, with only "SCORE" and "LEVEL" having one, and sets the font scale. setValue
 * builds the string that draw shows next to the icon. The Transformable accessors read and write
 * plain fields.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.Transformable;
import com.evbera.game.ui.GameResources;

public final class StatLabel implements Transformable {

    private String valueText;
    private float x;
    private float y;
    private float width;
    private float height;
    private float rotation;
    private int columns;
    private int rows;
    private Color tint = new Color(0.0F, 0.0F, 0.0F, 1.0F);
    private BitmapFont font;
    private boolean visible;
    private int count;
    private Color color;
    private String label;
    private TextureRegion icon;

    public StatLabel(String label, float x, float y, int count, Color color) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.count = count;
        this.color = color;
        this.visible = true;
        this.font = GameResources.fonts.getSfFont();
        // The scale is stored in the font's data, so it applies to every draw made with this
        // BitmapFont object, not just this label's.
        this.font.getData().setScale(0.6F);
        // Any label other than "SCORE" or "LEVEL" leaves icon null.
        if (this.label.equals("SCORE")) {
            this.icon = GameResources.ui.getRegion("icon_score");
        } else if (this.label.equals("LEVEL")) {
            this.icon = GameResources.ui.getRegion("icon_level");
        }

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

    public final void setValue(int value) {
        // For example, 120 becomes ": 120"; draw never renders the label text itself.
        this.valueText = ": " + value;
    }

    public final void draw(Batch batch) {
        if (this.font != null) {
            // The icon sits 40 to the left of and 30 below the text origin, so with x 100 and y
            // 400 it is drawn at 60,370 and the text at 100,400.
            batch.draw(this.icon, this.x - 40.0F, this.y - 30.0F);
            this.font.draw(batch, this.valueText, this.x, this.y);
        }

    }
}
