/*
 * BaseBean response whose data field holds one FundTransRecordBean.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FundRedeemResultBean extends BaseBean {
    public FundTransRecordBean data;
}
