/*
 * Gathers the fields for a general verification-code request and turns them into a parameter map
 * through ParamsUtil on each getParams call. Unlike the login variant, it identifies the user
 * through the account, user account and type fields instead of a pre-login token, and it adds a
 * code type and a country code. captchaType and source start with fixed strings, and the other
 * references start null.
 */
package com.dornebex.mark.common_base.twofa;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

public class GetVCodeRequestBean extends BaseRequestBean {

    /**
     * account and userAccount, like accountType and userType, are separate fields sent under
     * separate keys, and setting one never fills the other.
     */
    private String account;
    private String accountType;
    private String captchaType = "slider";
    /**
     * codeType and resend default to 0, and voice and whatsapp default to false, so all four are
     * always passed to insertParam.
     */
    private int codeType;
    private String countryCode;
    private int resend;
    private String source = "dornebex";
    private String userAccount;
    private String userType;
    private String validate;
    private boolean voice;
    private boolean whatsapp;

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public int getCodeType() {
        return codeType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public Map<String, Object> getParams() {
        // Only account is read through its getter; every other key reads its field directly, so
        // changing another getter alone would not alter what is sent.
        return ParamsUtil.getInstance()
                .insertParam("account",getAccount())
                .insertParam("accountType", accountType)
                .insertParam("captchaType", captchaType)
                .insertParam("codeType",codeType)
                .insertParam("countryCode", countryCode)
                .insertParam("resend", resend)
                .insertParam("source", source)
                .insertParam("validate",validate)
                .insertParam("userAccount", userAccount)
                .insertParam("userType",userType)
                .insertParam("voice", voice)
                .insertParam("whatsapp", whatsapp)
                .getParamsMap();
    }

    public int getResend() {
        return resend;
    }

    public String getSource() {
        return source;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserType() {
        return userType;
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

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }
    public void setSource(String source) {
        this.source = source;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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
