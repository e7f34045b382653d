/*
 * Holds the assets for the current scene only: Load(id) swaps the manager and queues that scene's
 * atlas and background image. After loading, GetLoaded fetches the glider region and a 1024x768
 * background region, using the stored id to rebuild the same paths.
 */
package com.teltavo.planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.planeslivewallpaper.LWP;

public class SceneAssets extends BaseAssets  {

	public TextureAtlas SceneAtlas;

	public TextureRegion trGlider;

	public TextureRegion trBg;

    private int mSceneId;
    public int SceneId()
    {
        return( mSceneId );
    }



	/**
	 * Reloads only when the id changes or after Dispose; the same id keeps the loaded manager and its
	 * assets.
	 */
	public void Load( int SceneId ) {

		if ( mSceneId != SceneId )
        {

           // Dispose resets mSceneId to 0, so the new id is stored after this call; because 0 is
           // that reset value, Load(0) queues nothing.
           Dispose();

           LWP.log( "SCENE ASSETS LOAD " + SceneId );

           Create();

           mSceneId = SceneId;
           loadTextureAtlas( "atlas/scene" + mSceneId + ".atlas"    );
           // For id 8, the paths are atlas/scene8.atlas and images/bg8.jpg.
           loadTexture( "images/bg" + SceneId  + ".jpg"     );

        }
	}

	public void GetLoaded() {

		LWP.log( "SCENE ASSETS GETLOADED" );

        SceneAtlas = getTextureAtlas( "atlas/scene" + mSceneId + ".atlas"  );

		 trGlider = SceneAtlas.findRegion("glider");

   	 trBg = new   TextureRegion( getTexture( "images/bg" + mSceneId  + ".jpg"   ), 0, 0, 1024, 768 );

   	 trBg.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		 trGlider.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	public void Dispose( ) {
		if ( manager != null ) {
			manager.dispose();
		}
		mSceneId = 0;
		LWP.log( "SCENE ASSETS DISPOSE" );
	}

}
