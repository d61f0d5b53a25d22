/*
 * Reveals the drawn card and grants its reward, running once the card back has shrunk. It first
 * leaves tutorial step 5, then replaces the card button with CardView and loads the rolled tier's
 * image, text and font into it. It pays out using the same luckRoll bands CardDrawScreen used to
 * set rarityTier. It ends by starting the shared result effect that CardView draws behind the
 * card.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TextWrapper;
import com.evbera.game.bwns.core.GameValueCache;
import com.evbera.game.bwns.effects.ParticleEffectDot;

final class DrawCardAction implements Runnable {
	final DrawButtonListener owner;

	DrawCardAction(final DrawButtonListener listener) {
		owner = listener;
	}

	public void run() {
		// Moving to step 6 keeps the hand effect visible in CardDrawScreen.render but repositions
		// it, and removes the mark layer.
		if (SaveData.getTeachStep() == 5) {
			SaveData.setTeachStep(6);
			owner.owner.setDrawPosition(new Vector2(110, 25));	
			owner.owner.stage.getRoot().removeActor(owner.owner.markBackground);
		}
		GameResources.sounds.playEffect("data/sound/effect/draw.mp3");
		owner.owner.stage.getRoot().removeActor(owner.owner.cardButton);
		owner.owner.stage.addActor(owner.owner.cardView);
		owner.owner.cardView.addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));

		// Show the drawn card on the card view
		final CardView cardView = owner.owner.cardView;
		final int tier = owner.owner.rarityTier;
		cardView.cardTexture = null;
		// Region indexes start at 1, so tier 0 maps to ui5bigcards 1, the region CardView starts
		// with.
		cardView.cardTexture = GameResources.ui.getUiAtlas().findRegion("ui5bigcards", tier + 1);
		cardView.cardName = TextWrapper.wrap(GameData.itemDescriptions[tier], 13);
		cardView.nameFont = GameResources.fonts.buildFont(cardView.cardName, 16, Color.MAROON);
		// The size is read again because CardView's draw positions depend on its width and height,
		// which come from the new tier's region.
		cardView.setWidth(cardView.cardTexture.getRegionWidth());
		cardView.setHeight(cardView.cardTexture.getRegionHeight());

		// Grant the reward that matches the roll
		CardDrawScreen parentScreen = owner.owner;
		// These bands repeat the constructor's thresholds. The subTier 1 bands grant a temporary
		// card with arguments (tier, 1, 3) instead of a permanent one.
		if (parentScreen.luckRoll < 15) {
			SaveData.addForeverCard(0, 1);
		} else if (parentScreen.luckRoll < 25) {
			SaveData.addForeverCard(1, 1);
		} else if (parentScreen.luckRoll < 25.25) {
			SaveData.addForeverCard(2, 1);
		} else if (parentScreen.luckRoll < 27.75) {
			SaveData.addTemporaryCard(2, 1, 3);
		} else if (parentScreen.luckRoll < 28) {
			SaveData.addForeverCard(3, 1);
		} else if (parentScreen.luckRoll < 29.5) {
			SaveData.addTemporaryCard(3, 1, 3);
		} else if (parentScreen.luckRoll < 44.5) {
			SaveData.addForeverCard(4, 1);
		} else if (parentScreen.luckRoll < 54.5) {
			SaveData.addForeverCard(5, 1);
		} else if (parentScreen.luckRoll < 54.75) {
			SaveData.addForeverCard(6, 1);
		} else if (parentScreen.luckRoll < 57.25) {
			SaveData.addTemporaryCard(6, 1, 3);
		} else if (parentScreen.luckRoll < 57.5) {
			SaveData.addForeverCard(7, 1);
		} else if (parentScreen.luckRoll < 59) {
			SaveData.addTemporaryCard(7, 1, 3);
		} else if (parentScreen.luckRoll < 79) {
			SaveData.addGold(500);
		} else if (parentScreen.luckRoll <= 100) {
			SaveData.addExpNum(1000);		
			// The += updates GameState.experience before it is passed in. The result gives the
			// level in [0], the stored experience in [1] and the value for setMax in [2].
			final int[] lvlRange = 
					GameValueCache.getLevelRange(GameState.experience += 1000);
			final int level = lvlRange[0];
			GameState.experience = lvlRange[1];
			SaveData.setMax(lvlRange[2]);
			SaveData.saveExperience();
			GameState.setLevel(level);
		}
		
		CardDrawScreen.resultEffect = new ParticleEffectWrapper(
				new ParticleEffectDot(GameResources.particles.getParticleAtlas()).getEmitters(), false);
		
		CardDrawScreen.resultEffect.start();
	}
}
