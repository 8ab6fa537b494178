/*
 * Request bean carrying five string values, address, amount, biz_tx_code, currency and random,
 * with plain getters and setters.
 */
package com.dornebex.mark.wallet.model.request;

import com.dornebex.frame.BaseRequestBean;

import java.util.Map;

public class StartWithdrawRequestBean extends BaseRequestBean {
    public String address;
    /**
     * amount is text, so no numeric form or range is enforced here.
     */
    public String amount;
    public String biz_tx_code;
    public String currency;
    public String random;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBiz_tx_code() {
        return biz_tx_code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRandom() {
        return random;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBiz_tx_code(String biz_tx_code) {
        this.biz_tx_code = biz_tx_code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    /**
     * Returns null rather than a map of the five fields.
     */
    @Override
    public Map<String, Object> getParams() {
        return null;
    }
}
