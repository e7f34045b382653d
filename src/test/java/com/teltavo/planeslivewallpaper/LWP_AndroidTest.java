/*
 * Tests how LWP_Android reads the "preferences" store into Settings and passes wallpaper offsets
 * on to the running game. Each test starts the wallpaper at 1080x1920 through WallpaperStart, then
 * inspects service.getSettings() or the game's resolver.
 */
package com.teltavo.planeslivewallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.teltavo.planeslivewallpaper.device.WallpaperStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LWP_AndroidTest {

	/**
	 * JUnit builds a new instance for each test method, and Robolectric gives each test a fresh
	 * application, so preferences written in one test are gone in the next.
	 */
	private final WallpaperStart system = new WallpaperStart();

	@Test
	public void getSettingsMapsEachStoredPreference() {
		// These are committed before start(), so the service already holds them when its settings
		// are read.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
				.putInt("Scene", 7).putInt("PlaneScale", 2).putBoolean("ShowClouds", false)
				.putBoolean("ShowCloud2", false).putBoolean("ShowGlider2", false).putBoolean("IsPremium", true)
				.putBoolean("AutoChange", true).putInt("AutoChangeSecond", 30).commit();
		system.start(1080, 1920);
		Settings s = system.service.getSettings();
		assertEquals(Integer.valueOf(7), s.SceneId);
		// A stored PlaneScale of 2 is expected to become a PlaneScaleValue of 0.75.
		assertEquals(0.75f, s.PlaneScaleValue(), 0f);
		assertEquals("false false false true true 30",
				s.ShowClouds + " " + s.ShowCloud2 + " " + s.ShowGlider2 + " " + s.IsPremium + " " + s.AutoChange + " "
						+ s.AutoChangeSecond);
	}

	@Test
	public void getSettingsFallsBackToItsDefaults() {
		system.start(1080, 1920);
		// No preference is stored here, so each value below comes from getSettings' own defaults.
		Settings s = system.service.getSettings();
		assertEquals(Integer.valueOf(1), s.SceneId);
		assertEquals(Integer.valueOf(4), s.PlaneScale);
		assertEquals("true true true false false 180",
				s.ShowClouds + " " + s.ShowCloud2 + " " + s.ShowGlider2 + " " + s.IsPremium + " " + s.AutoChange + " "
						+ s.AutoChangeSecond);
	}

	@Test
	public void offsetChangeReachesTheResolver() throws InterruptedException {
		LWP game = system.start(1080, 1920);
		// The xPixelOffset of -540 is handed in first, and frames are drawn for a tenth of a
		// second before the resolver is checked.
		system.engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
		system.draw(0.1);
		assertEquals(-540f, game.resolver.getxPixelOffset(), 0f);
	}
}
