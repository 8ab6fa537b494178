/*
 * Names the screens that ask for a two-factor check as int codes, numbered 1 to 8 in the order
 * below.
 */
package com.dornebex.mark.api_login.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TwoFACheckScenes {
    /**
     * 登录流程
     */
    int LOGIN = 1;
    /**
     * 绑定钱包
     */
    int BIND_WALLET = 2;
    /**
     * 创建LPOA
     */
    int CREATE_LPOA = 3;
    /**
     * 修改LPOA
     */
    int UPDATE_LPOA = 4;
    /**
     * 设置web3钱包默认钱包
     */
    int WEB3_OPERATE_SET_DEFAULT = 5;
    /**
     * 取消web3钱包默认钱包
     */
    int WEB3_OPERATE_CANCEL_DEFAULT = 6;
    /**
     * 解绑web3钱包
     */
    int WEB3_OPERATE_UNBIND = 7;
    /**
     * 机构投资者 kyc1 双因所添加
     */
    int IVESTOR_VERIFY = 8;
}
