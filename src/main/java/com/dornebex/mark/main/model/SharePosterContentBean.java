/*
 * Holds a share poster's two string values, present and qrcode, as a plain bean with getters and
 * setters.
 */
package com.dornebex.mark.main.model;

/**
 * 分享海报内容实体类
 */
public class SharePosterContentBean {
    private String present;
    private String qrcode;

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
