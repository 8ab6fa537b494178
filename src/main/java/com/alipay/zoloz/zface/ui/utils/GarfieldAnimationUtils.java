/*
 * Couples a guide animation manager with an AnimationTimer that counts totalTime seconds, and
 * reports progress to one TimeOutListener. Timer ticks switch the animation to LIFT_PHONE at
 * noFaceTime seconds and ask for the quit prompt at showQuickTime seconds. When the deadline
 * passes, it reports a timeout and stops the animation. The manager's status changes go to the
 * listener, and the end of an animation runs the callback given to updateUploadSuccess.
 * updateDetectFace moves the animation to PROCESSING and stops the countdown, so no timeout
 * follows.
 */
package com.alipay.zoloz.zface.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.IAnimationManager;
import com.alipay.zoloz.zface.ui.animation.ShowGuideAnimationManager;

public class GarfieldAnimationUtils implements IAnimationManager.OnAnimationChangeListener {
    private IAnimationManager mManager;
    private AnimationTimer    mAnimationTimer;
    private TimeOutListener   mTimeOutListener;
    private AnimationCallback mAnimationCallback;
    private View              mRootView;
    private int               mShowQuickTime;
    private int               mTotalTime;
    private int               mNoFaceTime;

    public GarfieldAnimationUtils(Context context, View rootView, int noFaceTime,
                                  int showQuickTime, int totalTime) {
        mRootView = rootView;
        mNoFaceTime = noFaceTime;
        mShowQuickTime = showQuickTime;
        mTotalTime = totalTime;

        mManager = new ShowGuideAnimationManager();
        // The cast requires the root view to hold a RelativeLayout under this id.
        mManager.initialization((RelativeLayout) rootView.findViewById(ZR.id.garfield_root_view),
            context);
        mManager.setOnAnimationChangeListener(this);
        // Starts the countdown and the animation at once; no listener is set yet, so this first
        // onStart reaches nobody.
        reset();
    }

    public void cancel() {
        if (mAnimationTimer != null) {
            mAnimationTimer.cancel();
        }
    }

    public View getTimeoutView() {
        return mManager.getTimeoutView();
    }

    @Override
    public void onAnimationEnd() {
        if (mAnimationCallback != null) {
            mAnimationCallback.onCallback();
        }
    }

    public void onDestroy() {
        cancel();
        if (mManager != null) {
            mManager.stop();
        }
    }

    public void onFinish() {
        if (mTimeOutListener != null) {
            mTimeOutListener.onTimeOut();
        }

        mManager.stop();
    }

    @Override
    public void onStatusChange(AnimationStatus status) {
        if (mTimeOutListener != null) {
            // Only these four statuses reach the listener; any other status is ignored, as is
            // every status when no listener is set.
            switch (status) {
                case SCAN:
                    mTimeOutListener.onStart();
                    break;
                case LIFT_PHONE:
                    mTimeOutListener.onNoFace();
                    break;
                case PROCESSING:
                    mTimeOutListener.onProcessing();
                    break;
                case SUCCESS:
                    mTimeOutListener.onSuccess();
                    break;
                default:
                    break;
            }
        }
    }

    public void onTick(long time) {
        // Both checks are exact matches on whole seconds, and passTime drops by at least one per
        // tick. So each threshold fires on the single tick whose passTime equals it, e.g. a
        // noFaceTime of 10 fires on the tick reporting 10.
        if (time == mNoFaceTime) {
            mManager.update(AnimationStatus.LIFT_PHONE);
        }
        if (time == mShowQuickTime) {
            // Requires setTimeOutListener to have been called before this tick arrives.
            mTimeOutListener.onShowQuit();
        }
    }

    public void reset() {
        // The first call builds the timer. Later calls cancel and restart it, so pending ticks are
        // dropped and the deadline is recomputed from now.
        if (mAnimationTimer == null) {
            mAnimationTimer = new AnimationTimer(mTotalTime) {
                @Override
                public void onFinish() {
                    GarfieldAnimationUtils.this.onFinish();
                }

                @Override
                public void onTick(long passTime) {
                    GarfieldAnimationUtils.this.onTick(passTime);
                }
            };
            mAnimationTimer.start();
        } else {
            mAnimationTimer.cancel();
            mAnimationTimer.start();
        }

        if (mTimeOutListener != null) {
            mTimeOutListener.onStart();
        }

        mManager.start();
    }

    public void setTimeOutListener(TimeOutListener listener) {
        mTimeOutListener = listener;
    }

    public void updateDetectFace() {
        mManager.update(AnimationStatus.PROCESSING);
        // Only the timer is cancelled; the animation keeps running in PROCESSING.
        cancel();
    }

    public void updateUploadSuccess(AnimationCallback callback) {
        // Stored before switching to SUCCESS; onAnimationEnd runs it whenever the manager reports
        // that an animation has ended.
        mAnimationCallback = callback;
        mManager.update(AnimationStatus.SUCCESS);
    }

    public interface TimeOutListener {
        /**
         * 启动动画
         */
        void onStart();

        /**
         * 没有找到脸
         */
        void onNoFace();

        /**
         * 到达提示显示退出的时间
         */
        void onShowQuit();

        /**
         * 超时
         */
        void onTimeOut();

        /**
         * 检测到脸,即将开始上传图片
         */
        void onProcessing();

        /**
         * 动画播放结束,在此方法中退出activity
         */
        void onSuccess();
    }
}
