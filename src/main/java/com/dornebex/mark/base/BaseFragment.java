package com.dornebex.mark.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dornebex.frame.util.ToastUtil;

/**
 * The fragment frame of the screens that give their content as a layout id: common_base's
 * fragment frame under the hook names these screens override. initView hands on to initViews;
 * lazyLoad runs the first time the fragment is shown, onVisible each time it is shown.
 */
public abstract class BaseFragment extends com.dornebex.mark.common_base.BaseFragment {
    public Context context;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initViews(rootView, savedInstanceState);
    }

    public void initViews(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    public void lazyLoad() {
    }

    public void onVisible() {
    }

    /** A reload that the host asks for. */
    public void loadFromActivity() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) shown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) shown();
    }

    private void shown() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
        onVisible();
    }

    public void showProgress() {
        super.showLoading();
    }

    public void hideProgress() {
        super.dismissLoading();
    }

    public void showToast(String message) {
        ToastUtil.showToast(message);
    }
}
