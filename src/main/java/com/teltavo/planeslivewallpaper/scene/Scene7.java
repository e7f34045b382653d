/*
 * Builds scene 7: base setup, clouds, then one glider from GliderShow. Unlike the other scenes
 * here, the horizontal start offset is multiplied by GliderNumber, so the side the glider starts
 * on follows its sign. With 1 it starts right of and below centre. Rotation is only 2 degrees, so
 * the tilt stays gentle, and all loops start at once with no delay.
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

public class Scene7 extends Scene {

    @Override
    public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float screenWidth, float screenHeight, float Scale, Stage stage) {
        // Runs first. Later lines read settings, assets and screen size through base-class
        // accessors.
        super.Show(settings, assets, sceneAssets, screenWidth, screenHeight, Scale, stage);

        // Layer 1 is unconditional. Layer 2 is scaled to 0.7 and added only when ShowCloud2 is
        // set.
        CloudInitEx(Scale, 1,500 * Scale, 160 * Scale, 0, 0, 8, 0, 0.9f);
        if(Settings().ShowCloud2)
            CloudInitEx(Scale * 0.7f, 2,500 * Scale, 160 * Scale, 0, 200 * Scale, 16, 5, 0.7f);

        GliderShow(Scale, 1.0f * Settings().PlaneScaleValue(), 1);
    }

    private void GliderShow(float Scale, Float GliderScale, int GliderNumber){
        //Glider initialization
        float dX = sW() / 2 * 0.5f;
        float Rotation = 2;
        float dY = sH() / 2 * 0.5f;
        float xPos = 100 * Scale;
        float yPos = 30 * Scale;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        //Glider initialization
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * Scale * GliderScale, SceneAssets().trGlider.getRegionHeight() * Scale * GliderScale);
        // Starts dX right of centre plus 100 scaled pixels. With sW() of 1080 that is 270 + 100
        // * Scale.
        Glider.setPosition(
                ((sW() - Glider.getWidth()) / 2 + GliderNumber * dX + xPos),
                ((sH() - Glider.getHeight()) / 2 - GliderNumber * dY + yPos)
        );
        // Rotation pivot, in Scale-multiplied pixels from the image's lower-left corner.
        Glider.setOrigin(300 * Scale, 100 * Scale);
        Glider.rotateBy(0);
        // Start tilt is -2 degrees, the low end of the rotation loop.
        Glider.rotateBy(-Rotation);
        // The loops sum to zero around the start pose. The bob is 20, -40, 20 over 16 s, and the
        // sweep is 2*dY up and back over 34 s. The tilt goes -2, 2, 0, -2, 0, pause 2 s, 2, -2
        // over 26 s. The horizontal loop moves 2*dX left over 24 s, reaching dX left of centre
        // plus xPos, then comes back in two 12 s steps.
        Glider.addAction(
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
                                Actions.moveBy(-2 * dX, 0, 24.0f, Interpolation.sine),
                                Actions.moveBy(dX, 0, 12.0f, Interpolation.sine),
                                Actions.moveBy(dX, 0, 12.0f, Interpolation.sine)
                        ))
                )
        );
    }

    @Override
    public int SceneId() {
        // Fixed id of this layout.
        return 7;
    }
}
