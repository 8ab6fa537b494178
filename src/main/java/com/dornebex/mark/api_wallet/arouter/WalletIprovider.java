/*
 * Declares a routed service for reading wallet user info and the bound address, and for passing in
 * updates as an untyped object.
 */
package com.dornebex.mark.api_wallet.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

/**
 * description: 用于获取用户相关配置信息
 */
public interface WalletIprovider extends IProvider {
    WalletUserInfoBean getWalletUserInfo();

    String getBindAddress();

    void updateWalletUserInfo(Object bean);
}
