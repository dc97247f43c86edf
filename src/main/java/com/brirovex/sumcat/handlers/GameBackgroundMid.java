/*
 * Tiles one image across the view as a scrolling layer. Update moves the layer's offset by the
 * speed given to setVector. Render wraps that offset, plus the camera's shift, into one tile and
 * then draws a grid of copies.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brirovex.sumcat.utils.GameConstants;

public class GameBackgroundMid {
	
	
	private float x, y;
	private float dx, dy;
	
	private TextureRegion image;
	private OrthographicCamera gameCam;
	
	private float scale;
	
	private int numDrawX, numDrawY;
	
	public GameBackgroundMid(
			TextureRegion image,
			OrthographicCamera gameCam,
			float scale) {
		
		this.image = image;
		this.gameCam = gameCam;
		this.scale = scale;
		
		// Whole tiles needed to span the view, plus one spare; for example, a 320-wide view and a
		// 100-wide image give 320 / 100 + 1 = 4.
		numDrawX = GameConstants.V_WIDTH / image.getRegionWidth() + 1;
		numDrawY = GameConstants.V_HEIGHT / image.getRegionHeight() + 1;

	}
	
	public void setVector(float dx, float dy) {
		this.dx = dx;
		this.dy = dy;
	}
	
	public void update(float dt) {
		x += dx * scale * dt;
		y += dy * scale * dt;
	}
	
	public void render(SpriteBatch sb) {
		
		float x = 
			(this.x + gameCam.viewportWidth / 2 - gameCam.position.x)
			* scale % image.getRegionWidth();
		float y = 
			(this.y + gameCam.viewportHeight / 2 - gameCam.position.y)
			* scale % image.getRegionHeight();
		
		sb.begin();
		// Java's % keeps the sign, so x lies in (-width, width). With x = 30 and a width of 100,
		// starting one column left puts the first tile at -70, so the left edge has no gap.
		int colOffset = x > 0 ? -1 : 0;
		int rowOffset = y > 0 ? -1 : 0;
		for(int row = 0; row < numDrawY; row++) {
			for(int col = 0; col < numDrawX; col++) {
				sb.draw(image, 
					x + (col + colOffset)
					* image.getRegionWidth(), 
					y + (row + rowOffset) 
					* image.getRegionHeight());
			}
		}
		sb.end();
	}

}
