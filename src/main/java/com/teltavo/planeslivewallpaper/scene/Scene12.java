/*
 * Builds scene 12 with a single glider and no optional second glider. The main cloud is added
 * before the optional second cloud. The glider drifts downward first and has the slowest loops of
 * these scenes. Its action is a bare parallel with no delay wrapper, so it starts moving at once.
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

public class Scene12 extends Scene {

	@Override
	public void Show(Settings _Settings, Assets _Assets,
			SceneAssets _SceneAssets, float _sW, float _sH, float cFinal, Stage _Stage) {
		super.Show(_Settings, _Assets, _SceneAssets, _sW, _sH, cFinal, _Stage);
		
		CloudInitEx(cFinal,1,-400f*cFinal,180f*cFinal,sW(),0f*cFinal,8f,0f,1f);
		if(Settings().ShowCloud2){
			CloudInitEx(cFinal*0.7f,2,-400f*cFinal,180f*cFinal,sW(),200f*cFinal,16f,5f,0.7f);
		}
		
		// Only Direction 1 is ever passed here, so the Direction factors below always equal 1.
		GliderShow(cFinal,1f*Settings().PlaneScaleValue(),1);
		
	}
	
	private void GliderShow(float cFinal, Float Scale,int Direction){
		float dX = sW()/2f*0.5f;
		float dR = 2f;
		float dY = sH()/2f*0.5f;
		// These offsets push the start 100 scaled pixels further left and up.
		float movX = -100f*cFinal;
		float movY = 100f*cFinal;
		
		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		// Unlike the other scenes, the start is centre minus dX and plus dY, so the glider begins
		// upper left. The vertical drift then goes down by 2dY first. On a 1080x1920 screen, with
		// cFinal 1, that is 370 left and 580 above centre.
		Glider.setPosition((sW()-Glider.getWidth())/2f-Direction*dX+movX, (sH()-Glider.getHeight())/2f+Direction*dY+movY);
		Glider.setOrigin(400f*cFinal, 80f*cFinal);
		Glider.rotateBy(0);
		Glider.rotateBy(-dR);
		// The loops last 24 s (bob), 50 s (drift), 49 s (rotation, with 11 s and 10 s holds) and
		// 68 s (sideways). Each loop's moves cancel out, so the glider returns to its start.
		Glider.addAction(
			Actions.parallel(
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*20*cFinal, 6f,Interpolation.sine),
					Actions.moveBy(0f, Direction*-40*cFinal, 12f,Interpolation.sine),
					Actions.moveBy(0f, Direction*20*cFinal, 6f,Interpolation.sine))),
				Actions.forever(Actions.sequence(
					Actions.moveBy(0f, Direction*-2*dY, 25f,Interpolation.sine),
					Actions.moveBy(0f, Direction*2*dY, 25f,Interpolation.sine))),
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
					Actions.moveBy(2f*dX, 0f, 34f,Interpolation.sine),
					Actions.moveBy(-dX, 0f, 17f,Interpolation.sine),
					Actions.moveBy(-dX, 0f, 17f,Interpolation.sine))) 
				)
			);
	}

	

	@Override
	public int SceneId() {
		return 12;
	}

}
