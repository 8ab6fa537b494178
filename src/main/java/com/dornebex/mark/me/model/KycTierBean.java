/*
 * Status record for one tier: an integer status plus two strings of extra information. The status
 * codes are not interpreted here, and an unset status reads as 0.
 */
package com.dornebex.mark.me.model;

public class KycTierBean {
    public int status;
    public String extra_info;
    public String extra_detail;

    public String getExtra_detail() {
        return extra_detail;
    }

    public String getExtra_info() {
        return extra_info;
    }

    public int getStatus() {
        return status;
    }

    public void setExtra_detail(String extra_detail) {
        this.extra_detail = extra_detail;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
