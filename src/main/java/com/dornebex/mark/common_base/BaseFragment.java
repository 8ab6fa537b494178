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

import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.util.ToastUtil;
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
    // The tab pages' pull-to-refresh and the time of their last load.
    public SwipeRefreshLayout refreshLayout;
    public long lastRequestTime;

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

    public void showFullScreenLoading() {
        showLoading();
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    public void toLoginResult(int requestCode) {
        AppRouter.getUserInfoProvider().notifyUserChanged(this, requestCode);
    }

    /** A tab page loads again only when its last load is more than a second old. */
    public boolean isCanRequestGetData() {
        return System.currentTimeMillis() - lastRequestTime > 1000;
    }

    /** Called when the main screen shows this page again. */
    public void updateData() {
    }

    /** Called when the main screen hides this page for another tab. */
    public void pauseView() {
    }

    /** Called when the main screen has loaded the floating widgets. */
    public void notifyGetWidgetDone() {
    }

    /** Called when the main screen's global configs changed. */
    public void updateViewsByGlobalConfigs() {
    }

    /** As BaseActivity's: the last click time is kept on the view under its id; taps within 500 ms are double clicks. */
    public boolean isDoubleClick(View view) {
        Object last = view.getTag(view.getId());
        long curTime = System.currentTimeMillis();
        view.setTag(view.getId(), curTime);
        return last instanceof Long && curTime - (Long) last < 500;
    }

    public void showError(String message) {
        dismissFullScreenLoading();
        if (message != null && !message.isEmpty()) ToastUtil.showToast(message);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    public void dismissFullScreenLoading() {
        dismissLoading();
    }
}
