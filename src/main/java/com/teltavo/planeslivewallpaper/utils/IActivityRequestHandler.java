/*
 * Declares one accessor through which an implementer supplies the current Settings.
 */
package com.teltavo.planeslivewallpaper.utils;

import com.teltavo.planeslivewallpaper.Settings;

public interface IActivityRequestHandler {


    public Settings getSettings();

}
