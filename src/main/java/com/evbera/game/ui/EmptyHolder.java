/*
 * Holds no state or behaviour, only a public no-argument constructor.
 */
package com.evbera.game.ui;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
