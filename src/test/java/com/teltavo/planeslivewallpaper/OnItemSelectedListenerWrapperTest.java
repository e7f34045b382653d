/*
 * Checks that OnItemSelectedListenerWrapper filters selection callbacks before passing them to the
 * wrapped listener, which records in forwarded each call it receives.
 */
package com.teltavo.planeslivewallpaper;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnItemSelectedListenerWrapperTest {

	private final List<String> forwarded = new ArrayList<>();

	private final OnItemSelectedListenerWrapper wrapper = new OnItemSelectedListenerWrapper(
			new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					forwarded.add("selected " + position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					forwarded.add("nothing");
				}
			});

	@Test
	public void forwardsOnlyChangedSelectionsAfterTheFirst() {
		wrapper.onNothingSelected(null);
		wrapper.onItemSelected(null, null, 2, 2);
		wrapper.onItemSelected(null, null, 3, 3);
		wrapper.onItemSelected(null, null, 3, 3);
		wrapper.onNothingSelected(null);
		// Traced: the first selection (position 2) is dropped, 3 is passed on as a change, the
		// repeated 3 is dropped, and both onNothingSelected calls pass through.
		assertEquals(List.of("nothing", "selected 3", "nothing"), forwarded);
	}
}
