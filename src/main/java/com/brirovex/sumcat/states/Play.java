/*
 * Runs one playable level: the constructor builds a Box2D world with a contact listener, loads the
 * Tiled map for cur_level, and turns its ground tiles and coin layers into static bodies beside a
 * dynamic player body. Each update reads input, steps the world, then drains the bodies the
 * contact listener queued, removing those coins and crediting the player. It also checks for a
 * fall below y 0 or for reaching the map's right end. render draws backgrounds and HUD in hudCam
 * space and the tiles and entities with a camera that follows the player. It shows an overlay when
 * update has raised the static isPlayerDead or GameConstants.isComplete flag, and clears that flag
 * after drawing.
 */
package com.brirovex.sumcat.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.entities.BronzeCoin;
import com.brirovex.sumcat.entities.GoldCoin;
import com.brirovex.sumcat.entities.HUD;
import com.brirovex.sumcat.entities.Player;
import com.brirovex.sumcat.entities.SilverCoin;
import com.brirovex.sumcat.handlers.BoundedCamera;
import com.brirovex.sumcat.handlers.ButtonController;
import com.brirovex.sumcat.handlers.GameBackgroundMid;
import com.brirovex.sumcat.handlers.GameContactListener;
import com.brirovex.sumcat.handlers.GameInput;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.handlers.GameOver;
import com.brirovex.sumcat.handlers.GameStateManager;
import com.brirovex.sumcat.handlers.LevelComplete;
import com.brirovex.sumcat.handlers.LevelOver;
import com.brirovex.sumcat.handlers.MuteButton;
import com.brirovex.sumcat.utils.GameConstants;

public class Play extends GameState {

	// level
	private int mapWidth = 0;
	private int mapHeight = 0;
	/**
	 * Scratch reference reused for each texture the constructor loads; it holds only the last one
	 * fetched.
	 */
	Texture tex = null;
	
	// box2d
	private World world;
	private Box2DDebugRenderer b2dr;
	
	// contact listener
	public static GameContactListener gcl;
	
	// tiles
	private TiledMap map;
	private OrthogonalTiledMapRenderer tmr;
	
	// backgrounds
	private GameBackgroundMid gameBackground;
	private GameBackgroundMid gameBackgroundMid;
	
	// entities
	private Player player;
	private Array<GoldCoin> goldCoins;
	private Array<SilverCoin> silverCoins;
	private Array<BronzeCoin> bronzeCoins;
	
	// hud
	private HUD hud;
	
	// overlays
	private ButtonController buttonController;
	private MuteButton muteButton;
	private GameOver gameOver;
	private LevelComplete levelComplete;
	private LevelOver levelOver;

	private OrthographicCamera b2dCam;
	
	// Game States
	public static boolean isPlayerDead = false;
	/**
	 * Selects both the map file path and the mid background, so it must be set before a Play is
	 * constructed.
	 */
	public static int cur_level = 1;
	
