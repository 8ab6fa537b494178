/*
 * Response wrapper on BaseBean whose data list is what WalletAdapter.setAssets takes to fill its
 * cards.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class AssetsResponseBean extends BaseBean {

    public List<AssetsItemBean> data;

}
