/*
 * Response wrapper whose data lists CurrencyConditionBean entries.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class DWConditionBean extends BaseBean{
    public List<CurrencyConditionBean> data;
}
