/*
 * Extends BaseBean with a data object that holds a product agreement list and a risk agreement
 * list. getAgreementList takes the first entry of each list through the two single-item getters,
 * tags it with a type code and returns the tagged entries in a new list.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TDPDFAgreementListBean extends BaseBean {

    public static class DataBean {

        private List<TDPDFAgreementItemBean> product_agreements;
        private List<TDPDFAgreementItemBean> risk_agreements;
        public List<TDPDFAgreementItemBean> getProduct_agreements() {
            return product_agreements;
        }
        public List<TDPDFAgreementItemBean> getRisk_agreements() {
            return risk_agreements;
        }
        public void setProduct_agreements(List<TDPDFAgreementItemBean> product_agreements) {
            this.product_agreements = product_agreements;
        }
        public void setRisk_agreements(List<TDPDFAgreementItemBean> risk_agreements) {
            this.risk_agreements = risk_agreements;
        }
    }

    /**
     * Public and possibly null; each reader in this class checks it before use.
     */
    public DataBean data;


    /**
     * Returns 0 to 2 items, product first; for example, two product entries and an empty risk list
     * give one item typed "1". The tag is written into the stored object itself, not into a copy.
     */
    public List<TDPDFAgreementItemBean> getAgreementList(){
        List<TDPDFAgreementItemBean>agreementList=new ArrayList<>();
        TDPDFAgreementItemBean productAgreement = getProductAgreement();
        if(productAgreement!=null){
            productAgreement.setAgreement_type("1");
            agreementList.add(productAgreement);
        }
        TDPDFAgreementItemBean getRiskAgreement = getRiskAgreement();
        if(getRiskAgreement!=null){
            getRiskAgreement.setAgreement_type("2");
            agreementList.add(getRiskAgreement);
        }
        return agreementList;
    }

public TDPDFAgreementItemBean getProductAgreement(){
    // Short-circuits on a null data object, a null list or an empty list and returns null; entries
    // after index 0 are never read.
    if(data!=null&&data.product_agreements!=null&&data.product_agreements.size()!=0){
        return data.product_agreements.get(0);
    }
    return null;
}
    /**
     * 固定顺序【2】
     */
    public TDPDFAgreementItemBean getRiskAgreement(){
        // Applies the same checks as getProductAgreement, but to the risk list.
        if(data!=null&&data.risk_agreements!=null&&data.risk_agreements.size()!=0){
            return data.risk_agreements.get(0);
        }
        return null;
    }



}
