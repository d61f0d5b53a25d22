package com.evbera.game.ui;

import com.badlogic.gdx.Screen;
import com.evbera.game.BaseScreen;

final class CoinYesDoneRunnable implements Runnable {
final CoinYesAnimationRunnable owner;

CoinYesDoneRunnable(CoinYesAnimationRunnable owner) {
  this.owner = owner;
}

@Override
public void run() {
  // The screen is read after resetScreen, so showShopDialog goes to whichever screen is current at
  // that point.
  GameApp.instance.resetScreen();
  final Screen screen = GameApp.instance
      .getScreen();
  if (screen instanceof BaseScreen) {
    ((BaseScreen) screen).showShopDialog();
  }
}
}
