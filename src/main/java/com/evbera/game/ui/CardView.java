package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.TextWrapper;

/**
 * Draws the drawn card, its name and, for temporary-card results, the extra tiyan regions.
 */
public final class CardView extends com.badlogic.gdx.scenes.scene2d.b {
	TextureRegion cardTexture;
	TextureRegion glowTexture;
	TextureRegion badgeTexture;
	String cardName;
	BitmapFont nameFont;

	public CardView() {
		// Starts as tier 0; DrawCardAction replaces the texture, name and font after the roll.
		cardTexture = Assets.sounds.getUiAtlas().a("ui5bigcards", 1);
		d(cardTexture.o());
		e(cardTexture.p());
		cardName = TextWrapper.wrap(GameData.itemDescriptions[0], 13);
		nameFont = Assets.fonts.buildFont(cardName, 16, Color.q);
		this.glowTexture = Assets.sounds.getUiAtlas().a("tiyan", -1);
		badgeTexture = Assets.sounds.getUiAtlas().a("tiyan", 3);
	}

	@Override
	public final void f(final float delta) {
		super.f(delta);
	}

	@Override
	public final void a(final com.badlogic.gdx.graphics.g2d.b batch, final float parentAlpha) {
		// Drawn before the card, so the card appears over it; uses the global frame delta because
		// this call receives none.
		if (CardDrawScreen.resultEffect != null) {
			CardDrawScreen.resultEffect.drawAt(
					batch, Gdx.graphics.getDeltaTime(),
					g() + k() / 2 + 5,
					h() + l() / 2 - 10);
		}
		
		batch.a(cardTexture, g()
				+ (1 - p()) * k() / 2, h(), k() * p(), l() * q());

		nameFont.b(batch, cardName, i() -100 * p(), j() -110 * q());
		
		// Needs a constructed CardDrawScreen; subTier comes from the most recently built one.
		if (CardDrawScreen.getInstance().subTier == 1) {
			batch.a(glowTexture, i() - glowTexture.o() / 2,
					j() - glowTexture.p() / 2 - 60 * q(),
					glowTexture.o() / 2, glowTexture.p() / 2,
					glowTexture.o(), glowTexture.p(),
					p(), q(), r());
			
			// The badge is drawn only when its region was found.
			if (badgeTexture != null) {
				batch.a(badgeTexture, i() - badgeTexture.o() / 2 - p() * 5,
						j() - badgeTexture.p() / 2 - 75 * q(),
						badgeTexture.o() / 2, badgeTexture.p() / 2,
						badgeTexture.o(), badgeTexture.p(),
						p(), q(), r());
			}
		}
	}
}
