package com.dornebex.mark.api_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's balance per currency (wallet/client/assets): data is the list of assets.
 */
public class WalletAssetsBean extends BaseBean {
    public DataBean data;

    public List<AssetsItemBean> getAssetsList() {
        return data;
    }

    public static class DataBean extends ArrayList<AssetsItemBean> {
    }
}
