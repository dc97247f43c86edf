/*
 * Draws two control images, cut side by side from the "controls" texture, at fixed screen
 * positions; render begins and ends its own batch.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.entities.Player;

public class ButtonController {
	
	private Player player;
	private TextureRegion[] controls;
	
	public ButtonController(Player player) {
		
		this.player = player;
		
		Texture tex = Sumcat.res.getTexture("controls");
		controls = new TextureRegion[2];
		
		// Frame i starts at x = i * 128, giving two 128x64 frames at x = 0 and x = 128.
		for(int i = 0; i < controls.length; i++) {
			
			controls[i] = new TextureRegion(
					tex, i * 128, 0, 128, 64);
		}
	
	}
	
	public void render(SpriteBatch sb) {
		sb.begin();
			sb.draw(controls[0], 20, 15);
			sb.draw(controls[1], 330, 15);
			
		sb.end();
	}

}
