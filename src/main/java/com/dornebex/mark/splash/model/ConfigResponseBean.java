/*
 * Response model whose data field carries the app configuration bean.
 */
package com.dornebex.mark.splash.model;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.AppConfigBean;

public class ConfigResponseBean extends BaseBean {
    public AppConfigBean data;
}
