/*
 * Supplies the wallpaper's current horizontal pixel offset to the game.
 */
package com.teltavo.planeslivewallpaper;

public interface Resolver {
	public float getxPixelOffset();

}
