/*
 * Handles a release on one column's get button in the shop. Both buttons of that column are
 * selected and pulse. 0.3 s later, GetFinishRunnable re-enables them and, after a further 0.9 s,
 * reports the column.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class GetClickListener extends InputListener {
  final ShopDialog owner;
  /**
   * Column 0 to 3, taken from the loop index in ShopDialog's constructor.
   */
  private final int index;

  GetClickListener(ShopDialog owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer,
      int button) {
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer,
      int button) {
    super.touchUp(event, x, y, pointer, button);
    // Both buttons of the column are selected before any animation starts, so a second tap on
    // either during the pulse is ignored.
    if (!this.owner.getButtons[this.index].isSelected()) {
      this.owner.getButtons[this.index].setSelected(true);
      this.owner.rmbButtons[this.index].setSelected(true);
      this.owner.rmbButtons[this.index].addAction(Actions.sequence(
          Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f)));
      this.owner.getButtons[this.index].addAction(Actions.sequence(
          Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f)));
      this.owner.getButtons[this.index].addAction(Actions.delay(0.3f, Actions
          .run(new GetFinishRunnable(this, index))));
    }
  }
}
