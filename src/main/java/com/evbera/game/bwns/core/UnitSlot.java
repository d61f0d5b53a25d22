/*
 * Pairs a unit type id with the roster index it came from.
 */
package com.evbera.game.bwns.core;

public final class UnitSlot {
	
	public int typeId;
	public int slot;

	public UnitSlot(int typeId, int slot) {
		super();
		this.typeId = typeId;
		this.slot = slot;
	}
}
