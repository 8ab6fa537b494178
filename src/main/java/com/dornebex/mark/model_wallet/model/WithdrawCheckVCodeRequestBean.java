/*
 * Request bean that bundles a card value, a password, an id and a list of WithdrawVerifyItemBean
 * signatures, each with a plain getter and setter.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseRequestBean;

import java.util.List;
import java.util.Map;

public class WithdrawCheckVCodeRequestBean extends BaseRequestBean {
    private String card;
    private String password;
    /**
     * Each element pairs a signature string with an int type; the list is stored by reference and
     * is null until set.
     */
    private List<WithdrawVerifyItemBean> sigs;
    private String id;


    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<WithdrawVerifyItemBean> getSigs() {
        return sigs;
    }

    public void setSigs(List<WithdrawVerifyItemBean> sigs) {
        this.sigs = sigs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
