/*
 * Response wrapper whose data field is the list of popup entries.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class HomeAnonActiveListBean extends BaseBean {

     public List<HomeAnonActiveBean> data;

}
