/*
 * Public final class that declares no fields or methods; the SelectMode tasks hold one only as
 * their owner.
 */
package com.evbera.game.ui;

public final class SoundToggleHost {
}
