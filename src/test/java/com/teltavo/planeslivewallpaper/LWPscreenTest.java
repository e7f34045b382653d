/*
 * Drives LWPscreen end to end under Robolectric. Each test stores a Scene, starts the wallpaper,
 * draws frames past the load screen, and reads the stage as strings from WallpaperStart.actors.
 * Later steps change preferences and call onSurfaceChanged so the wallpaper reads its settings
 * again. The checks then show whether the stage was rebuilt, a new scene was loaded, or the timed
 * auto change kept going.
 */
package com.teltavo.planeslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;

import com.badlogic.gdx.Gdx;
import com.teltavo.planeslivewallpaper.device.WallpaperStart;
import com.teltavo.planeslivewallpaper.utils.SceneAssets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LWPscreenTest {

	private final WallpaperStart system = new WallpaperStart();

	private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
			.getSharedPreferences("preferences", Context.MODE_PRIVATE);

	/**
	 * This is the shared starting path. LWPloadScreen shows right after start(), and one second of
	 * frames is expected to reach LWPscreen.
	 */
	private LWP start(int scene) throws InterruptedException {
		preferences.edit().putInt("Scene", scene).commit();
		LWP game = system.start(1080, 1920);
		assertTrue(game.getScreen() instanceof LWPloadScreen);
		system.draw(1);
		assertTrue(game.getScreen() instanceof LWPscreen);
		return game;
	}

	/**
	 * Cuts an actors() line at its first space to leave only the texture path, so "images/bg3.jpg
	 * x=..." gives "images/bg3.jpg".
	 */
	private static String texture(String actor) {
		return actor.substring(0, actor.indexOf(' '));
	}

	@Test
	public void startShowsTheStoredSceneUnderTheOverlayAtFortyFrames() throws InterruptedException {
		// The list is a copy taken before the next draw, so the checks below describe the stage as
		// it was first built.
		List<String> actors = WallpaperStart.actors(start(3));
		system.draw(1.2);
		// draw() asks for a frame about every 16 ms, close to sixty a second, yet no more than 41
		// are expected.
		assertTrue(Gdx.graphics.getFramesPerSecond() + " fps", Gdx.graphics.getFramesPerSecond() <= 41);
		assertEquals(6, actors.size());
		assertEquals("images/bg3.jpg", texture(actors.get(0)));
		assertEquals("atlas/scene3.png", texture(actors.get(4)));
		// The last actor is the full-screen overlay from the shared atlas, and it starts at alpha
		// 0.
		assertTrue(actors.get(5), actors.get(5).startsWith("atlas/atlas.png x=0 y=0 1080x1920 alpha=0.00"));
	}

	@Test
	public void changedSettingsRebuildTheStage() throws InterruptedException {
		LWP game = start(1);
		// With default settings, actor 4 of scene 1 is 800x300.
		assertTrue(WallpaperStart.actors(game).get(4).contains(" 800x300 "));
		preferences.edit().putBoolean("ShowCloud2", false).putBoolean("ShowGlider2", false).putInt("PlaneScale", 3)
				.commit();
		system.engine.onSurfaceChanged(system.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
		List<String> actors = WallpaperStart.actors(game);
		// With two elements switched off, four actors remain, and at PlaneScale 3 the third actor
		// from scene1 is expected at 400x150.
		assertEquals(4, actors.size());
		assertTrue(actors.get(2), actors.get(2).startsWith("atlas/scene1.png") && actors.get(2).contains(" 400x150 "));
		preferences.edit().putBoolean("ShowClouds", false).commit();
		system.engine.onSurfaceChanged(system.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
		// Switching clouds off as well removes one more actor, leaving three.
		assertEquals(3, WallpaperStart.actors(game).size());
	}

	@Test
	public void anotherStoredSceneGoesBackThroughTheLoadScreen() throws InterruptedException {
		LWP game = start(2);
		assertEquals(3, WallpaperStart.actors(game).size());
		preferences.edit().putInt("Scene", 9).commit();
		// A different Scene sends the game back to LWPloadScreen, even with the surface turned to
		// 1920x1080. One more second of frames then shows scene 9's background.
		system.engine.onSurfaceChanged(system.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1920, 1080);
		assertTrue(game.getScreen() instanceof LWPloadScreen);
		system.draw(1);
		assertEquals("images/bg9.jpg", texture(WallpaperStart.actors(game).get(0)));
	}

	@Test
	public void freeAutoChangeFadesBetweenScenesOneAndFive() throws InterruptedException {
		// IsPremium stays at its default of false, and the wait between changes is stored as 0
		// seconds.
		preferences.edit().putBoolean("AutoChange", true).putInt("AutoChangeSecond", 0).commit();
		LWP game = start(1);
		system.draw(1);
		List<String> fading = WallpaperStart.actors(game);
		assertEquals("images/bg1.jpg", texture(fading.get(0)));
		// After one second a fade is under way: the background is still bg1 and the overlay's
		// alpha is strictly between 0 and 1.
		assertTrue(fading.get(5), !fading.get(5).endsWith("alpha=0.00") && !fading.get(5).endsWith("alpha=1.00"));
		system.draw(2.5);
		// Without premium, scenes alternate: bg5 after 2.5 more seconds, then bg1 again after 6
		// more.
		assertEquals("images/bg5.jpg", texture(WallpaperStart.actors(game).get(0)));
		system.draw(6);
		assertEquals("images/bg1.jpg", texture(WallpaperStart.actors(game).get(0)));
	}

	@Test
	public void settingsChangedDuringTheFadeLeaveAutoChangeRunning() throws InterruptedException {
		preferences.edit().putBoolean("AutoChange", true).putInt("AutoChangeSecond", 0).commit();
		LWP game = start(1);
		system.draw(1);
		preferences.edit().putInt("PlaneScale", 3).commit();
		// Rebuilding on a settings change in the middle of the fade must not stop the auto change,
		// so bg5 is still expected after 4 seconds.
		system.engine.onSurfaceChanged(system.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
		system.draw(4);
		assertEquals("images/bg5.jpg", texture(WallpaperStart.actors(game).get(0)));
	}

	@Test
	public void disposedSceneAssetsLoadTheSameSceneAgain() throws InterruptedException {
		// start(3) brings up Gdx and its GL context for the separate SceneAssets built below.
		start(3);
		SceneAssets scene = new SceneAssets();
		scene.Load(3);
		scene.Dispose();
		scene.Load(3);
		// finishLoading() blocks until the queued assets are loaded, so GetLoaded() can pick them
		// up. The reloaded background is expected to have a nonzero texture handle again after
		// Dispose.
		scene.manager.finishLoading();
		scene.GetLoaded();
		assertNotEquals(0, scene.trBg.getTexture().getTextureObjectHandle());
	}

	@Test
	public void premiumAutoChangeGoesToAnotherScene() throws InterruptedException {
		preferences.edit().putBoolean("AutoChange", true).putInt("AutoChangeSecond", 0).putBoolean("IsPremium", true)
				.commit();
		LWP game = start(4);
		system.draw(3.5);
		String background = texture(WallpaperStart.actors(game).get(0));
		// The pattern accepts bg1 through bg12 (one digit 1-9, or 10-12), and bg4 is then ruled
		// out, so premium auto change must pick a different scene.
		assertTrue(background, background.matches("images/bg([1-9]|1[0-2]).jpg"));
		assertNotEquals("images/bg4.jpg", background);
	}
}
