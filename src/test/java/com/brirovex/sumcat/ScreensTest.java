/*
 * Presses each button at its place in game points and each back key. The colour that screen()
 * reads tells the screens apart.
 */
package com.brirovex.sumcat;

import com.badlogic.gdx.Input.Keys;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The menu, help and level-select screens and their buttons. */
public class ScreensTest extends GameTest {

	private float volume() throws Exception {
		return onFrame(() -> Sumcat.res.getMusic("music").getVolume());
	}

	@Test
	public void startsOnTheMenuWithTheMusicAtHalfVolume() throws Exception {
		assertEquals(MENU, screen());
		assertTrue(onFrame(() -> Sumcat.res.getMusic("music").isPlaying()));
		// 0.5 is the unmuted volume that mute returns to.
		assertEquals(0.5f, volume(), 0);
	}

	@Test
	public void playOpensLevelSelect() throws Exception {
		// The menu's Play button. Help is at (370, 220) and Exit at (370, 170).
		tap(370, 270);
		assertEquals(LEVELS, screen());
	}

	@Test
	public void helpOpensHelpWhosePlayOpensLevelSelect() throws Exception {
		tap(370, 220);
		assertEquals(HELP, screen());
		// Help's own Play button.
		tap(370, 80);
		assertEquals(LEVELS, screen());
	}

	@Test
	public void backReturnsFromHelpAndLevelSelectToTheMenu() throws Exception {
		// Escape and the Android back key must both lead back.
		for (int back : new int[] {Keys.ESCAPE, Keys.BACK}) {
			tap(370, 220);
			assertEquals(HELP, screen());
			key(back);
			assertEquals(MENU, screen());
			tap(370, 270);
			assertEquals(LEVELS, screen());
			key(back);
			assertEquals(MENU, screen());
		}
	}

	@Test
	public void escapeOnTheMenuQuits() throws Exception {
		key(Keys.ESCAPE);
		assertQuits();
	}

	@Test
	public void androidBackOnTheMenuQuits() throws Exception {
		key(Keys.BACK);
		assertQuits();
	}

	@Test
	public void exitButtonQuits() throws Exception {
		tap(370, 170);
		assertQuits();
	}

	@Test
	public void muteFlipsTheMusicOnTheMenuAndHelp() throws Exception {
		// The second round mutes and unmutes on the help screen that the first round opened.
		for (int i = 0; i < 2; i++) {
			tap(467, 347);
			assertEquals(0f, volume(), 0);
			tap(467, 347);
			assertEquals(0.5f, volume(), 0);
			tap(370, 220);
			assertEquals(HELP, screen());
		}
	}

	@Test
	public void lockedLevelDoesNothing() throws Exception {
		tap(370, 270);
		// Level 2 is still locked with fresh preferences.
		tap(72, 275);
		assertEquals(LEVELS, screen());
	}
}