	public Play(GameStateManager gsm) {
		super(gsm);
		
		// set up box2d stuff
		world = new World(new Vector2(0, -9.81f), false);
		gcl = new GameContactListener();
		world.setContactListener(gcl);
		b2dr = new Box2DDebugRenderer();
		GameConstants.showAd = false;
		
		// create player
		createPlayer();

		// create tiles
		map = new TmxMapLoader().load("maps/" + cur_level + "/world_" + cur_level + ".tmx");
		tmr = new OrthogonalTiledMapRenderer(map);

		// calculate map width and height
		int cols = map.getProperties().get("width", Integer.class);
		// For example, 100 columns of 32-pixel tiles give mapWidth 3200.
		mapWidth = map.getProperties().get("tilewidth", Integer.class) * cols;
		int rows = map.getProperties().get("height", Integer.class);
		mapHeight = map.getProperties().get("tileheight", Integer.class) * rows;

		// create ground
		createGround();
	
		createGoldCoins();
		createSilverCoins();
		createBronzeCoins();
		
		// Background
		tex = Sumcat.res.getTexture("gameBackground");
		gameBackground = new GameBackgroundMid(new TextureRegion(tex), cam, 0.1f);
		gameBackground.setVector(0, 0);
		
		// Mid Background
		if (cur_level == 1 || cur_level % 4 == 1) {
			tex = Sumcat.res.getTexture("gameBackgroundMid0");
		}
		else if (cur_level == 2 || ((cur_level % 2 == 0) && cur_level % 4 != 0)) {
			tex = Sumcat.res.getTexture("gameBackgroundMid1");
		}
		else if (cur_level == 3 || (cur_level - 3) % 4 == 0) {
			tex = Sumcat.res.getTexture("gameBackgroundMid2");
		}
		else if (cur_level == 4 || (cur_level % 4) == 0) {
			tex = Sumcat.res.getTexture("gameBackgroundMid3");
		}
		gameBackgroundMid = new GameBackgroundMid(new TextureRegion(tex), cam, 0.3f);
		gameBackgroundMid.setVector(0, 0);

		// create Options
		hud = new HUD(player);
		buttonController = new ButtonController(player);
		
		tex = Sumcat.res.getTexture("audio");
		// Uses the top-left 32x32 region of the audio texture, placed at 467,347 in hudCam
		// coordinates.
		muteButton = new MuteButton(new TextureRegion(tex, 0, 0, 32, 32), 467, 347, hudCam);
		
		tex = Sumcat.res.getTexture("game_over");
		gameOver = new GameOver(new TextureRegion(tex, 0, 0, 240, 188), 240, 180, hudCam);

		tex = Sumcat.res.getTexture("level");
		levelComplete = new LevelComplete(new TextureRegion(tex, 0, 0, 240, 173), 240, 180, hudCam);
		
		tex = Sumcat.res.getTexture("level_over");
		levelOver = new LevelOver(new TextureRegion(tex, 0, 0, 240, 173), 240, 180, hudCam);
		
		b2dCam = new BoundedCamera();
		// This viewport is given in Box2D units, not pixels.
		b2dCam.setToOrtho(false, 4.8f, 3.6f);
		
		GameConstants.totalCoins = GameConstants.gamePrefs.getInteger("TotalCoins");
		// Reset to zero at each level start; update and render compare it against the 2500
		// threshold that separates a passed level from a failed one.
		GameConstants.collectedCoins = 0;
	}

	private void createGoldCoins() {

		goldCoins = new Array<GoldCoin>();
		
		MapLayer layer = map.getLayers().get("gold");

		// With no gold layer the array stays empty, so the update and render loops over goldCoins
		// simply do nothing.
		if (layer == null)
			return;

		for (MapObject mo : layer.getObjects()) {
			
			// Every object in the layer must be an EllipseMapObject or the cast throws; the
			// 10-pixel offset shifts the ellipse's corner toward its centre before dividing by PPM
			// converts it to metres.
			float x = ((EllipseMapObject) mo).getEllipse().x + 10;
			float y = ((EllipseMapObject) mo).getEllipse().y + 10;
			
			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			bdef.position.set(x / GameConstants.PPM, y / GameConstants.PPM);

			bdef.type = BodyDef.BodyType.StaticBody;
			Body body = world.createBody(bdef);

			CircleShape shape = new CircleShape();
			shape.setRadius(0.1f);
			
			fdef.shape = shape;
			fdef.isSensor = true;
			fdef.filter.categoryBits = GameConstants.BIT_GOLD;
			// Category BIT_GOLD and mask BIT_PLAYER mean this sensor registers with the player's
			// collect sensor only while switchCoinType has set that sensor's mask to BIT_GOLD.
			fdef.filter.maskBits = GameConstants.BIT_PLAYER;
			body.createFixture(fdef).setUserData("gold");

			GoldCoin coinGold = new GoldCoin(body);
			body.setUserData(coinGold);
			goldCoins.add(coinGold);
			// Disposing right after createFixture works because the fixture keeps its own copy of
			// the shape.
			shape.dispose();
		}
	}
	
