/*
 * Player sprite on a Box2D body that switches between run, jump and idle animations from the
 * shared textures and counts collected coins. collectCoins copies the running total into
 * GameConstants.collectedCoins. Once that count reaches 2500, setIdle saves a total to the
 * preferences.
 */
package com.brirovex.sumcat.entities;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.utils.GameConstants;

public class Player extends B2DSprite {
    Texture tex = null;
    private int numCoin = 0;
    boolean isIdle = false;
    TextureRegion[] sprites;
    /**
     * Read by canJump and used by jumping to choose the animation. It starts false.
     */
    boolean jump;

    public Player(Body body) {
        super(body);
        tex = Sumcat.res.getTexture("run");
        // Run frames are 125x110, and only the first row of the sheet is used.
        sprites = TextureRegion.split(tex, 125, 110)[0];
        super.setAnimation(sprites, 1 / 12f);
        jump = false;
    }

    public boolean canJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    /**
     * Rebuilds the animation from scratch on every call: it picks the 125x109 jump frames when
     * jump is set and the 125x110 run frames otherwise.
     */
    public void jumping() {
        if (jump) {
            tex = Sumcat.res.getTexture("jmp");
            sprites = TextureRegion.split(tex, 125, 109)[0];
            super.setAnimation(sprites, 1 / 12f);
        } else {
            tex = Sumcat.res.getTexture("run");
            sprites = TextureRegion.split(tex, 125, 110)[0];
            super.setAnimation(sprites, 1 / 12f);
        }
    }

    public void collectCoins(int value) {
        numCoin += value;
        // Copied into the static field so that code without a Player reference can read the count.
        GameConstants.collectedCoins = numCoin;
    }
    public int getNumCoins() {
        return numCoin;
    }

    public void setPlayerIdle(boolean isIdle) {
        this.isIdle = isIdle;
    }

    public boolean getPlayerIdle() {
        return isIdle;
    }

    public void setIdle() {
        tex = Sumcat.res.getTexture("idle");
        // Idle frames are 126 pixels wide, unlike the 125-pixel run and jump frames.
        sprites = TextureRegion.split(tex, 126, 110)[0];
        super.setAnimation(sprites, 1 / 12f);

        if (GameConstants.collectedCoins >= 2500) {
            // Only the amount above 2500 is added to totalCoins. For example, 2600 collected with
            // 100 stored saves 200.
            int score = GameConstants.collectedCoins + GameConstants.totalCoins - 2500;
            GameConstants.gamePrefs.putInteger("TotalCoins", score);
            GameConstants.gamePrefs.flush();
        }
    }
}
