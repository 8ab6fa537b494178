/*
 * Animation base whose constructor inflates the subclass's layout into the given root and keeps
 * that root for findViewById lookups.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbsCustomAnimation extends AbsAnimation {
    private View mRootView;
    private boolean initialize = false;

    public AbsCustomAnimation(Context context, ViewGroup rootView){
        mRootView = rootView;
        // getLayoutResId is called from this constructor before any subclass fields are
        // initialized, so it must not depend on them.
        if(!isInitialize()) {
            initialize = true;
            LayoutInflater.from(context).inflate(getLayoutResId(), rootView, true);
        }
    }

    public <T extends View> T findViewById(int id){
        return mRootView.findViewById(id);
    }

    public abstract int getLayoutResId();

    public boolean isInitialize(){
        return initialize;
    }
}
