/*
 * Names what a verification code is requested for, as int codes; REGISTER is 1 and the rest run
 * from 3 to 10.
 */
package com.dornebex.mark.api_login.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VCodeType {
    /**
     * 注册
     */
    int REGISTER = 1;
    /**
     * 修改登录密码
     */
    int MODIFY_PWD = 3;

    /**
     * 忘记登录密码
     */
    int FORGET_PWD = 4;

    /**
     * 手机号绑定
     */
    int BIND = 5;

    /**
     * 手机号换绑
     */
    int CHANGE = 6;

    /**
     * 二次认证
     */
    int TWO_FA_CHECK = 7;
    /**
     * 设置资金密码
     */
    int SET_FUND_PWD = 8;


    /**
     * 忘记资金密码
     */
    int FORGET_FUND_PWD = 9;

    /**
     * 修改资金密码
     */
    int MODIFY_FUND_PWD = 10;

}
