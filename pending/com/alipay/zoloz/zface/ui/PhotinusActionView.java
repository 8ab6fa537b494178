/*
 * Tints a full-screen background and a circle frame on request, and forwards chosen events to the
 * group presenter. innerInitView looks up both views; until it runs they are null, and both
 * tinting paths do nothing. Each frame update refreshes the top tips unless uiDesState is 1, and
 * it resets both views to white when no face is detected. Event codes -16, -15, -11 and -10 go
 * unchanged to the presenter's handleEvent, and every other code is ignored.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Color;
import android.view.View;

import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.group.ZFaceGroupPresenter;
import com.alipay.zoloz.zface.utils.ObjectUtil;

import java.util.Map;

public class PhotinusActionView extends LivenessActionView {
  private View mFullBg;
  private View mCircleFramelayout;

  @Override
  public void changeColor(String colorStr) {
    if (mFullBg != null && mCircleFramelayout != null) {
      // White is the default passed to ObjectUtil.getColor, and the one color is applied to both
      // views so they stay the same.
      int color = ObjectUtil.getColor(colorStr, Color.WHITE);
      mFullBg.setBackgroundColor(color);
      mCircleFramelayout.setBackgroundColor(color);
    }
  }

  @Override
  public void innerInitView(ZFaceGroupActivity activity) {
    mFullBg = activity.findViewById(ZR.id.full_bg);
    mCircleFramelayout =  (View) activity.findViewById(ZR.id.zface_circle_framelayout);
  }

  @Override
  public void onEvent(int which, Map<String, Object> arg) {
    String logMessage = "route|onEvent:" + which;
    // Each case casts the presenter to ZFaceGroupPresenter, so these codes need the activity's
    // presenter to be of that type; otherwise a ClassCastException is thrown.
    switch (which) {
      case -16: {
        ((ZFaceGroupPresenter) mZFacePresenter).handleEvent(which, arg);
      }
      break;
      case -15:{
        ((ZFaceGroupPresenter) mZFacePresenter).handleEvent(which, arg);
      }
      break;
      case -11:{
        ((ZFaceGroupPresenter) mZFacePresenter).handleEvent(which, arg);
      }
      break;
      case -10:{
        ((ZFaceGroupPresenter) mZFacePresenter).handleEvent(which, arg);
      }
      break;
    }
  }

  @Override
  public void onFrameStateUpdate(FrameStateData frameStateData) {
    if (frameStateData.uiDesState != 1) {
      mGroupActivity.setZfaceTopTips(frameStateData);
    }
    if (!frameStateData.tgFaceState.hasFace) {
      if (mFullBg != null && mCircleFramelayout != null) {
        mFullBg.setBackgroundColor(Color.WHITE);
        mCircleFramelayout.setBackgroundColor(Color.WHITE);
      }
    }
  }
}
