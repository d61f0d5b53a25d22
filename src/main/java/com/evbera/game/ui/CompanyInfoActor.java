package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws the company name and version text.
 */
public final class CompanyInfoActor extends Actor {

    /** Background image region. */
    private AtlasRegion background;

    /** Company name and version as a single newline-joined string. */
    private String companyText;

    /** Font used for the text. */
    private BitmapFont font;

    /**
     * Builds everything in the constructor, so creating the actor loads its assets straight away.
     */
    public CompanyInfoActor() {
        super();

        // ui textures.
        GameResources.ui.loadAssets();
        // Loading must finish before the getRegion lookup below, which needs the loaded assets.
        GameResources.ui.finishLoading();

        // the background for the notice.
        background = GameResources.ui.getRegion("bg_dialog");

        // the company name and version.
        companyText = "星辰游戏工作室\n"
                + "V1.0";

        // the font used to render it.
        font = GameResources.fonts.buildFont(companyText, 26, Color.BLACK);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {

        // Text is drawn at a fixed 220, 300 whatever the actor's bounds.
        font.draw(batch, companyText, 220.0f, 300.0f);

    }
}
