/*
 * Holds the inputs for a verification-code send request and flattens them, through ParamsUtil,
 * into a parameter map whose keys use the same snake_case names as the fields.
 */
package com.dornebex.mark.common_base.twofa;

import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.ParamsUtil;

import java.util.Map;

public class GetAIVCodeRequestBean extends BaseRequestBean {
    /**
     * send_type and resend are ints with no initializer, so an unset one is passed as 0 rather
     * than left out.
     */
    private int send_type;
    private String email;
    private String country_code;
    private String phone;
    private int resend;
    private String validate;
    
    @Override
    public Map<String, Object> getParams() {
        // Reads every value through its getter, so the map carries whatever the setters last
        // stored, and string fields that were never set are passed to insertParam as null.
        return ParamsUtil.getInstance()
            .insertParam("send_type", getSend_type())
            .insertParam("email", getEmail())
            .insertParam("country_code", getCountry_code())
            .insertParam("phone",getPhone())
            .insertParam("resend",getResend())
            .insertParam("validate", getValidate())
            .getParamsMap();
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getResend() {
        return resend;
    }

    public int getSend_type() {
        return send_type;
    }

    public String getValidate() {
        return validate;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResend(int resend) {
        this.resend = resend;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
