/*
 * Owns the app-wide assets: Load disposes any previous manager, makes a new one and queues the
 * main atlas; once loading has finished, GetLoaded looks up the cloud and fade regions from that
 * atlas.
 */
package com.teltavo.planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.planeslivewallpaper.LWP;

public class Assets extends BaseAssets {

	public TextureAtlas MainAtlas;
	public TextureAtlas SceneAtlas;

	public TextureRegion trCloud1;
	public TextureRegion trFade;
	public TextureRegion trSponzor;

	public void Load() {

		Dispose();

		LWP.log( "ASSETS LOAD" );

		Create();

		loadTextureAtlas("atlas/atlas.atlas" );
	}

	/**
	 * Call this only after the manager has finished loading, because AssetManager.get fails for an
	 * asset that is not yet loaded.
	 */
	public void GetLoaded() {

		LWP.log( "ASSETS GETLOAD" );

		MainAtlas = getTextureAtlas("atlas/atlas.atlas" );

        trCloud1 = MainAtlas.findRegion("cloud/cloud1");

 		trFade = MainAtlas.findRegion("fade");


		trCloud1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}

	public void Dispose() {
		if ( manager != null )
		{
			manager.dispose();
		}
		LWP.log( "ASSETS DISPOSE" );
	}

}
