/*
 * States hold the manager so they can switch screens, and they take the game's batch and both
 * cameras once, in the constructor. Because these are shared, anything a state sets on them, such
 * as a camera position, carries over to the next state.
 */
package com.brirovex.sumcat.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirovex.sumcat.handlers.GameStateManager;

/**
 * A game screen. The batch and both cameras are the game's own, shared by every state.
 */
public abstract class GameState {
	
	protected GameStateManager gsm;
	protected SpriteBatch sb;
	protected OrthographicCamera cam;
	protected OrthographicCamera hudCam;
	
	protected GameState(GameStateManager gsm) {
		this.gsm = gsm;
		sb = gsm.game().getSpriteBatch();
		cam = gsm.game().getCamera();
		hudCam = gsm.game().getHudCam();
	}
	
	public abstract void handleInput();
	public abstract void update(float dt);
	public abstract void render();
	public abstract void dispose();

}
