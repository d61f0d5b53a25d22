/*
 * Handles a button owned by a MenuBuilderAction. A release bounces the button and runs
 * DrawButtonResetTask 0.1 seconds later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

final class DrawButtonListener2 extends InputListener {
   final MenuBuilderAction owner;
   private final TimerBar button;

   DrawButtonListener2(MenuBuilderAction owner, TimerBar button) {
      this.owner = owner;
      this.button = button;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Needed so that libGDX delivers touchUp to this listener.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // The selected flag blocks repeat taps until DrawButtonResetTask clears it.
      if(!this.button.isSelected()) {
         this.button.setSelected(true);
         // Short bounce before the action runs
         this.button.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
         // The 0.1-second delay ends exactly when the bounce reaches its 1.15 peak, halfway
         // through the 0.2-second sequence.
         this.button.addAction(Actions.delay(0.1F, Actions.run(new DrawButtonResetTask(this, this.button))));
      }
   }
}
