package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class SlotClickListener extends InputListener {
    final RewardScreen screen;
    private final int index;

    SlotClickListener(RewardScreen screen, int i) {
        this.screen = screen;
        index = i;
    }

    /**
     * Returning true lets InputListener deliver touchUp for this press.
     */
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Unlike most buttons here, teach step 6 is allowed; only steps 5 and 7 block slot taps.
        if (RewardScreen.callShown && !screen.equipSlots[index].t() && SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 7) {
            screen.equipSlots[index].b(true);
            screen.equipSlots[index].a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
            // index is passed on to SelectItemAction and must be within equipSlots and
            // GameData.itemCounts.
            screen.equipSlots[index].a(a.a(0.3f, a.a(new SelectItemAction(this, index))));
        }
    }
}
