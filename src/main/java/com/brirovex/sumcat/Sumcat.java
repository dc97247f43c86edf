/*
 * Boots the game. create loads each named texture, sound and music track into the shared static
 * GameContent, then builds the batch, both cameras, the state manager and the font, and starts the
 * music. Each render frame advances the GameStateManager unless the game is paused, draws it,
 * updates GameInput and passes ad requests to the AndroidController. res and gameFont are static
 * so that entities can read them, which means create must run before any state or entity touches
 * them.
 */
package com.brirovex.sumcat;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.brirovex.sumcat.handlers.GameContent;
import com.brirovex.sumcat.handlers.GameInput;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.handlers.GameStateManager;
import com.brirovex.sumcat.utils.AndroidController;
import com.brirovex.sumcat.utils.GameConstants;

public class Sumcat extends ApplicationAdapter {
	private GameStateManager gsm;
	private SpriteBatch sb;
	private OrthographicCamera cam;
	private OrthographicCamera hudCam;
	/**
	 * Set by pause and cleared by resume. While it is true, render still draws each frame but
	 * skips the update step.
	 */
	private static boolean gamePaused = false;

	public static GameContent res;
	private AndroidController controller;
	public static BitmapFont gameFont;

	public Sumcat() {
	}

	/**
	 * Takes the platform bridge that render uses for ad and tracker calls.
	 */
	public Sumcat(AndroidController controller) {
		this.controller = controller;
	}

	@Override
	public void create () {
		Gdx.input.setInputProcessor(new GameInputProcessor());
		res = new GameContent();
		res.loadTexture("menu_bg.png", "menu");
		res.loadTexture("help_bg.png", "help_bg");
		res.loadTexture("ply.png", "play");
		res.loadTexture("hlp.png", "help");
		res.loadTexture("sre.png", "share");

		res.loadTexture("bg/bg.png", "gameBackground");
		res.loadTexture("bg/bgmid0.png", "gameBackgroundMid0");
		res.loadTexture("bg/bgmid1.png", "gameBackgroundMid1");
		res.loadTexture("bg/bgmid2.png", "gameBackgroundMid2");
		res.loadTexture("bg/bgmid3.png", "gameBackgroundMid3");
		res.loadTexture("bg/levelBg.png", "levelBackground");

		res.loadTexture("run.png", "run");
		res.loadTexture("jump.png", "jmp");
		res.loadTexture("idle.png", "idle");
		res.loadTexture("bronze.png", "bronze");
		res.loadTexture("silver.png", "silver");
		res.loadTexture("gold.png", "gold");
		res.loadTexture("level.png", "level");
		res.loadTexture("levels.png", "levels");
		res.loadTexture("level_over.png", "level_over");
		res.loadTexture("game_over.png", "game_over");

		res.loadSound("sfx/jump.wav", "jump");
		res.loadSound("sfx/cat.wav", "coin");
		res.loadSound("sfx/click.wav", "click");
		res.loadMusic("music/music.ogg", "music");
		// The music loops at half volume and is started here, so it plays from launch onward.
		res.getMusic("music").setLooping(true);
		res.getMusic("music").setVolume(0.5f);
		res.getMusic("music").play();
		res.loadTexture("hud.png", "hud");
		res.loadTexture("audio.png", "audio");
		res.loadTexture("gameContollers.png", "controls");
		sb = new SpriteBatch();

		cam = new OrthographicCamera();
		// Both cameras cover the same V_WIDTH by V_HEIGHT virtual area, and passing false makes y
		// increase upward. Keeping a separate HUD camera lets it stay fixed while cam is moved.
		cam.setToOrtho(false, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);

		hudCam = new OrthographicCamera();
		hudCam.setToOrtho(false, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);

		// The manager is built after every asset is in res, so any state that reads Sumcat.res
		// while it is being built finds those assets.
		gsm = new GameStateManager(this);

		FreeTypeFontGenerator fontTtf = new FreeTypeFontGenerator(Gdx.files.internal("font/hack.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter param = new FreeTypeFontGenerator.FreeTypeFontParameter();
		param.size = 14;
		// Only these glyphs are rasterised into the font, so text drawn with gameFont is limited
		// to this set.
		param.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789:-.!'()>?";
		gameFont = fontTtf.generateFont(param);
		// The generated BitmapFont holds its own textures, so the generator is freed as soon as
		// the font exists.
		fontTtf.dispose();

		// Stops the Android back key from closing the app by default, so the game's input handling
		// can react to it instead.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render () {
		// The update uses the real frame time. While paused, the state is frozen but still drawn.
		if (!gamePaused) gsm.update(Gdx.graphics.getDeltaTime());
		gsm.render();
		// Runs after the states have updated and rendered for this frame.
		GameInput.update();
		
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			controller.showAds(GameConstants.showAd);
			controller.setTrackerScreenName("Menu Screen");
		}

		// The flag is cleared after one request, so each time it is set, a single interstitial is
		// shown or loaded.
		if (GameConstants.showInterAds) {
			if (controller != null) controller.showOrLoadInterstital();
			GameConstants.showInterAds = false;
		}
	}

	@Override
	public void pause() {
		gamePaused = true;
	}

	@Override
	public void resume() {
		gamePaused = false;
	}

	@Override
	public void dispose() {
		// Frees everything loaded into res during create, then the font and the batch.
		res.removeAll();
		gameFont.dispose();
		sb.dispose();
	}

	public SpriteBatch getSpriteBatch() { return sb; }
	public OrthographicCamera getCamera() { return cam; }
	public OrthographicCamera getHudCam() { return hudCam; }
}
