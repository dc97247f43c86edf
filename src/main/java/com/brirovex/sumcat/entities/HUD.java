/*
 * Draws the heads-up display for one Player: a coin icon chosen from the player's collision mask,
 * the current world number and the player's coin count.
 */
package com.brirovex.sumcat.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.utils.GameConstants;

public class HUD {
    private Player player;
    private TextureRegion[] coins;

    public HUD(Player player) {
        this.player = player;
        Texture tex = Sumcat.res.getTexture("hud");
        // hud.png holds three 28x28 icons side by side, and icon i starts at x = i * 28, giving 0,
        // 28 and 56.
        coins = new TextureRegion[3];
        for (int i = 0; i < coins.length; i++) {
            coins[i] = new TextureRegion(tex, i * 28, 0, 28, 28);
        }
    }
    public void render(SpriteBatch sb) {
        // Opens and closes the batch itself, so the caller must not have already begun it.
        sb.begin();
        // Reads the mask of the body's second fixture, so the player body must have at least two
        // fixtures.
        short bits = player.getBody().getFixtureList().get(1).getFilterData().maskBits;

        // the coin type the player currently collides with decides the HUD icon
        if ((bits & GameConstants.BIT_BRONZE) != 0) {
            // Bronze is tested first, so if several coin bits are set, the bronze icon is the one
            // drawn.
            sb.draw(coins[0], 216, 328);
        } else if ((bits & GameConstants.BIT_SILVER) != 0) {
            sb.draw(coins[1], 216, 328);
        } else if ((bits & GameConstants.BIT_GOLD) != 0) {
            sb.draw(coins[2], 216, 328);
        }

        Sumcat.gameFont.setColor(Color.WHITE);
        String strLevel = "World-";
        // For levelPlayed 3 this produces "World-3".
        strLevel += String.valueOf(GameConstants.levelPlayed);
        Sumcat.gameFont.draw(sb, strLevel, 10, 347);

        String coinCollected = String.valueOf(player.getNumCoins());
        Sumcat.gameFont.draw(sb, coinCollected, 248, 347);
        sb.end();
    }
}
