/*
 * Gson maps the JSON keys "1", "3" and "7" onto three string status fields. isAllClosed reports
 * true unless at least one of them equals "1".
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReinvestStatusBean {
    @SerializedName("1")
    private String status1;
    @SerializedName("3")
    private String status3;
    @SerializedName("7")
    private String status7;

    public String getStatus1() {
        return status1;
    }

    public String getStatus3() {
        return status3;
    }

    public String getStatus7() {
        return status7;
    }

    public boolean isAllClosed() {
        // Fields are checked in order, and the first one equal to "1" returns false. Null, empty
        // or any other value counts as closed, so a bean with all three unset returns true.
        if (!TextUtils.isEmpty(status1) && status1.equals("1")) {
            return false;
        }
        if (!TextUtils.isEmpty(status3) && status3.equals("1")) {
            return false;
        }
        if (!TextUtils.isEmpty(status7) && status7.equals("1")) {
            return false;
        }
        return true;
    }

    public void setStatus1(String status1) {
        this.status1 = status1;
    }

    public void setStatus3(String status3) {
        this.status3 = status3;
    }

    public void setStatus7(String status7) {
        this.status7 = status7;
    }
}
