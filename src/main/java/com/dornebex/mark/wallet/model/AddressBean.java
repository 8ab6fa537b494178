/*
 * Holds one account_id and its list of address strings, with accessors that read and write the
 * public fields unchanged.
 */
package com.dornebex.mark.wallet.model;

import java.util.List;

public class AddressBean {

    public String account_id;
    public List<String> addresses;

    public String getAccount_id() {
        return account_id;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible here.
     */
    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }
}
