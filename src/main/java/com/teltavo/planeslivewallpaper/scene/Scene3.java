/*
 * Builds scene 3: after base setup it adds one or two cloud layers through CloudInitEx and one or
 * two glider Images through GliderShow. The ShowCloud2 and ShowGlider2 settings gate the second
 * cloud layer and the smaller, tinted second glider, and PlaneScaleValue() sizes both gliders.
 * Each glider gets a fixed start pose and a single action of endless relative move and rotate
 * loops running in parallel, so the stage animates it with no further calls.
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

public class Scene3 extends Scene {

    @Override
    public void Show(Settings settings, Assets assets, SceneAssets sceneAssets, float screenWidth, float screenHeight, float Scale, Stage stage) {
        // Runs first. The rest of the method reads only base-class accessors such as Settings(),
        // SceneAssets(), sW() and sH(), not these parameters.
        super.Show(settings, assets, sceneAssets, screenWidth, screenHeight, Scale, stage);

        //Cloud initialization
        if(Settings().ShowCloud2)
            CloudInitEx(Scale * 0.7f, 2,-400 * Scale, 130 * Scale, sW(), Scale * 200, 18, 5, 0.5f);

        // GliderNumber -1 flips every vertical offset and motion of the second glider, tints it
        // grey and holds its loops back 2 seconds.
        if(Settings().ShowGlider2)
            GliderShow(Scale, 0.4f * Settings().PlaneScaleValue(), -1);

        CloudInitEx(Scale, 1,-400 * Scale, 130 * Scale, sW(), 0, 12, 0, 1);
        // Its addActor call comes after the second glider's, so on a shared stage the main glider
        // draws on top.
        GliderShow(Scale, 1.0f * Settings().PlaneScaleValue(), 1);
    }

    /**
     * GliderNumber works as a sign, 1 for the main glider and -1 for the second, and multiplies
     * every vertical offset below.
     */
    private void GliderShow(float Scale, Float GliderScale, int GliderNumber){
        //Glider initialization
        float dX = sW() / 2 * 0.5f;
        float Rotation = 6;
        float dY = sH() / 2 * 0.5f;
        float xPos = -80 * Scale;
        float yPos = 0 * Scale;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        //Glider initialization
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * Scale * GliderScale, SceneAssets().trGlider.getRegionHeight() * Scale * GliderScale);
        if(GliderNumber < 0) {
            Glider.setColor(0.8f, 0.8f, 0.8f, 1);
        }
        // dX and dY are a quarter of the screen. On 1080x1920 that is 270 and 480, so the
        // main glider starts 270 left of and 480 below centre, shifted by xPos.
        Glider.setPosition(
                ((sW() - Glider.getWidth()) / 2 - dX + xPos),
                ((sH() - Glider.getHeight()) / 2 - GliderNumber * dY + yPos)
        );
        Glider.setOrigin(400 * Scale, 75 * Scale);
        // The two calls leave a start tilt of 3 - 6 = -3 degrees, which is the low end of the
        // rotation loop.
        Glider.rotateBy(3);
        Glider.rotateBy(-Rotation);
        // Each loop sums to zero, so the glider circles its start pose without drifting. The bob
        // is +20, -40, +20 over 16 s, the sweep is 2*dY and back over 34 s, the tilt goes -3, 9,
        // 3, -3, 3, pause, 9, -3 over 26 s, and the horizontal loop goes 2*dX out and back over 48
        // s. The sweep carries glider 1 from dY below centre to dY above, and glider -1 the mirror
        // way.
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
        // Fixed id of this layout; the scenes here return 3 to 7.
        return 3;
    }
}
