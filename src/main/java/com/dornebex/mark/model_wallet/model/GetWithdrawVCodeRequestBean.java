/*
 * Request bean filled through setters. getParams then copies seven entries into a new HashMap: six
 * fields plus the language from BaseRequestBean's getLang. The caller sends that map.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class GetWithdrawVCodeRequestBean extends BaseRequestBean {

    private int resend;
    private String signature;
    private String source;
    /**
     * Starts at 1 instead of 0, so it is sent as 1 unless a caller changes it.
     */
    private int tx_type = 1;
    private int type;
    private String user_id ;
    private boolean voice;

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>() ;
        map.put("signature",signature);
        map.put("user_id",user_id);
        map.put("source",source);
        map.put("type",type);
        map.put("tx_type",tx_type);
        map.put("resend",resend);
        map.put("lang",getLang());
        return map;
    }

    public int getResend() {
        return resend;
    }

    public String getSignature() {
        return signature;
    }

    public String getSource() {
        return source;
    }

    public int getTx_type() {
        return tx_type;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTx_type(int tx_type) {
        this.tx_type = tx_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }
}
