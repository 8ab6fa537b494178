/*
 * Base for one step in a chain of animations. Subclasses implement start and stop and report
 * completion through the callback. Each instance carries an index naming the status it can begin,
 * a map from status names to the id of the next animation, an interruptible flag that stop
 * implementations may read, and a shared Handler. The Animator listener methods are empty, so
 * subclasses override only the ones they need.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsAnimation implements Animator.AnimatorListener{
    public interface OnAnimationCallback{
        /**
         * 动画结束回调
         */
        void onAnimationEnd();
    }

    private String index;
    public boolean isInterrupt = false;
    public OnAnimationCallback mOnAnimationCallback;
    public Handler mHandler;

    /**
     * 下一步动画集合
     */
    private Map<String, String> mNextAnimations = new HashMap<String, String>();

    /**
     * Keys are stored as given, but getNextAnimation lower-cases its lookup key, so only
     * lower-case status keys can ever match. Adding the same status again replaces the earlier
     * target.
     */
    public void addNext(String status, String nextAimId){
        mNextAnimations.put(status, nextAimId);
    }

    /**
     * 强制停止，停止时临时按可中断处理
     */
    public void focusStop() {
        // Saving and restoring the flag makes this one stop immediate, without changing how later
        // plain stop calls behave.
        boolean flag = isInterrupt;
        isInterrupt = true;
        stop();
        isInterrupt = flag;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Example: with entries "scan"→"a" and "none"→"b", key "SCAN" gives "a" and key "other" falls
     * back to "b"; with no "none" entry the result is null. A null key throws from toLowerCase.
     */
    public String getNextAnimation(String key){
        String nextName = mNextAnimations.get(key.toLowerCase());
        if(TextUtils.isEmpty(nextName)){
            nextName = mNextAnimations.get("none");
        }
        return nextName;
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {}

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {}

    public void setHandler(Handler handler){
        this.mHandler = handler;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setInterrupt(boolean interrupt){
        isInterrupt = interrupt;
    }

    public void setOnAnimationCallback(OnAnimationCallback callback){
        this.mOnAnimationCallback = callback;
    }

    /**
     * 显示结束后的操作
     */
    public void showEnd() {}

    /**
     * 开始播放
     */
    public abstract void start();

    /**
     * 停止播放
     */
    public abstract void stop();
}
