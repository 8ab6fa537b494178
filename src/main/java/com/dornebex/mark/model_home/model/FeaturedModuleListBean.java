/*
 * Response wrapper whose data field carries the list of featured module items.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;

import java.util.List;

public class FeaturedModuleListBean extends BaseBean {

    public List<FeaturedModuleItemBean> data;

}
