/*
 * Declares a service contract built on the routing library's IProvider, looked up at runtime,
 * through which other modules open the profile screen, show dialogs by tag or for feedback, and
 * refresh member data.
 */
package com.dornebex.mark.api_me.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;

import app.ui.callback2.OnResultListener;

public interface MeIprovider extends IProvider {
    /**
     * 打开我的界面
     */
    void openMyProfile();
    /**
     * 展示 banIp弹窗
     */
    void showFragmentByTag(FragmentManager fragmentManager, String tag);
    /**
     * 显示反馈
     */
    void showFeedbackDialog(FragmentManager fragmentManager , FeedbackSceneBean scene , String title , String mobileBrand,OnResultListener listener);
    /**
     * 刷新数据（VIP数据）
     */
    void refreshMeData();
}
