/*
 * Shows a one-step guide overlay at full width pinned to the top of the screen: a snapshot bitmap
 * with 10 dp rounded corners is placed at the given margins, alongside a guide image from
 * imageResId. Callers set the public fields before showing, and initView reads them once. Tapping
 * the guide image only calls dismissListener, so closing the dialog is left to that listener.
 */
package com.dornebex.mark.common_base.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mark.common_base.R;

import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;

/**
 * Common guide dialog
 */
public class GuideDialog extends BaseBottomDialog {

    public int imageResId;
    public Bitmap bitmap;
    public int topMargin;
    public int leftMargin;
    public DismissListener dismissListener;
    public ImageView locationView;
    public ImageView guideView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_guide;
    }

    /**
     * Turns off window animation and outside-tap cancelling; runs in onActivityCreated, after
     * initView.
     */
    @Override
    public void initAnim() {
        getDialog().getWindow().setWindowAnimations(R.style.DialogNoAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        locationView = view.findViewById(R.id.ivLocation);
        guideView = view.findViewById(R.id.ivGuide);

        ImageLoadUtils.loadImageWithCornerRadius(locationView, bitmap, ResourceUtil.dp2px(10));
        guideView.setImageResource(imageResId);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) locationView.getLayoutParams();
        // topMargin is treated as a screen y, so the status bar height is removed; 500 with an
        // 80-pixel status bar gives 420.
        params.topMargin = topMargin - ResourceUtil.getStatusBarHeight();
        params.leftMargin = leftMargin;

        guideView.setOnClickListener(this::onGuideClicked);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.TOP, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void onGuideClicked(View view) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    /**
     * 弹窗消除回调.
     */
    public interface DismissListener {
        void dismiss();
    }
}
