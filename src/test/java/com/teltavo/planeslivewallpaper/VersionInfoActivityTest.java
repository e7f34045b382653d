/*
 * Tests VersionInfoActivity under Robolectric: its version label, its two store buttons, and its
 * two exits, close and back. start() builds the activity with an "open" extra and runs it to the
 * resumed state. storedVersion() reads the VersionInfo preference that the exits write, where -1
 * means nothing was written.
 */
package com.teltavo.planeslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoActivityTest {

	private VersionInfoActivity start(boolean open) {
		Intent intent = new Intent().putExtra("open", open);
		return Robolectric.buildActivity(VersionInfoActivity.class, intent).setup().get();
	}

	private int storedVersion(VersionInfoActivity activity) {
		return activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("VersionInfo", -1);
	}

	@Test
	public void showsTheManifestVersion() {
		TextView label = start(false).findViewById(R.id.txtVersionName);
		assertEquals("Version 1.8", label.getText().toString());
	}

	@Test
	public void storeButtonsOpenTheirMarketPages() {
		VersionInfoActivity activity = start(false);
		activity.findViewById(R.id.cmdRating).performClick();
		// getNextStartedActivity() returns the started intents in order, so the later call below
		// sees the second button's intent.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.teltavo.planeslivewallpaper", rate.getDataString());
		activity.findViewById(R.id.cmdWarplanes).performClick();
		assertEquals("market://details?id=com.teltavo.ww2planeslivewallpaper",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void closeStoresTheVersionAndFinishesWithoutHelp() {
		VersionInfoActivity activity = start(false);
		activity.findViewById(R.id.cmdClose).performClick();
		// Close with open=false stores 8, finishes the activity and shows no toast.
		assertEquals(8, storedVersion(activity));
		assertTrue(activity.isFinishing());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void backStoresTheVersionAndShowsHelpWhenOpened() {
		VersionInfoActivity activity = start(true);
		// Back with open=true also stores 8 and finishes, but additionally shows the openhelp text
		// as a long toast.
		activity.onBackPressed();
		assertEquals(8, storedVersion(activity));
		assertTrue(activity.isFinishing());
		assertEquals(activity.getString(R.string.openhelp), ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
