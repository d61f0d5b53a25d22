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
        owner.sprite1.a(427.0f - owner.sprite1.k() / 2.0f, -owner.sprite1.l());
        owner.sprite1.j(1.0f);

        // finished is cleared, so the coin listeners accept taps again.
        owner.finished = false;

        // mapsRight and topMarks are indexed by the mapsLeft loop, so each must be at least as
        // long as mapsLeft.
        for (int i = 0; i < owner.mapsLeft.length; i++) {
            // Only the last argument changes, to 1; the first three are read back from the same
            // object.
            owner.mapsLeft[i].b(owner.mapsLeft[i].s().u, owner.mapsLeft[i].s().v, owner.mapsLeft[i].s().w,
                    1.0f);
            owner.mapsRight[i].b(owner.mapsRight[i].s().u, owner.mapsRight[i].s().v, owner.mapsRight[i].s().w,
                    1.0f);
            owner.topMarks[i].b(owner.topMarks[i].s().u, owner.topMarks[i].s().v, owner.topMarks[i].s().w,
                    1.0f);
        }

        // restart the cooldown of the button that was used.
        switch (index) {
            case 0:
                owner.itemButton1.startCooldown();
                break;
            case 1:
                owner.itemButton2.startCooldown();
                break;
            case 2:
                owner.itemButton3.startCooldown();
                break;
            // An index outside 0 to 2 starts no cooldown but still runs the rest.
            default:
                break;
        }

        // start the effect that belongs to the selected mode.
        if (GameData.spareFlags[1] == 1) {

            owner.winAnim = new ParticleEffectWrapper(
                    new SquareSpawnEffect(GameResources.textures.getParticleAtlas()).create(), false);
            owner.winAnim.update();
        } else if (GameData.spareFlags[0] == 1) {

            owner.endAnim = new ParticleEffectWrapper(
                    new DotBurstEffect2(GameResources.textures.getParticleAtlas()).create(), false);
            owner.endAnim.update();
        }
    }
}
