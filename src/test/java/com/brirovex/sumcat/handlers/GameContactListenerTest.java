/*
 * Builds bare sensor bodies in a world without gravity and steps it, so Box2D reports begin and
 * end contacts to the listener. The tests then check the foot count and the coin queue that the
 * listener keeps.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Foot contacts and coin pick-ups, as a Box2D world reports them to the listener. */
public class GameContactListenerTest {
	private World world;
	private GameContactListener gcl = new GameContactListener();

	@Before
	public void makeWorld() {
		// Loads the native Box2D library, which must happen before a World is made.
		Box2D.init();
		world = new World(new Vector2(0, 0), true);
		world.setContactListener(gcl);
	}

	/** A body at x, 0 with one 0.2 m square fixture that carries the user data. */
	private Body body(BodyType type, float x, String data) {
		BodyDef bdef = new BodyDef();
		bdef.type = type;
		bdef.position.set(x, 0);
		Body b = world.createBody(bdef);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(0.1f, 0.1f);
		FixtureDef fdef = new FixtureDef();
		fdef.shape = shape;
		// Sensors report overlap without pushing bodies apart, so setTransform alone decides what
		// touches.
		fdef.isSensor = true;
		b.createFixture(fdef).setUserData(data);
		// The fixture keeps its own copy of the shape.
		shape.dispose();
		return b;
	}

	private void step() {
		world.step(1 / 60f, 6, 2);
	}

	@Test
	public void footContactsCountUntilEachEnds() {
		body(BodyType.StaticBody, 0, "ground");
		body(BodyType.StaticBody, 0.2f, "ground");
		// Spanning 0 to 0.2, the foot overlaps both grounds, at -0.1 to 0.1 and 0.1 to 0.3.
		Body foot = body(BodyType.DynamicBody, 0.1f, "foot");
		step();
		assertTrue(gcl.playerCanJump());
		// Now at 0.2 to 0.4, the foot overlaps only the second ground. Jumping stays allowed, so
		// one ended contact lowers the count instead of clearing it.
		foot.setTransform(0.3f, 0, 0);
		step();
		assertTrue(gcl.playerCanJump());
		foot.setTransform(2, 0, 0);
		step();
		assertFalse(gcl.playerCanJump());
	}

	@Test
	public void onlyThePlayersBodySensorQueuesACoin() {
		String[] kinds = {"bronze", "silver", "gold"};
		for (int i = 0; i < kinds.length; i++) {
			// Rounds sit 5 m apart, so their bodies never overlap one another.
			Body coin = body(BodyType.StaticBody, i * 5, kinds[i]);
			body(BodyType.DynamicBody, i * 5, "foot");
			step();
			assertEquals(i, gcl.getBodies().size);
			body(BodyType.DynamicBody, i * 5, "body");
			step();
			assertEquals(i + 1, gcl.getBodies().size);
			// Array.peek gives the last item, so each new coin is added at the end.
			assertSame(coin, gcl.getBodies().peek());
		}
	}
}
