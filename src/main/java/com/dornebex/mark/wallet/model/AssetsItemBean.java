/*
 * Describes one wallet asset: a currency code plus balance, available_balance, frozen_balance and
 * toUsd values, all kept as strings. WalletAdapter reads the currency, balance and toUsd to draw a
 * card and passes the whole bean to its click callbacks.
 */
package com.dornebex.mark.wallet.model;

import java.io.Serializable;

/**
 * Being Serializable lets the bean travel as a Serializable extra in an Intent or Bundle.
 */
public class AssetsItemBean implements Serializable {
    public String available_balance;
    public String currency;
    public String address;
    public String frozen_balance;
    public String balance;
    public String toUsd;

    public String getAddress() {
        return address;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * WalletAdapter switches on this value case-sensitively, so only exactly "BTC" or "USDC"
     * select a card style.
     */
    public String getCurrency() {
        return currency;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public String getToUsd() {
        return toUsd;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public void setToUsd(String toUsd) {
        this.toUsd = toUsd;
    }
}
