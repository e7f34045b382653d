/*
 * Game entry point: create() builds the shared Assets and opens the loading screen, which then
 * hands over to the wallpaper screen. Settings requests go to the handler passed to the
 * constructor.
 */
package com.teltavo.planeslivewallpaper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.teltavo.planeslivewallpaper.utils.Assets;
import com.teltavo.planeslivewallpaper.utils.IActivityRequestHandler;

public class LWP extends Game {
	
	public static final boolean DEV_MODE = false;
	public Assets Assets;
	
	// Try to get settings
	private IActivityRequestHandler mRequestHandler;
	public Resolver resolver = null;
    public LWP(IActivityRequestHandler requestHandler) {
    	mRequestHandler = requestHandler;
    }
    
    @Override
	public void create() {	
		Assets = new Assets();
		// load first resources and use then
		// from event
		setScreen(new LWPloadScreen(this));
	}
	
	@Override
	public void render() {
		super.render();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Shared textures are released after the game's own disposal of its screen.
		Assets.Dispose();
		resolver = null;
		getScreen().dispose();
	}
	
	public static void log(String message) {
		// While DEV_MODE is false, nothing is ever printed.
		if (DEV_MODE) Gdx.app.log("LWP", message);
	}
	
	public Settings getSettings() {
		return mRequestHandler.getSettings();
	}
}
