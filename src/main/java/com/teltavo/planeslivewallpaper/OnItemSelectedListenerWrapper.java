/*
 * Wraps a spinner selection listener and forwards a selection only if it differs from the previous
 * one. The very first selection is always swallowed. For positions 2, 2, 4, only 4 is forwarded.
 * onNothingSelected is always passed on.
 */
package com.teltavo.planeslivewallpaper;

import android.view.View;
import android.widget.AdapterView;

public class OnItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {

	private static final int NO_POSITION =-1;
	private int lastPosition = NO_POSITION;

	private AdapterView.OnItemSelectedListener listener;

	public OnItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener aListener) {
		listener = aListener;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(lastPosition!=NO_POSITION && lastPosition!=position){
			listener.onItemSelected(parent, view, position, id);
		}
		lastPosition = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		listener.onNothingSelected(parent);
	}
}
