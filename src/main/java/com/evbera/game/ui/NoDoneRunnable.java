/*
 * Final step of the stamina dialog's no path; it only calls GameApp.instance.stopAdScreen.
 */
package com.evbera.game.ui;

final class NoDoneRunnable implements Runnable {
final NoAnimationRunnable owner;

NoDoneRunnable(NoAnimationRunnable owner) {
  this.owner = owner;
}

@Override
public void run() {
  GameApp.instance.stopAdScreen();
}
}
