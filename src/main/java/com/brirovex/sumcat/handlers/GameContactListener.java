/*
 * Watches Box2D contacts for the player. It counts the fixtures tagged "foot" that are touching
 * something, and playerCanJump is true while that count is above zero. It also queues coin bodies
 * that touch the "body" fixture. Box2D does not allow bodies to be destroyed inside these
 * callbacks, so they are only collected here.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;

public class GameContactListener implements ContactListener {

	private int numFootContacts;
	private Array<Body> bodiesToRemove;

	public GameContactListener() {
		super();
		bodiesToRemove = new Array<Body>();
	}

	@Override
	public void beginContact(Contact c) {
		Fixture fa = c.getFixtureA();
		Fixture fb = c.getFixtureB();

		// Either fixture may be the foot, so each one is checked and counted separately, and
		// endContact undoes exactly the same counts.
		if (fa.getUserData() == "foot") {
			numFootContacts++;
		}
		if (fb.getUserData() == "foot") {
			numFootContacts++;
		}

		// check if the player hit any type of coin
		if (fa.getUserData() == "body" && fb.getUserData() == "bronze"|| fb.getUserData() == "body"&& fa.getUserData() == "bronze") 
		{
			// The coin's own body is queued whichever side it is on. The array keeps duplicates
			// and is never cleared in this class.
			bodiesToRemove.add(fa.getUserData() == "bronze" ? fa.getBody() : fb.getBody());
		}
		if (fa.getUserData() == "body" && fb.getUserData() == "silver"|| fb.getUserData() == "body"&& fa.getUserData() == "silver") 
		{
			bodiesToRemove.add(fa.getUserData() == "silver" ? fa.getBody() : fb.getBody());
		}
		if (fa.getUserData() == "body" && fb.getUserData() == "gold"|| fb.getUserData() == "body"&& fa.getUserData() == "gold") 
		{
			bodiesToRemove.add(fa.getUserData() == "gold" ? fa.getBody() : fb.getBody());
		}

	}

	@Override
	public void endContact(Contact c) {

		Fixture fa = c.getFixtureA();
		Fixture fb = c.getFixtureB();

		if (fa.getUserData() == "foot") {

			numFootContacts--;
			
		}
		if (fb.getUserData() == "foot") {

			numFootContacts--;
		
		}

	}

	public Array<Body> getBodies() {
		return bodiesToRemove;
	}

	public boolean playerCanJump() {
		return numFootContacts > 0;
	}

	@Override
	public void preSolve(Contact c, Manifold m) {
	}

	@Override
	public void postSolve(Contact c, ContactImpulse ci) {
	}

}
