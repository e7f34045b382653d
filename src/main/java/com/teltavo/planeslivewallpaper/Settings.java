/*
 * Wallpaper preferences as plain boxed fields, with defaults that apply wherever a source leaves a
 * field unset. PlaneScale holds both a size and an animation mode. equals() lets a screen detect
 * that anything relevant changed.
 */
package com.teltavo.planeslivewallpaper;

public class Settings {
	public Integer SceneId = 12;
	public Boolean BackgroundMove = true;
	public Boolean ShowClouds = true;
	public Boolean ShowCloud2 = true;
	public Boolean ShowGlider2 = true;
	public Integer MaxRandomSceneId = 12;
	public Boolean IsPremium = true;
	public Boolean AutoChange = false;
	public Integer AutoChangeSecond = 10;
	
	// 1|2|3|4 1 - big, 3 - small, 4 - animated
	public Integer PlaneScale=1;
	
	/**
	 * 1 gives 1.0, 2 gives 0.75, 3 gives 0.5; 4 and any other value fall through to 1.0.
	 */
	public float PlaneScaleValue() {
		float v=1f;
		switch(PlaneScale) {
		case 1: v=1f;break;
		case 2: v=0.75f;break;
		case 3: v=0.5f;break;
		}
		
		return v;
	}
	
	public boolean PlaneScaleAnimation() {
		return (PlaneScale==4);
	}
	
    /**
     * Compares nine fields with equals on the boxed values; MaxRandomSceneId is not compared. Any
     * non-Settings argument, including null, gives false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other instanceof Settings)
        {
        	Settings that = (Settings) other;

            // Custom equality check here.
            return (
            		this.SceneId.equals(that.SceneId) &&
            		this.BackgroundMove.equals(that.BackgroundMove) &&
            		this.ShowClouds.equals(that.ShowClouds) && 
            		this.ShowCloud2.equals(that.ShowCloud2) && 
            		this.PlaneScale.equals(that.PlaneScale) && 
            		this.AutoChange.equals(that.AutoChange) && 
            		this.AutoChangeSecond.equals(that.AutoChangeSecond) && 
            		this.IsPremium.equals(that.IsPremium) && 
            		this.ShowGlider2.equals(that.ShowGlider2)
            		
            		);
        }
        else
        {
            return false;
        }
    }
}
