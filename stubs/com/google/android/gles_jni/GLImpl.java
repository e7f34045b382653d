// Stand-in for the device's GL binding: the real GLImpl needs the Android native library. Every
// EGL context carries one; the calls themselves go through android.opengl.GLES20.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
