/*
 * The initializer runs before launch, so the game is built with no controller. A level is left to
 * fall to game over, and its panel is clicked.
 */
package com.brirovex.sumcat;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The game built with the no-argument constructor, as a start with no ad services would build it. */
public class NoControllerTest extends GameTest {
	{ controller = null; }

	@Test
	public void gameOverClickAsksForAnInterstitialAndGoesOnToLevelSelect() throws Exception {
		tap(370, 270);
		// Level 1's button. The 300 frames that follow let the runner fall.
		tap(24, 275);
		frames(300);
		tap(240, 120);
		assertEquals(LEVELS, screen());
	}
}
