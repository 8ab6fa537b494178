/*
 * Response wrapper whose data object holds three strings: a validity start, a validity end and an
 * issuer. Each has a plain getter and setter.
 */
package com.dornebex.mark.me.model;

import app.net.base.BaseResponseBean;

import java.io.Serializable;

public class IDCardBackBean extends BaseResponseBean {

    public DataBean data;

    /**
     * Serializable lets the nested object travel through Java serialization. The dates stay as
     * strings, so no date format is checked here.
     */
    public static class DataBean implements Serializable {
        public String valid_date_start;
        public String valid_date_end;
        public String issued_by;

        public String getIssued_by() {
            return issued_by;
        }

        public String getValid_date_end() {
            return valid_date_end;
        }

        public String getValid_date_start() {
            return valid_date_start;
        }

        public void setIssued_by(String issued_by) {
            this.issued_by = issued_by;
        }

        public void setValid_date_end(String valid_date_end) {
            this.valid_date_end = valid_date_end;
        }

        public void setValid_date_start(String valid_date_start) {
            this.valid_date_start = valid_date_start;
        }
    }
}
