/*
 * Response wrapper whose data field holds the list of activity records.
 */
package com.dornebex.mark.model_coupons.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class  ActivityListBean extends BaseBean {

    /**
     * Public and never null-checked here, so readers must handle a null list themselves.
     */
    public List<ActivityItemBean> data;

}
