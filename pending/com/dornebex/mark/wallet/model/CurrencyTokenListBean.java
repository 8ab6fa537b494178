/*
 * Response wrapper on BaseBean whose data field carries a list of CurrencyTokenItemBean entries.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class CurrencyTokenListBean extends BaseBean {

    public List<CurrencyTokenItemBean> data;
}
