package com.evbera.game.ui;

/**
 * Shared static holders, each created when this class is first used.
 */
public final class GameResources {

    public static UiAssets sounds = new UiAssets();
    public static Assets music = new Assets();
    public static FontManager fonts = new FontManager();
    public static SoundManager particles = new SoundManager();
    public static ParticleAssets textures = new ParticleAssets();
    public static BootAssets effects = new BootAssets();
    public static PrincessTextures gameData = new PrincessTextures();
}
