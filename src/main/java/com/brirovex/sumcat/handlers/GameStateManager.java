package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.Gdx;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.states.GameState;
import com.brirovex.sumcat.states.HelpState;
import com.brirovex.sumcat.states.LevelState;
import com.brirovex.sumcat.states.MenuState;
import com.brirovex.sumcat.states.Play;
import com.brirovex.sumcat.utils.GameConstants;

import java.util.Stack;

/**
 * Keeps the game screens on a stack. Only the top screen is updated and rendered.
 */
public class GameStateManager {
	public static final int MENU = 1;
	public static final int LEVEL = 2;
	public static final int PLAY = 3;
	public static final int HELP = 4;
	
	private Sumcat game;
	private Stack<GameState> gameStates;
	
	public GameStateManager(Sumcat game) {
		this.game = game;
		gameStates = new Stack<GameState>();
		// The stack always starts with the menu, so peek() has a state at the start.
		pushState(MENU);
	}
	
	public void update(float dt){
		
		gameStates.peek().update(dt);
	}
	
	public void render() {
		gameStates.peek().render();
	}
	
	public Sumcat game() { return game; }
	
	/**
	 * Creates a new state for the given id. Menu, level and help screens set showAd to true, and
	 * play sets it to false. Any other id returns null.
	 */
	public GameState getState(int state) {
		GameState result = null;
		// menu state
		if(state == MENU) {
			GameConstants.showAd = true;
			result = new MenuState(this);
		}
		//  level state
		else if (state == LEVEL) {
			GameConstants.showAd = true;
			result = new LevelState(this);
		}
		else if(state == PLAY) {
			GameConstants.showAd = false;
			result = new Play(this);
		}
			//  help state
		else if (state == HELP) {
			GameConstants.showAd = true;
			result = new HelpState(this);
		}
		return result;
	}
	
	/**
	 * Replaces the top state. The old state is disposed once the frame is done, after the new one is
	 * built. On an empty stack, pop throws EmptyStackException.
	 */
	public void setState(int state) {
		popState();
		pushState(state);
	}

	public void pushState(int state) {
		gameStates.push(getState(state));
	}
	
	public void popState() {
		// A state pops itself in its own update, which goes on after this returns, so the popped state
		// is disposed once the frame is done.
		GameState g = gameStates.pop();
		Gdx.app.postRunnable(g::dispose);
	}

}
