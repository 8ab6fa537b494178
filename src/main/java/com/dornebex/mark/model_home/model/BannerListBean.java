/*
 * Response wrapper whose data field is a list of banner-position entries.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class BannerListBean extends BaseBean {
   public List<BannerPositionBean> data;
}
