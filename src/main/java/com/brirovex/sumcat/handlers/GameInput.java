/*
 * Static flags that GameInputProcessor sets and states read during the frame, until update clears
 * them.
 */
package com.brirovex.sumcat.handlers;

/**
 * Input of the current frame, filled by GameInputProcessor. Keys: 0 jump, 1 switch coin type,
 * 2 back. Presses count until update() is called at the end of the frame.
 */
public class GameInput {
	
	/**
	 * Window coordinates of the last touch, as the processor received them.
	 */
	public static int x;
	public static int y;
	
	static boolean pressed;
	static boolean[] keys = new boolean[3];
	
	public static void update() {
		pressed = false;
		for(int i = 0; i < keys.length; i++) {
			keys[i] = false;
		}
	}
	
	public static boolean isPressed() { return pressed; }
	
	public static boolean isPressed(int i) { return keys[i]; }

}
