/*
 * Response wrapper whose data field carries the home module item list.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class HomeModuleListBean extends BaseBean {


    public List<HomeModuleItemBean> data;
}
