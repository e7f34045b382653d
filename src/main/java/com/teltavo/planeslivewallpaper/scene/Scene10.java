/*
 * Builds scene 10. It calls the base Scene.Show with all arguments, starts an optional second
 * cloud and a main cloud, then adds an optional half-size second glider and the main glider. Each
 * glider runs endless parallel scene2d motion loops. The setup matches scene 1 except for the
 * cloud arguments, the zero position offsets and the glider pivot.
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

public class Scene10 extends Scene {

	@Override
	public void Show(Settings _Settings, Assets _Assets,
			SceneAssets _SceneAssets, float _sW, float _sH, float cFinal, Stage _Stage) {
		super.Show(_Settings, _Assets, _SceneAssets, _sW, _sH, cFinal, _Stage);
		if(Settings().ShowCloud2){
			// The second cloud is added before the main cloud. Both take fixed 300 by 70 sizes
			// scaled by cFinal rather than the glider region size.
			CloudInitEx(cFinal*0.7f,2,300f*cFinal,70f*cFinal,0f,300f*cFinal,8f,2,0.3f);
		}
		
		
		CloudInitEx(cFinal,1,300f*cFinal,70f*cFinal,0f*cFinal,100f*cFinal,5f,0f,0.5f);
		
		// The second glider is added first, so the stage draws it beneath the main one.
		if(Settings().ShowGlider2) GliderShow(cFinal,0.5f*Settings().PlaneScaleValue(),-1);
		GliderShow(cFinal,1f*Settings().PlaneScaleValue(),1);
		
	}
	
	/**
	 * Direction is +1 for the main glider and -1 for the second; it mirrors the start height and
	 * every vertical move. dX and dY are a quarter of screen width and height. With movX and movY
	 * at 0, the main glider starts exactly dX right of centre and dY below centre.
	 */
	private void GliderShow(float cFinal, Float Scale,int Direction){
		float dX = sW()/2f*0.5f;
		float dR = 5f;
		float dY = sH()/2f*0.5f;
		float movX = 0f*cFinal;
		float movY = 0f*cFinal;
		
		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
		// Tinting to 0.8 grey darkens the smaller second glider.
		if(Direction<0) Glider.setColor(0.8f,0.8f,0.8f,1);
		Glider.setPosition((sW()-Glider.getWidth())/2f+dX+movX, (sH()-Glider.getHeight())/2f-Direction*dY+movY);
		// The rotation and scale actions pivot around this point, in scaled pixels.
		Glider.setOrigin(300f*cFinal, 140f*cFinal);
		Glider.rotateBy(-dR);
		// The second glider waits 1 s, then every loop repeats forever. The periods are 12 s bob,
		// 30 s vertical drift, 20 s rotation and 40 s sideways. Each loop's moves sum to zero, so
		// the glider keeps returning to its start and the -dR tilt stays the centre of the swing.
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
		return 10;
	}

}
