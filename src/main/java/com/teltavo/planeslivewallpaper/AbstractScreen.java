/*
 * Base for the app's screens: it keeps the current screen size in sW/sH and a scene2d stage whose
 * world size resize() sets to that size. Each render call waits so that frames are spaced about
 * targetDelay milliseconds apart. hide() calls dispose(), so a screen replaced through the game's
 * setScreen is disposed as it leaves.
 */
package com.teltavo.planeslivewallpaper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class AbstractScreen implements Screen {

	public LWP game;
	public float sW, sH;		// screenW and screenH for shortness
	public final Stage stage;
	public boolean isAndroid;
	
	private final float targetFPS = 40;
	/**
	 * 1000 / 40 gives a 25 ms minimum frame spacing.
	 */
	private final long targetDelay = (long) (1000 / targetFPS);// 25 
	private long diff, start;

	public AbstractScreen(LWP game) {
		this.game = game;
		sW = Gdx.graphics.getWidth() ;
		sH = Gdx.graphics.getHeight() ;
		// The viewport's world starts at 0 x 0 and gets real dimensions only when resize() sets it
		// to the screen size.
		stage = new Stage(new StretchViewport(0f, 0f));

        LWP.log("Stage 0 "+stage.getWidth()+" x "+stage.getHeight());
		isAndroid = Gdx.app.getType() == Application.ApplicationType.Android;
	}
	
	public void render(float delta) {
		limitFPS();
	}
	
	protected String getName() {
		return getClass().getSimpleName();
	}
	
	@Override
	public void hide() {
		LWP.log("Hiding screen: " + getName());
		dispose();
	}
	
	@Override
	public void pause() {
        LWP.log("Pausing screen: " + getName());
	}
	
	@Override
	public void resume() {
        LWP.log("Resuming screen: " + getName());
	}
	
	@Override
	public void dispose() {
        LWP.log("Disposing screen: " + getName());
	}
	
	@Override
	public void show() {
        LWP.log("Showing screen: " + getName());
	}
	
	@Override
	public void resize(int width, int height) {
        LWP.log("Resizing screen: " + getName() + " to: " + width + " x " + height);
		sW = Gdx.graphics.getWidth() ;
		sH = Gdx.graphics.getHeight() ;
		stage.getViewport().setWorldSize(sW, sH);
		// Passing true centres the camera, so stage coordinates run from 0 to sW and from 0 to sH
		// in screen pixels.
		stage.getViewport().update(width, height, true);
	}
	
	public void limitFPS() {
		// start is 0 before the first call, so the first diff is huge and there is no sleep; if 10
		// ms passed since the last frame, the thread sleeps the remaining 15 ms.
		diff = System.currentTimeMillis() - start;
		if (diff < targetDelay) {
			try {
				Thread.sleep(targetDelay - diff);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		start = System.currentTimeMillis();
	}
}
