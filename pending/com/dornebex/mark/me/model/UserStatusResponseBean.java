/*
 * Response wrapper whose data field carries a single UserInfoBean profile.
 */
package com.dornebex.mark.me.model;

import app.net.base.BaseResponseBean;

public class UserStatusResponseBean extends BaseResponseBean {
    public UserInfoBean data;
}
