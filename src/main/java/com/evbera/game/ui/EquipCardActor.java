/*
 * A scene2d actor that draws one item card for the wheel screen. It draws the card art, then the
 * count text, the wrapped description, the equipped marker and a tutorial mask, in that order. It
 * reads SaveData and the screen's selectedItem each frame, so these layers follow state changes
 * without rebuilding the actor. Only the count field is cached, and other code must refresh it.
 */
package com.evbera.game.ui;

import static com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TextWrapper;

public final class EquipCardActor extends Actor {
    private TextureRegion maskTexture;

    public EquipCardActor(WheelScreen wheelScreen, TextureRegion cardRegion, BitmapFont font, int count, int slot) {
        screen = wheelScreen;
        cardTexture = cardRegion;
        maskTexture = GameResources.ui.getRegion("ui4cardb_mask");
        eqTexture = GameResources.ui.getRegion("eq");
        countFont = font;
        this.count = count;
        sentinel = 1234567890;
        this.slot = slot;
        countFont = GameResources.fonts.buildFont("0123456789", 20, Color.WHITE);
        nameFont = font;
        // The description text itself is passed to buildFont, just as the digit string is passed
        // for the count font.
        nameFont = GameResources.fonts.buildFont("1234567890", 20, Color.BLACK);
        // The description is wrapped at 13, and the label font is then built from the wrapped
        // text.
        label = TextWrapper.wrap(GameData.itemDescriptions[this.slot], 13);
        labelFont = GameResources.fonts.buildFont(label, 16, Color.MAROON);
        setWidth(cardRegion.getRegionWidth());
        setHeight(cardRegion.getRegionHeight());
        // findRegion returns null when the atlas has no region with that name and index. For
        // example, temporaryCards[slot][1] = 2 selects the "tiyan" region with index 2, or null if
        // there is none, which is why levelBonusTexture is null-checked later.
        levelTexture = GameResources.ui.getUiAtlas().findRegion("tiyan", -1);
        int regionIndex = GameData.temporaryCards[this.slot][1];
        levelBonusTexture = GameResources.ui.getUiAtlas().findRegion("tiyan", regionIndex);
    }

    /**
     * X and Y scale are always set together, so the code that scales text vertically by getScaleX
     * stays consistent with getScaleY.
     */
    @Override
    public final void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        // Filtering is set again on every setScale call rather than only once.
        cardTexture.getTexture().setFilter(Linear, Linear);
        eqTexture.getTexture().setFilter(Linear, Linear);
        levelTexture.getTexture().setFilter(Linear, Linear);
        if (levelBonusTexture != null)
            levelBonusTexture.getTexture().setFilter(Linear, Linear);
        maskTexture.getTexture().setFilter(Linear, Linear);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The origin is half the region size, so scaling and rotation pivot around the card's
        // middle rather than its corner.
        batch.draw(cardTexture, getX(), getY(), cardTexture.getRegionWidth() / 2, cardTexture.getRegionHeight() / 2, cardTexture.getRegionWidth(), cardTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        // The level badge shows only for a slot that has no forever cards but at least one
        // temporary card.
        if (SaveData.getForeverCard(slot) == 0 && SaveData.getTemporaryCard(slot) > 0) {
            // The badge is centred horizontally and sits 60 units below the card centre times the
            // Y scale; at scale 0.5 that is 30 pixels below.
            batch.draw(levelTexture, getX(Align.center) - (levelTexture.getRegionWidth() / 2), getY(Align.center) - (levelTexture.getRegionHeight() / 2) - 60F * getScaleY(), levelTexture.getRegionWidth() / 2, levelTexture.getRegionHeight() / 2, levelTexture.getRegionWidth(), levelTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
            if (levelBonusTexture != null)
                batch.draw(levelBonusTexture, getX(Align.center) - (levelBonusTexture.getRegionWidth() / 2) - getScaleX() * 5F, getY(Align.center) - (levelBonusTexture.getRegionHeight() / 2) - 75F * getScaleY(), levelBonusTexture.getRegionWidth() / 2, levelBonusTexture.getRegionHeight() / 2, levelBonusTexture.getRegionWidth(), levelBonusTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        }
        // Font scale is stored on the font data, so it is set again each frame before drawing.
        countFont.getData().setScale(getScaleX(), getScaleY());
        String countText = String.valueOf(count);
        float centerX = getX(Align.center);
        int offset;
        // Two-digit counts move 8 more units left. At scale 1, a count of 5 is drawn at centerX -
        // 102 and a count of 12 at centerX - 110.
        if (count < 10)
            offset = 0;
        else
            offset = 8;
        countFont.draw(batch, countText, centerX - (offset + 102) * getScaleX(), getY(Align.center) + 156F * getScaleX());
        labelFont.getData().setScale(getScaleX(), getScaleY());
        labelFont.draw(batch, label, getX(Align.center) - 100F * getScaleX(), getY(Align.center) - 110F * getScaleY());
        // The equipped marker appears only on the card whose slot matches selectedItem.
        if (screen.selectedItem == slot && eqTexture != null) {
            batch.draw(eqTexture, getX(Align.center) - (eqTexture.getRegionWidth() / 2) - getScaleX() * 5F, (getY(Align.center) - (eqTexture.getRegionHeight() / 2)) + (getHeight() / 2.0F - 10F) * getScaleY(), eqTexture.getRegionWidth() / 2, eqTexture.getRegionHeight() / 2, eqTexture.getRegionWidth(), eqTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        }
        // The mask is drawn last, so during tutorial step 6 it covers every layer of every card
        // except slot 2.
        if (SaveData.getTeachStep() == 6 && slot != 2)
            batch.draw(maskTexture, getX(), getY(), maskTexture.getRegionWidth() / 2, maskTexture.getRegionHeight() / 2, maskTexture.getRegionWidth(), maskTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
    }

    /**
     * Shown as the card count and only re-read at draw time; EquipUpgradeTask overwrites it from
     * GameData.cardTotals.
     */
    int count;

    BitmapFont countFont;
    BitmapFont nameFont;
    BitmapFont labelFont;
    int sentinel;
    /**
     * This index selects the description, the temporary card level, the SaveData counts and the
     * selectedItem comparison for this card.
     */
    int slot;
    String label = "";
    private TextureRegion cardTexture;
    private TextureRegion eqTexture;
    private TextureRegion levelBonusTexture;
    private TextureRegion levelTexture;
    final WheelScreen screen;
}
