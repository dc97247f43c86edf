/*
 * Builds an LWJGL3 window configuration and passes it to the application with a Sumcat that is
 * given a DesktopController. The application then runs the game loop.
 */
package com.brirovex.sumcat.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.utils.GameConstants;

/**
 * Starts the game in a desktop window. Only GameConstants' constants are read here: the class is
 * not loaded before the application has started.
 */
public class DesktopLauncher {
	
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GameConstants.TITLE);
		// The window is the V_WIDTH by V_HEIGHT game area multiplied by SCALE on each side.
		config.setWindowedMode(GameConstants.V_WIDTH * GameConstants.SCALE, GameConstants.V_HEIGHT * GameConstants.SCALE);
		// Play steps the world by GameConstants.STEP each frame, so frames come at that rate.
		config.setForegroundFPS(60);
		// The Lwjgl3Application constructor runs the loop itself and returns only after the
		// application exits.
		new Lwjgl3Application(new Sumcat(new DesktopController()), config);
	}

}
