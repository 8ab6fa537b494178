/*
 * Counts down a fixed number of seconds on the handler's thread. It calls onTick about once a
 * second with the whole seconds elapsed, and calls onFinish once the deadline passes. start()
 * fixes the deadline from elapsed realtime and posts the first message. Each handled message then
 * reschedules itself until the deadline is reached or cancel() is called.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class AnimationTimer {

    private final int MSG = 1;
    private final int MESSAGE_DELAY = 1000;
    private int           mTotalTime;
    private long          mStopTimeInFuture;
    private boolean       mCancelled  = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the timer, so both
     * callbacks run on that thread.
     */
    private Handler       mHandler    = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (AnimationTimer.this) {
                if (mCancelled) {
                    return;
                }

                final long nowTime = SystemClock.elapsedRealtime();
                final long millisLeft = mStopTimeInFuture - nowTime;

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    // Integer division rounds the remaining time down to whole seconds: with a
                    // 20-second total and 14500 ms left, passTime is 20 - 14 = 6.
                    long passTime = mTotalTime - (millisLeft / 1000);
                    onTick(passTime);
                    sendEmptyMessageDelayed(MSG, MESSAGE_DELAY);
                }
            }
        }
    };

    /**
     * @param timeTotal 需要动画的总时间
     */
    public AnimationTimer(int timeTotal) {
        mTotalTime = timeTotal;
    }

    public void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public void start() {
        mCancelled = false;
        if (mTotalTime <= 0) {
            onFinish();
        } else {
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mTotalTime * 1000;
            mHandler.sendEmptyMessage(MSG);
        }
    }

    public abstract void onFinish();

    public abstract void onTick(long passTime);

}
