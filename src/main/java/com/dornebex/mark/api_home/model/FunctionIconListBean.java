/*
 * Response wrapper extending BaseBean whose public data list holds FunctionItemBean entries.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class FunctionIconListBean extends BaseBean {
    public List<FunctionItemBean> data;
}
