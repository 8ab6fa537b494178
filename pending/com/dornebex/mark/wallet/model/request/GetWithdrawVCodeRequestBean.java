/*
 * Request bean that turns its five fields plus a language value into a parameter map; the getters
 * and setters just read and write the same public fields.
 */
package com.dornebex.mark.wallet.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class GetWithdrawVCodeRequestBean extends BaseRequestBean {
    public int type;//类型：用户登录方式，0-手机，1-邮箱，2-身份证号，3-护照
    public int tx_type = 1; //交易类型：0-钱包交易(预留)，1-SIWE交易
    public String signature; // 签名信息 用户签名信息
    public String user_id; //用户id;
    public String source;

    /**
     * Builds a fresh HashMap with six entries on each call: signature, user_id and source exactly
     * as set, null included; type and tx_type autoboxed to Integer; and lang from the base class
     * getLang(). With no setter calls, type gives 0 and tx_type gives 1.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("signature", signature);
        map.put("user_id", user_id);
        map.put("source", source);
        map.put("type", type);
        map.put("tx_type", tx_type);
        map.put("lang", getLang());
        return map;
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
}
