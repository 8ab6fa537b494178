/*
 * Base for the UI pieces a liveness screen attaches. onInitView stores the hosting activity and
 * that activity's presenter before it calls innerInitView, so subclass setup and the later
 * frame-state and event callbacks can use both. changeColor does nothing unless a subclass
 * overrides it.
 */
package com.alipay.zoloz.zface.ui;

import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;

import java.util.Map;

public abstract class LivenessActionView {
  public ZFacePresenter mZFacePresenter;

  public ZFaceGroupActivity mGroupActivity;

  public void onInitView(ZFaceGroupActivity activity) {
    mGroupActivity = activity;
    mZFacePresenter = mGroupActivity.getZFacePresenter();
    innerInitView(activity);
  }

  public abstract void innerInitView(ZFaceGroupActivity activity);

  public void changeColor(String colorStr) {
  }

  public abstract void onFrameStateUpdate(FrameStateData data);

  public abstract void onEvent(int which, Map<String, Object> arg);
}
