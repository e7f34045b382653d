/*
 * Builds scene 5 with a single glider and no ShowGlider2 option. It runs base setup, a layer-2
 * cloud call gated by ShowCloud2, an unconditional layer-1 call, and then GliderShow with
 * GliderNumber 1. The glider starts right of and below centre. Its loops run as one parallel
 * action with no start delay and no tint branch.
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

public class Scene5 extends Scene {

    @Override
    public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float screenWidth, float screenHeight, float Scale, Stage stage) {
        // Runs first. What follows reads settings, assets and screen size through base-class
        // accessors.
        super.Show(settings, assets, sceneAssets, screenWidth, screenHeight, Scale, stage);

        //Cloud initialization
        if(Settings().ShowCloud2)
            CloudInitEx(Scale * 0.7f, 2,260 * Scale, 320 * Scale, 0, 0, 15, 3, 0.5f);
        // Layer 1 gets sW() / 2 as its fifth argument where layer 2 gets 0, and full Scale where
        // layer 2 gets 0.7 of it.
        CloudInitEx(Scale, 1,260 * Scale, 320 * Scale, sW() / 2, 0, 10, 0, 0.6f);

        GliderShow(Scale, 1.0f * Settings().PlaneScaleValue(), 1);
    }

    private void GliderShow(float Scale, Float GliderScale, int GliderNumber){
        //Glider initialization
        float dX = sW() / 2 * 0.5f;
        float Rotation = 6;
        float dY = sH() / 2 * 0.5f;
        float xPos = 60 * Scale;
        float yPos = 50 * Scale;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        //Glider initialization
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * Scale * GliderScale, SceneAssets().trGlider.getRegionHeight() * Scale * GliderScale);
        // Starts dX right of and dY below centre, then is nudged by 60 and 50 scaled
        // pixels.
        Glider.setPosition(
                ((sW() - Glider.getWidth()) / 2 + dX + xPos),
                ((sH() - Glider.getHeight()) / 2 - GliderNumber * dY + yPos)
        );
        // Rotation pivot, in Scale-multiplied pixels from the image's lower-left corner.
        Glider.setOrigin(240 * Scale, 195 * Scale);
        // The start tilt ends at 0 - 6 = -6 degrees, the low end of the rotation loop.
        Glider.rotateBy(0);
        Glider.rotateBy(-Rotation);
        // The loops here are slower, and each sums to zero. The bob is 20, -40, 20 over 24 s, and
        // the sweep is 2*dY and back over 50 s. The tilt goes -6, 6, 0, hold 7 s, -6, 0, hold 8 s,
        // 6, -6 over 43 s. The horizontal loop moves 2*dX left over 30 s and comes back in two 15
        // s steps. With periods of 24, 50, 43 and 60 s, these four loops only realign every 25,800
        // s.
        Glider.addAction(
                Actions.parallel(
                        Actions.forever(Actions.sequence(
                                Actions.moveBy(0, GliderNumber * 20 * Scale, 6.0f, Interpolation.sine),
                                Actions.moveBy(0, GliderNumber * -40 * Scale, 12.0f, Interpolation.sine),
                                Actions.moveBy(0, GliderNumber * 20 * Scale, 6.0f, Interpolation.sine)
                        )),
                        Actions.forever(Actions.sequence(
                                Actions.moveBy(0, GliderNumber * 2 * dY, 25.0f, Interpolation.sine),
                                Actions.moveBy(0, GliderNumber * -2 * dY, 25.0f, Interpolation.sine)
                        )),
                        Actions.forever(Actions.sequence(
                                Actions.rotateBy(2*Rotation, 8.0f, Interpolation.sine),
                                Actions.rotateBy(-Rotation, 4.0f, Interpolation.sine),
                                Actions.delay(7.0f),
                                Actions.rotateBy(-Rotation, 4.0f, Interpolation.sine),
                                Actions.rotateBy(Rotation, 3.0f, Interpolation.sine),
                                Actions.delay(8.0f),
                                Actions.rotateBy(Rotation, 3.0f, Interpolation.sine),
                                Actions.rotateBy(-2*Rotation, 6.0f, Interpolation.sine)
                        )),
                        ScaleAnimation(),
                        Actions.forever(Actions.sequence(
                                Actions.moveBy(-2 * dX, 0, 30.0f, Interpolation.sine),
                                Actions.moveBy(dX, 0, 15.0f, Interpolation.sine),
                                Actions.moveBy(dX, 0, 15.0f, Interpolation.sine)
                        ))
                )
        );
    }

    @Override
    public int SceneId() {
        // Fixed id of this layout.
        return 5;
    }
}
