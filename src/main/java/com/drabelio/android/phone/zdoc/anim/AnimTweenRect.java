/*
 * Tweens each float in a base array toward a target array over mDuration milliseconds, using
 * AnimUtils.easeLinear on the Handler's thread. start records the start time, calls onTweenStarted
 * and posts mTick at once. Each tick sends a fresh interpolated array to onTweenValueChanged and
 * reschedules itself on the next 16 ms boundary counted from the start, until the elapsed time
 * reaches the duration. Then onTweenFinished is called and mRunning is cleared. With the
 * one-argument constructor, setCallback must be called before start, because start and every tick
 * call the callback.
 */
package com.drabelio.android.phone.zdoc.anim;

import android.os.Handler;
import android.os.SystemClock;

public class AnimTweenRect {
    public static final int ANIM_EASE_IN = 0;
    public static final int ANIM_EASE_OUT = 1;
    public static final int ANIM_EASE_LINEAR = 2;

    private static final int FRAME_TIME = 16;

    private int mType;
    public int mDuration;
    public AnimTweenRectCallback mCallback;

    private float[] mBaseRect;
    private float[] mTargetRect;

    public long mBase;
    public Handler mHandler;
    public boolean mRunning;

    private int baseValue;

    public AnimTweenRect(int duration, AnimTweenRectCallback callback) {
        mDuration = duration;
        mCallback = callback;
        // new Handler() binds to the constructing thread's Looper, so ticks and callbacks run on
        // that thread.
        mHandler = new Handler();
    }

    public AnimTweenRect(int duration) {
        mDuration = duration;
        mHandler = new Handler();
    }

    public void setCallback(AnimTweenRectCallback callback) {
        this.mCallback = callback;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void start(float[] baseRect, float[] targetRect) {
        mBase = SystemClock.uptimeMillis();
        mBaseRect = baseRect;
        mRunning = true;
        mCallback.onTweenStarted();

        mTargetRect = targetRect;
        long frameDelay = SystemClock.uptimeMillis();
        // Posting at the current uptime runs the first tick as soon as the queue allows, which
        // gives an initial frame at roughly time 0.
        mHandler.postAtTime(mTick, frameDelay);
    }

    /**
     * Removes any pending tick without calling onTweenFinished.
     */
    public void stop() {
        mRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }

    public Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long time = SystemClock.uptimeMillis() - mBase;
            int duration = mDuration;

            // A new array is made for each frame, so a callback that keeps a reference is not
            // overwritten by later ticks.
            float[] newRect = new float[8];
            for (int i = 0; i < mTargetRect.length; i++) {
                newRect[i] = AnimUtils.easeLinear(time, mBaseRect[i], mTargetRect[i], duration);
            }
            mCallback.onTweenValueChanged(newRect);

            // schedule the next tick on the following frame boundary
            int frameCount = (int) (time / FRAME_TIME);
            // Example: at 37 ms elapsed, 37 / 16 = 2, plus 1 gives 3, so the next tick runs at
            // mBase + 48. A late tick therefore skips missed frames instead of drifting.
            frameCount += 1;
            if (time < duration) {
                mHandler.postAtTime(this, mBase + frameCount * FRAME_TIME);
            }

            // This branch is the one where no further tick is posted, so onTweenFinished fires
            // once per run unless stop removes the pending tick first.
            if (time >= duration) {
                mCallback.onTweenFinished();
                mRunning = false;
            }
        }
    };
}
