/*
 * Response wrapper whose data lists CurrencyTokenItemBean entries from the api_wallet model.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;

import java.util.List;

public class CurrencyTokenListBean extends BaseBean {
    public List<CurrencyTokenItemBean> data;
}
