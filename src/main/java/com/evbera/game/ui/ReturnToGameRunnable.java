package com.evbera.game.ui;

import com.evbera.game.BaseScreen;
import com.badlogic.gdx.Screen;

final class ReturnToGameRunnable implements Runnable {
final ShopDialog owner;

ReturnToGameRunnable(ShopDialog owner) {
  this.owner = owner;
}

@Override
public void run() {
  final Screen screen = GameApp.instance
      .getScreen();
  // Screens that are not a BaseScreen skip hideShopDialog, but overlayActive is still cleared.
  if (screen instanceof BaseScreen) {
    ((BaseScreen) screen).hideShopDialog();
  }
  GameScreen.overlayActive = false;
}
}
