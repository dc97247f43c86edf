/*
 * Keeps a body, an animation and how long it has run. update advances that clock, and render picks
 * the looping key frame for the clock and draws it centred on the body, turning metres into pixels
 * by PPM.
 */
package com.brirovex.sumcat.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.brirovex.sumcat.utils.GameConstants;

/**
 * A Box2D body drawn as a looping animation, centred on the body.
 */
public class B2DSprite {
	
	protected Body body;
	protected Animation<TextureRegion> animation;
	protected float time;
	protected float width;
	protected float height;
	
	public B2DSprite(Body body) {
		this.body = body;
	}
	
	/**
	 * Starts the animation again from its first frame, sized by that frame.
	 */
	public void setAnimation(TextureRegion[] reg, float delay) {
		animation = new Animation<TextureRegion>(delay, reg);
		time = 0;
		// The size comes from the first frame only, so every frame is offset by these halves. An
		// empty reg throws here.
		width = reg[0].getRegionWidth();
		height = reg[0].getRegionHeight();
	}
	
	public void update(float dt) {
		time += dt;
	}
	
	public void render(SpriteBatch sb) {
		// render begins and ends the batch itself, so it must be called while the batch is not
		// already begun.
		sb.begin();
		sb.draw(animation.getKeyFrame(time, true),
				body.getPosition().x * GameConstants.PPM - width / 2,
				body.getPosition().y * GameConstants.PPM - height / 2);
		sb.end();
	}
	
	public Body getBody() { return body; }
	public Vector2 getPosition() { return body.getPosition(); }

}
