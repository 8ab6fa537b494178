/*
 * Declares the login actions that other modules call through an ARouter service provider: log out,
 * open either agreement, and handle a successful login.
 */
package com.dornebex.mark.api_login.iprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginAppIprovider extends IProvider {
    void logoutUser();

    void openFirstAgreement();

    void openSecondAgreement();

    void onLoginSuccess();

}
