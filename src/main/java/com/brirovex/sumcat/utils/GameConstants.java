/*
 * Holds game-wide constants plus mutable static state shared by all callers: coin, level and ad
 * tracking and a preferences handle.
 */
package com.brirovex.sumcat.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameConstants {
    /**
     * Each flag is a distinct power of two, so flags can be OR-ed into one mask without overlap.
     */
    public final static short BIT_PLAYER = 2;
    public final static short BIT_BRONZE = 4;
    public final static short BIT_SILVER = 8;
    public final static short BIT_GOLD = 16;
    public final static short BIT_GROUND = 32;
    public final static float PPM = 100;

    public static final float STEP = 1 / 60f;
    public static final String TITLE = "Sum Cat";

    public static final int SCALE = 2;
    public static final int V_WIDTH = 480;
    public static final int V_HEIGHT = 360;
    public static final int TotalLevels = 50;
    // Tracking variables
    public static int totalCoins = 0;
    public static int collectedCoins = 0;
    public static boolean isComplete = false;
    public static boolean isMute;

    public static int levelsPlayed = 1;
    public static int levelPlayed = 1;
    public static boolean showAd = true;
    public static boolean showInterAds = false;

    // Game preferences
    public static Preferences gamePrefs = Gdx.app.getPreferences("gamePref");

}
