/*
 * Android live-wallpaper service that starts the game with compass, accelerometer and wakelock
 * turned off and touch events turned on. The service passes itself as the settings handler, so
 * each LWP.getSettings call builds a fresh Settings from the private "preferences" store.
 * offsetChange writes the launcher's horizontal pixel offset into a static field, and the Resolver
 * set up in create() reads it back.
 */
package com.teltavo.planeslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.teltavo.planeslivewallpaper.utils.IActivityRequestHandler;

public class LWP_Android extends AndroidLiveWallpaperService implements IActivityRequestHandler {
	public static Integer VersionInfo = 8;	
	public static float pixelOffset=0;
	private SharedPreferences preferences;
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// Assigned before initialize() so that getSettings can read preferences once the game asks
		// for them.
		preferences = this.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useCompass = false;
		config.useWakelock = false;
		config.useAccelerometer=false;
		config.getTouchEventsForLiveWallpaper = true;
		final ApplicationListener listener = new WallpaperListener(this);
		initialize(listener,config);		

	}
	
	@Override
	public Settings getSettings() {
		Settings s = new Settings();
		// Keys that are missing fall back to scene 1, plane scale 4 (animated), a non-premium user
		// and a 180 s auto-change period. BackgroundMove and MaxRandomSceneId are not stored here,
		// so they keep their Settings defaults.
		s.SceneId = preferences.getInt("Scene", 1);
		s.PlaneScale = preferences.getInt("PlaneScale", 4);
		s.ShowClouds = preferences.getBoolean("ShowClouds", true);
		s.ShowCloud2 = preferences.getBoolean("ShowCloud2", true);
		s.ShowGlider2 = preferences.getBoolean("ShowGlider2", true);
		s.IsPremium = preferences.getBoolean("IsPremium", false);
		s.AutoChange = preferences.getBoolean("AutoChange", false);
		s.AutoChangeSecond = preferences.getInt("AutoChangeSecond", 180);
		return s;
	}
	
	public static class WallpaperListener extends LWP implements AndroidWallpaperListener{
		public WallpaperListener(IActivityRequestHandler requestHandler) {
			super(requestHandler);
		}
		@Override
		public void previewStateChange(boolean isPreview) {

		}

		@Override
		public void iconDropped(int x, int y) {

		}

		@Override
		public void create() {

			// Set before super.create() so the resolver exists before the loading screen is
			// created.
			resolver = new Resolver() {

				@Override
				public float getxPixelOffset() {

					return pixelOffset; 
				}
			};
			super.create();
		}

		@Override
		public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			// Static, so the value is shared with the resolver's getter no matter which listener
			// instance receives the change.
			pixelOffset=xPixelOffset;
		}

	}
	
	
	

}
