/*
 * Holds one AbsAnimation at a time and relays end, cancel and repeat events from an Animator to
 * it. This lets a single listener stay attached while setAnimation swaps the item it reports to.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;

/**
 * Forwards animator callbacks to the current animation item; a cancel is reported as an end.
 */
public class ProxyAnimatorListener implements Animator.AnimatorListener {
    private AbsAnimation mAnimationItem;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mAnimationItem != null) {
            mAnimationItem.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (mAnimationItem != null) {
            mAnimationItem.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (mAnimationItem != null) {
            mAnimationItem.onAnimationRepeat(animation);
        }
    }

    /**
     * Passing null silences every relayed event until another item is set.
     */
    public void setAnimation(AbsAnimation animationItem) {
        mAnimationItem = animationItem;
    }
}
