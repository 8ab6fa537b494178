package com.alipay.zoloz.zface.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

/**
 * Plays the face screen's guide animations: one chain per status, moved on by update.
 */
public interface IAnimationManager {
    void initialization(RelativeLayout rootLayout, Context context);

    View getTimeoutView();

    void setOnAnimationChangeListener(OnAnimationChangeListener listener);

    void start();

    void stop();

    void update(AnimationStatus status);

    interface OnAnimationChangeListener {
        /** The last animation of a status's chain has ended. */
        void onAnimationEnd();

        /** The first animation of a status has started. */
        void onStatusChange(AnimationStatus status);
    }
}
