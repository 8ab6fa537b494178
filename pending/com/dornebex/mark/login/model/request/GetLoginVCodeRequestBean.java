/*
 * Request for a login verification code that carries a pre-login token and a two-factor type.
 */
package com.dornebex.mark.login.model.request;

import com.dornebex.mark.base.model.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class GetLoginVCodeRequestBean extends BaseRequestBean {

    public String pre_token;
    public String twofa_type;
    
    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pre_token", pre_token);
        map.put("twofa_type", twofa_type);
        map.put("lang", getLang());
        return map;
    }
    
    public String getPre_token() {
        return pre_token;
    }
    
    public String getTwofa_type() {
        return twofa_type;
    }
    
    public void setPre_token(String pre_token) {
        this.pre_token = pre_token;
    }
    
    public void setTwofa_type(String twofa_type) {
        this.twofa_type = twofa_type;
    }
}
