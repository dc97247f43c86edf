/*
 * Shows the help screen: a background, a play button that switches to the LEVEL state and a mute
 * button. Each update handles input first, then steps a physics world, updates the background and
 * buttons, and sets the music volume from the shared GameConstants.isMute flag. render draws the
 * background, then the buttons, through the main camera's projection.
 */
package com.brirovex.sumcat.states;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.handlers.GameBackgroundMid;
import com.brirovex.sumcat.handlers.GameInput;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.handlers.GameStateManager;
import com.brirovex.sumcat.handlers.MuteButton;
import com.brirovex.sumcat.handlers.PlayButton;
import com.brirovex.sumcat.utils.GameConstants;

public class HelpState extends GameState {
    private GameBackgroundMid bg;
    private PlayButton playButton;
    private MuteButton muteButton;
    private World world;

    public HelpState(GameStateManager gsm) {
        super(gsm);
        Texture tex = Sumcat.res.getTexture("help_bg");
        bg = new GameBackgroundMid(new TextureRegion(tex), cam, 1f);
        bg.setVector(0,0);

        Texture texPlay = Sumcat.res.getTexture("play");
        // Takes an 80x35 region from the top-left of the play texture and places it with the main
        // camera.
        playButton = new PlayButton(new TextureRegion(texPlay, 0, 0, 80, 35), 370, 80, cam);

        Texture texMute = Sumcat.res.getTexture("audio");
        // The mute button is tied to hudCam, while the other widgets use cam.
        muteButton = new MuteButton(new TextureRegion(texMute, 0, 0, 32, 32), 467, 347, hudCam);
        cam.setToOrtho(false, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);
        // Gravity is -49 on y, and the second argument lets resting bodies sleep.
        world = new World(new Vector2(0, -49f), true);
    }

    @Override
    public void handleInput() {
        if(playButton.isClicked()) {
            if(!GameConstants.isMute) {
                Sumcat.res.getSound("click").play();
            }
            gsm.setState(GameStateManager.LEVEL);
        }
        // These run after the play check, so on a frame where both fire, the menu is set last.
        if (GameInput.isPressed(2)) {
            gsm.setState(GameStateManager.MENU);
        }
        if (GameInputProcessor.isBackPressed()) {
            gsm.setState(GameStateManager.MENU);
            // Clears the shared back flag after acting on it.
            GameInputProcessor.isBack = false;
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
        // Box2D steps with a fifth of the frame time, for example 1/300 s at dt = 1/60, using 8
        // velocity and 3 position iterations.
        world.step(dt / 5, 8, 3);

        bg.update(dt);
        playButton.update(dt);
        muteButton.update(dt);

        // The two checks exclude each other, so every frame sets exactly one volume: 0 when muted,
        // 0.5 otherwise.
        if(GameConstants.isMute) {
            Sumcat.res.getMusic("music").setVolume(0);
        }
        if(!GameConstants.isMute) {
            Sumcat.res.getMusic("music").setVolume(0.5f);
        }
    }

    @Override
    public void render() {
        sb.setProjectionMatrix(cam.combined);
        bg.render(sb);
        playButton.render(sb);
        muteButton.render(sb);
    }

    @Override
    public void dispose() {
        world.dispose();
    }
}
