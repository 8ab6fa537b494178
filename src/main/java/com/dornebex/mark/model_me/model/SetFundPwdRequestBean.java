/*
 * Request body for setting a fund password, carrying two-factor entries in a list instead of a
 * single code. The nonce, timestamp and app id are filled in at construction; the certificate, new
 * password, sign and twoFaData list must be set by the caller. Each getter returns its field as it
 * was stored, and each setter stores its argument without checks.
 */
package com.dornebex.mark.model_me.model;

import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.mark.api_common.model.TwoFaDataInt;

import java.util.List;

public class SetFundPwdRequestBean {
    /**
     * Generated anew for each instance and kept unless setNonce replaces it.
     */
    private String nonce = CryptoUtil.getRandomStr();
    private String sign;
    private String certificate;
    private String newPassword;
    private String appId = "00001";
    private long timestamp = System.currentTimeMillis();
    /**
     * Stays null until setTwoFaData is called; the setter keeps the given list reference.
     */
    private List<TwoFaDataInt> twoFaData;


    public String getAppId() {
        return appId;
    }

    public String getCertificate() {
        return certificate;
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

    public List<TwoFaDataInt> getTwoFaData() {
        return twoFaData;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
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

    public void setTwoFaData(List<TwoFaDataInt> twoFaData) {
        this.twoFaData = twoFaData;
    }
}
