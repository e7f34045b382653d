/*
 * Builds scene 1. It first passes every argument to the base Scene.Show, and later code reads
 * screen size, stage, settings and assets through the base accessors. It starts one cloud, plus a
 * second one when ShowCloud2 is set. It adds one glider image, plus a second one when ShowGlider2
 * is set. The second glider is half size, grey-tinted, vertically mirrored and starts one second
 * later. Each glider loops several endless scene2d actions in parallel.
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

public class Scene1 extends Scene {

	@Override
	public void Show(Settings _Settings, Assets _Assets,
			SceneAssets _SceneAssets, float _sW, float _sH, float cFinal, Stage _Stage) {
		super.Show(_Settings, _Assets, _SceneAssets, _sW, _sH, cFinal, _Stage);
		if(Settings().ShowCloud2){
			// Two of the cloud arguments are the glider region's width and height, multiplied by
			// cFinal.
			CloudInitEx(cFinal*0.7f,2,SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal, 0f,200f*cFinal,11f,2f,0.3f);
		}	
		CloudInitEx(cFinal,1,SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal, 300f*cFinal,0f,7f,0f,0.5f);
		
		// The second glider is added to the stage before the main one, so scene2d draws it first
		// and the main glider covers it.
		if(Settings().ShowGlider2) GliderShow(cFinal,0.5f*Settings().PlaneScaleValue(),-1);
		GliderShow(cFinal,1f*Settings().PlaneScaleValue(),1);
		
	}
	
	/**
	 * Direction is +1 for the main glider and -1 for the second, and it flips every vertical
	 * offset and move. dX and dY are a quarter of the screen size. On a 1080x1920 screen, dX is
	 * 270 and dY is 480. With Direction 1 the glider starts 480 below the centre (plus movY),
	 * climbs 960 over 15 s, and sinks back over the next 15 s.
	 */
	private void GliderShow(float cFinal, Float Scale,int Direction){
		float dX = sW()/2f*0.5f;
		float dR = 5f;
		float dY = sH()/2f*0.5f;
		float movX = 30f*cFinal;
		float movY = 40f*cFinal;
		
		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		if(Direction<0) Glider.setColor(0.8f,0.8f,0.8f,1);
		// The glider's box is centred, then shifted right by dX plus movX and vertically by
		// -Direction*dY plus movY.
		Glider.setPosition((sW()-Glider.getWidth())/2f+dX+movX, (sH()-Glider.getHeight())/2f-Direction*dY+movY);
		// This pivot, in scaled pixels, is the point that the rotation and scale actions turn
		// around.
		Glider.setOrigin(320f*cFinal, 190f*cFinal);
		Glider.rotateBy(-dR);
		// The delay runs once. Then five loops run together with periods of 12, 30, 20 and 40 s
		// plus ScaleAnimation. Because the periods differ, the motion rarely repeats exactly.
		// Every loop's moves sum to zero, for example -2dX+dX+dX, so the glider never drifts off
		// and keeps its -dR starting tilt as the centre of its swing.
		Glider.addAction(Actions.sequence(
			Actions.delay(Direction<0?1:0),
			Actions.parallel(
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*20*cFinal, 3f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-40*cFinal, 6f,Interpolation.sine),
					Actions.moveBy(0f, Direction*20*cFinal, 3f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*2*dY, 15f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-2*dY, 15f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.rotateBy(2*dR, 4f,Interpolation.sine),
					Actions.rotateBy(-2*dR, 4f,Interpolation.sine),

					Actions.rotateBy(2*dR, 6f,Interpolation.sine),
					Actions.rotateBy(-2*dR, 6f,Interpolation.sine)
					)),
				ScaleAnimation(),
				Actions.forever(Actions.sequence(
					Actions.moveBy(-2f*dX, 0f, 20f,Interpolation.sine),
					Actions.moveBy(dX, 0f, 10f,Interpolation.sine),
					Actions.moveBy(dX, 0f, 10f,Interpolation.sine))) 
				)
			));
	}

	

	@Override
	public int SceneId() {
		return 1;
	}

}
