package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinNoAnimationRunnable implements Runnable {
final CoinNoClickListener owner;

CoinNoAnimationRunnable(CoinNoClickListener owner) {
  this.owner = owner;
}

@Override
public void run() {
  // Mirrors NoAnimationRunnable: dismiss() first, then the follow-up queued with 0.5.
  this.owner.owner.dismiss();
  this.owner.owner.a(a.a(0.5f,
      a.a(new ResumeGameTask2(this))));
}
}
