/*
 * Describes one agreement document entry as five text properties with plain accessors and no
 * checks; unlike the asset detail bean, it does not implement Serializable.
 */
package com.dornebex.mark.model_calbetia.model;

public class TDPDFAgreementItemBean {
    /**
     * TDPDFAgreementListBean.getAgreementList overwrites this with "1" or "2" on the first product
     * or risk entry, replacing any value already held.
     */
    private String agreement_type;
    private String name ;
    private String number;
    private String              pdf_record_id;
    private String pdf_url;

    public String getAgreement_type() {
        return agreement_type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPdf_record_id() {
        return pdf_record_id;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setAgreement_type(String agreement_type) {
        this.agreement_type = agreement_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPdf_record_id(String pdf_record_id) {
        this.pdf_record_id = pdf_record_id;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }
}
