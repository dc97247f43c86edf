/*
 * Runs the main menu: play, help, exit and mute buttons over a background. It follows the same
 * update order as the help screen: input, physics step, widget updates, then the music volume from
 * GameConstants.isMute. Play switches to LEVEL and help switches to HELP. The exit button, the
 * back flag or input 2 each end the application through Gdx.app.exit.
 */
package com.brirovex.sumcat.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.handlers.GameBackgroundMid;
import com.brirovex.sumcat.handlers.ExitButton;
import com.brirovex.sumcat.handlers.GameInput;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.handlers.GameStateManager;
import com.brirovex.sumcat.handlers.HelpButton;
import com.brirovex.sumcat.handlers.MuteButton;
import com.brirovex.sumcat.handlers.PlayButton;
import com.brirovex.sumcat.utils.GameConstants;

public class MenuState extends GameState {
    private GameBackgroundMid bg;
    private PlayButton playButton;
    private HelpButton helpButton;
    private ExitButton exitButton;
    private MuteButton muteButton;
    private World world;

    public MenuState(GameStateManager gsm) {
        super(gsm);

        Texture tex = Sumcat.res.getTexture("menu");
        bg = new GameBackgroundMid(new TextureRegion(tex), cam, 1f);
        bg.setVector(0,0);

        Texture texPlay = Sumcat.res.getTexture("play");
        // The play, help and exit buttons share x = 370 and stack downward 50 units apart, at y =
        // 270, 220 and 170.
        playButton = new PlayButton(new TextureRegion(texPlay, 0, 0, 80, 35), 370, 270, cam);

        Texture texHelp = Sumcat.res.getTexture("help");
        helpButton = new HelpButton(new TextureRegion(texHelp, 0, 0, 80, 35), 370, 220, cam);

        Texture texShare = Sumcat.res.getTexture("share");
        // The exit button is drawn from the share texture.
        exitButton = new ExitButton(new TextureRegion(texShare, 0, 0, 80, 35), 370, 170, cam);

        Texture texMute = Sumcat.res.getTexture("audio");
        muteButton = new MuteButton(new TextureRegion(texMute, 0, 0, 32, 32), 467, 347, hudCam);
        cam.setToOrtho(false, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);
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
        if(helpButton.isClicked()) {
            if(!GameConstants.isMute) {
                Sumcat.res.getSound("click").play();
            }
            // Runs after the play check, so if both are clicked in one frame, HELP is the state
            // set last.
            gsm.setState(GameStateManager.HELP);
        }
        // Unlike the help and level screens, back here exits the application instead of changing
        // state, and the isBack flag is not cleared.
        if(GameInputProcessor.isBackPressed() || GameInput.isPressed(2)) {
            Gdx.app.exit();
        }
        if(exitButton.isClicked()) {
            Gdx.app.exit();
        }
        if(muteButton.isClicked()) {
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
        // Steps with a fifth of the frame time, using 8 velocity and 3 position iterations.
        world.step(dt / 5, 8, 3);
        bg.update(dt);
        playButton.update(dt);
        helpButton.update(dt);
        exitButton.update(dt);
        muteButton.update(dt);
        // Exactly one of these two checks runs each frame, giving volume 0 when muted and 0.5
        // otherwise.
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
        helpButton.render(sb);
        exitButton.render(sb);
        muteButton.render(sb);
    }

    @Override
    public void dispose() {
        // Only the physics world is released here.
        world.dispose();
    }
}
