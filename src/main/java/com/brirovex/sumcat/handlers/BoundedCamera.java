package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * The Box2D camera of Play.
 */
public class BoundedCamera extends OrthographicCamera {
}
