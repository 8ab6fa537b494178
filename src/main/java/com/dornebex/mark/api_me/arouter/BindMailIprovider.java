package com.dornebex.mark.api_me.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.shared.lib.listener.account.OnEmailBoundListener;

/**
 * 绑定邮箱
 */
public interface BindMailIprovider  extends IProvider {
    /**
     * 设置回调
     */
    void setBindMailCallback(OnEmailBoundListener listener);

    /**
     * 显示绑定弹窗
     */
    void showBindMailDialog(FragmentManager fragmentManager);
}
