/*
 * Final step of the stamina yes path. It calls stopAdScreen, then sends event 0 to settings.
 */
package com.evbera.game.ui;

final class ReturnToMapRunnable implements Runnable {
final YesAnimationRunnable owner;

ReturnToMapRunnable(YesAnimationRunnable owner) {
  this.owner = owner;
}

@Override
public void run() {
  GameApp.instance.stopAdScreen();
  GameApp.settings.onEvent(0);
}
}
