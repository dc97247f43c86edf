package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.brirovex.sumcat.Sumcat;

/**
 * A level-select button centred on (x, y) in camera coordinates, with its text drawn on it. Each
 * press inside its bounds flips the clicked flag.
 */
public class LevelButton {
	
	private boolean clicked;
	private String text = "";
	
	private TextureRegion reg;
	private float x, y;
	private OrthographicCamera cam;
	private float w, h;
	
	Vector3 vec;
	
	public LevelButton(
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
	
	public void setText(String text) { this.text = text; }
	
	public void update(float dt) {
		vec.set(GameInput.x, GameInput.y, 0);
		cam.unproject(vec);
		
		if(GameInput.isPressed() &&
				vec.x > x - w / 2 && vec.x < x + w / 2 &&
				vec.y > y - h / 2 && vec.y < y + h / 2) {
			if(clicked) clicked = false;
			else clicked = true;	
		}
	}
	
	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(reg, x - w / 2, y - h / 2);
		// The font draws from the top of its text, so half the cap height lifts it to the middle.
		Sumcat.gameFont.draw(sb, text, x - w / 2, y + Sumcat.gameFont.getCapHeight() / 2, w, Align.center, false);
		sb.end();
	}

}
