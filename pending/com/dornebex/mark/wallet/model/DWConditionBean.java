/*
 * Response wrapper on BaseBean whose data field carries a list of CurrencyConditionBean entries.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class DWConditionBean extends BaseBean {

    public List<CurrencyConditionBean> data;

}
