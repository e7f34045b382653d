// Stand-in for the system's side of a wallpaper engine: isPreview() reads what the system hands
// over when it attaches the engine. This engine is the one set on the home screen, not a preview.
package com.teltavo.planeslivewallpaper.device;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class WallpaperEngineShadow {

	@Implementation
	protected boolean isPreview() {
		return false;
	}
}
