/*
 * A results panel for a passed level. It draws its image centred on (x, y). Once GameConstants
 * marks the level complete with at least 2500 collected coins, it overlays this run's score and a
 * running total in the shared game font. Update toggles clicked on presses in the lower part of
 * the image.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.utils.GameConstants;

public class LevelComplete {

	boolean clicked;
	BitmapFont bf = null;
	private TextureRegion reg;
	private float x, y;
	private OrthographicCamera cam;
	private float w, h;

	Vector3 vec;

	public LevelComplete(TextureRegion reg, float x, float y,
			OrthographicCamera cam) {
		this.reg = reg;
		this.x = x;
		this.y = y;
		this.cam = cam;
		w = reg.getRegionWidth();
		h = reg.getRegionHeight();
		vec = new Vector3();
		bf = Sumcat.gameFont;

		

	}

	public boolean isClicked() {
		return clicked;
	}

	public void update(float dt) {
		vec.set(GameInput.x, GameInput.y, 0);
		cam.unproject(vec);

		// The top limit is y - 20 rather than y + h / 2, so only the band from the bottom edge up
		// to 20 units below the centre responds.
		if (GameInput.isPressed() && vec.x > x - w / 2 && vec.x < x + w / 2
				&& vec.y > y - h / 2 && vec.y < y-20) {
			if (clicked)
				clicked = false;
			else
				clicked = true;
		}
	}

	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(reg, x - w / 2, y - h / 2);
		if (GameConstants.isComplete && GameConstants.collectedCoins >= 2500) {
			
			String strCollectedCoins = "Score:- "
					+ String.valueOf(GameConstants.collectedCoins);
			bf.draw(sb, strCollectedCoins, w / 2 + 20, h / 2 + 120);
			// The total adds this run's coins to GameConstants.totalCoins; for example, 2600 and
			// 4000 show 6600.
			int coins = GameConstants.collectedCoins + GameConstants.totalCoins;
			String strTotalCoins = "Total Score:- "+ String.valueOf(coins);
			bf.draw(sb, strTotalCoins, w / 2 + 20, h / 2 + 80);

		}
		sb.end();
	}

}
