package com.dornebex.mark.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The dialog frame of the dialogs that give their content as a layout id: common_base's dialog
 * frame under the hook names these dialogs override. On each start the arguments go to initBundle,
 * onBundleReady and initData(Bundle), then initData() fills the views.
 */
public abstract class BaseDialog extends com.dornebex.mark.common_base.dialog.BaseDialog {

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void resolveBundle(Bundle bundle) {
        initBundle(bundle);
        onBundleReady(bundle);
        initData(bundle);
    }

    public void initBundle(Bundle bundle) {
    }

    public void onBundleReady(Bundle bundle) {
    }

    public void initData(Bundle bundle) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        initViews(view);
    }

    public void initViews(View view) {
    }

    @Override
    public void initWindow() {
        super.initWindow();
        setDialogSize();
    }

    public void setDialogSize() {
    }

    public void setWindowLayout(int gravity, int width, int height) {
        configWindowFixSize(gravity, width, height);
    }

    public void setWindowSize(int gravity, int width, int height) {
        configWindowFixSize(gravity, width, height);
    }

    public void show(FragmentManager manager, Bundle arguments, String tag) {
        showDialog(manager, arguments, tag);
    }

    public void showLoadingDialog() {
        super.showLoading();
    }

    public void dismissLoadingDialog() {
        super.dismissLoading();
    }
}
