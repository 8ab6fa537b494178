/*
 * Declares a routed service whose single method takes a list of asset items to save.
 */
package com.dornebex.mark.api_wallet.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;

import java.util.List;

/**
 * description: 用于获取资产的 DAO
 */
public interface AssetsDaoIprovider extends IProvider {
    void saveAssets(List<AssetsItemBean> items);
}
