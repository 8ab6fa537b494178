/*
 * Serializable row model for choosing a currency. Its identity strings come from a constructor,
 * and selection, support and collect flags plus optional balance fields are set later. Each
 * constructor sets isSelected to false, so a new bean starts unselected. getCurrency and
 * getShowName turn null or empty into "", while the other getters return their fields unchanged.
 */
package com.dornebex.mark.api_common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CurrencyChooseBean implements Serializable {

    private String currency;

    private String showName;

    private String fullName;

    private boolean isSelected;

    /**
     * No constructor sets this, so it stays false until setSupport is called.
     */
    private boolean isSupport;

    /**
     * Only the four-argument constructor sets this; the others leave it false.
     */
    private boolean isCollect;

    /**
     * The balance strings are never filled by a constructor and stay null until setBalance or
     * setBalanceUsd is called.
     */
    private String balance;

    private String balanceUsd;

    private String code;

    private String letter;

    public CurrencyChooseBean(String currency) {
        this.currency = currency;
        isSelected = false;
    }

    public CurrencyChooseBean(String currency, String showName) {
        this.currency = currency;
        this.showName = showName;
        isSelected = false;
    }

    /**
     * The argument order differs from the two-argument form: fullName comes second and showName
     * third, so switching a call between the two forms misplaces the names.
     */
    public CurrencyChooseBean(String currency, String fullName, String showName) {
        this.fullName = fullName;
        this.currency = currency;
        this.showName = showName;
        isSelected = false;
    }

    public CurrencyChooseBean(String currency, String fullName, String showName, boolean isCollect) {
        this.fullName = fullName;
        this.currency = currency;
        this.showName = showName;
        isSelected = false;
        this.isCollect = isCollect;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceUsd() {
        return balanceUsd;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        // Returns "" when currency is null, for example after setCurrency(null).
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        return currency;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public String getLetter() {
        return letter;
    }

    public String getShowName() {
        if (TextUtils.isEmpty(showName)) {
            return "";
        }
        return showName;
    }

    /**
     * Returns the raw field, which is null when the bean was built through the one- or
     * two-argument constructor.
     */
    public String getfullName() {
        return fullName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceUsd(String balanceUsd) {
        this.balanceUsd = balanceUsd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setfullName(String fullName) {
        this.fullName = fullName;
    }
}
