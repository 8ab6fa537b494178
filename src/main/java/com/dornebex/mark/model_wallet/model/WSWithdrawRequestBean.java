/*
 * Request bean holding five values: appId, certificate, nonce, sign and a numeric timestamp, each
 * exposed through a plain getter and setter.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class WSWithdrawRequestBean extends BaseRequestBean {

    private String appId;
    private String certificate;
    private String nonce;
    private String sign;
    /**
     * A primitive long, so it reads as 0 until setTimestamp is called, while the four string
     * fields read as null.
     */
    private long timestamp;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
