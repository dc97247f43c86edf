/*
 * Writes straight into GameInput's package-private fields, so a press stays set until
 * GameInput.update clears it. isBack is outside that reset, and nothing here clears it.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/**
 * Turns touches, clicks and keys into GameInput: Space jumps, X switches the coin type and Escape
 * goes back. The Android back key sets isBack, which the state that acts on it clears.
 */
public class GameInputProcessor extends InputAdapter {
	
	public static boolean isBack;
	
	public static boolean isBackPressed() { return isBack; }
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		GameInput.x = x;
		GameInput.y = y;
		GameInput.pressed = true;
		return true;
	}
	
	@Override
	public boolean keyDown(int k) {
		if(k == Keys.SPACE) GameInput.keys[0] = true;
		if(k == Keys.X) GameInput.keys[1] = true;
		if(k == Keys.ESCAPE) GameInput.keys[2] = true;
		if(k == Keys.BACK) isBack = true;
		return true;
	}

}
