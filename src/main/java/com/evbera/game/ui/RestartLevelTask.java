package com.evbera.game.ui;

import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.bwns.effects.DotBurstEffect2;
import com.evbera.game.bwns.effects.SquareSpawnEffect;

final class RestartLevelTask implements Runnable {

    final GameScreen owner;

    private final int index;

    RestartLevelTask(GameScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {

        // move the info panel back below the screen.
        owner.mmImage.setPosition(427.0f - owner.mmImage.getWidth() / 2.0f, -owner.mmImage.getHeight());
        owner.mmImage.setAlpha(1.0f);

        // finished is cleared, so the coin listeners accept taps again.
        owner.finished = false;

        // mapsRight and mapBackgrounds are indexed by the mapsLeft loop, so each must be at least
        // as long as mapsLeft.
        for (int i = 0; i < owner.mapsLeft.length; i++) {
            // Only the last argument changes, to 1; the first three are read back from the same
            // object.
            owner.mapsLeft[i].setColor(owner.mapsLeft[i].getColor().r, owner.mapsLeft[i].getColor().g, owner.mapsLeft[i].getColor().b,
                    1.0f);
            owner.mapsRight[i].setColor(owner.mapsRight[i].getColor().r, owner.mapsRight[i].getColor().g, owner.mapsRight[i].getColor().b,
                    1.0f);
            owner.mapBackgrounds[i].setColor(owner.mapBackgrounds[i].getColor().r, owner.mapBackgrounds[i].getColor().g, owner.mapBackgrounds[i].getColor().b,
                    1.0f);
        }

        // restart the cooldown of the button that was used.
        switch (index) {
            case 0:
                owner.itemButton1.startCountdown();
                break;
            case 1:
                owner.itemButton2.startCountdown();
                break;
            case 2:
                owner.itemButton3.startCountdown();
                break;
            // An index outside 0 to 2 starts no cooldown but still runs the rest.
            default:
                break;
        }

        // start the effect that belongs to the selected mode.
        if (GameData.storySteps[1] == 1) {

            owner.winAnim = new ParticleEffectWrapper(
                    new SquareSpawnEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
            owner.winAnim.start();
        } else if (GameData.storySteps[0] == 1) {

            owner.endAnim = new ParticleEffectWrapper(
                    new DotBurstEffect2(GameResources.particles.getParticleAtlas()).getEmitters(), false);
            owner.endAnim.start();
        }
    }
}
