/*
 * One item of the twofa list: an account, its account type and an open flag.
 */
package com.dornebex.mark.api_login.model;

import android.text.TextUtils;

import java.io.Serializable;

public class TwoFAItemBean implements Serializable {
    private String account;
    private String accountType;
    private boolean open;

    public String getAccount() {
        return account;
    }

    /**
     * Maps null to "" so callers can call equals or switch on the type without a null check.
     * getAccount has no such guard.
     */
    public String getAccountType() {
        return TextUtils.isEmpty(accountType) ? "" : accountType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