	private void createSilverCoins() {
		
		silverCoins = new Array<SilverCoin>();
		
		// This method and createBronzeCoins have no null check, so the map must contain this layer
		// or the loop throws.
		MapLayer layer = map.getLayers().get("silver");

		for (MapObject mo : layer.getObjects()) {
			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();

			bdef.type = BodyDef.BodyType.StaticBody;

			float x = ((EllipseMapObject) mo).getEllipse().x + 10;
			float y = ((EllipseMapObject) mo).getEllipse().y + 10;
			bdef.position.set(x / GameConstants.PPM, y / GameConstants.PPM);

			Body body = world.createBody(bdef);

			CircleShape shape = new CircleShape();
			shape.setRadius(0.1f);
			
			fdef.shape = shape;
			fdef.isSensor = true;
			fdef.filter.categoryBits = GameConstants.BIT_SILVER;
			fdef.filter.maskBits = GameConstants.BIT_PLAYER;
			body.createFixture(fdef).setUserData("silver");

			SilverCoin coinSilver = new SilverCoin(body);
			// update finds this body by the text of this user object's toString, so that text must
			// keep containing "Silver".
			body.setUserData(coinSilver);
			silverCoins.add(coinSilver);
			shape.dispose();
		}
	}
	
	private void createBronzeCoins() {

		bronzeCoins = new Array<BronzeCoin>();
		
		MapLayer layer = map.getLayers().get("bronze");

		for (MapObject mo : layer.getObjects()) {
			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();

			bdef.type = BodyDef.BodyType.StaticBody;

			float x = ((EllipseMapObject) mo).getEllipse().x + 10;
			float y = ((EllipseMapObject) mo).getEllipse().y + 10;
			bdef.position.set(x / GameConstants.PPM, y / GameConstants.PPM);

			Body body = world.createBody(bdef);

			CircleShape shape = new CircleShape();
			shape.setRadius(0.1f);
			
			fdef.shape = shape;
			fdef.isSensor = true;
			fdef.filter.categoryBits = GameConstants.BIT_BRONZE;
			fdef.filter.maskBits = GameConstants.BIT_PLAYER;
			body.createFixture(fdef).setUserData("bronze");

			BronzeCoin coinBronze = new BronzeCoin(body);
			body.setUserData(coinBronze);
			bronzeCoins.add(coinBronze);
			shape.dispose();
		}
	}
	
	int tileSize;
	
	private void createGround() {
		
		TiledMapTileLayer layer = (TiledMapTileLayer) map.getLayers().get("ground");
		
		// Cells are assumed square; this width sizes both the body position and the edge vertices.
		tileSize = (int) layer.getTileWidth();
				
		for (int row = 0; row < layer.getHeight(); row++) {
			for (int col = 0; col < layer.getWidth(); col++) {
				
				TiledMapTileLayer.Cell cell = layer.getCell(col, row);
				
				if (cell == null) continue;
				if (cell.getTile() == null) continue;
				
				BodyDef bdef = new BodyDef();
				bdef.type = BodyDef.BodyType.StaticBody;
				// Centres the body on its cell; with 32-pixel tiles, column 3 sits at 3.5 * 32 =
				// 112 pixels before dividing by PPM.
				bdef.position.set((col + 0.5f) * tileSize / GameConstants.PPM, (row + 0.5f) * tileSize / GameConstants.PPM);
				
				ChainShape cs = new ChainShape();
				Vector2[] v = new Vector2[4];
				v[0] = new Vector2(-tileSize / 2 / GameConstants.PPM, -tileSize / 2 / GameConstants.PPM);
				v[1] = new Vector2(-tileSize / 2 / GameConstants.PPM, tileSize / 2 / GameConstants.PPM);
				v[2] = new Vector2(tileSize / 2 / GameConstants.PPM, tileSize / 2 / GameConstants.PPM);
				v[3] = new Vector2(tileSize / 2 / GameConstants.PPM, -tileSize / 2 / GameConstants.PPM);
				// createChain with these four vertices builds three edges (left, top, right)
				// around the cell, not a closed loop.
				cs.createChain(v);
				
				FixtureDef fdef = new FixtureDef();
				fdef.density = 1.0f;
				// Zero friction lets the player slide along the ground at the velocity it was
				// given at creation.
				fdef.friction = 0.0f;
			    fdef.shape = cs;
				fdef.filter.categoryBits = GameConstants.BIT_GROUND;
				fdef.filter.maskBits = GameConstants.BIT_PLAYER;
				
				world.createBody(bdef).createFixture(fdef).setUserData("ground");
				
				cs.dispose();
				
			}
		}
	}

