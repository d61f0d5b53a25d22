/*
 * Keeps one AssetManager holding a FreeType font file and ten bitmap fonts. loadAssets queues
 * them, then update steps the loading without blocking, or finishLoading blocks until it is done;
 * the getters return the loaded fonts. buildFont uses the loaded TTF to make a new font containing
 * only the glyphs of a given text, so the text it is built from and the text later shown with it
 * must match. Loading must finish before any getter or buildFont is called, since AssetManager.get
 * throws for assets that are not loaded.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FontManager {
    private AssetManager assets = new AssetManager();
    FreeTypeFontGenerator generator;
    /**
     * Shared across buildFont calls; each call overwrites its size and characters.
     */
    FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

    public final void loadAssets() {
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        // The FreeType loader must be registered before the .ttf is queued, or the manager has no
        // loader for that type.
        this.assets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        this.assets.load("data/font/font.ttf", FreeTypeFontGenerator.class);
        this.assets.load("data/font/tuto.fnt", BitmapFont.class);
        this.assets.load("data/font/status.fnt", BitmapFont.class);
        this.assets.load("data/font/score.fnt", BitmapFont.class);
        this.assets.load("data/font/level.fnt", BitmapFont.class);
        this.assets.load("data/font/lv.fnt", BitmapFont.class);
        this.assets.load("data/font/daymisson.fnt", BitmapFont.class);
        this.assets.load("data/font/dialogue.fnt", BitmapFont.class);
        this.assets.load("data/font/sf.fnt", BitmapFont.class);
        this.assets.load("data/font/teach.fnt", BitmapFont.class);
        this.assets.load("data/font/dialogname.fnt", BitmapFont.class);
    }

    /**
     * Returns true once every queued asset is loaded; meant to be called repeatedly, for example
     * once per frame.
     */
    public final boolean update() {
        return this.assets.update();
    }

    public final void finishLoading() {
        this.assets.finishLoading();
    }

    public final BitmapFont getLvFont() {
        return this.assets.get("data/font/lv.fnt");
    }

    public final BitmapFont getSfFont() {
        return this.assets.get("data/font/sf.fnt");
    }

    public final BitmapFont getTeachFont() {
        return this.assets.get("data/font/teach.fnt");
    }

    public final BitmapFont getDialogueFont() {
        return this.assets.get("data/font/dialogue.fnt", BitmapFont.class);
    }

    public final BitmapFont buildFont(String str, int size, Color color) {
        this.generator = this.assets.get("data/font/font.ttf", FreeTypeFontGenerator.class);
        if (this.generator == null) {
            this.generator = this.assets.get("data/font/font.ttf", FreeTypeFontGenerator.class);
        }
        this.fontParameter.size = size;
        // Only the distinct characters of the text are generated
        List<String> list = new ArrayList<>();
        // For the text "abca" the list ends as a, b, c.
        for (int i = 0; i < str.length(); i++) {
            String string = str.substring(i, i + 1);
            if (!list.contains(string)) {
                list.add(string);
            }
        }
        String codes = "";
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            codes += it.next();
        }
        list.clear();
        this.fontParameter.characters = codes;
        // Glyphs are rendered at the requested size into new texture pages each time, so every
        // call returns a separate font whose dispose frees those pages.
        FreeTypeFontGenerator.FreeTypeBitmapFontData fontData = this.generator.generateData(this.fontParameter);
        // false leaves glyph positions unrounded.
        BitmapFont bitmapFont = new BitmapFont(fontData, fontData.regions, false);
        // The font is the only user of its generated pages, so its dispose releases them.
        bitmapFont.setOwnsTexture(true);
        bitmapFont.setColor(color);
        return bitmapFont;
    }

    public final BitmapFont getStatusFont() {
        return this.assets.get("data/font/status.fnt", BitmapFont.class);
    }

    public final BitmapFont getDialogNameFont() {
        return this.assets.get("data/font/dialogname.fnt", BitmapFont.class);
    }

    /**
     * Returns the same loaded status.fnt instance as getStatusFont.
     */
    public final BitmapFont getStatusFontAlt() {
        return this.assets.get("data/font/status.fnt", BitmapFont.class);
    }

    public final BitmapFont getScoreFont() {
        return this.assets.get("data/font/score.fnt", BitmapFont.class);
    }

    public final BitmapFont getLevelFont() {
        return this.assets.get("data/font/level.fnt", BitmapFont.class);
    }

    public final BitmapFont getDayMissionFont() {
        return this.assets.get("data/font/daymisson.fnt", BitmapFont.class);
    }
}
