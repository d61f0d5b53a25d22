/*
 * Static holder for the shared asset, font, sound and particle managers. Each one is created when
 * the class is initialized and is reached through these public fields.
 */
package com.evbera.game.ui;

public final class GameResources {

    public static UiAssets ui = new UiAssets();
    public static Assets battle = new Assets();
    public static FontManager fonts = new FontManager();
    public static SoundManager sounds = new SoundManager();
    public static ParticleAssets particles = new ParticleAssets();
    public static BootAssets boot = new BootAssets();
    public static PrincessTextures princess = new PrincessTextures();
}
