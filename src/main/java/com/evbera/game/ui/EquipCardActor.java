package com.evbera.game.ui;

import static com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ad;
import com.evbera.game.TextWrapper;

public final class EquipCardActor extends com.badlogic.gdx.scenes.scene2d.b {
    private ad maskTexture;

    public EquipCardActor(WheelScreen wheelScreen, ad cardRegion, BitmapFont font, int count, int slot) {
        screen = wheelScreen;
        cardTexture = cardRegion;
        maskTexture = GameResources.sounds.a("ui4cardb_mask");
        eqTexture = GameResources.sounds.a("eq");
        countFont = font;
        this.count = count;
        sentinel = 1234567890;
        this.slot = slot;
        countFont = GameResources.fonts.a("0123456789", 20, com.badlogic.gdx.graphics.b.b);
        nameFont = font;
        nameFont = GameResources.fonts.a("1234567890", 20, com.badlogic.gdx.graphics.b.c);
        // The description is wrapped at 13, and the price font is then built from the wrapped
        // text.
        label = TextWrapper.a(GameData.itemDescriptions[this.slot], 13);
        priceFont = GameResources.fonts.a(label, 16, com.badlogic.gdx.graphics.b.q);
        d(cardRegion.o());
        e(cardRegion.p());
        levelTexture = GameResources.sounds.i().a("tiyan", -1);
        int regionIndex = GameData.temporaryCards[this.slot][1];
        // May be null, so the act and draw paths both check it.
        levelBonusTexture = GameResources.sounds.i().a("tiyan", regionIndex);
    }

    @Override
    public final void h(float delta) {
        f(delta);
        g(delta);
        // Filtering is set again on every act call rather than only once.
        cardTexture.j().a(Linear, Linear);
        eqTexture.j().a(Linear, Linear);
        levelTexture.j().a(Linear, Linear);
        if (levelBonusTexture != null)
            levelBonusTexture.j().a(Linear, Linear);
        maskTexture.j().a(Linear, Linear);
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
        // The origin is the texture centre, so rotation and scale pivot around the card's middle.
        batch.a(cardTexture, g(), h(), (float) (cardTexture.o() / 2), (float) (cardTexture.p() / 2), (float) cardTexture.o(), (float) cardTexture.p(), p(), q(), r());
        // The trial badge shows only for cards held solely as temporary copies.
        if (SaveData.getForeverCard(slot) == 0 && SaveData.getTemporaryCard(slot) > 0) {
            batch.a(levelTexture, i() - (float) (levelTexture.o() / 2), j() - (float) (levelTexture.p() / 2) - 60F * q(), (float) (levelTexture.o() / 2), (float) (levelTexture.p() / 2), (float) levelTexture.o(), (float) levelTexture.p(), p(), q(), r());
            if (levelBonusTexture != null)
                batch.a(levelBonusTexture, i() - (float) (levelBonusTexture.o() / 2) - p() * 5F, j() - (float) (levelBonusTexture.p() / 2) - 75F * q(), (float) (levelBonusTexture.o() / 2), (float) (levelBonusTexture.p() / 2), (float) levelBonusTexture.o(), (float) levelBonusTexture.p(), p(), q(), r());
        }
        countFont.a(p(), q());
        BitmapFont font = countFont;
        com.badlogic.gdx.graphics.g2d.b targetBatch = batch;
        String countText = (new StringBuilder()).append("").append(count).toString();
        float centerX = i();
        int offset;
        // Two-digit counts shift left by 8, so 12 is drawn at centerX - 110 * scaleX.
        if (count < 10)
            offset = 0;
        else
            offset = 8;
        font.a(targetBatch, countText, centerX - (float) (offset + 102) * p(), j() + 156F * p());
        priceFont.a(p(), q());
        priceFont.b(batch, label, i() - 100F * p(), j() - 110F * q());
        // The equipped marker appears only on the card whose slot matches extraB.
        if (screen.extraB == slot && eqTexture != null) {
            batch.a(eqTexture, i() - (float) (eqTexture.o() / 2) - p() * 5F, (j() - (float) (eqTexture.p() / 2)) + (l() / 2.0F - 10F) * q(), (float) (eqTexture.o() / 2), (float) (eqTexture.p() / 2), (float) eqTexture.o(), (float) eqTexture.p(), p(), q(), r());
        }
        // During tutorial step 6, every card except slot 2 is masked, which leaves only that card
        // unmasked.
        if (SaveData.getTeachStep() == 6 && slot != 2)
            batch.a(maskTexture, g(), h(), (float) (maskTexture.o() / 2), (float) (maskTexture.p() / 2), (float) maskTexture.o(), (float) maskTexture.p(), p(), q(), r());
    }

    int count;

    BitmapFont countFont;
    BitmapFont nameFont;
    BitmapFont priceFont;
    int sentinel;
    int slot;
    String label = "";
    private ad cardTexture;
    private ad eqTexture;
    private ad levelBonusTexture;
    private ad levelTexture;
    final WheelScreen screen;
}
