/*
 * Response wrapper extending BaseBean whose public data list holds PerPageAnnouncementItemBean
 * entries.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;

import java.util.List;

public class PerPageAnnouncementListBean extends BaseBean {
    public List<PerPageAnnouncementItemBean> data;
}
