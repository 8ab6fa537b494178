/*
 * Response body whose data field holds the list of banner positions.
 */
package com.dornebex.mark.home.model;

import app.frame.core.BaseResponseBean;

import java.util.List;

public class BannerListBean extends BaseResponseBean {
    public List<BannerPositionBean> data;
}
