// Stand-in for the device's GL thread and surface: GLSurfaceView would start a thread that needs
// EGL. The renderer is kept, the surface callbacks reach it at once, and a frame is drawn each
// time the caller of drawFrame() asks, as the GL thread would do.
package com.teltavo.planeslivewallpaper.device;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class GLThreadShadow extends ShadowGLSurfaceView {

	/** The GL handed to the renderer: it reports OpenGL ES 2.0, all drawing goes through GLES20. */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> !method.getName().equals("glGetString") ? null
					: (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "");

	private GLSurfaceView.Renderer renderer;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	@Implementation
	protected void surfaceCreated(SurfaceHolder holder) {
		renderer.onSurfaceCreated(GL, null);
	}

	@Implementation
	protected void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		renderer.onSurfaceChanged(GL, width, height);
	}

	/** Frames are drawn only by drawFrame(), as the GL thread draws them in its own loop. */
	@Implementation
	protected void requestRender() {
	}

	public void drawFrame() {
		renderer.onDrawFrame(GL);
	}
}
