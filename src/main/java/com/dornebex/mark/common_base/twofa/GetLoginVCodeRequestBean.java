/*
 * Collects the fields for asking a second-factor code during login and turns them into a parameter
 * map through ParamsUtil. Callers set the token, type and flags, then call getParams. captchaType
 * and source fall back to their initial values when they are not set.
 */
package com.dornebex.mark.common_base.twofa;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

/**
 * @apiNote 登录获取二次验证码时的请求
 */
public class GetLoginVCodeRequestBean extends BaseRequestBean {
    /**
     * captchaType and source have defaults, so a caller that never sets them still sends "slider"
     * and "dornebex".
     */
    private String captchaType = "slider";
    /**
     * No default: until setPreLoginToken runs, getParams passes null for this key.
     */
    private String preLoginToken;
    /**
     * resend, voice and whatsapp are primitives, so they are always passed, as 0 or false when
     * unset.
     */
    private int resend;
    private String source = "dornebex";
    /**
     * twoFaType and validate also start null and are passed as such when unset.
     */
    private String twoFaType;
    private String validate;
    private boolean voice;
    private boolean whatsapp;


    public String getCaptchaType() {
        return captchaType;
    }

    
    @Override
    public Map<String, Object> getParams() {
        // Only captchaType is read through its getter here; every other key reads its field
        // directly, so changing a getter alone would not reach those keys.
        return ParamsUtil.getInstance()
                .insertParam("captchaType",getCaptchaType())
                .insertParam("preLoginToken",preLoginToken)
                .insertParam("resend",resend)
                .insertParam("source",source)
                .insertParam("twoFaType",twoFaType)
                .insertParam("validate",validate)
                .insertParam("voice",voice)
                .insertParam("whatsapp",whatsapp)
                .getParamsMap();
    }

    public String getPreLoginToken() {
        return preLoginToken;
    }

    public int getResend() {
        return resend;
    }

    public String getSource() {
        return source;
    }

    public String getTwoFaType() {
        return twoFaType;
    }

    public String getValidate() {
        return validate;
    }

    public boolean isVoice() {
        return voice;
    }

    public boolean isWhatsapp() {
        return whatsapp;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setPreLoginToken(String preLoginToken) {
        this.preLoginToken = preLoginToken;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTwoFaType(String twoFaType) {
        this.twoFaType = twoFaType;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public void setWhatsapp(boolean whatsapp) {
        this.whatsapp = whatsapp;
    }
}
