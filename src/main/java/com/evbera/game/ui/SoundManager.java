package com.evbera.game.ui;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.b.e;

public final class SoundManager {
  /**
   * Asset管理器
   */
  private f assets = new f();

  /**
   * Keys are the full paths given here, and playMusic, stopMusic and playEffect must be passed the
   * same path. Music is registered under c and effects under e, and lookups use the same class.
   */
  public void loadSounds() {

    assets.b("data/sound/music/uimusic.mp3", c.class);

    assets.b("data/sound/music/playmusic.mp3", c.class);

  
    assets.b("data/sound/effect/paper.mp3", e.class);

    assets.b("data/sound/effect/draw.mp3", e.class);

    assets.b("data/sound/effect/sword.mp3", e.class);
    assets.b("data/sound/effect/click.mp3", e.class);
    assets.b("data/sound/effect/gold.mp3", e.class);
    assets.b("data/sound/effect/seal.mp3", e.class);
  
  }

  /**
   * 播放音乐
   * 
   * @param sound 音乐名
   */
  public void playMusic(String sound) {
    // The track must already be loaded, because getMusic returns null when assets.c(sound) is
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
      (this.assets.c(sound) ? (e) assets.a(sound, e.class) : null).play();
    }
  }

  private c getMusic(String sound) {
    c music = null;
    if (this.assets.c(sound)) {
      music = (c) assets.a(sound,
          c.class);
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
    return this.assets.a();
  }
}
