/*
 * Declares an empty final class with no members or behaviour.
 */
package com.evbera.game.bwns.core;

public final class StartLogo {
}
