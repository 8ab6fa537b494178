/*
 * Response wrapper that adds, in its data field, a list of widget items to whatever BaseBean
 * holds.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;

import java.util.List;

public class AllWidgetBean extends BaseBean {
   public List<WidgetItemBean> data;
}
