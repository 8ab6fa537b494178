/*
 * Static helpers that build and start view animations: property animators for flips, height
 * changes and drop-in entrances, and view animations for rotations and horizontal slides. Most
 * helpers take a view and a duration and start at once. FlipAnimatorXViewShow chains two animators
 * so the second starts only when the first ends. The rotations that set fillAfter keep the view at
 * its final angle. Several helpers read the view's width and height to place the pivot, so they
 * need a view that has already been laid out.
 */
package com.dornebex.frame.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtil {

    /**
     * 翻转
     * @param oldView 翻转老的view
     * @param newView 翻转新的view
     * @param time 翻转时间(毫秒)
     */
    public static void FlipAnimatorXViewShow(final View oldView, final View newView, final long time) {
        // The old view turns edge-on first, and its end listener hides it and starts the new view
        // from -90 degrees. Each half takes time milliseconds, so the whole flip takes about twice
        // that.
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(oldView, "rotationX", 0, 90);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(newView, "rotationX", -90, 0);
        // An overshoot tension of 2.0 lets the new view swing past flat before it settles.
        oa2.setInterpolator(new OvershootInterpolator(2.0f));
        oa1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                oldView.setVisibility(View.GONE);
                oa2.setDuration(time).start();
                // The new view is made visible right after oa2 starts, so it first appears
                // edge-on.
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        oa1.setDuration(time).start();
    }


    /**
     * view旋转
     *
     * @param view
     * @param from
     * @param to
     */
    public static void animViewRotation(View view, float from, float to) {
        if (view == null) {
            return;
        }
        // Without pivot arguments, RotateAnimation turns around the view's top-left corner.
        // Because fillAfter is not set, the view returns to its starting angle after the 300 ms.
        RotateAnimation rotate = new RotateAnimation(from, to);
        rotate.setDuration(300);
        view.startAnimation(rotate);
    }

    /**
     * view高度变化动画
     *
     * @param view
     * @param formIndex
     * @param toIndex
     */
    public static void animViewVertical(final View view, final int formIndex, int toIndex
            , Animator.AnimatorListener animatorListener) {
        if (view == null) {
            return;
        }
        //属性动画 动态更新高度
        ValueAnimator valueAnimator = ValueAnimator.ofInt(formIndex, toIndex);
        valueAnimator.addUpdateListener(animation -> {
            //获取view当前的布局参数
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // ofInt steps from formIndex to toIndex in pixels, and each step is written as the
            // layout height; the view must already have layout params.
            int height = (Integer) animation.getAnimatedValue();
            //给高度重新赋值
            params.height = height;
            view.setLayoutParams(params);
        });
        if (animatorListener != null) {
            valueAnimator.addListener(animatorListener);
        }
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    public static void clearAnim(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }


    public static int[] getFrameAnimRes(Context context, int typeArrayId) {
        TypedArray typedArray = context.getResources().obtainTypedArray(typeArrayId);
        int length = typedArray.length();
        int[] drawablesId = new int[length];
        for (int i = 0; i < length; i++) {
            // Entries that are not resource references come back as -1.
            int drawableId = typedArray.getResourceId(i, -1);
            drawablesId[i] = drawableId;
        }
        // Recycled once the ids are copied out; the TypedArray must not be used after this.
        typedArray.recycle();
        return drawablesId;
    }


    public static RotateAnimation getRotateAnim(long time) {
        // Turns once around the view's centre every time milliseconds. A repeat count of -1 means
        // infinite, and linear interpolation keeps the speed steady across repeats.
        RotateAnimation mRotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator mLinearInterpolator = new LinearInterpolator();
        mRotate.setInterpolator(mLinearInterpolator);
        mRotate.setDuration(time);
        mRotate.setRepeatCount(-1);
        mRotate.setFillAfter(true);
        return mRotate;
    }

    public static TranslateAnimation getViewHiddenAnim() {
        // 从自己的位置向右滑出自己的宽度
        TranslateAnimation showAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showAnim.setDuration(500);
        return showAnim;
    }

    public static TranslateAnimation getViewShowAnim() {
        TranslateAnimation showAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showAnim.setDuration(500);
        return showAnim;
    }


    public static void landingPageDropDown(final View view, float dropDis, long duration, long startDelay) {
        // Starts dropDis pixels away from the current translationY and moves back to it while
        // fading from transparent to opaque.
        ObjectAnimator transY = ObjectAnimator.ofFloat(view, "translationY", dropDis, view.getTranslationY());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(transY).with(alpha);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
        transY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Makes the view visible when the drop begins, so the view can stay hidden during
                // startDelay.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public static void rotateArrow(View v, boolean expand) {
        // The pivot is in absolute pixels taken from the current size; before layout both are 0
        // and the arrow turns about its corner.
        float pivotX = v.getWidth() / 2f;
        float pivotY = v.getHeight() / 2f;
        // Expanding goes from 0 to 90 degrees and collapsing from 90 to 0, and fillAfter holds the
        // end angle.
        float from = expand ? 0 : 90f;
        float to = expand ? 90f : 0;
        RotateAnimation rotateAnimation = new RotateAnimation(from, to, pivotX, pivotY);
        rotateAnimation.setDuration(200);     // 动这200毫秒
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation); }

    public static void rotateForever(View v) {
        RotateAnimation mRotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator mLinearInterpolator = new LinearInterpolator();
        mRotate.setInterpolator(mLinearInterpolator);
        mRotate.setDuration(1000);      //设置动画持续周期
        mRotate.setRepeatCount(-1);                 //设置重复次数
        mRotate.setFillAfter(true);                 //动画执行完后是否停留在执行完的状态
        mRotate.setStartOffset(10);       //执行前的等待时间

        // setAnimation only attaches the animation; it runs when the view is next drawn, after the
        // 10 ms start offset.
        v.setAnimation(mRotate); //开启动画
    }

    public static void rotatePunterIndicatorView(Context context, View v, int pitchSectorPercent, int duration) {
        if (v==null){
            return;
        }
        // The pivot sits at the horizontal centre, 5 dp above the bottom edge.
        int dis = UnitUtil.dip2px(context,5F);
        float pivotX = v.getWidth() / 2f;
        float pivotY = v.getHeight()-dis;
        // Maps a 0 to 100 percent value onto -90 to 90 degrees: 0 gives -90, 50 gives 0 and 100
        // gives 90, each starting from 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0, pitchSectorPercent * 1.8f - 90f, pivotX, pivotY);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation); }

    public static void rotateTransfer0To180(View v, int duration) {
        float pivotX = v.getWidth() / 2f;
        float pivotY = v.getHeight() / 2f;
        // Turns from 0 to 180 degrees about the centre and stays there; rotateTransfer180To360
        // continues from 180 to 360, so the two can alternate.
        RotateAnimation rotateAnimation = new RotateAnimation(0f,180f, pivotX, pivotY);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation); }

    public static void rotateTransfer180To360(View v, int duration) {
        float pivotX = v.getWidth() / 2f;
        float pivotY = v.getHeight() / 2f;
        RotateAnimation rotateAnimation = new RotateAnimation(180f,360f, pivotX, pivotY);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        v.startAnimation(rotateAnimation); }
}
