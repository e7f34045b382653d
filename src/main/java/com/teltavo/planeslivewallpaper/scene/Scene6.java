/*
 * Builds scene 6: base setup, an unconditional layer-1 cloud call, a layer-2 call when ShowCloud2
 * is set, and then the single main glider from GliderShow. The glider starts left of and below
 * centre with the strongest tilt of these scenes, 8 degrees per step. A parallel set of endless
 * relative loops sweeps it right and up and back again.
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

public class Scene6 extends Scene {

    @Override
    public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float screenWidth, float screenHeight, float Scale, Stage stage) {
        // Runs first. The lines below read settings, assets and screen size through base-class
        // accessors.
        super.Show(settings, assets, sceneAssets, screenWidth, screenHeight, Scale, stage);

        // Layer 1 is created before layer 2 here, the reverse of scenes 3 to 5.
        CloudInitEx(Scale, 1,-400 * Scale, 180 * Scale, sW(), 0, 8, 0, 0.6f);
        if(Settings().ShowCloud2)
            CloudInitEx(Scale * 0.7f, 2,-400 * Scale, 180 * Scale, sW(), 200 * Scale, 16, 5, 0.5f);
        // Passes GliderNumber 1, so the vertical offsets and motions keep their written sign.
        GliderShow(Scale, 1.0f * Settings().PlaneScaleValue(), 1);
    }

    private void GliderShow(float Scale, Float GliderScale, int GliderNumber){
        //Glider initialization
        float dX = sW() / 2 * 0.5f;
        float Rotation = 8;
        float dY = sH() / 2 * 0.5f;
        // Zero offsets leave the start exactly dX left of and dY below centre.
        float xPos = 0 * Scale;
        float yPos = 0 * Scale;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        //Glider initialization
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * Scale * GliderScale, SceneAssets().trGlider.getRegionHeight() * Scale * GliderScale);
        if(GliderNumber < 0) {
            Glider.setColor(0.8f, 0.8f, 0.8f, 1);
        }
        Glider.setPosition(
                ((sW() - Glider.getWidth()) / 2 - dX + xPos),
                ((sH() - Glider.getHeight()) / 2 - GliderNumber * dY + yPos)
        );
        // Rotation pivot, in Scale-multiplied pixels from the image's lower-left corner.
        Glider.setOrigin(296 * Scale, 170 * Scale);
        Glider.rotateBy(0);
        // Start tilt is -8 degrees, the low end of the rotation loop.
        Glider.rotateBy(-Rotation);
        // The loops sum to zero around the start pose. The bob is 20, -40, 20 over 16 s, and the
        // sweep is 2*dY up and back over 34 s. The tilt goes -8, 8, 0, -8, 0, pause 2 s, 8, -8
        // over 26 s. The horizontal loop moves 2*dX right over 24 s, then back in two 12 s steps.
        // Since dY is a quarter of sH(), the sweep tops out dY above centre.
        Glider.addAction(
                Actions.sequence(
                        Actions.delay(GliderNumber < 0? 2:0),
                        Actions.parallel(
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(0, GliderNumber * 20 * Scale, 4.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * -40 * Scale, 8.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * 20 * Scale, 4.0f, Interpolation.sine)
                                )),
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(0, GliderNumber * 2 * dY, 17.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * -2 * dY, 17.0f, Interpolation.sine)
                                )),
                                Actions.forever(Actions.sequence(
                                        Actions.rotateBy(2*Rotation, 6.0f, Interpolation.sine),
                                        Actions.rotateBy(-Rotation, 3.0f, Interpolation.sine),
                                        Actions.rotateBy(-Rotation, 3.0f, Interpolation.sine),
                                        Actions.rotateBy(Rotation, 3.0f, Interpolation.sine),
                                        Actions.delay(2.0f),
                                        Actions.rotateBy(Rotation, 3.0f, Interpolation.sine),
                                        Actions.rotateBy(-2*Rotation, 6.0f, Interpolation.sine)
                                )),
                                ScaleAnimation(),
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(2 * dX, 0, 24.0f, Interpolation.sine),
                                        Actions.moveBy(-dX, 0, 12.0f, Interpolation.sine),
                                        Actions.moveBy(-dX, 0, 12.0f, Interpolation.sine)
                                ))
                        )
                )
        );
    }

    @Override
    public int SceneId() {
        // Fixed id of this layout.
        return 6;
    }
}
