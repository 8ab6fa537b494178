/*
 * Wraps another TimeOutListener and forwards each callback only while the held activity is
 * non-null and not finishing. Timer or animation events that arrive after the screen closes are
 * therefore dropped.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.app.Activity;

public class ProxyGarfieldAnimationListener implements GarfieldAnimationUtils.TimeOutListener {
    private Activity                        mActivity      = null;
    /**
     * Every forwarded callback is called on this listener without a check, so it must not be null.
     */
    private GarfieldAnimationUtils.TimeOutListener mProxyListener;

    public ProxyGarfieldAnimationListener(Activity activity, GarfieldAnimationUtils.TimeOutListener listener) {
        mActivity = activity;
        mProxyListener = listener;
    }

    public void destroy() {
        // After this, every callback is dropped and the proxy no longer holds a reference to the
        // activity.
        mActivity = null;
    }

    @Override
    public void onNoFace() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onNoFace();
        }
    }

    @Override
    public void onProcessing() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onProcessing();
        }
    }

    @Override
    public void onShowQuit() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onShowQuit();
        }
    }

    @Override
    public void onStart() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onStart();
        }
    }

    @Override
    public void onSuccess() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onSuccess();
        }
    }

    @Override
    public void onTimeOut() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mProxyListener.onTimeOut();
        }
    }
}
