/*
 * Public final class that declares no fields or methods.
 */
package com.evbera.game.ui;

public final class ReservedHelper {
}
