/*
 * Reports a purchase as settings.onEvent(index + 1); column 2, for example, sends 3.
 */
package com.evbera.game.ui;

final class BuyDoneRunnable implements Runnable {
final BuyFinishRunnable owner;
private final int index;

BuyDoneRunnable(BuyFinishRunnable owner, int index) {
  this.owner = owner;
  this.index = index;
}

@Override
public void run() {
  GameApp.settings.onEvent(this.index + 1);
}
}
