/*
 * Keeps the game and the test in lockstep with two semaphores. Game.render waits for a turn, draws
 * one frame, runs the queued calls and signals done, while frames(n) hands out n turns and waits
 * for each one. onFrame runs work on the game's thread, where the GL context lives, and tap, key
 * and pixel are built on it.
 */
package com.brirovex.sumcat;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.utils.AndroidController;
import com.brirovex.sumcat.utils.GameConstants;
import org.junit.After;
import org.junit.Before;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;

/**
 * Runs Sumcat in an LWJGL3 window on a thread of its own, one frame each time the test allows
 * one, as a newly started program with fresh preferences in a temporary folder. Input goes to
 * the processor that Sumcat installed; positions are in the game's 480x360 coordinates.
 */
public abstract class GameTest {
	/**
	 * Static, so every test in the run shares one folder; create empties it before each game.
	 */
	static final String PREFS = System.getProperty("java.io.tmpdir") + "/sumcat-test-" + System.nanoTime();
	static final int MENU = 0x1e3c78, HELP = 0x1e7846, LEVELS = 0x643c8c;

	protected Sumcat game;
	protected int interstitials;
	/** Frames drawn since the game started. */
	protected int frame;
	/**
	 * Both start at zero, so the game thread draws nothing until the test releases a turn.
	 */
	private final Semaphore turn = new Semaphore(0), done = new Semaphore(0);
	private final Queue<Runnable> afterFrame = new ConcurrentLinkedQueue<Runnable>();
	private volatile boolean stopping;
	private volatile Throwable failure;
	private Thread thread;

	/** Handed to the game; a test that sets it to null gets the no-argument constructor. */
	protected AndroidController controller = new AndroidController() {
		public void showAds(boolean show) {}
		public void showOrLoadInterstital() { interstitials++; }
		public void setTrackerScreenName(String screenName) {}
	};

	private class Game extends Sumcat {
		Game() {}
		Game(AndroidController controller) { super(controller); }

		@Override
		public void create() {
			// Preferences and these static flags outlive one game in the JVM, so they are reset
			// before the game starts.
			GameConstants.gamePrefs.clear();
			GameConstants.gamePrefs.flush();
			GameConstants.isMute = false;
			GameInputProcessor.isBack = false;
			// The window of the test before paused the game on closing, as windows do.
			resume();
			super.create();
		}

		@Override
		public void render() {
			// Once quit sets stopping, frames run without waiting, so the loop can reach its exit.
			if (!stopping) turn.acquireUninterruptibly();
			super.render();
			// Queued calls run after the draw and before done is released, so their results are
			// ready when frames returns.
			for (Runnable r; (r = afterFrame.poll()) != null; ) r.run();
			done.release();
		}
	}

	@Before
	public void launch() throws Exception {
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(960, 720);
		// No frame cap and no vsync, so the semaphores alone set the pace.
		config.setForegroundFPS(0);
		config.useVsync(false);
		config.setPreferencesConfig(PREFS, Files.FileType.Absolute);
		game = controller == null ? new Game() : new Game(controller);
		// The constructor returns only after exit, so it needs a thread of its own. Anything it
		// throws is kept in failure.
		thread = new Thread(() -> {
			try {
				new Lwjgl3Application(game, config);
			} catch (Throwable t) {
				failure = t;
			}
		});
		thread.start();
		// The first frame follows create, so the game is set up before the test body runs.
		frames(1);
	}

	@After
	public void quit() throws Exception {
		stopping = true;
		if (Gdx.app != null) Gdx.app.exit();
		// Many spare turns free render if it is already waiting, so the join can finish.
		turn.release(1000);
		thread.join(20000);
	}

	protected void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			turn.release();
			// If a frame is not done within 20 seconds, the test fails, with the game thread's
			// failure as the cause when there is one.
			if (!done.tryAcquire(20, TimeUnit.SECONDS)) throw new AssertionError("no frame drawn", failure);
			frame++;
		}
	}

	/** Runs the call on the game's thread after the next frame is drawn. */
	protected <T> T onFrame(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		afterFrame.add(task);
		frames(1);
		return task.get();
	}

	/** A touch at game point x, y, handed over between frames; two frames let a button act on it. */
	protected void tap(float x, float y) throws Exception {
		// Touches count y down from the top of the 720-pixel window, so game point (370, 270)
		// becomes (740, 180).
		onFrame(() -> Gdx.input.getInputProcessor().touchDown((int) (x * 2), (int) (720 - y * 2), 0, 0));
		frames(2);
	}

	protected void key(int keycode) throws Exception {
		onFrame(() -> Gdx.input.getInputProcessor().keyDown(keycode));
		frames(1);
	}

	/** The colour drawn at game point x, y in the next frame, as 0xRRGGBB. */
	protected int pixel(float x, float y) throws Exception {
		return onFrame(() -> {
			ByteBuffer b = BufferUtils.newByteBuffer(4);
			// glReadPixels counts y up from the bottom, as the game does, so only the scale of 2
			// is applied.
			Gdx.gl.glReadPixels((int) (x * 2), (int) (y * 2), 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, b);
			// Masking with 255 undoes the sign extension of each byte. Alpha is dropped, so bytes
			// 0x10, 0x20, 0x30 give 0x102030.
			return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
		});
	}

	protected int screen() throws Exception {
		return pixel(4, 180);
	}

	protected void assertQuits() throws Exception {
		thread.join(20000);
		assertFalse("the game still runs", thread.isAlive());
		if (failure != null) throw new AssertionError(failure);
	}
}
