/*
 * Response bean extending BaseBean whose data field holds a list of TradePairItemBen entries.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TradePairBean extends BaseBean {

    public List<TradePairItemBen> data;
}
