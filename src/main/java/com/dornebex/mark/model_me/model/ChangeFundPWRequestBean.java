/*
 * Request body for changing a fund password: a plain mutable bean whose getters and setters expose
 * each field unchanged. The nonce, timestamp and app id are filled in when the object is
 * constructed, so a caller only has to set the code, code type, certificate, new password and sign
 * before sending it.
 */
package com.dornebex.mark.model_me.model;

import com.dornebex.frame.util.CryptoUtil;

public class ChangeFundPWRequestBean {
    private String code;
    /**
     * A fresh random value is taken for every new instance, so two requests built separately do
     * not share a nonce unless setNonce overwrites it.
     */
    private String nonce = CryptoUtil.getRandomStr();
    private String sign;
    private String certificate;
    private String newPassword;
    private String appId = "00001";
    private String codeType;
    /**
     * Captured in milliseconds when the bean is created, not when it is sent.
     */
    private long timestamp = System.currentTimeMillis();

    public String getAppId() {
        return appId;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