	private void createPlayer() {

		BodyDef bdef = new BodyDef();
		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		
		// Starts at 1.45,1.8 metres moving right at 1.3; fixedRotation keeps the box upright on
		// tile edges.
		bdef.position.set(1.45f, 1.8f);
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.linearVelocity.set(1.3f, 0.0f);
		bdef.fixedRotation = true;
		Body b2dBody = world.createBody(bdef);

		// player body
		shape.setAsBox(0.2f, 0.46f);
		fdef.shape = shape;
		fdef.density = 1.0f;
		fdef.friction = 0.0f;
		fdef.filter.categoryBits = GameConstants.BIT_PLAYER;
		fdef.filter.maskBits = GameConstants.BIT_GROUND;
		// Fixture order matters: 0 is this body box, 1 is the collect sensor and 2 is the foot.
		// switchCoinType reads index 1.
		b2dBody.createFixture(fdef);
		shape.dispose();
		
		// collision/collect body
		CircleShape cSshape = new CircleShape();
		cSshape.setRadius(0.32f);
		cSshape.setPosition(new Vector2(0.01f, -0.05f));
		fdef.shape = cSshape;
		// fdef is reused, so density and friction carry over, and isSensor stays true for the foot
		// fixture below.
		fdef.isSensor = true;
		fdef.filter.categoryBits = GameConstants.BIT_PLAYER;
		// Starts collecting bronze only. switchCoinType changes this mask.
		fdef.filter.maskBits = GameConstants.BIT_BRONZE;
		b2dBody.createFixture(fdef).setUserData("body");

		// foot
		PolygonShape footShape = new PolygonShape();
		// Centred 0.42 below the body and 0.05 tall in half-height, the foot spans -0.47 to -0.37,
		// reaching 0.01 below the body box's bottom at -0.46.
		footShape.setAsBox(0.18f, 0.05f, new Vector2(0, -0.42f), 0);
		fdef.shape = footShape;
		fdef.isSensor = true;
		fdef.filter.categoryBits = GameConstants.BIT_PLAYER;
		fdef.filter.maskBits = GameConstants.BIT_GROUND;
		b2dBody.createFixture(fdef).setUserData("foot");
		
		player = new Player(b2dBody);
		b2dBody.setUserData(player);
		
		footShape.dispose();
		cSshape.dispose();
	}

	// cycles the collect sensor between bronze (4), silver (8) and gold (16) coins
	private void switchCoinType() {
		// The filter is read from fixture 1, the collect sensor; writing it back through
		// setFilterData is what applies the new mask. Any mask other than the three coin bits is
		// left unchanged.
		Filter f = player.getBody().getFixtureList().get(1).getFilterData();
		short cc = f.maskBits;
		if (cc == GameConstants.BIT_BRONZE) {
			cc = GameConstants.BIT_SILVER;
		} else if (cc == GameConstants.BIT_SILVER) {
			cc = GameConstants.BIT_GOLD;
		} else if (cc == GameConstants.BIT_GOLD) {
			cc = GameConstants.BIT_BRONZE;
		}
		f.maskBits = cc;
		player.getBody().getFixtureList().get(1).setFilterData(f);
	}

	private void playerJump() {
		// A jump needs ground contact as reported by the listener and a non-idle player, and
		// update marks the player idle at the finish line. The 190 upward force is applied for the
		// next world step only.
		if (gcl.playerCanJump() && (!player.getPlayerIdle())) {
			player.getBody().applyForceToCenter(0, 190, true);
			if (!GameConstants.isMute)
				Sumcat.res.getSound("jump").play();
		}
	}

