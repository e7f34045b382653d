/*
 * Builds one animated scene: the base Show stores the shared context, then clouds drift across and
 * one or two gliders are added, each driven by endlessly repeating scene2d actions. GliderShow
 * starts a glider a quarter screen left of center and, for Direction 1, a quarter screen below it,
 * then runs parallel loops for bobbing, vertical sweep, tilt, optional pulsing scale and
 * horizontal sweep. A Direction of -1 mirrors the vertical motion, greys the tint and starts two
 * seconds late. The stage draws actors in the order they were added, so the full-size glider comes
 * last and is drawn on top.
 */
package com.teltavo.planeslivewallpaper.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.planeslivewallpaper.Settings;
import com.teltavo.planeslivewallpaper.utils.Assets;
import com.teltavo.planeslivewallpaper.utils.Scene;
import com.teltavo.planeslivewallpaper.utils.SceneAssets;

public class Scene8 extends Scene
{


	@Override
	public void Show( Settings pSettings, Assets pAssets, SceneAssets pSceneAssets, float sW, float sH, float cFinal, Stage aStage  )
	{
		super.Show( pSettings,  pAssets,  pSceneAssets,  sW,  sH, cFinal,  aStage );


        // The cloud starts just past the right edge and below the bottom edge, then drifts left
        // and up across the screen.
        CloudInitEx( cFinal, 1, - 300 * cFinal, 200 * cFinal, sW()      ,  0, 8, 0, 1   );
        if ( Settings().ShowCloud2 )  CloudInitEx( cFinal * 0.7f, 2, - 300 * cFinal, 200 * cFinal, sW()      ,  200 * cFinal,  16, 5 , 0.7f );

        if ( Settings().ShowGlider2 )
          GliderShow( cFinal, 0.4f*Settings().PlaneScaleValue(), -1 );
        GliderShow( cFinal,  1f*Settings().PlaneScaleValue(), 1 );

	}

	private void GliderShow( float cFinal, Float Scale, int Direction   )
	{
		final float dX   =   sW() / 2 * .50f ;
		final float dR   =   6 ;
		final float dY   =   sH() / 2 * .50f   ;
		float movX =   0*cFinal  ;
		float movY =   0*cFinal  ;

		Image Glider = new Image( new TextureRegionDrawable( SceneAssets().trGlider ));
		stage().addActor(Glider);
		Glider.setSize( SceneAssets().trGlider.getRegionWidth()*cFinal*Scale,  SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		if ( Direction < 0 ) Glider.setColor( 0.8f, 0.8f, 0.8f,  1 );

		// Direction 1 starts dY below center and sweeps up by 2*dY over 17 s; Direction -1 starts
		// dY above center and sweeps down.
		Glider.setPosition( ( sW() - Glider.getWidth() ) /2 -  dX   + movX  , ( sH()  - Glider.getHeight() )/2 - Direction* dY   +  movY );
		Glider.setOrigin( 360 *  cFinal  , 170 * cFinal    );
		// The net starting tilt is -3 degrees; the rotation loop then swings between -3 and 9
		// (+12, -6, -6, +6, hold, +6, -12), with zero net turn every 26 s.
		Glider.rotateBy( 3    );
		Glider.rotateBy( -dR    );

		Glider.addAction(
       Actions.sequence(

       Actions.delay( Direction<0?2:0 ),
       Actions.parallel(
				Actions.forever( Actions.sequence( Actions.moveBy( 0,   Direction*20*cFinal, 4, Interpolation.sine ), Actions.moveBy( 0, Direction*-40*cFinal,  8, Interpolation.sine ),   Actions.moveBy( 0,  Direction*20*cFinal, 4, Interpolation.sine )   )),
				Actions.forever( Actions.sequence( Actions.moveBy( 0,   2*Direction*dY, 17, Interpolation.sine ), Actions.moveBy( 0, -2*Direction* dY,  17, Interpolation.sine ) ) ),
				Actions.forever( Actions.sequence( Actions.rotateBy( 2*dR, 6, Interpolation.sine ),  Actions.rotateBy( -dR, 3, Interpolation.sine ) ,   Actions.rotateBy( -dR, 3, Interpolation.sine ) ,  Actions.rotateBy( dR, 3, Interpolation.sine ), Actions.delay( 2 ), Actions.rotateBy( dR, 3, Interpolation.sine ) , Actions.rotateBy( -2*dR, 6, Interpolation.sine )  )),
           ScaleAnimation() ,

				 Actions.forever( Actions.sequence(   Actions.moveBy( 2*dX,   0, 24, Interpolation.sine ), Actions.moveBy( -dX, 0, 12, Interpolation.sine ), Actions.moveBy( -dX, 0, 12, Interpolation.sine ) ))

        )

		 ));

	}

	@Override
	public int SceneId() {
		return 8;
	}

}
