/*
 * Builds a scene with a single full-size glider and no clouds, after the base Show stores the
 * shared context. GliderShow starts the glider a quarter screen right of center, shifted by -100
 * and +40 scaled units. It then runs five parallel endless loops: bobbing, a 50 s vertical sweep,
 * slow tilting with long holds, the shared scale animation and a 68 s horizontal sweep.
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

public class Scene9 extends Scene
{

	@Override
	public void Show( Settings pSettings, Assets pAssets, SceneAssets pSceneAssets, float sW, float sH, float cFinal, Stage aStage  )
	{
		super.Show( pSettings,  pAssets,  pSceneAssets,  sW,  sH, cFinal,  aStage );

    GliderShow( cFinal,  1f*Settings().PlaneScaleValue(), 1 );

	}

	private void GliderShow( float cFinal, Float Scale, int Direction   )
	{
		final float dX   =   sW() / 2 * .50f ;
		final float dR   =   2 ;
		final float dY   =   sH() / 2 * .50f   ;
		float movX =   -100*cFinal  ;
		float movY =   40*cFinal  ;

		Image Glider = new Image( new TextureRegionDrawable( SceneAssets().trGlider ));
		stage().addActor(Glider);
		Glider.setSize( SceneAssets().trGlider.getRegionWidth()*cFinal*Scale,  SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		// With Direction 1 the glider starts at center + dX - 100*cFinal horizontally and at
		// center - dY + 40*cFinal vertically, then sweeps left by 2*dX and up by 2*dY.
		Glider.setPosition( ( sW() - Glider.getWidth() ) /2 +  Direction*dX   + movX  , ( sH()  - Glider.getHeight() )/2 - Direction* dY   +  movY );
		Glider.setOrigin( 450 *  cFinal  , 70 * cFinal    );
		Glider.rotateBy( 0    );
		// The glider starts tilted at -2 degrees; the loop then goes to 2, then 0, holds 11 s,
		// goes to -2, then 0, holds 10 s, goes to 2 and back to -2, a 49 s cycle with zero net
		// turn.
		Glider.rotateBy( -dR    );

		Glider.addAction(
       Actions.parallel(

				 Actions.forever( Actions.sequence( Actions.moveBy( 0,   Direction*20*cFinal, 6, Interpolation.sine ), Actions.moveBy( 0, Direction*-40*cFinal,  12, Interpolation.sine ),   Actions.moveBy( 0,  Direction*20*cFinal, 6, Interpolation.sine )   )),
				 Actions.forever( Actions.sequence( Actions.moveBy( 0,   2*Direction*dY, 25, Interpolation.sine ), Actions.moveBy( 0, -2*Direction* dY,  25, Interpolation.sine ) ) ),
				 Actions.forever( Actions.sequence( Actions.rotateBy( 2*dR, 8, Interpolation.sine ),  Actions.rotateBy( -dR, 4, Interpolation.sine ) ,  Actions.delay( 11 ), Actions.rotateBy( -dR, 4, Interpolation.sine ) , Actions.rotateBy( dR, 3, Interpolation.sine ), Actions.delay( 10 ), Actions.rotateBy( dR, 3, Interpolation.sine ) , Actions.rotateBy( -2*dR, 6, Interpolation.sine ) ) ),
				 ScaleAnimation() ,  Actions.forever( Actions.sequence(  Actions.moveBy( -2*dX,   0, 34, Interpolation.sine ) , Actions.moveBy( dX, 0, 17, Interpolation.sine ), Actions.moveBy( dX, 0, 17, Interpolation.sine ) ))

		 )

    );

	}

	@Override
	public int SceneId() {
		return 9;
	}

}
