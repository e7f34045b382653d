/*
 * Splash screen that shows a spinning image on white while it loads the shared Assets and the
 * assets of the scene chosen in settings. Loading starts on the first render. Each later frame
 * polls the asset managers. When polling reports completion, it blocks until both managers finish,
 * fades the splash, and hands the loaded SceneAssets to a new LWPscreen.
 */
package com.teltavo.planeslivewallpaper;

import static com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.planeslivewallpaper.utils.SceneAssets;

public class LWPloadScreen extends AbstractScreen {
	
	private SceneAssets mCurrentScene;
	private boolean mStartAssetsLoad, mEndAssetsLoad;
	public Image SplashImage;	
		
	public LWPloadScreen(LWP game) {
		super(game);
		mStartAssetsLoad = false;	
		mEndAssetsLoad = false;
	}
	
	@Override
	public void show() {
		super.show();		
		// ADD SPLASH IMAGE
		Texture t = new Texture(Gdx.files.internal("images/splash.png"));
        t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		SplashImage  = new Image(t);		
		// Centred using the screen size captured when this screen was constructed.
		SplashImage.setPosition((sW-SplashImage.getWidth())/2,(sH-SplashImage.getHeight())/2);
		SplashImage.setOrigin(SplashImage.getWidth()/2, SplashImage.getHeight()/2);
		// One full turn every 2 seconds, repeated until clearActions().
		SplashImage.addAction(forever(rotateBy(360, 2)));
		stage.addActor(SplashImage);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
		
		// Runs only on the first frame; the flag keeps later frames from starting the load again.
		if (!mStartAssetsLoad) {
			mStartAssetsLoad = true;	
			// LOad texture
			game.Assets.Load();

	        // LOAD SCENE
			Settings s = game.getSettings();
            LWP.log("GetSettings "+s.SceneId);

			// mCurrentScene is null here on a fresh screen, so a new SceneAssets is always created
			// for the stored scene id.
			if (mCurrentScene == null || mCurrentScene.SceneId() != s.SceneId) {
				if (mCurrentScene != null) mCurrentScene.Dispose();				
				mCurrentScene = new SceneAssets();				
				mCurrentScene.Load(s.SceneId);
			}
		}
		
		// WE CAN DRAW ALREADY LOADED scene 
		if (
			(mCurrentScene.manager.update() || game.Assets.manager.update()) &&
			!mEndAssetsLoad ) 
		{
            // WAIT SCENE TO END LOAD ASSETS
            mCurrentScene.manager.finishLoading();
            // Reached once either manager's update() returns true; because || short-circuits, the
            // shared manager is not polled in a frame where the scene manager is done, so both
            // finishLoading calls block until every queued asset is ready.
            mCurrentScene.GetLoaded();
            game.Assets.manager.finishLoading();
            game.Assets.GetLoaded();
            // Keeps this hand-over block from running again in the frames while the fade plays.
            mEndAssetsLoad = true;
			
			SplashImage.clearActions();
			SplashImage.addAction(
				sequence(
					fadeOut(0.2f),	
					
					// Переходим на следующий экран			
					new Action () {
					@Override public boolean act (float delta) {
                        // setScreen hides this screen, which disposes it, along with its splash
                        // texture.
                        game.setScreen(new LWPscreen(game, mCurrentScene));
						return true;
					}
				}));
		}
		
	}

	@Override
	public void dispose() {
		super.dispose();
		// The splash texture is this screen's own; the scene's assets go on to LWPscreen.
		((TextureRegionDrawable) SplashImage.getDrawable()).getRegion().getTexture().dispose();
	}
	
}
