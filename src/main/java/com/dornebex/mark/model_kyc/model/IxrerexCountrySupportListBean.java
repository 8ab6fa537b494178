/*
 * Response bean listing countries with the identity-verification SDK that serves each. Each item
 * carries localized names, a country code, sdk_type and one document-type object per SDK. The two
 * isSupport methods combine sdk_type with the presence of the matching document-type object. The
 * two document-type shapes differ: one holds booleans, the other strings that start empty.
 */
package com.dornebex.mark.model_kyc.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class IxrerexCountrySupportListBean extends BaseBean {

    public List<IxrerexSupportItemBean> data;

    /**
     * Names are kept per language in zh, en, ru, tw and common; no method here picks one by
     * locale.
     */
    public static class IxrerexSupportItemBean {
        private String zh;
        private String en;
        private String ru;
        private String tw;
        private String common;
        private String country_code;
        /**
         * Only "1" and "2" are tested below; any other value makes both support checks false.
         */
        private String sdk_type;

        /**
         * If this is null, isSupportIxrerex returns false even when sdk_type is "1".
         */
        private IxrerexDocTypeBean ixrerex_doc_type;

        /**
         * If this is null, isSupportDrabelio returns false even when sdk_type is "2".
         */
        private DrabelioDocTypeBean drabelio_doc_type;

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public IxrerexDocTypeBean getIxrerex_doc_type() {
            return ixrerex_doc_type;
        }

        public void setIxrerex_doc_type(IxrerexDocTypeBean ixrerex_doc_type) {
            this.ixrerex_doc_type = ixrerex_doc_type;
        }

        public String getRu() {
            return ru;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public String getSdk_type() {
            return sdk_type;
        }

        public void setSdk_type(String sdk_type) {
            this.sdk_type = sdk_type;
        }

        public String getTw() {
            return tw;
        }

        public void setTw(String tw) {
            this.tw = tw;
        }

        public String getZh() {
            return zh;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        public DrabelioDocTypeBean getDrabelio_doc_type() {
            return drabelio_doc_type;
        }

        public void setDrabelio_doc_type(DrabelioDocTypeBean drabelio_doc_type) {
            this.drabelio_doc_type = drabelio_doc_type;
        }

        /**
         * True only when sdk_type is "1" and Ixrerex document types are present; null or empty
         * sdk_type gives false.
         */
        public boolean isSupportIxrerex(){
            if(TextUtils.isEmpty(sdk_type)||ixrerex_doc_type==null){
                return false;
            }else{
                   // The comparison is exact, so " 1" or "01" gives false.
                   return sdk_type.equals("1");
            }
        }

        /**
         * True only when sdk_type is "2" and Drabelio document types are present; a country never
         * supports both.
         */
        public boolean isSupportDrabelio(){
            if(TextUtils.isEmpty(sdk_type)||drabelio_doc_type==null){
                return false;
            }else{
                return sdk_type.equals("2");
            }
        }
    }

    /**
     * Flags default to false, so a type never set reads as not offered.
     */
    public static class IxrerexDocTypeBean {
        public boolean passport  ;//护照      bool类型
        public boolean id_card ; // ID卡       bool类型
        public boolean driving_license;//   驾照       bool类型
    }

    /**
     * Values start as empty strings rather than null, so string methods can be called on them
     * unless null is assigned later.
     */
    public static class DrabelioDocTypeBean {
        public String id_card = ""; //id卡  string类型
        public String passport = ""; //护照  string类型
        public String driving_license = ""; //驾照  string类型
    }
}
