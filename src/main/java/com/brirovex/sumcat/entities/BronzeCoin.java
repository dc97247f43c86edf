/*
 * Animated bronze coin sprite tied to a Box2D body. It uses the first row of 20x20 frames from the
 * bronze texture and sizes itself to one frame.
 */
package com.brirovex.sumcat.entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.brirovex.sumcat.Sumcat;

public class BronzeCoin extends B2DSprite {
    Texture tex = null;
    TextureRegion[] sprites;
    public BronzeCoin(Body body) {
        super(body);
        tex = Sumcat.res.getTexture("bronze");
        sprites = TextureRegion.split(tex, 20, 20)[0];
        super.setAnimation(sprites, 1/12f);
        width = sprites[0].getRegionWidth();
        height = sprites[0].getRegionHeight();
    }
}
