package com.drabelio.android.phone.zdoc.anim;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Tweens one value from a start by a delta over a duration, one frame every 16 ms, as
 * AnimTweenRect does for a frame's eight points.
 */
public class AnimTween {
    private static final int FRAME_TIME = 16;

    private int mType;
    public int mDuration;
    public AnimTweenCallback mCallback;
    private float mBaseValue;
    private float mDelta;
    public long mBase;
    public Handler mHandler;
    public boolean mRunning;

    public AnimTween(int duration, AnimTweenCallback callback) {
        mDuration = duration;
        mCallback = callback;
        mHandler = new Handler();
    }

    public AnimTween(int duration) {
        this(duration, null);
    }

    public void setCallback(AnimTweenCallback callback) {
        this.mCallback = callback;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public float getDelta() {
        return mDelta;
    }

    public boolean isStop() {
        return !mRunning;
    }

    public void start(float baseValue, float delta) {
        mBaseValue = baseValue;
        mDelta = delta;
        mBase = SystemClock.uptimeMillis();
        mRunning = true;
        if (mCallback != null) {
            mCallback.onTweenStarted();
        }
        mHandler.removeCallbacks(mTick);
        mHandler.postAtTime(mTick, mBase);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long time = SystemClock.uptimeMillis() - mBase;
            float value = AnimUtils.easeLinear(time, mBaseValue, mBaseValue + mDelta, mDuration);
            if (mCallback != null) {
                mCallback.onTweenValueChanged(value);
            }
            if (time < mDuration) {
                mHandler.postAtTime(this, mBase + (time / FRAME_TIME + 1) * FRAME_TIME);
            } else {
                mRunning = false;
                if (mCallback != null) {
                    mCallback.onTweenFinished();
                }
            }
        }
    };
}
