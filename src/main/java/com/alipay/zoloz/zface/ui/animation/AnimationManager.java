/*
 * Runs a state machine of animations described by a JSON asset. initialization builds each
 * animation, its transitions and the starting animation for each status; start, update and stop
 * then move between them. Each animation reports its end to onAnimationEnd, which does one of
 * three things: it replays the scan chain, follows the current animation's transition for the
 * current status, or, when there is no target, calls showEnd and tells the change listener the
 * sequence is over. isStoped blocks end handling and new starts until start or update clears it.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.biometrics.common.proguard.INotProguard;
import com.alipay.mobile.security.bio.utils.FileUtil;
import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.IAnimationManager;
import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AnimationManager implements IAnimationManager, AbsAnimation.OnAnimationCallback,  INotProguard {
    /**
     * 初始动画与所有动画集合
     */
    private Map<String, AbsAnimation> mFirstAnimations = new HashMap<String, AbsAnimation>();
    private Map<String, AbsAnimation> mAllAnimations = new HashMap<String, AbsAnimation>();

    private LayoutInflater mInflater;
    private AbsAnimation mCurrentAnimation;
    /**
     * Lookups use the status's lower-cased toString, so the "index" and "status" strings in the
     * config must be lower case to match.
     */
    private AnimationStatus mCurrentStatus = AnimationStatus.SCAN;
    private OnAnimationChangeListener mAnimationStatusChange;

    /**
     * 动画监听代理
     */
    private ProxyAnimatorListener mProxyAnimatorListener;
    private boolean isStoped = false;
    /**
     * The Handler is bound to the Looper of the thread that builds the manager, and the same
     * Handler is given to every animation.
     */
    private Handler mHandler = new Handler();

    public AnimationStatus getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * mInflater is set in initialization, which must run first. The JSON is read from
     * garfield_alert.json under the configured base path, and if that text is null or empty the
     * asset with the same name is used.
     */
    @Override
    public View getTimeoutView() {
        LottieAnimationView timeoutView = (LottieAnimationView) mInflater.inflate(ZR.layout.kakao_garfield_timeout_view, null);
        String animationJSON = FileUtil.getJsonFromFile(timeoutView.getContext(), ConfigCenter.getInstance().getBaseTargetPath() + "/garfield_alert.json");
        if (!StringUtil.isNullorEmpty(animationJSON)){
            timeoutView.setAnimationFromJson(animationJSON, null);
        } else {
            timeoutView.setAnimation("garfield_alert.json");
        }

        timeoutView.playAnimation();
        return timeoutView;
    }

    @Override
    public void initialization(RelativeLayout rootLayout, Context context) {
        mInflater= LayoutInflater.from(context);
        mInflater.inflate(ZR.layout.kakao_garfield_animation_view, rootLayout, true);
        LottieAnimationView animationView = (LottieAnimationView) rootLayout.findViewById(ZR.id.animation_view);
        mProxyAnimatorListener = new ProxyAnimatorListener();
        animationView.addAnimatorListener(mProxyAnimatorListener);
        String json = null;
        try {
            json = FileUtil.assetsToString(context, getGarfieldConfigName());
        } catch (Exception e) {
        }
        // If reading the config fails or yields empty text, no animations are registered, and any
        // later start finds nothing to play.
        if(TextUtils.isEmpty(json)){
            return;
        }
        try {
            // 解析json
            JSONArray jsonArray = new JSONArray(json);
            int len = jsonArray.length();
            // Each entry may have name, type (default lottie), json, index, repeat, interrupt and
            // next; optString turns missing string fields into empty strings.
            for(int index=0;index<len;index++) {
                JSONObject obj = jsonArray.getJSONObject(index);
                String id = obj.optString("name");
                String animationType = obj.optString("type", "lottie"/*default*/);
                String jsonName = obj.optString("json");
                String startName = obj.optString("index");
                boolean isRepeat = obj.optBoolean("repeat");
                boolean isInterrupt = obj.optBoolean("interrupt");

                AbsAnimation animation = null;
                // Lottie entries with repeat set loop as CircleAnimation, and other lottie entries
                // play once as SingleAnimation. Any other type names a class loaded by reflection
                // that needs a (Context, ViewGroup) constructor; if loading it fails, that entry
                // is skipped.
                if (animationType.equals("lottie")) {
                    if (isRepeat) {
                        animation = new CircleAnimation(animationView, id, jsonName);
                    } else {
                        animation = new SingleAnimation(animationView, id, jsonName);
                    }
                } else {
                    try {
                        Class<?> aimClass = Class.forName(obj.optString("class"));
                        animation = (AbsAnimation) aimClass.getConstructor(Context.class, ViewGroup.class)
                                .newInstance(context, rootLayout);
                    } catch (Exception e) {
                    }
                }

                if ( animation!=null) {
                    animation.setHandler(mHandler);
                    animation.setInterrupt(isInterrupt);
                    animation.setIndex(startName);

                    // 添加下一步集合
                    JSONArray next = obj.optJSONArray("next");
                    // getString throws when a next item lacks "status" or "aim", and the outer
                    // catch then drops this entry and all the entries after it.
                    if (next != null) {
                        JSONObject nextObj = null;
                        for (int i = 0; i < next.length(); i++) {
                            nextObj = next.getJSONObject(i);
                            animation.addNext(nextObj.getString("status"), nextObj.getString("aim"));
                        }
                    }
                    animation.setOnAnimationCallback(this);
                    mAllAnimations.put(id, animation);
                    // Only the first entry that lists a given index becomes the starting animation
                    // for that status. Later entries with the same index can only be reached as
                    // transition targets.
                    if(mFirstAnimations.get(startName) == null){
                        mFirstAnimations.put(startName, animation);
                    }
                }
            }
        }catch (Exception e){
        }
    }

    public abstract String getGarfieldConfigName();

    @Override
    public void onAnimationEnd() {
        if(isStoped){
            return;
        }
        realDealAnimationEnd();
    }

    private void realDealAnimationEnd(){
        // In SCAN, the chain restarts from the scan starting animation each time an animation
        // ends, so scanning repeats until the status changes.
        if(AnimationStatus.SCAN == mCurrentStatus){
            startScan();
        } else {
            AbsAnimation current = mCurrentAnimation;
            if(current != null){
                // Example: if the current animation maps the current status's lower-case name to
                // "b", then "b" plays next. If it has neither that key nor "none", the target is
                // null and the chain ends. mAnimationStatusChange must be set by then, because it
                // is called without a check.
                String nextAnimationKey = current.getNextAnimation(mCurrentStatus.toString().toLowerCase());
                AbsAnimation aim = mAllAnimations.get(nextAnimationKey);
                mCurrentAnimation = aim;
                if(aim == null){
                    current.showEnd();
                    mAnimationStatusChange.onAnimationEnd();
                } else {
                    start(aim);
                }
            }
        }
    }

    @Override
    public void setOnAnimationChangeListener(
            OnAnimationChangeListener animationStatusChange) {
        mAnimationStatusChange = animationStatusChange;
    }

    @Override
    public void start() {
        mCurrentStatus = AnimationStatus.SCAN;
        // A running animation is force-stopped, and its end callback then restarts scanning
        // through realDealAnimationEnd. Scanning starts directly only when nothing is current or
        // the manager is stopped.
        if(mCurrentAnimation != null && !isStoped){
            mCurrentAnimation.focusStop();
        } else {
            isStoped = false;
            startScan();
        }
    }

    @Override
    public void stop() {
        isStoped = true;
        if(mCurrentAnimation != null) {
            mCurrentAnimation.focusStop();
        }
    }

    @Override
    public void update(AnimationStatus status) {
        mCurrentStatus = status;
        // After stop, nothing is playing, so the transition is taken at once. Otherwise the
        // current animation gets a plain stop and the transition waits for its end callback; for a
        // non-interruptible loop, that comes at the next repeat boundary.
        boolean wasStopped = isStoped;
        isStoped = false;
        if(wasStopped){
            realDealAnimationEnd();
        } else  if(mCurrentAnimation != null) {
            mCurrentAnimation.stop();
        }
    }

    /**
     * 查找当前状态的初始动画并播放
     */
    private void startScan() {
        AbsAnimation aim = mFirstAnimations.get(mCurrentStatus.toString().toLowerCase());
        start(aim);
    }

    public void start(AbsAnimation aim){
        if(aim == null || isStoped){
            return;
        }

        mCurrentAnimation = aim;

        // 如果是第一个播放的动画
        AbsAnimation first = mFirstAnimations.get(mCurrentStatus.toString().toLowerCase());
        // onStatusChange fires only when the animation being started is the starting animation of
        // the current status, not for the steps that follow it.
        if( mCurrentAnimation == first && mAnimationStatusChange != null ) {
            mAnimationStatusChange.onStatusChange(mCurrentStatus);
        }
        mProxyAnimatorListener.setAnimation(aim);
        aim.start();
    }
}
