/*
 * Live-wallpaper screen that draws one scene over a drifting, swaying background. ShowScene
 * rebuilds the whole stage from the latest settings: background, the scene class picked by id,
 * then a white fade overlay on top. resize() returns to the loading screen when the stored scene
 * id changes, and rebuilds in place when the size or other settings change. When auto change is
 * on, render() counts elapsed seconds. Once the period passes, it fades the overlay in, reloads a
 * different scene into the same SceneAssets, rebuilds the stage and fades the overlay out.
 */
package com.teltavo.planeslivewallpaper;

import static com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.planeslivewallpaper.scene.Scene1;
import com.teltavo.planeslivewallpaper.scene.Scene10;
import com.teltavo.planeslivewallpaper.scene.Scene11;
import com.teltavo.planeslivewallpaper.scene.Scene12;
import com.teltavo.planeslivewallpaper.scene.Scene2;
import com.teltavo.planeslivewallpaper.scene.Scene3;
import com.teltavo.planeslivewallpaper.scene.Scene4;
import com.teltavo.planeslivewallpaper.scene.Scene5;
import com.teltavo.planeslivewallpaper.scene.Scene6;
import com.teltavo.planeslivewallpaper.scene.Scene7;
import com.teltavo.planeslivewallpaper.scene.Scene8;
import com.teltavo.planeslivewallpaper.scene.Scene9;
import com.teltavo.planeslivewallpaper.utils.Scene;
import com.teltavo.planeslivewallpaper.utils.SceneAssets;

import java.util.Random;

public class LWPscreen extends AbstractScreen {
	
	private Image mCurrentBackground;
	private SceneAssets mCurrentScene;
	private SceneAssets mNextScene;
    private Settings mCurrentSettings;

	private Random generator = new Random();

	// AutoChange status:
	private final float ChangeSceneTime = 3f;					// How much time we change scene
	/**
	 * Seconds since the last completed change; it keeps growing during a transition and is reset
	 * only when the fade-out ends.
	 */
	private float AutoChangeCounter = 0f;						// Count time
	private int mChangesCounter = 0;							// Count changes
	/**
	 * True from the start of a transition until its fade-out ends; it stops a second transition
	 * from starting.
	 */
	private boolean NextSceneLoading=false;					// Next scene must be loaded in this case
	
	// FPS COUNTER
	private Label frameLabel;
	private Image mFade; // Квадрат для перехода

	public LWPscreen(LWP game, SceneAssets CurrentScene) {
		super(game);
		mCurrentScene = CurrentScene;
	}
	
	
	/**
	 * Re-reads settings on every rebuild, so the auto-change period and premium flag follow the
	 * latest preferences.
	 */
	private void ShowScene() {
        LWP.log("SHOW SCENE");
		mCurrentSettings = game.getSettings();
		// CLEAR STAGE
		stage.clear();
		float cFinal = BackgroundInit();
		
		// ADD SCENE
		Scene scene;
		switch(mCurrentScene.SceneId()) {
		case 1: scene = new Scene1();break;
		case 2: scene = new Scene2();break;
		case 3: scene = new Scene3();break;
		case 4: scene = new Scene4();break;
		case 5: scene = new Scene5();break;
		case 6: scene = new Scene6();break;
		case 7: scene = new Scene7();break;
		case 8: scene = new Scene8();break;
		case 9: scene = new Scene9();break;
		case 10: scene = new Scene10();break;
		case 11: scene = new Scene11();break;
		case 12: scene = new Scene12();break;
		// Any id outside 1 to 12 shows scene 1.
		default: scene = new Scene1();break;			
		}
		scene.Show(mCurrentSettings, game.Assets,  mCurrentScene,  sW,  sH, cFinal, stage);

		
		// ADD GUI
		mFade = new Image(game.Assets.trFade);
		mFade.setSize(sW, sH);
		mFade.setColor(1, 1, 1, 0);
		mFade.setVisible(false);
		stage.addActor(mFade);
	}
	
	
	@Override
	public void show() {
		super.show();
		ShowScene();
	}

