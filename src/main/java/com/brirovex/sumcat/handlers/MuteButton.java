/*
 * A sound toggle. A press inside the area sized by regBtn flips both clicked and the global
 * GameConstants.isMute. Render chooses one of two 32x32 icons from the "audio" texture by isMute,
 * so the icon follows the global flag even when other code changes it.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.utils.GameConstants;

public class MuteButton {
	
	private boolean clicked;
	
	private TextureRegion regBtn;
	private float x, y;
	private OrthographicCamera cam;
	private float w, h;
	
	Vector3 vec;
	private TextureRegion[] reg;
	
	public MuteButton(
			TextureRegion regBtn,
			float x, float y,
			OrthographicCamera cam) {
		this.x = x;
		this.y = y;
		this.cam = cam;
		// regBtn only sets the hit area and the centring offset; it is never drawn.
		w = regBtn.getRegionWidth();
		h = regBtn.getRegionHeight();
		vec = new Vector3();
	
		
		Texture tex = Sumcat.res.getTexture("audio");
		reg = new TextureRegion[2];
		
		for(int i = 0; i < reg.length; i++) {
			
			// Icon 0 at x = 0 is drawn while sound is on, and icon 1 at x = 32 while muted.
			reg[i] = new TextureRegion(
					tex, i * 32, 0, 32, 32);
		}
	
	}
	
	public boolean isClicked() { return clicked; }
	
	/**
	 * Lets a caller reset clicked without changing isMute.
	 */
	public void setIsClicked(boolean clicked) { this.clicked= clicked; }
	
	public void update(float dt) {
		vec.set(GameInput.x, GameInput.y, 0);
		cam.unproject(vec);
		
		if(GameInput.isPressed() &&
				vec.x > x - w / 2 && vec.x < x + w / 2 &&
				vec.y > y - h / 2 && vec.y < y + h / 2) {
			if(clicked) clicked = false;
			else clicked = true;	
			 if(GameConstants.isMute){
				GameConstants.isMute = false;
			 }
			 else if(!GameConstants.isMute){
				GameConstants.isMute = true;
			}
		}
	}
	
	public void render(SpriteBatch sb) {
		
		sb.begin();
		if(GameConstants.isMute){
			sb.draw(reg[1], x - w / 2, y - h / 2);	
		}
		else{	
			sb.draw(reg[0], x - w / 2, y - h / 2);
		}
		sb.end();
	}


}
