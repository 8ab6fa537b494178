package com.dornebex.mark.api_kyc.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;

/**
 * ID-card front-side OCR result: the holder's names, number, birth date and address.
 */
public class IDCardFrontBean extends BaseBean {

    public DataBean data;

    /**
     * Serializable, so it can be passed whole in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        private String fullname;
        private String surname;
        private String givenname;
        private String idcard_number;
        private String birth_year;
        private String birth_month;
        private String birth_day;
        private String address;

        public String getFullname() {
            return fullname;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getGivenname() {
            return givenname;
        }

        public void setGivenname(String givenname) {
            this.givenname = givenname;
        }

        public String getIdcard_number() {
            return idcard_number;
        }

        public String getBirth_year() {
            return birth_year;
        }

        public String getBirth_month() {
            return birth_month;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public String getAddress() {
            return address;
        }
    }
}
