package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinYesAnimationRunnable implements Runnable {
final CoinYesClickListener owner;

CoinYesAnimationRunnable(CoinYesClickListener owner) {
  this.owner = owner;
}

@Override
public void run() {
  this.owner.owner.yesButton.setSelected(false);
  this.owner.owner.dismiss();
  // Queued with 0.5 after dismiss(), where the stamina yes path uses 0.0.
  this.owner.owner.a(a.a(0.5f,
      a.a(new CoinYesDoneRunnable(this))));
}
}
