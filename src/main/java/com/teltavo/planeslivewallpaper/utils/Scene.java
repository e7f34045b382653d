/*
 * Abstract base for scenes: Show stores the settings, asset holders, screen size, scale factor and
 * stage, which subclasses read back through protected accessors, so a subclass must call
 * super.Show first. It also provides a shared scale action and cloud initializers that add
 * drifting cloud images to the stage.
 */
package com.teltavo.planeslivewallpaper.utils;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.planeslivewallpaper.Settings;

abstract public class Scene
{

	private Stage mStage;
	private float msW;	
	private float msH;	

	private float mcFinal; 
	
    private Settings mSettings;
    private Assets mAssets;
    private SceneAssets mSceneAssets;

    Image Cloud1;
    Image Background;


	abstract public int SceneId();



	public void Show( Settings pSettings, Assets pAssets, SceneAssets pSceneAssets,  float sW, float sH, float cFinal, Stage aStage  )
	{
		mSettings = pSettings;
        mAssets = pAssets;
        mSceneAssets = pSceneAssets;

        msW =    sW;
		msH =    sH;
		mcFinal = cFinal;
		mStage = aStage ;
	}

	public void Dispose( )
	{

	}


	protected Stage stage()
	{
		return (mStage);
	}

	protected float sW() { return (msW);}

	protected float sH() { return (msH);}

	protected float cFinal() { return (mcFinal);}

    protected Assets Assets() { return (mAssets);}

    protected SceneAssets SceneAssets() { return (mSceneAssets);}

	protected Settings Settings() { return (mSettings);}


	/**
	 * With the option on, the loop waits 10 s, shrinks by 0.5 over 15 s, waits 10 s and grows
	 * back, so an actor at scale 1 swings between 1 and 0.5 every 50 s; otherwise a one-second
	 * no-op delay is returned so callers can still place it in a parallel.
	 */
	protected Action ScaleAnimation()
	{
		DelegateAction act;

		if ( Settings().PlaneScaleAnimation() )
     {
  		  float MaxScale =    .50f ;
  		  float ScaleTime =    15 ;
  		  float ScaleDelayTime =    10 ;

		  act =
          Actions.forever( Actions.sequence(   Actions.delay( ScaleDelayTime ),  Actions.scaleBy( -MaxScale, -MaxScale,  ScaleTime, Interpolation.sine ) , Actions.delay( ScaleDelayTime ), Actions.scaleBy(  MaxScale, MaxScale, ScaleTime, Interpolation.sine ) ))
        ;
     }
		 else act = Actions.delay( 1 );


	   return ( act );

	}

	public void CloudInit( float cFinal, int CloudId )
	{
		// Removing the previous cloud keeps a single Cloud1 on the stage when this is called
		// again.
		if ( Cloud1 != null ) Cloud1.remove();

	switch ( CloudId )
	{
		case 1:
		{
			Cloud1 = new Image( new TextureRegionDrawable( Assets().trCloud1 ));
			break;
		}
	}



		stage().addActor(Cloud1);
		Cloud1.setSize( Assets().trCloud1.getRegionWidth()*cFinal,  Assets().trCloud1.getRegionHeight()*cFinal);
		Cloud1.setPosition( sW(), sH() /2 );

		// The cloud moves left by sW plus its width and down by sH/2 over 40 s, ending fully past
		// the left edge, then jumps back to its start.
		Cloud1.addAction(Actions.forever( Actions.sequence( Actions.moveBy( -sW()-Cloud1.getWidth(), -sH() /2, 40 ), Actions.moveTo( sW(), sH() /2 ) ) ) );

	}

	public  void CloudInitEx( float cFinal, int CloudId, float dx, float dy, float x, float y, float time, float delay, float opacity )
	{
		Image Cloud;

		if ( Settings().ShowClouds )
		{

			switch (CloudId) {
				case 1: {

					 Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));
					 Cloud.setSize(Assets().trCloud1.getRegionWidth() * cFinal, Assets().trCloud1.getRegionHeight() * cFinal);

					break;
				}
				case 2: {
					Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));
					Cloud.setSize(Assets().trCloud1.getRegionWidth() * cFinal, Assets().trCloud1.getRegionHeight() * cFinal*.8f);
					Cloud.setOrigin( Cloud.getWidth()/2, Cloud.getHeight()/2);
					Cloud.setRotation( 180 );
					break;
				}
				default: return;
			}

			stage().addActor(Cloud);
			Cloud.setColor( 1, 1, 1, opacity );

			// A cloud moving right starts with its right edge at x, and one moving up starts with
			// its top edge at y, so it begins just outside that edge.
			int sx = (int) ( dx>0? x-Cloud.getWidth() : x );
			int sy = (int) ( dy>0? y-Cloud.getHeight() : y );

			// stretch the move vector so the cloud fully crosses the screen along its main axis
			float scale; 
			// Example: with sW 1080, a cloud 300 wide, dx -300 and dy 200, scale is 4.6 and mv is
			// (-1380, 920), so a time of 8 becomes 36.8 s and the speed stays the same at any
			// screen size.
			if ( Math.abs( dx ) > Math.abs( dy)  ) scale = ( sW() + Cloud.getWidth() ) / Math.abs( dx );
			                                  else scale = ( sH() + Cloud.getHeight() ) / Math.abs( dy);

			Vector2 mv = new Vector2( dx, dy  );
			mv.scl(scale );

			Cloud.setPosition(sx , sy );

			// The start delay is scaled as well and runs only once; each loop then drifts and
			// snaps back to (sx, sy).
			Cloud.addAction( Actions.sequence( Actions.delay( delay*scale ), Actions.forever(      Actions.sequence(      Actions.moveBy( mv.x, mv.y, time*scale ), Actions.moveTo( sx, sy ))    ))   );

		}
	}


}
