// Stand-in for the Meari SDK's video view com.ppstrong.ppsplayer.PPSGLSurfaceView (an OpenGL
// player surface fed by the SDK's native decoder, not available here): a plain view that stays
// empty.
package com.ppstrong.ppsplayer;

import android.content.Context;
import android.view.View;

public class PPSGLSurfaceView extends View {
    public PPSGLSurfaceView(Context context, int width, int height) {
        super(context);
    }
}
