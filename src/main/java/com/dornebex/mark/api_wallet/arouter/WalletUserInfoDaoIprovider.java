package com.dornebex.mark.api_wallet.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * description: 用于存储 WalletUserInfoDao 数据
 */
public interface WalletUserInfoDaoIprovider extends IProvider {
}
