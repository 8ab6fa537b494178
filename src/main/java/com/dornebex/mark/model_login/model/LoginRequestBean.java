/*
 * Request for the login step that follows pre-login: it carries the pre-login token, device name,
 * source and a second-factor code with its type. getParams feeds all five fields to a ParamsUtil
 * chain and returns the resulting map.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

public class LoginRequestBean extends BaseRequestBean {
    private String equipmentName;
    private String preLoginToken;
    /**
     * Defaults to "dornebex" and is always sent, unlike in the check request.
     */
    private String source = "dornebex";
    /**
     * Sent together with twofaType. Nothing here checks that the code matches the chosen type or
     * that either one is set.
     */
    private String twofaCaptcha;
    private String twofaType;
    public String getEquipmentName() {
        return equipmentName;
    }

    public String getPreLoginToken() {
        return preLoginToken;
    }

    public String getSource() {
        return source;
    }

    public String getTwofaCaptcha() {
        return twofaCaptcha;
    }

    public String getTwofaType() {
        return twofaType;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setPreLoginToken(String preLoginToken) {
        this.preLoginToken = preLoginToken;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTwofaCaptcha(String twofaCaptcha) {
        this.twofaCaptcha = twofaCaptcha;
    }

    public void setTwofaType(String twofaType) {
        this.twofaType = twofaType;
    }

    @Override
    public Map<String, Object> getParams() {
        // Each field is passed to insertParam as stored, so an unset preLoginToken or twofa field
        // reaches ParamsUtil as null.
        return ParamsUtil.getInstance().insertParam("equipmentName",equipmentName)
                .insertParam("preLoginToken",preLoginToken)
                .insertParam("source",source)
                .insertParam("twofaCaptcha",twofaCaptcha)
                .insertParam("twofaType",twofaType)
                .getParamsMap();
    }
}
