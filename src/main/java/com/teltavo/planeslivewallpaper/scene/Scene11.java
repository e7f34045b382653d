/*
 * Builds scene 11. It calls the base Scene.Show, starts an optional second cloud and a main cloud,
 * then adds an optional second glider and the main glider. Unlike scenes 1 and 10, the glider
 * starts left of centre and first travels right. It has a smaller 3 degree swing with a pause, and
 * slower loops. The second glider waits 2 s instead of 1.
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

public class Scene11 extends Scene {

	@Override
	public void Show(Settings _Settings, Assets _Assets,
			SceneAssets _SceneAssets, float _sW, float _sH, float cFinal, Stage _Stage) {
		super.Show(_Settings, _Assets, _SceneAssets, _sW, _sH, cFinal, _Stage);
		if(Settings().ShowCloud2){
			CloudInitEx(cFinal*0.7f,2,-370*cFinal,-80*cFinal,sW(),200f*cFinal,18f,5,0.5f);
		}	
		// The main cloud is added after the optional second one. Its fourth argument is the screen
		// width from sW().
		CloudInitEx(cFinal,1,-370f*cFinal,-80f*cFinal,sW(),100f*cFinal,12f,0f,0.7f);
		
		if(Settings().ShowGlider2) GliderShow(cFinal,0.5f*Settings().PlaneScaleValue(),-1);
		GliderShow(cFinal,1f*Settings().PlaneScaleValue(),1);
		
	}
	
	/**
	 * With Direction 1, the start is centre minus dX across and centre minus dY vertically. On a
	 * 1080x1920 screen that puts the glider 270 left and 480 below the centre.
	 */
	private void GliderShow(float cFinal, Float Scale,int Direction){
		float dX = sW()/2f*0.5f;
		float dR = 3f;
		float dY = sH()/2f*0.5f;
		float movX = 0f*cFinal;
		float movY = 0f*cFinal;
		
		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		if(Direction<0) Glider.setColor(0.8f,0.8f,0.8f,1);
		Glider.setPosition((sW()-Glider.getWidth())/2f-dX+movX, (sH()-Glider.getHeight())/2f-Direction*dY+movY);
		Glider.setOrigin(370f*cFinal, 130f*cFinal);
		// Rotating by 0 leaves the angle unchanged; only the next line's -dR sets the starting
		// tilt.
		Glider.rotateBy(0);
		Glider.rotateBy(-dR);
		// The rotation loop sums 2dR-dR-dR+dR+dR-2dR = 0 over 26 s, including a 2 s hold. The
		// sideways loop goes +2dX over 24 s, then back in two 12 s halves. The bob lasts 16 s and
		// the vertical drift 34 s.
		Glider.addAction(Actions.sequence(
			Actions.delay(Direction<0?2:0),
			Actions.parallel(
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*20*cFinal, 4f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-40*cFinal, 8f,Interpolation.sine),
					Actions.moveBy(0f, Direction*20*cFinal, 4f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*2*dY, 17f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-2*dY, 17f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.rotateBy(2*dR, 6f,Interpolation.sine),
					Actions.rotateBy(-dR, 3f,Interpolation.sine),
					Actions.rotateBy(-dR, 3f,Interpolation.sine),
					Actions.rotateBy(dR, 3f,Interpolation.sine),

					Actions.delay(2),
					
					Actions.rotateBy(dR, 3f,Interpolation.sine),
					Actions.rotateBy(-2*dR, 6f,Interpolation.sine)
					)),
				ScaleAnimation(),
				
				Actions.forever(Actions.sequence(
					Actions.moveBy(2f*dX, 0f, 24f,Interpolation.sine),
					Actions.moveBy(-dX, 0f, 12f,Interpolation.sine),
					Actions.moveBy(-dX, 0f, 12f,Interpolation.sine))) 
				)
			));
	}

	

	@Override
	public int SceneId() {
		return 11;
	}

}
