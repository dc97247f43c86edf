/*
 * A tappable image centred on (x, y). Update unprojects the GameInput touch into camera space and
 * toggles clicked on each press inside the image's bounds. Render draws the image around the same
 * centre inside a batch of its own.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class GameOver {
	
	private boolean clicked;
	
	private TextureRegion reg;
	private float x, y;
	private OrthographicCamera cam;
	private float w, h;
	
	Vector3 vec;
	
	public GameOver(
			TextureRegion reg,
			float x, float y,
			OrthographicCamera cam) {
		this.reg = reg;
		this.x = x;
		this.y = y;
		this.cam = cam;
		w = reg.getRegionWidth();
		h = reg.getRegionHeight();
		vec = new Vector3();
	}
	
	public boolean isClicked() { return clicked; }
	
	public void update(float dt) {
		vec.set(GameInput.x, GameInput.y, 0);
		cam.unproject(vec);
		
		if(GameInput.isPressed() &&
				vec.x > x - w / 2 && vec.x < x + w / 2 &&
				vec.y > y - h / 2 && vec.y < y + h / 2) {
			// This is a toggle, not a set: a second press inside the bounds turns clicked back to
			// false.
			if(clicked) clicked = false;
			else clicked = true;	
		
			
		}
	}
	
	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(reg, x - w / 2, y - h / 2);
		sb.end();
	}

}
