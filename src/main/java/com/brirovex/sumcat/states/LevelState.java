/*
 * Builds and runs the level-select grid of 5 rows by 10 columns. The count of unlocked levels is
 * read from preferences, and buttons are numbered row by row from 1 to 50. Numbers up to that
 * count get the open icon and their label, the rest get the closed icon with no text. Each update
 * checks for back input, then for a clicked button. Clicking an open level sets Play.cur_level and
 * switches to PLAY.
 */
package com.brirovex.sumcat.states;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brirovex.sumcat.Sumcat;
import com.brirovex.sumcat.handlers.GameInput;
import com.brirovex.sumcat.handlers.GameInputProcessor;
import com.brirovex.sumcat.handlers.GameStateManager;
import com.brirovex.sumcat.handlers.LevelButton;
import com.brirovex.sumcat.utils.GameConstants;

public class LevelState extends GameState {
    private TextureRegion reg;
    private LevelButton[][] buttons;

    public LevelState(GameStateManager gsm) {
        super(gsm);
        // libGDX Preferences.getInteger returns 0 for a missing key, so on a first run this reads
        // 0. The clamp then raises it to 1, which keeps level 1 open.
        GameConstants.levelsPlayed = GameConstants.gamePrefs.getInteger("LevelsPlayed");
        if(GameConstants.levelsPlayed <= 1)
            GameConstants.levelsPlayed = 1;
        reg = new TextureRegion(Sumcat.res.getTexture("levelBackground"), 0, 0, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);

        // The levels texture holds two 32x32 cells side by side: open at x 0, closed at x 32.
        TextureRegion levelOpen = new TextureRegion(Sumcat.res.getTexture("levels"), 0, 0, 32, 32);
        TextureRegion levelClosed = new TextureRegion(Sumcat.res.getTexture("levels"), 32, 0, 32, 32);
        buttons = new LevelButton[5][10];
        for(int i = 0; i < buttons.length; i++) {
            for(int j = 0; j < buttons[0].length; j++) {
                // The body never uses c, so each pass rebuilds the same button for cell (i, j),
                // and the one built last is kept.
                for(int c = 1; c <= GameConstants.TotalLevels; c++) {
                    // The level number is i*10 + j + 1; for example, row 1, column 2 gives 13,
                    // which is open only if levelsPlayed is at least 13.
                    if(i * buttons[0].length + j + 1 <= GameConstants.levelsPlayed) {
                        // x = j*48 + 24 puts the columns from 24 to 456, and y = 275 - i*48 puts
                        // the top row at 275 and the bottom row at 83.
                        buttons[i][j] = new LevelButton(levelOpen, j * 48 + 24, 275 - i * 48, cam);
                        buttons[i][j].setText(String.valueOf(i * buttons[0].length + j + 1));
                    }
                    else {
                        buttons[i][j] = new LevelButton(levelClosed, j * 48 + 24, 275 - i * 48, cam);
                        buttons[i][j].setText("");
                    }
                }
            }
        }
        cam.setToOrtho(false, GameConstants.V_WIDTH, GameConstants.V_HEIGHT);
    }


    @Override
    public void handleInput() {

        if(GameInput.isPressed(2)) gsm.setState(GameStateManager.MENU);
        if (GameInputProcessor.isBackPressed()) {
            gsm.setState(GameStateManager.MENU);
            GameInputProcessor.isBack = false;
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
        // Set on every frame while this screen is active.
        GameConstants.showAd = true;
        for(int i = 0; i < buttons.length; i++) {
            for(int j = 0; j < buttons[0].length; j++) {
                buttons[i][j].update(dt);
                if(buttons[i][j].isClicked()) {
                    // Both fields are assigned even when the clicked level is locked. Only open
                    // levels change state, and once one has started no other button is looked at.
                    Play.cur_level = i * buttons[0].length + j + 1;
                    GameConstants.levelPlayed = Play.cur_level;
                    if(Play.cur_level <= GameConstants.levelsPlayed) {
                        gsm.setState(GameStateManager.PLAY);
                        if(!GameConstants.isMute) Sumcat.res.getSound("click").play();
                        // Returning here stops the scan right after the state switch.
                        return;
                    }
                    else {
                        // A locked level only plays the click sound; the screen stays as it is.
                        if(!GameConstants.isMute) Sumcat.res.getSound("click").play();
                    }
                }
            }
        }
    }

    @Override
    public void render() {
        sb.setProjectionMatrix(cam.combined);
        // The background gets its own begin/end pair before the buttons draw themselves with the
        // same batch.
        sb.begin();
        sb.draw(reg, 0, 0);
        sb.end();
        for(int i = 0; i < buttons.length; i++) {
            for(int j = 0; j < buttons[0].length; j++) {
                buttons[i][j].render(sb);
            }
        }
    }

    /**
     * Nothing is released here, and the textures come from Sumcat.res rather than being created by
     * this class.
     */
    @Override
    public void dispose() {

    }
}
