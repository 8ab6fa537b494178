/*
 * Extends BaseBean with a data list of PairGroupBean entries.
 */
package com.dornebex.mark.api_trade.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class LimitPairListBean extends BaseBean {

    public List<PairGroupBean> data;

}