	@Override
	public void handleInput() {
		// Keys 0, 1 and 2 map to jump, coin switch and return to the level screen.
		if (GameInput.isPressed(0)) {
			playerJump();
			player.setJump(true);
		}
		if (GameInput.isPressed(1)) {
			switchCoinType();
		}
		
		if (GameInput.isPressed(2)) {
			gsm.setState(GameStateManager.LEVEL);
		}
		
		if (GameInputProcessor.isBackPressed()) {
			gsm.setState(GameStateManager.LEVEL);
			GameInputProcessor.isBack = false;
		}
		
		if(GameInput.isPressed()) {
			// Only taps beyond half the screen height count: the right half jumps and the left
			// half switches coin type. A tap exactly on the vertical midline does neither.
			if(GameInput.x > Gdx.graphics.getWidth()/2 && GameInput.y > Gdx.graphics.getHeight()/2) {
				//Handle right side taps
				playerJump();
				player.setJump(true);
			}
			else if(GameInput.x < Gdx.graphics.getWidth()/2 && GameInput.y > Gdx.graphics.getHeight()/2) {
				//Handle Left side taps
				switchCoinType();
			}
		}
		
		if (muteButton.isClicked()) {
		}
		
		// Leaving after death raises the ad flags, returns to the level screen and clears
		// isPlayerDead.
		if (gameOver.isClicked()) {
			//Level Failed
			GameConstants.showAd = GameConstants.showInterAds = true;
			gsm.setState(GameStateManager.LEVEL);
			if (!GameConstants.isMute)
				Sumcat.res.getSound("click").play();
			isPlayerDead = false;
		}
		
		if (levelComplete.isClicked()) {
			//Level Passed
			if(GameConstants.collectedCoins >= 2500 && GameConstants.levelPlayed >= GameConstants.levelsPlayed) {
				GameConstants.gamePrefs.putInteger("LevelsPlayed", GameConstants.levelsPlayed+1);
				GameConstants.gamePrefs.flush();
			}
			GameConstants.isComplete = false;
			GameConstants.showAd = GameConstants.showInterAds = true;
			gsm.setState(GameStateManager.LEVEL);
			if (!GameConstants.isMute)
				Sumcat.res.getSound("click").play();
		}
		if (levelOver.isClicked()) {
			//Level Failed
			GameConstants.isComplete = false;
			GameConstants.showAd = GameConstants.showInterAds = true;
			gsm.setState(GameStateManager.LEVEL);
			if (!GameConstants.isMute)
				Sumcat.res.getSound("click").play();
		}
	}

	long cid, jid;
	@Override
	public void update(float dt) {

		// Input is handled before the step, so a jump force takes effect in this frame's step.
		// showAd is then cleared so that only render raises it, and only when an overlay is drawn.
		handleInput();
		GameConstants.showAd = false;
		world.step(GameConstants.STEP, 6, 2);

		gameBackground.update(dt);
		gameBackgroundMid.update(dt);
		
		// check collect sensors
		Array<Body> bodies = gcl.getBodies();
		for (int i = 0; i < bodies.size; i++) {
			Body b = bodies.get(i);
			String str = b.getUserData().toString();
			
			if (str.contains("Bronze")) {
				if (!GameConstants.isMute)
					Sumcat.res.getSound("coin").play();
				bronzeCoins.removeValue((BronzeCoin)b.getUserData(), true);
				// Bronze, silver and gold are worth 50, 100 and 200 coins.
				player.collectCoins(50);
				world.destroyBody(b);
			}
			if (str.contains("Silver")) {
				if (!GameConstants.isMute)
					Sumcat.res.getSound("coin").play();
				silverCoins.removeValue((SilverCoin)b.getUserData(), true);
				player.collectCoins(100);
				world.destroyBody(b);
			}
			if (str.contains("Gold")) {
				if (!GameConstants.isMute)
					Sumcat.res.getSound("coin").play();
				goldCoins.removeValue((GoldCoin)b.getUserData(), true);
				player.collectCoins(200);
				world.destroyBody(b);
			}			
		}
		// Clearing the list stops a destroyed body from being handled again next frame.
		bodies.clear();

		// check jumping animation
		if (player.getBody().getLinearVelocity().y > 0 
				|| (player.getBody().getLinearVelocity().y < 0 
					&& !player.canJump())){
			player.jumping();
		}
		else
			player.setJump(false);		
		
		if (!isPlayerDead) player.update(dt);
		
		for (int i = 0; i < bronzeCoins.size; i++) {
			bronzeCoins.get(i).update(dt);
		}
		for (int i = 0; i < silverCoins.size; i++) {
			silverCoins.get(i).update(dt);
		}
		for (int i = 0; i < goldCoins.size; i++) {
			goldCoins.get(i).update(dt);
		}
		
		muteButton.update(dt);
		// Music volume is reapplied every frame, so a mute toggle takes effect on the next update.
		if (GameConstants.isMute)
			Sumcat.res.getMusic("music").setVolume(0);
		if (!GameConstants.isMute)
			Sumcat.res.getMusic("music").setVolume(0.5f);					
		// Below y 0 metres the player is stopped and the game-over overlay is updated every frame
		// it stays there.
		if (player.getBody().getPosition().y < 0) {
			isPlayerDead = true;
			gameOver.update(dt);
			player.getBody().setLinearVelocity(0, 0);
		}
		// The finish line sits 90 pixels before the map's right edge; with mapWidth 3200 that is
		// 3110 pixels divided by PPM. Both branches stop and idle the player and set isComplete
		// every frame past the line; the 2500 threshold picks which overlay is updated.
		if((player.getBody().getPosition().x) >= ((mapWidth-90)/GameConstants.PPM)) {
			if(GameConstants.collectedCoins >= 2500) {
				player.getBody().setLinearVelocity(0, 0);
				player.setPlayerIdle(true);
				GameConstants.isComplete = true;
				
				player.setIdle();
				
				levelComplete.update(dt);
			}
			if(GameConstants.collectedCoins < 2500) {
				player.getBody().setLinearVelocity(0, 0);
				player.setPlayerIdle(true);
				GameConstants.isComplete = true;
				
				player.setIdle();
				
				levelOver.update(dt);
			}	
		}
	}

