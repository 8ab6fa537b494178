package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

/**
 * Response wrapper for the currency configuration list.
 */
public class CurrencyConfigBean extends BaseBean {
    public List<CurrencyConfigItemBean> data;
}
