/*
 * Reports a get action as settings.onEvent(index + 1); column 0, for example, sends 1.
 */
package com.evbera.game.ui;

final class GetDoneRunnable implements Runnable {
final GetFinishRunnable owner;
private final int index;

GetDoneRunnable(GetFinishRunnable owner, int index) {
  this.owner = owner;
  this.index = index;
}

@Override
public void run() {
  GameApp.settings.onEvent(this.index + 1);
}
}
