/*
 * Builds scene 2, which shows no clouds and a single glider. Show calls the base Scene.Show and
 * then GliderShow with Direction 1. GliderShow places the glider right of centre and below it. It
 * starts a tilt of -9 degrees and runs endless parallel loops for bob, vertical drift, rotation,
 * scaling and sideways travel.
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

public class Scene2 extends Scene {

	@Override
	public void Show(Settings _Settings, Assets _Assets,
			SceneAssets _SceneAssets, float _sW, float _sH, float cFinal, Stage _Stage) {
		super.Show(_Settings, _Assets, _SceneAssets, _sW, _sH, cFinal, _Stage);
		GliderShow(cFinal,1f*Settings().PlaneScaleValue(),1);
	}
	
	private void GliderShow(float cFinal, Float Scale,int Direction){
		float dX = sW()/2f*0.5f;
		float dR = 6f;
		float dY = sH()/2f*0.5f;
		// This shifts the start 120 scaled pixels left of the dX offset.
		float movX = -120f*cFinal;
		float movY = 0f*cFinal;
		
		
		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		Glider.setPosition((sW()-Glider.getWidth())/2f+dX+movX, (sH()-Glider.getHeight())/2f-Direction*dY+movY);
		// The pivot sits far along the texture, 560 by 80 scaled pixels, so rotation swings the
		// glider about that point.
		Glider.setOrigin(560f*cFinal, 80f*cFinal);
		// The two calls add up to a -9 degree start. The rotation loop's moves sum to zero, so -9
		// stays the centre of the swing.
		Glider.rotateBy(-3);
		Glider.rotateBy(-dR);
		// There is no delay, so all loops begin at once. The glider moves left by 2dX over 34 s,
		// then right in two 17 s halves. The vertical drift climbs 2dY over 25 s and falls back
		// over 25 s. The rotation loop lasts 49 s, including 11 s and 10 s holds.
		Glider.addAction(
			Actions.parallel(
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*20*cFinal, 6f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-40*cFinal, 12f,Interpolation.sine),
					Actions.moveBy(0f, Direction*20*cFinal, 6f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*2*dY, 25f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-2*dY, 25f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.rotateBy(2*dR, 8f,Interpolation.sine),
					Actions.rotateBy(-dR, 4f,Interpolation.sine),
					Actions.delay(11),
					Actions.rotateBy(-dR, 4f,Interpolation.sine),
					Actions.rotateBy(dR, 3f,Interpolation.sine),
					
					Actions.delay(10),
					
					Actions.rotateBy(dR, 3f,Interpolation.sine),
					Actions.rotateBy(-2*dR, 6f,Interpolation.sine)
					)),
				ScaleAnimation(),
				
				Actions.forever(Actions.sequence(
					Actions.moveBy(-2f*dX, 0f, 34f,Interpolation.sine),
					Actions.moveBy(dX, 0f, 17f,Interpolation.sine),
					Actions.moveBy(dX, 0f, 17f,Interpolation.sine))) 
				)
			);
	}
	

	@Override
	public int SceneId() {
		return 2;
	}

}
