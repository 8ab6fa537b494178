/*
 * A BaseBean response that adds the user profile in the public field data.
 */
package com.dornebex.mark.api_login.model;

import com.dornebex.frame.BaseBean;

public class UserStatusResponseBean extends BaseBean {
    public UserInfoBean data;
}
