/*
 * Deferred step run by BackClickListener's delay action; it calls dismiss on the owning
 * ShopDialog.
 */
package com.evbera.game.ui;

final class BackRunnable implements Runnable {
  final BackClickListener owner;

  BackRunnable(BackClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.owner.dismiss();
  }
}
