/*
 * Runs a shake captcha. A ShakeDetector taken from getSession() is hooked up after prepare() in
 * onResume and handleFailRetry, and unhooked in onDestroy. Shakes that come less than
 * shakeWindowMillis apart are grouped into one run. Once a run lasts longer than stopTime,
 * collection ends and the data is uploaded. Touch and hover events only refresh the captcha text
 * and read it out for accessibility.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.drabelio.android.phone.zbehavior.module.CollModule;

import lib.behavior.core.base.common.shake.ShakeDetector;
import lib.behavior.core.base.common.text.CaptchaTexts;

/**
 * 摇一摇
 */
public class ZbehaviorCaptchaShakeFragment extends ZbehaviorBaseCaptchaFragment {

    public ShakeDetector shakeSensor;
    public final long shortVibrateDuration = 10;
    public final long longVibrateDuration = 100;

    /**
     * Two shakes further apart than this many milliseconds break the current run, and the next
     * shake starts a new one.
     */
    public final long shakeWindowMillis = 250; //ms

    /**
     * onResume replaces this with collModule.getStopTime() and falls back to 1000 when that call
     * throws.
     */
    public int stopTime = 1 * 1000;//停顿一秒钟，目前的摇一摇，判定的停顿时间默认是1s

    public boolean touchDown = false;

    /**
     * Zero means no run is in progress, so the next shake starts a new one.
     */
    public long lastShakeTime = 0;
    public long shakeStartTime = 0;

    @Override
    public String getCaptchaType() {
        return "captcha";
    }

    @Override
    public void handleFailRetry(BioUploadResult result) {
        super.handleFailRetry(result);
        prepare();
        shakeSensor = getSession();
        if (shakeSensor != null) {
            shakeSensor.registerOnShakeListener(shakeListener);
        }
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        titleTextView.setText(CaptchaTexts.getTitle());
    }

    public ShakeDetector.OnShakeListener shakeListener = new ShakeDetector.OnShakeListener() {
        @Override
        public void onShake() {
            // Shakes that arrive while an upload is in flight are dropped, so they neither start
            // nor extend a run.
            if (isUploading) {
                return;
            }
            if (lastShakeTime == 0) {
                // When a run starts, old motion data is cleared and the start time is recorded, so
                // only this run's samples are uploaded.
                clearMotionData();
                shakeStartTime = System.currentTimeMillis();
                lastShakeTime = shakeStartTime;
                vibrator.vibrate(shortVibrateDuration);
            } else {
                // 间隔时间过长,数据重新开始记录，直到两次小于窗口阈值
                if ((System.currentTimeMillis() - lastShakeTime) > shakeWindowMillis) {
                    // This shake is not counted. shakeStartTime is left as it was, but the end
                    // check below sees 0 minus start, which is negative, so it cannot finish here.
                    lastShakeTime = 0;
                } else {
                    // 正常摇一摇
                    lastShakeTime = System.currentTimeMillis();
                    vibrator.vibrate(shortVibrateDuration);
                }
            }

            // 当最后一次摇动时刻距开始超过停顿时间时，认为当前摇一摇结束
            if ((lastShakeTime - shakeStartTime) > stopTime) {
                // Example: the run starts at t=0 and shakes come every 200 ms. The shake at 1200
                // gives 1200 - 0 = 1200, which is more than 1000, so the run ends with a long buzz
                // and an upload.
                lastShakeTime = 0;
                finishCollect();
                vibrator.vibrate(longVibrateDuration);
                upload();
            }
        }
    };

    public final void onTouchDown(MotionEvent motionEvent) {
        // clear the description so it is not read out while touching
        captchaView.setContentDescription(null);
        // only touches below the threshold line trigger the logic
        double touchY = motionEvent.getY(0);
        // touchAreaTop comes from the base class. Only a touch whose y is greater than it, that is
        // lower on screen, arms the update on touch-up.
        if (touchY > touchAreaTop) {
            touchDown = true;
        }
    }

    public final void onTouchUp() {
        if (touchDown) {
            updateCaptchaText();
            // read out the updated text for accessibility when touching up
            captchaView.announceForAccessibility(captchaTextView.getText());
            touchDown = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onTouchDown(motionEvent);
        }
        if (action == MotionEvent.ACTION_UP) {
            onTouchUp();
        }
        // Returns true for every action, so the fragment consumes all touch events, not just down
        // and up.
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            onTouchDown(motionEvent);
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            onTouchUp();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy(), so the detector stops calling into
        // this fragment once teardown begins.
        if (shakeSensor != null) {
            shakeSensor.unregisterOnShakeListener(shakeListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        prepare();
        // 重新注册监听
        shakeSensor = getSession();
        if (shakeSensor != null) {
            // The threshold is set only when collModule exists. A null collModule then makes
            // getStopTime() below throw, which selects the 1000 ms default.
            CollModule module = collModule;
            if (module != null) {
                shakeSensor.setThreshold(module.getShakeThreshold());
            }
            shakeSensor.registerOnShakeListener(shakeListener);
        }
        try {
            stopTime = collModule.getStopTime();
        } catch (Throwable tb) {
            stopTime = 1000;
        }
    }
}
