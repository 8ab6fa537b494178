/*
 * Zooms the camera preview view according to the face-distance hint in each frame state. An iodUi
 * of -1 or 2 sets scale 1, 0 sets 1.05 and 1 sets 1.10, while any other value leaves the scale
 * unchanged. lastScale holds the scale last applied, so repeated frames with the same hint skip
 * the setScale calls. innerInitView must run before the first frame, because onFrameStateUpdate
 * dereferences the view it finds, and events are ignored.
 */
package com.alipay.zoloz.zface.ui;

import android.view.View;

import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;

import java.util.Map;

public class SurfaceScaleActionView extends LivenessActionView {
  private View mSurfaceView;

  /**
   * 无脸的缺省放大倍数
   */
  public static final float  defaultFactor         = 1.05f;

  /**
   * 拉远当前放大倍数
   */
  public static final int    smallFator            = 1;

  /**
   * 拉进当前放大倍数
   */
  public static final float  bigFacotr         = 1.10f;
  /**
   * The int constant 1 widens to exactly 1.0f, so the != checks against all three scales compare
   * exactly.
   */
  public float               lastScale         = 1.0f;

  @Override
  public void innerInitView(ZFaceGroupActivity activity) {
    mSurfaceView = activity.findViewById(ZR.id.zface_surface_view);
    // The view starts at 1.05x and lastScale records it, so the first frame applies any change.
    mSurfaceView.setScaleX(defaultFactor);
    mSurfaceView.setScaleY(defaultFactor);
    lastScale = defaultFactor;
  }

  @Override
  public void onFrameStateUpdate(FrameStateData frameStateData) {
    int iod = frameStateData.tgFaceState.iodUi;
    switch (iod) {
      case -1:
      case 2: {
        // Example: with lastScale at 1.05f, a frame with iodUi 2 sets both axes to 1 and records
        // 1. The next frame with iodUi 2 finds lastScale already 1 and makes no call.
        if (lastScale != smallFator) {
          mSurfaceView.setScaleX(smallFator);
          mSurfaceView.setScaleY(smallFator);
          lastScale = smallFator;
        }
      }
      break;
      case 0:{
        if (lastScale != defaultFactor) {
          mSurfaceView.setScaleX(defaultFactor);
          mSurfaceView.setScaleY(defaultFactor);
          lastScale = defaultFactor;
        }
      }
      break;
      case 1: {
        if (lastScale != bigFacotr) {
          mSurfaceView.setScaleX(bigFacotr);
          mSurfaceView.setScaleY(bigFacotr);
          lastScale = bigFacotr;
        }
      }
      break;
      default:
        break;
    }
  }

  public void onEvent(int which, Map<String, Object> arg) {

  }
}
