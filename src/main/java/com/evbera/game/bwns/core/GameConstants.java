/*
 * Holds shared layout and tuning values as public static, non-final fields. The two derived values
 * are computed once when the class initializes, so later changes to screenWidth or minX do not
 * update them.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.math.Vector2;

public final class GameConstants {
    public static int screenWidth = 480;

    public static float baseAngle = 90.0F;

    public static int minX = -86;

    /**
     * screenWidth / 2 is integer division: 427 - 240 + 64 gives an x of 251.
     */
    public static Vector2 scoreOrigin = new Vector2(427.0F - screenWidth / 2 + 64.0F, 452.0F);

    public static int scoreLimit = 20;

    public static Vector2 hudOrigin = new Vector2(433.0F, 452.0F);

    public static int hudLimit = 20;

    public static Vector2 centerPoint = new Vector2(427.0F, 240.0F);

    public static Vector2 tileSizeVector = new Vector2(64.0F, 64.0F);

    public static float princessFrameDuration = 0.25F;

    public static int startLives = 1;

    public static Vector2 unitSize = new Vector2(64.0F, 64.0F);

    public static float spawnRange = 98.0F;

    public static Vector2 arrowSize = new Vector2(400.0F, 140.0F);

    public static Vector2 iconSize = new Vector2(64.0F, 64.0F);

    public static float enemyFrameDuration = 0.25F;

    /**
     * 480 - (-86) is 566, so this is 566 times the square root of 2, halved, about 400.2.
     */
    public static float diagonalLength = (float)(Math.sqrt((screenWidth - minX) * (screenWidth - minX) + (screenWidth - minX) * (screenWidth - minX)) / 2.0D);


    public static int maxUnits = 8;

    public static Vector2 buttonSize = new Vector2(64.0F, 64.0F);

    public static int healDelayFrames = 145;

    public static float bannerWidth = 56.0F;

    public static float bannerHeight = 28.0F;

    public static float healPerFrame = 0.12F;

    public static int respawnSeconds = 20;
    public static int basePoints = 5;

    public static float firstEnemyDelay = 6.0F;

    public static float initialSpawnDelay = 25.0F;

    public static float initialSpeed = 77.0F;

    public static boolean debugMode = false;
}