	@Override
	public void resize(int width, int height) {
	    // Saved before super.resize overwrites sW and sH, so a size change can be detected below.
	    float oW = sW;
	    float oH = sH;
		super.resize(width, height);

        // Проверяем, нужно ли нам удалять старую сцену и показывать новую
        Settings s = game.getSettings();
        LWP.log("SCENE ID "+mCurrentScene.SceneId()+" "+s.SceneId);
        // A different stored scene id needs fresh assets, so this screen gives way to the loading
        // screen, which loads them.
        if (mCurrentScene==null || mCurrentSettings==null || mCurrentSettings.SceneId!=s.SceneId) {
            // Нам надо поменять экран на новый, старый удаляем
            mCurrentScene.Dispose();
            game.setScreen(new LWPloadScreen(game));
        } else
        if (width != oW || height != oH || !mCurrentSettings.equals(s)) {
            // The rebuilt stage drops a pending auto change and its fade, so its countdown starts again.
            if (NextSceneLoading) {
                AutoChangeCounter = 0;
                NextSceneLoading = false;
            }
            ShowScene();
        }

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		
		// If AutoChange update change counter, maybe we need to create new scene
		if (mCurrentSettings.AutoChange) {
			AutoChangeCounter+=delta;
			// With AutoChangeSecond 180, the transition starts on the first frame after 180 s of
			// accumulated delta.
			if (!NextSceneLoading && AutoChangeCounter>mCurrentSettings.AutoChangeSecond) {
				LWP.log("CHanging scene");
				NextSceneLoading = true;
				mChangesCounter++;
				// Show overlay screen
				mFade.setVisible(true);
				// Turns the overlay opaque white over 3 s; the stage action below waits the same 3
				// s, so the swap happens behind a fully white screen.
				mFade.addAction(color(new Color(1f,1f,1f,1f), ChangeSceneTime));
				stage.addAction(sequence(delay(ChangeSceneTime),  new Action () {
					@Override public boolean act (float delta) {
						// Change scene -> hide overlay
						int NewSceneId = mCurrentScene.SceneId();
						if (mCurrentSettings.IsPremium) {
							// get any scene id not same as current
							do {
								// Draws from 1 to MaxRandomSceneId, and draws again until the
								// result differs from the current id.
								NewSceneId = generator.nextInt(mCurrentSettings.MaxRandomSceneId)+1;	
							} while (NewSceneId==mCurrentScene.SceneId());
						} else {
							// We have only 2 scenes in free version
							if (NewSceneId==1) NewSceneId=5; else NewSceneId=1;
						}
						
						// In the free branch, scene 1 goes to 5 and any other id goes to 1. The
						// same SceneAssets object is reloaded, and finishLoading blocks this frame
						// until the new scene's assets are ready.
						mCurrentScene.Load(NewSceneId);
						// WAIT
						mCurrentScene.manager.finishLoading();
						mCurrentScene.GetLoaded();
						ShowScene();
						// ShowScene created a new overlay, so it is made opaque here to match the
						// white screen left by the fade-in before fading out.
						mFade.setVisible(true);
						mFade.setColor(1f,1f,1f,1f);
						mFade.addAction(sequence(color(new Color(1f,1f,1f,0f), ChangeSceneTime), new Action () {
							@Override public boolean act (float delta) {
								mFade.setVisible(false);
								// Only now does the counter restart, so the next change comes a
								// full period after this transition ends.
								AutoChangeCounter = 0;
								NextSceneLoading = false;
								return true;
							}
						}));
						return true;
					}
				}));
				
				
			}
			
		} 

		
		
		// Actions advance before the frame is cleared and drawn, so each frame shows the current
		// positions.
		stage.act(delta);
		Gdx.gl.glClearColor(0,0,0, 1);
		Gdx.gl.glClear(GL_COLOR_BUFFER_BIT);
		stage.draw();
		
		// Escape quits only off Android, where there is no home screen to return to.
		if (!isAndroid && Gdx.input.isKeyPressed(Keys.ESCAPE)) {
			Gdx.app.exit();
		}	

	}
	
	@Override
	public void dispose() {
		super.dispose();
		mCurrentScene.Dispose();
	}

	/**
	 * Scales the background so it covers the screen, then enlarges it further for drifting. Both
	 * branches pick max(cW, cH): a 1080x1920 screen with a 1024x1024 image gives cW 1.055 and cH
	 * 1.875, so cFinal is 1.875. The returned factor is passed to the scene.
	 */
	public float BackgroundInit() {
		Image Background  = new Image(new TextureRegionDrawable(mCurrentScene.trBg));
		stage.addActor(Background);
		float bW = Background.getWidth();
		float bH = Background.getHeight();
		float cW = sW/bW;
		float cH = sH/bH;
		float cFinal;
		if (cW>1 || cH>1) {
			// увеличивать всегда
			if (cW>cH) cFinal = cW; else cFinal = cH; 	
		} 
		else {
			// если и так влезаем
			if (cW>cH) cFinal = cW; else cFinal = cH; 	
		}
		// With the example above, the image becomes 2304 px square, leaving 612 px spare on each
		// side horizontally and 192 px vertically, against a drift of 30 * 1.875 = 56 px.
		float movC = 1.2f;
		
		Background.setSize(bW*cFinal*movC,bH*cFinal*movC);
		Background.setPosition((sW-Background.getWidth())/2, (sH-Background.getHeight())/2);
		
		Background.setOrigin(Background.getWidth()/2, Background.getHeight()/2);
		// Three loops run at once: vertical bob over 16 s, tilt between +2 and -2 degrees over 12
		// s, and horizontal bob over 20 s.
		Background.addAction(parallel(								
			forever(sequence(
					moveBy(0,30*cFinal,8,Interpolation.sine),
					moveBy(0,-30*cFinal,8,Interpolation.sine)							
				)),
			forever(sequence(
					rotateBy(2,3,Interpolation.sine),
					rotateBy(-4,6,Interpolation.sine),
					rotateBy(2,3,Interpolation.sine)							
				)),
			forever(sequence(
					moveBy(30*cFinal,0,10,Interpolation.sine),
					moveBy(-30*cFinal,0,10,Interpolation.sine)							
				)))		
		);			
		
		return cFinal;
		
		
	}
	
	

}
