/*
 * Carries the parsed data from the back of an ID card: the issuing authority and the validity
 * start and end dates, all held as strings.
 */
package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;

public class IDCardBackBean extends BaseBean {

    /**
     * data : {"issued_by":"DMV Portsmouth  NH United States","valid_date_end":"2026-01-20","valid_date_start":"2018-01-20"}
     */

    public DataBean data;

    /**
     * Serializable, so the nested data can be put into an Intent or Bundle on its own, apart from
     * the outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * issued_by : DMV Portsmouth  NH United States
         * valid_date_end : 2026-01-20
         * valid_date_start : 2018-01-20
         */

        private String issued_by;
        /**
         * Both dates stay in their raw year-month-day text form, as in the sample above; nothing
         * here parses or checks them, so a blank or malformed value passes through unchanged.
         */
        private String valid_date_end;
        private String valid_date_start;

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
