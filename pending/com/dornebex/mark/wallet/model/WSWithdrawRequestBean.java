/*
 * Request bean holding five signing fields, appId, certificate, nonce, sign and a long timestamp,
 * exposed through plain getters and setters.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class WSWithdrawRequestBean extends BaseRequestBean {
    public String appId;
    public String certificate;
    public String nonce;
    public String sign;
    /**
     * Primitive long, so it reads 0 until setTimestamp is called.
     */
    public long timestamp;

    public String getAppId() {
        return appId;
    }

    public String getCertificate() {
        return certificate;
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

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null rather than a map of the five fields; in this class the values are carried only
     * by the public fields and getters.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
