/*
 * Builds scene 4: base setup, then cloud layers from CloudInitEx, then the optional second glider
 * and the main one from GliderShow. Unlike scene 3, both gliders start right of centre and their
 * horizontal loop runs leftward first. Both cloud calls take the glider texture's width times
 * Scale as their third argument. ShowCloud2 and ShowGlider2 gate the extra layer and the extra
 * glider.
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

public class Scene4 extends Scene {

    @Override
    public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float screenWidth, float screenHeight, float Scale, Stage stage) {
        // Runs first. The code below reads Settings(), SceneAssets() and sH() from the base class
        // rather than from these parameters.
        super.Show(settings, assets, sceneAssets, screenWidth, screenHeight, Scale, stage);

        //Cloud initialization
        if(Settings().ShowCloud2)
            CloudInitEx(Scale * 0.7f, 2,SceneAssets().trGlider.getRegionWidth() * Scale, 10 * Scale, 0, Scale * 100 + sH() / 2, 20, 5, 0.7f);
        CloudInitEx(Scale, 1,SceneAssets().trGlider.getRegionWidth() * Scale, 10 * Scale, 0, sH() / 2 + Scale * 200, 10, 0, 1);

        // The second glider is half the main glider's size. GliderNumber -1 mirrors its vertical
        // offsets, tints it and delays it 2 seconds.
        if(Settings().ShowGlider2)
            GliderShow(Scale,0.5f * Settings().PlaneScaleValue(), -1);

        // Its addActor call comes after the second glider's, so on a shared stage the main glider
        // draws on top.
        GliderShow(Scale, 1.0f * Settings().PlaneScaleValue(), 1);
    }

    private void GliderShow(float Scale, Float GliderScale, int GliderNumber){
        //Glider initialization
        float dX = sW() / 2 * 0.5f;
        float Rotation = 5;
        float dY = sH() / 2 * 0.5f;
        float xPos = 30 * Scale;
        float yPos = -10 * Scale;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        //Glider initialization
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * Scale * GliderScale, SceneAssets().trGlider.getRegionHeight() * Scale * GliderScale);
        if(GliderNumber < 0) {
            Glider.setColor(0.8f, 0.8f, 0.8f, 1);
        }
        // Starts dX right of centre plus xPos. With sW() of 1080, dX is 270, and the
        // horizontal loop carries the glider 540 left and back.
        Glider.setPosition(
                ((sW() - Glider.getWidth()) / 2 + dX + xPos),
                ((sH() - Glider.getHeight()) / 2 - GliderNumber * dY + yPos)
        );
        // Rotation pivot, in Scale-multiplied pixels from the image's lower-left corner.
        Glider.setOrigin(270 * Scale, 130 * Scale);
        // The two calls give a start tilt of -2 - 5 = -7 degrees, the low end of the rotation
        // loop.
        Glider.rotateBy(-2);
        Glider.rotateBy(-Rotation);
        // All loops net to zero, so the start pose is the centre of motion. The bob is 20, -40, 20
        // over 12 s, the sweep is 2*dY and back over 30 s, and the tilt goes -7, 3, -7, 3, -7 over
        // 20 s. The horizontal loop moves 2*dX left over 20 s, then back in two dX steps. The
        // periods differ, so the combined path shifts from one cycle to the next.
        Glider.addAction(
                Actions.sequence(
                        Actions.delay(GliderNumber < 0? 2:0),
                        Actions.parallel(
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(0, GliderNumber * 20 * Scale, 3.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * -40 * Scale, 6.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * 20 * Scale, 3.0f, Interpolation.sine)
                                )),
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(0, GliderNumber * 2 * dY, 15.0f, Interpolation.sine),
                                        Actions.moveBy(0, GliderNumber * -2 * dY, 15.0f, Interpolation.sine)
                                )),
                                Actions.forever(Actions.sequence(
                                        Actions.rotateBy(2*Rotation, 4.0f, Interpolation.sine),
                                        Actions.rotateBy(-2*Rotation, 4.0f, Interpolation.sine),
                                        Actions.rotateBy(2*Rotation, 6.0f, Interpolation.sine),
                                        Actions.rotateBy(-2*Rotation, 6.0f, Interpolation.sine)
                                )),
                                ScaleAnimation(),
                                Actions.forever(Actions.sequence(
                                        Actions.moveBy(-2 * dX, 0, 20.0f, Interpolation.sine),
                                        Actions.moveBy(dX, 0, 10.0f, Interpolation.sine),
                                        Actions.moveBy(dX, 0, 10.0f, Interpolation.sine)
                                ))
                        )
                )
        );
    }

    @Override
    public int SceneId() {
        // Identifier for this layout, distinct from the other scenes' 3, 5, 6 and 7.
        return 4;
    }
}
