/*
 * Actor that draws the face-up card, in this order: the result particle effect behind it, the card
 * image, its wrapped name and, when the current draw's subTier is 1, a glow and a badge. The
 * constructor shows tier 0's image and description. DrawCardAction then swaps in the texture, text
 * and font for the rolled tier and scales the actor up from the 0.1 x-scale that CardDrawScreen
 * gives it.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TextWrapper;

public final class CardView extends Actor {
	TextureRegion cardTexture;
	TextureRegion glowTexture;
	TextureRegion badgeTexture;
	String cardName;
	BitmapFont nameFont;

	public CardView() {
		cardTexture = GameResources.ui.getUiAtlas().findRegion("ui5bigcards", 1);
		setWidth(cardTexture.getRegionWidth());
		setHeight(cardTexture.getRegionHeight());
		// The font is built from the wrapped text itself, and DrawCardAction rebuilds it whenever
		// it replaces cardName.
		cardName = TextWrapper.wrap(GameData.itemDescriptions[0], 13);
		nameFont = GameResources.fonts.buildFont(cardName, 16, Color.MAROON);
		this.glowTexture = GameResources.ui.getUiAtlas().findRegion("tiyan", -1);
		badgeTexture = GameResources.ui.getUiAtlas().findRegion("tiyan", 3);
	}

	@Override
	public final void setScaleX(final float scaleX) {
		super.setScaleX(scaleX);
	}

	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		// The effect is static and created by DrawCardAction, so nothing is drawn here before the
		// first reveal; it is centred on the card, offset 5 right and 10 down.
		if (CardDrawScreen.resultEffect != null) {
			CardDrawScreen.resultEffect.drawAt(
					batch, Gdx.graphics.getDeltaTime(),
					getX() + getWidth() / 2 + 5,
					getY() + getHeight() / 2 - 10);
		}
		
		// Only the width follows the x scale, and x is shifted by (1 - scaleX) * width / 2 to keep
		// the card centred: a 200-wide card at scaleX 0.1 is drawn 20 wide, starting 90 in from
		// its left edge.
		batch.draw(cardTexture, getX()
				+ (1 - getScaleX()) * getWidth() / 2, getY(), getWidth() * getScaleX(), getHeight() * getScaleY());

		nameFont.draw(batch, cardName, getX(Align.center) -100 * getScaleX(), getY(Align.center) -110 * getScaleY());
		
		// subTier 1 matches the bands that DrawCardAction rewards with a temporary card; the glow
		// and badge rotate and scale around their own centres.
		if (CardDrawScreen.getInstance().subTier == 1) {
			batch.draw(glowTexture, getX(Align.center) - glowTexture.getRegionWidth() / 2,
					getY(Align.center) - glowTexture.getRegionHeight() / 2 - 60 * getScaleY(),
					glowTexture.getRegionWidth() / 2, glowTexture.getRegionHeight() / 2,
					glowTexture.getRegionWidth(), glowTexture.getRegionHeight(),
					getScaleX(), getScaleY(), getRotation());
			
			if (badgeTexture != null) {
				batch.draw(badgeTexture, getX(Align.center) - badgeTexture.getRegionWidth() / 2 - getScaleX() * 5,
						getY(Align.center) - badgeTexture.getRegionHeight() / 2 - 75 * getScaleY(),
						badgeTexture.getRegionWidth() / 2, badgeTexture.getRegionHeight() / 2,
						badgeTexture.getRegionWidth(), badgeTexture.getRegionHeight(),
						getScaleX(), getScaleY(), getRotation());
			}
		}
	}
}
