/*
 * Describes one KYC tier's state as sent by the server: its status, result codes, comment and
 * flags. Two helpers turn the OCR and residential flag strings into booleans.
 */
package com.dornebex.mark.api_kyc.model;

import android.text.TextUtils;

import java.io.Serializable;

public class KycTierBean implements Serializable {
    /**
     * comment :
     * need_ocr : 1
     * extra_info : K1_SUCCESS
     * extra_detail :
     * status : 0
     * updated_at : 02/20/2019 05:49
     * need_residential : 0
     * is_pep : false
     * need_mask : true
     */

    private String comment;
    /**
     * need_ocr and need_residential are string flags, and the helpers below test them against "2".
     */
    private String need_ocr;
    private String extra_info;
    private String extra_detail;
    /**
     * A missing status leaves the int at 0, the same value the sample shows.
     */
    private int status;
    private String updated_at;
    private String need_residential;
    private boolean is_pep;
    private boolean need_mask;

    /**
     * Returns "" instead of null, so callers can use the comment directly; getExtra_detail does
     * the same.
     */
    public String getComment() {
        if (TextUtils.isEmpty(comment)) {
            return "";
        }
        return comment;
    }

    public String getNeed_ocr() {
        return need_ocr;
    }

    public String getExtra_info() {
        return extra_info;
    }

    public String getExtra_detail() {
        if (TextUtils.isEmpty(extra_detail)) {
            return "";
        }
        return extra_detail;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getNeed_residential() {
        return need_residential;
    }


    public boolean isIs_pep() {
        return is_pep;
    }

    public boolean isNeed_mask() {
        return need_mask;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNeed_ocr(String need_ocr) {
        this.need_ocr = need_ocr;
    }


    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }

    public void setExtra_detail(String extra_detail) {
        this.extra_detail = extra_detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setNeed_residential(String need_residential) {
        this.need_residential = need_residential;
    }

    public void setIs_pep(boolean is_pep) {
        this.is_pep = is_pep;
    }

    public void setNeed_mask(boolean need_mask) {
        this.need_mask = need_mask;
    }

    /**
     * Only "2" means redo: null or empty gives false, and "1" also gives false.
     */
    public boolean isNeedRedoOCR() {
        if (TextUtils.isEmpty(need_ocr)) {
            return false;
        }
        return need_ocr.equals("2");
    }

    /**
     * A null or empty flag counts as needed and gives true; otherwise only "2" gives true, so "0"
     * gives false.
     */
    public boolean isNeedResidential() {
        if (TextUtils.isEmpty(need_residential)) {
            return true;
        }
        return need_residential.equals("2");
    }
}
