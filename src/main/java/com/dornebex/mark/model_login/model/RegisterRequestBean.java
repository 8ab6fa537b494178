/*
 * Collects the sign-up form and turns it into a parameter map through a ParamsUtil chain. Account,
 * country codes, invite code, password, verify code and type come from setters. resource,
 * shouldLogin and userType start with defaults that callers may override. The account goes out as
 * set, without the country-code prefix that the reset request adds.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

public class RegisterRequestBean extends BaseRequestBean {
    private String invite_code;
    /**
     * Defaults to "dornebex" and is sent under the key "resource", not "source" as in the login
     * requests.
     */
    private String resource="dornebex";
    private String account;

    /**
     * Sent as its own key next to countryIsoCode; neither one is merged into account.
     */
    private String countryCode;
    private String countryIsoCode;
    /**
     * A free String; no values are checked here.
     */
    private String type;
    private String verifyCode;
    private String pwd;
    /**
     * Defaults to true and is always sent.
     */
    private boolean shouldLogin=true;
    /**
     * Defaults to the string "1" and is kept as a String, not a number.
     */
    private String userType="1";

    public String getInvite_code() {
        return invite_code;
    }

    public String getResource() {
        return resource;
    }

    public String getAccount() {
        return account;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getType() {
        return type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getPwd() {
        return pwd;
    }

    public boolean isShouldLogin() {
        return shouldLogin;
    }

    public String getUserType() {
        return userType;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setShouldLogin(boolean shouldLogin) {
        this.shouldLogin = shouldLogin;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Every field is sent as set, null values included.
     */
    @Override
    public Map<String, Object> getParams() {
        // Keys are inserted in alphabetical order. shouldLogin ends up as a Boolean object because
        // the map holds Object values.
        Map<String, Object> params = ParamsUtil.getInstance().insertParam("account", account)
                .insertParam("countryCode", countryCode)
                .insertParam("countryIsoCode", countryIsoCode)
                .insertParam("invite_code", invite_code)
                .insertParam("pwd", pwd)
                .insertParam("resource", resource)
                .insertParam("shouldLogin", shouldLogin)
                .insertParam("type", type)
                .insertParam("userType", userType)
                .insertParam("verifyCode", verifyCode)
                .getParamsMap();
        return params;
    }
}
