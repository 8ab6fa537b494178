/*
 * Holds the fields of a login check request and turns them into a parameter map. getParams passes
 * only account, token, validate and captchaType to a ParamsUtil chain, while source, equipmentName
 * and userType stay on the bean and are read through their getters.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

public class CheckLoginRequestBean extends BaseRequestBean {
    private String account;
    private String token;
    private String validate;
    /**
     * Defaults to "slider", so the captchaType parameter is filled even when setCaptchaType is
     * never called.
     */
    private String captchaType ="slider";
    private String source = "dornebex";
    private String equipmentName;//用户当前登录的设备名
    private String userType;

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getAccount() {
        return account;
    }


    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public String getValidate() {
        return validate;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public String getSource() {
        return source;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public Map<String, Object> getParams() {
        // Keys go in the order account, token, validate, captchaType. Each value is passed as
        // stored, so an unset field reaches insertParam as null and its handling is up to
        // ParamsUtil.
        return   ParamsUtil.getInstance().insertParam("account",account)
                .insertParam("token",token)
                .insertParam("validate",validate)
                .insertParam("captchaType",captchaType)
                .getParamsMap();
    }



}
