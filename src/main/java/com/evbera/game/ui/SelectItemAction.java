/*
 * After a slot's bounce, opens a new WheelScreen and hands it the tapped slot and the card id
 * stored in that slot.
 */
package com.evbera.game.ui;

final class SelectItemAction implements Runnable {
    final SlotClickListener owner;
    private final int index;

    SelectItemAction(SlotClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.screen.setScreen(new WheelScreen(owner.screen.game));
        WheelScreen wheelScr = WheelScreen.getInstance();
        wheelScr.selectedSlot = index;
        // A value of -1 here means the slot is empty.
        wheelScr.selectedItem = GameData.itemCounts[wheelScr.selectedSlot][0];
    }
}
