package com.dornebex.mark.common_base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornebex.frame.util.ToastUtil;

import app.resource.ViewUtil;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.LoadingDialog;

import app.core.UserPrefs;
import app.navigation.AppRouter;

/**
 * The fragment frame of the screens without a view model: its view is the subclass's binding or
 * layout; once created it runs initViewModel, initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    public AppCompatActivity mActivity;
    public View rootView;
    public LoadingDialog loadingDialog;

    public int getLayoutId() {
        return -1;
    }

    @Nullable
    public ViewBinding provideViewBinding() {
        return null;
    }

    public void initViewModel() {
    }

    public abstract void initView(View rootView, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = provideViewBinding();
        rootView = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initView(view, savedInstanceState);
        initData();
    }

    public boolean isUserRequest() {
        return UserPrefs.isLogin() && !AppRouter.getUserInfoProvider().isGuest();
    }

    public void showLoading() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void toLoginResult(int requestCode) {
        AppRouter.getUserInfoProvider().notifyUserChanged(this, requestCode);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    // What the tab and list fragments use: the pull-to-refresh view they set, a throttle for their
    // data requests, and the loading and error forms of their views.
    public SwipeRefreshLayout refreshLayout;
    public long lastRequestTime;

    public boolean isCanRequestGetData() {
        return System.currentTimeMillis() - lastRequestTime > 1000;
    }

    public void showFullScreenLoading() {
        showLoading();
    }

    public void dismissFullScreenLoading() {
        dismissLoading();
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    public void showError(String message) {
        dismissFullScreenLoading();
        if (mActivity != null && !android.text.TextUtils.isEmpty(message)) ToastUtil.showToast(mActivity, message);
    }
    /** A second tap on the view within half a second is ignored. */
    public boolean isDoubleClick(View view) {
        return ViewUtil.isViewFastClick(view);
    }
}
