package com.evbera.game.ui;

import static com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TextWrapper;

public final class EquipCardActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    private TextureRegion maskTexture;

    public EquipCardActor(WheelScreen wheelScreen, TextureRegion cardRegion, BitmapFont font, int count, int slot) {
        screen = wheelScreen;
        cardTexture = cardRegion;
        maskTexture = GameResources.sounds.getRegion("ui4cardb_mask");
        eqTexture = GameResources.sounds.getRegion("eq");
        countFont = font;
        this.count = count;
        sentinel = 1234567890;
        this.slot = slot;
        countFont = GameResources.fonts.buildFont("0123456789", 20, com.badlogic.gdx.graphics.Color.WHITE);
        nameFont = font;
        nameFont = GameResources.fonts.buildFont("1234567890", 20, com.badlogic.gdx.graphics.Color.BLACK);
        // The description is wrapped at 13, and the price font is then built from the wrapped
        // text.
        label = TextWrapper.wrap(GameData.itemDescriptions[this.slot], 13);
        priceFont = GameResources.fonts.buildFont(label, 16, com.badlogic.gdx.graphics.Color.MAROON);
        setWidth(cardRegion.getRegionWidth());
        setHeight(cardRegion.getRegionHeight());
        levelTexture = GameResources.sounds.getUiAtlas().findRegion("tiyan", -1);
        int regionIndex = GameData.temporaryCards[this.slot][1];
        // May be null, so the act and draw paths both check it.
        levelBonusTexture = GameResources.sounds.getUiAtlas().findRegion("tiyan", regionIndex);
    }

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
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // The origin is the texture centre, so rotation and scale pivot around the card's middle.
        batch.draw(cardTexture, getX(), getY(), (float) (cardTexture.getRegionWidth() / 2), (float) (cardTexture.getRegionHeight() / 2), (float) cardTexture.getRegionWidth(), (float) cardTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        // The trial badge shows only for cards held solely as temporary copies.
        if (SaveData.getForeverCard(slot) == 0 && SaveData.getTemporaryCard(slot) > 0) {
            batch.draw(levelTexture, getX(Align.center) - (float) (levelTexture.getRegionWidth() / 2), getY(Align.center) - (float) (levelTexture.getRegionHeight() / 2) - 60F * getScaleY(), (float) (levelTexture.getRegionWidth() / 2), (float) (levelTexture.getRegionHeight() / 2), (float) levelTexture.getRegionWidth(), (float) levelTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
            if (levelBonusTexture != null)
                batch.draw(levelBonusTexture, getX(Align.center) - (float) (levelBonusTexture.getRegionWidth() / 2) - getScaleX() * 5F, getY(Align.center) - (float) (levelBonusTexture.getRegionHeight() / 2) - 75F * getScaleY(), (float) (levelBonusTexture.getRegionWidth() / 2), (float) (levelBonusTexture.getRegionHeight() / 2), (float) levelBonusTexture.getRegionWidth(), (float) levelBonusTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        }
        countFont.getData().setScale(getScaleX(), getScaleY());
        BitmapFont font = countFont;
        com.badlogic.gdx.graphics.g2d.Batch targetBatch = batch;
        String countText = (new StringBuilder()).append("").append(count).toString();
        float centerX = getX(Align.center);
        int offset;
        // Two-digit counts shift left by 8, so 12 is drawn at centerX - 110 * scaleX.
        if (count < 10)
            offset = 0;
        else
            offset = 8;
        font.draw(targetBatch, countText, centerX - (float) (offset + 102) * getScaleX(), getY(Align.center) + 156F * getScaleX());
        priceFont.getData().setScale(getScaleX(), getScaleY());
        priceFont.draw(batch, label, getX(Align.center) - 100F * getScaleX(), getY(Align.center) - 110F * getScaleY());
        // The equipped marker appears only on the card whose slot matches extraB.
        if (screen.extraB == slot && eqTexture != null) {
            batch.draw(eqTexture, getX(Align.center) - (float) (eqTexture.getRegionWidth() / 2) - getScaleX() * 5F, (getY(Align.center) - (float) (eqTexture.getRegionHeight() / 2)) + (getHeight() / 2.0F - 10F) * getScaleY(), (float) (eqTexture.getRegionWidth() / 2), (float) (eqTexture.getRegionHeight() / 2), (float) eqTexture.getRegionWidth(), (float) eqTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
        }
        // During tutorial step 6, every card except slot 2 is masked, which leaves only that card
        // unmasked.
        if (SaveData.getTeachStep() == 6 && slot != 2)
            batch.draw(maskTexture, getX(), getY(), (float) (maskTexture.getRegionWidth() / 2), (float) (maskTexture.getRegionHeight() / 2), (float) maskTexture.getRegionWidth(), (float) maskTexture.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
    }

    int count;

    BitmapFont countFont;
    BitmapFont nameFont;
    BitmapFont priceFont;
    int sentinel;
    int slot;
    String label = "";
    private TextureRegion cardTexture;
    private TextureRegion eqTexture;
    private TextureRegion levelBonusTexture;
    private TextureRegion levelTexture;
    final WheelScreen screen;
}
