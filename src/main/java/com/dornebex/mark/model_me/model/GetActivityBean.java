/*
 * Response wrapper holding one activity record in its data field.
 */
package com.dornebex.mark.model_me.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_me.model.ActivityBean;

public class GetActivityBean extends BaseBean {
    public ActivityBean data;
}
