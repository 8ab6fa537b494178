/*
 * Request bean holding a card value, an id, a password and a list of WithdrawVerifyItemBean
 * signatures, each reachable through plain getters and setters.
 */
package com.dornebex.mark.wallet.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.List;
import java.util.Map;

public class WithdrawCheckVCodeRequestBean extends BaseRequestBean {

    public String card;
    public String id;
    public String password;
    /**
     * Each item pairs a signature string with an int type; setSigs stores the given list reference
     * itself rather than a copy.
     */
    public List<WithdrawVerifyItemBean> sigs;

    public String getCard() {
        return card;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public List<WithdrawVerifyItemBean> getSigs() {
        return sigs;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSigs(List<WithdrawVerifyItemBean> sigs) {
        this.sigs = sigs;
    }

    /**
     * Returns null instead of a parameter map.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }


}
