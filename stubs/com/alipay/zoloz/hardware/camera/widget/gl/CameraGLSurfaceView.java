/* Stand-in for the ZOLOZ camera preview (an OpenGL surface fed by the camera device, which no
 * registry serves and which can't run here). It shows no preview: a plain view in the preview's place
 * with its rounded corners. */
package com.alipay.zoloz.hardware.camera.widget.gl;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CameraGLSurfaceView extends View {
    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerSize(final int cornerSize) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerSize);
            }
        });
        setClipToOutline(true);
    }
}
