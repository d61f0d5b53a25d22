package com.evbera.game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class SoundManager {
  /**
   * Asset管理器
   */
  private AssetManager assets = new AssetManager();

  /**
   * Keys are the full paths given here, and playMusic, stopMusic and playEffect must be passed the
   * same path. Music is registered under Music and effects under Sound, and lookups use the same class.
   */
  public void loadSounds() {

    assets.load("data/sound/music/uimusic.mp3", Music.class);

    assets.load("data/sound/music/playmusic.mp3", Music.class);

  
    assets.load("data/sound/effect/paper.mp3", Sound.class);

    assets.load("data/sound/effect/draw.mp3", Sound.class);

    assets.load("data/sound/effect/sword.mp3", Sound.class);
    assets.load("data/sound/effect/click.mp3", Sound.class);
    assets.load("data/sound/effect/gold.mp3", Sound.class);
    assets.load("data/sound/effect/seal.mp3", Sound.class);
  
  }

  /**
   * 播放音乐
   * 
   * @param sound 音乐名
   */
  public void playMusic(String sound) {
    // The track must already be loaded, because getMusic returns null when assets.isLoaded(sound) is
    // false.
    if (GameState.musicOn) {
      this.getMusic(sound).play();
      getMusic(sound).setLooping(true);
    }
  }

  /**
   * 停止播放音乐
   * 
   * @param sound 音乐名
   */
  public void stopMusic(String sound) {
    // Unlike playMusic, this does nothing for a path that is not loaded.
    if (this.getMusic(sound) != null) {
      this.getMusic(sound).stop();
    }
  }

  /**
   * 播放音效
   * 
   * @param sound 音效名
   */
  public void playEffect(String sound) {
    // As with playMusic, the effect must already be loaded whenever effects are on.
    if (GameState.effectOn) {
      (this.assets.isLoaded(sound) ? assets.get(sound, Sound.class) : null).play();
    }
  }

  private Music getMusic(String sound) {
    Music music = null;
    if (this.assets.isLoaded(sound)) {
      music = assets.get(sound,
          Music.class);
    }
    return music;
  }

  /**
   * Update the asset manager.
   * 
   * @return true if all assets have been loaded and false if this method must
   *         be called again to finish the loading.
   */
  public boolean update() {
    return this.assets.update();
  }
}