	@Override
	public void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The backgrounds are drawn with hudCam so they stay fixed to the screen and scroll only
		// through their own update.
		sb.setProjectionMatrix(hudCam.combined);

		gameBackground.render(sb);
		gameBackgroundMid.render(sb);
		
		// The camera sits 96 pixels ahead of the player with its y fixed at 180, then is clamped
		// so its right edge never passes mapWidth; for example, a 480-wide view on a 3200-pixel
		// map stops at x 2960.
		cam.position.set(player.getPosition().x * GameConstants.PPM + 96.0f, 180.0f, 0);
		if (cam.position.x + cam.viewportWidth / 2 > mapWidth) {
			cam.position.x = mapWidth - cam.viewportWidth / 2;
		}

		cam.update();
		
		tmr.setView(cam);
		tmr.render();

		// Entities are drawn in world pixel space, and the projection switches back to hudCam
		// below for the HUD and overlays.
		sb.setProjectionMatrix(cam.combined);
		player.render(sb);

		for (int i = 0; i < bronzeCoins.size; i++) {
			bronzeCoins.get(i).render(sb);
		}
		for (int i = 0; i < silverCoins.size; i++) {
			silverCoins.get(i).render(sb);
		}
		for (int i = 0; i < goldCoins.size; i++) {
			goldCoins.get(i).render(sb);
		}
		
		sb.setProjectionMatrix(hudCam.combined);
		hud.render(sb);
		buttonController.render(sb);
		muteButton.render(sb);
		
		// Each overlay flag is cleared once drawn, so an overlay stays up only while update keeps
		// setting its flag.
		if (GameConstants.isComplete && GameConstants.collectedCoins >= 2500){
			GameConstants.showAd = true;
			levelComplete.render(sb);
			GameConstants.isComplete = false;
		}
		if (GameConstants.isComplete && GameConstants.collectedCoins < 2500){
			GameConstants.showAd = true;
			levelOver.render(sb);
			GameConstants.isComplete = false;
		}
		if (isPlayerDead) {
			GameConstants.showAd = true;
			gameOver.render(sb);
			isPlayerDead = false;
		}
	}

	@Override
	public void dispose() {
		// Disposing the world destroys all remaining bodies; the textures and sounds come from
		// Sumcat.res and are not released here.
		b2dr.dispose();
		map.dispose();
		tmr.dispose();
		world.dispose();
	}
}
