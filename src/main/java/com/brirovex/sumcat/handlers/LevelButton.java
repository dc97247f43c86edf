/*
 * Keeps its own copy of the centre and width. The text is laid out in a box one region wide that
 * starts half a width left of x and is centred in it, so it sits on x.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.brirovex.sumcat.Sumcat;

/**
 * A level-select button: a PlayButton with its text drawn on it.
 */
public class LevelButton extends PlayButton {
	
	private String text = "";
	private float x, y, w;
	
	public LevelButton(
			TextureRegion reg,
			float x, float y,
			OrthographicCamera cam) {
		super(reg, x, y, cam);
		this.x = x;
		this.y = y;
		w = reg.getRegionWidth();
	}
	
	public void setText(String text) { this.text = text; }
	
	@Override
	public void render(SpriteBatch sb) {
		super.render(sb);
		// A separate begin after the base render, so the text is drawn over the button. The batch
		// must not be begun when render is called.
		sb.begin();
		// The font draws from the top of its text, so half the cap height lifts it to the middle.
		Sumcat.gameFont.draw(sb, text, x - w / 2, y + Sumcat.gameFont.getCapHeight() / 2, w, Align.center, false);
		sb.end();
	}

}
