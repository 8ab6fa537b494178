package com.dornebex.mark.login.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for a verification code sent to a phone: the number, its country code and the code's
 * purpose (type).
 */
public class GetVerifyCodeRequestBean extends BaseRequestBean {
    public String phone;
    public String type;
    public String country_code;

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        map.put("country_code", country_code);
        map.put("lang", getLang());
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
