/*
 * Response wrapper extending BaseBean whose public data field holds one CurrIndexBean.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.frame.BaseBean;

public class CurrIndexReturnBean extends BaseBean {
    public CurrIndexBean data;
}
