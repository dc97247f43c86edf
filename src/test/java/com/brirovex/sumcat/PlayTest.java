/*
 * Times key presses in frames counted from the tap that opens a level. It reads the results from
 * the coin total, the saved preferences and probe pixels.
 */
package com.brirovex.sumcat;

import com.badlogic.gdx.Input.Keys;
import com.brirovex.sumcat.states.Play;
import com.brirovex.sumcat.utils.GameConstants;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Levels played from level select. Every map has the same layout: a bronze coin, a silver one,
 * six gold ones, a gap, six more gold ones, then the end.
 */
public class PlayTest extends GameTest {
	/**
	 * Mid backgrounds in level order, repeating every four levels.
	 */
	static final int[] MID = {0x5a8c3c, 0x8c6e3c, 0x3c6e8c, 0x8c3c5a};
	static final int RUN = 0xf0a030, JUMP = 0xf0f030;
	static final int COMPLETE = 0x3cb43c, OVER = 0xb4b43c, GAME_OVER = 0xb43c3c;

	private int start;

	private void openLevel(int n) throws Exception {
		if (screen() == MENU) tap(370, 270);
		// Buttons stand ten to a row, 48 apart from (24, 275), with each row 48 lower. Level 12 is
		// at (72, 227).
		tap(24 + 48 * ((n - 1) % 10), 275 - 48 * ((n - 1) / 10));
		start = frame;
	}

	/** Runs until the given frame after the level opened. */
	private void until(int f) throws Exception {
		// Runs nothing if that frame has already passed, since frames loops zero times for a
		// negative count.
		frames(start + f - frame);
	}

	/** Plays level 1 to its end, switching the coin kind at the given frames and jumping the gap. */
	private void playLevel(int... switchAt) throws Exception {
		openLevel(1);
		for (int f : switchAt) {
			until(f);
			key(Keys.X);
		}
		// Frame 185 puts the jump before the gap, and by frame 520 the end has been reached.
		until(185);
		key(Keys.SPACE);
		until(520);
	}

	private int panel() throws Exception {
		return pixel(240, 120);
	}

	private int prefs(String key) {
		return GameConstants.gamePrefs.getInteger(key);
	}

	@Test
	public void openLevelStartsItsMapWithTheRunnerMovingRightUnderTheCamera() throws Exception {
		openLevel(1);
		assertEquals(MID[0], screen());
		until(40);
		// By frame 40 the bronze coin has been taken with the starting kind.
		assertEquals(50, GameConstants.collectedCoins);
		until(150);
		assertEquals(RUN, pixel(180, 100));
	}

	@Test
	public void levelNumberSelectsTheMidBackground() throws Exception {
		GameConstants.gamePrefs.putInteger("LevelsPlayed", 8);
		tap(370, 270);
		for (int n = 1; n <= 8; n++) {
			openLevel(n);
			assertEquals(MID[(n - 1) % 4], screen());
			key(Keys.ESCAPE);
		}
	}

	@Test
	public void jumpsOnlyWhileTheFootTouchesGround() throws Exception {
		openLevel(1);
		until(5);
		// This press, at frame 5, comes before the foot lands, so the probe still shows background
		// at frame 35.
		key(Keys.SPACE);
		until(35);
		assertTrue(Play.gcl.playerCanJump());
		assertEquals(MID[0], pixel(180, 170));
		key(Keys.SPACE);
		until(55);
		assertEquals(JUMP, pixel(180, 170));
	}

	@Test
	public void collectsOnlyCoinsOfTheSelectedKindCyclingBronzeSilverGold() throws Exception {
		openLevel(1);
		// One press turns bronze into silver, so the bronze is missed by frame 50 and the silver
		// gives 100 by frame 85. Two more presses pass through gold to bronze, so the gold coins
		// add nothing.
		key(Keys.X);
		until(50);
		assertEquals(0, GameConstants.collectedCoins);
		until(85);
		assertEquals(100, GameConstants.collectedCoins);
		key(Keys.X);
		key(Keys.X);
		until(160);
		assertEquals(100, GameConstants.collectedCoins);
	}

	@Test
	public void fallShowsGameOverWhoseClickOnEitherHalfReturnsToLevelSelectWithAnInterstitial() throws Exception {
		// A click on the lower half, then on the upper half.
		for (int y : new int[] {120, 240}) {
			openLevel(1);
			until(300);
			assertEquals(GAME_OVER, panel());
			tap(240, y);
			assertEquals(LEVELS, screen());
		}
		assertEquals(2, interstitials);
	}

	@Test
	public void passSavesTheTotalAndOpensTheNextLevel() throws Exception {
		playLevel(45, 80);
		// 2550 takes in all fourteen coins of the level.
		assertEquals(2550, GameConstants.collectedCoins);
		assertEquals(COMPLETE, panel());
		assertEquals(50, prefs("TotalCoins"));
		tap(240, 120);
		assertEquals(LEVELS, screen());
		assertEquals(1, interstitials);
		openLevel(2);
		assertEquals(MID[1], screen());
	}

	@Test
	public void runWithTooFewPointsShowsLevelOverAndUnlocksNothing() throws Exception {
		playLevel(45, 80);
		tap(240, 120);
		// Switching at frames 10, 45 and 80 always leaves the kind one step past the next coin, so
		// nothing is collected.
		playLevel(10, 45, 80);
		assertEquals(0, GameConstants.collectedCoins);
		assertEquals(OVER, panel());
		tap(240, 120);
		assertEquals(LEVELS, screen());
		assertEquals(2, prefs("LevelsPlayed"));
	}

	@Test
	public void passOfALevelBelowTheHighestReachedUnlocksNothing() throws Exception {
		GameConstants.gamePrefs.putInteger("LevelsPlayed", 3);
		playLevel(45, 80);
		tap(240, 120);
		assertEquals(3, prefs("LevelsPlayed"));
	}

	@Test
	public void lockedLevelTouchedBeforeAnOpenOneLeavesThePlayedLevelAlone() throws Exception {
		GameConstants.gamePrefs.putInteger("LevelsPlayed", 2);
		tap(370, 270);
		// Level 5's button, which is locked here.
		tap(216, 275);
		playLevel(45, 80);
		assertEquals(1, GameConstants.levelPlayed);
		tap(240, 120);
		assertEquals(2, prefs("LevelsPlayed"));
	}

	@Test
	public void backMuteAndPauseWorkInPlay() throws Exception {
		for (int back : new int[] {Keys.ESCAPE, Keys.BACK}) {
			openLevel(1);
			key(back);
			assertEquals(LEVELS, screen());
		}
		openLevel(1);
		// The mute button at the top right.
		tap(467, 347);
		assertEquals(0f, (float) onFrame(() -> Sumcat.res.getMusic("music").getVolume()), 0);
		onFrame(() -> { game.pause(); return null; });
		// Paused just after opening, the level has not moved by frame 100. Forty frames after
		// resuming, the first coin is taken, as at frame 40 without a pause.
		until(100);
		assertEquals(0, GameConstants.collectedCoins);
		onFrame(() -> { game.resume(); return null; });
		until(140);
		assertEquals(50, GameConstants.collectedCoins);
	}
}
