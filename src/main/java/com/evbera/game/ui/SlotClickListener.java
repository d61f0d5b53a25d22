/*
 * Handles taps on one equip slot, chosen by index. On release, the call panel must be shown, the
 * slot unselected and the teach step not 5 or 7. It then selects the slot, bounces it and opens
 * the wheel for that slot 0.3 s later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SlotClickListener extends InputListener {
    final RewardScreen screen;
    private final int index;

    SlotClickListener(RewardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Teach step 6, which blocks most other buttons, is allowed here.
        if (RewardScreen.callShown && !screen.equipSlots[index].isSelected() && SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 7) {
            screen.equipSlots[index].setSelected(true);
            screen.equipSlots[index].addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            screen.equipSlots[index].addAction(Actions.delay(0.3f, Actions.run(new SelectItemAction(this, index))));
        }
    }
}
