// Stand-in for the Android system that shows a live wallpaper, and the README's start command:
// it creates LWP_Android and an engine, hands it a surface, makes it visible, then draws frames
// as the GL thread would. Preferences come from system properties named like the stored keys.
package com.teltavo.planeslivewallpaper.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.planeslivewallpaper.AbstractScreen;
import com.teltavo.planeslivewallpaper.LWP;
import com.teltavo.planeslivewallpaper.LWP_Android;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	public LWP_Android service;
	public WallpaperService.Engine engine;

	/** Starts the wallpaper on a surface of the given size and returns the game that LWP_Android made. */
	public LWP start(int width, int height) {
		service = Robolectric.buildService(LWP_Android.class).create().get();
		engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return (LWP) Gdx.app.getApplicationListener();
	}

	/** Draws frames for the given seconds of real time, about sixty a second. */
	public void draw(double seconds) throws InterruptedException {
		GLThreadShadow glThread = Shadow.extract(((AndroidGraphics) Gdx.graphics).getView());
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			glThread.drawFrame();
			Thread.sleep(16);
		}
	}

	/** Each actor on the shown screen's stage: the texture file it draws from, position, size and alpha. */
	public static List<String> actors(LWP game) {
		List<String> actors = new ArrayList<>();
		for (Actor actor : ((AbstractScreen) game.getScreen()).stage.getActors()) {
			TextureRegionDrawable drawable = (TextureRegionDrawable) ((Image) actor).getDrawable();
			FileTextureData data = (FileTextureData) drawable.getRegion().getTexture().getTextureData();
			actors.add(String.format("%s x=%.0f y=%.0f %.0fx%.0f alpha=%.2f", data.getFileHandle().path(),
					actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight(), actor.getColor().a));
		}
		return actors;
	}

	@Test
	public void run() throws InterruptedException {
		SharedPreferences.Editor preferences = RuntimeEnvironment.getApplication()
				.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
		for (String key : new String[] {"Scene", "PlaneScale", "AutoChangeSecond"}) {
			if (System.getProperty(key) != null) preferences.putInt(key, Integer.getInteger(key));
		}
		for (String key : new String[] {"ShowClouds", "ShowCloud2", "ShowGlider2", "AutoChange"}) {
			if (System.getProperty(key) != null) preferences.putBoolean(key, Boolean.getBoolean(key));
		}
		preferences.commit();
		LWP game = start(Integer.getInteger("width", 1080), Integer.getInteger("height", 1920));
		for (int second = 0; second <= Integer.getInteger("seconds", 10); second++) {
			System.out.println(second + " s: " + game.getScreen().getClass().getSimpleName());
			for (String actor : actors(game)) System.out.println("  " + actor);
			draw(1);
		}
	}
}
