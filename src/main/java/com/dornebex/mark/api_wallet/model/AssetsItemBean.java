/*
 * One currency's asset record, stored as a Room row and serializable. It holds total, available
 * and frozen balances, a deposit address, and BTC and USD values, all as strings, plus an
 * isEffective flag. Only getCurrency adds behaviour, replacing a missing code with an empty
 * string.
 */
package com.dornebex.mark.api_wallet.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class AssetsItemBean implements Serializable {
    /**
     * Fixed explicitly; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Room generates the key on insert when id is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String currency;
    private String balance;//综合账户资产数量
    private String address;//充值地址
    private String available_balance;//可用数量
    private String frozen_balance;//冻结资产数量
    private String toBtc;
    private String toUsd;
    private boolean isEffective;

    public String getAddress() {
        return address;
    }

    public boolean getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(boolean isEffective) {
        this.isEffective = isEffective;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Null or empty becomes "", so callers can call equals on the result without a null check; the
     * other getters can return null.
     */
    public String getCurrency() {
        if (TextUtils.isEmpty(currency))
            return "";
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public String getToBtc() {
        return toBtc;
    }

    public void setToBtc(String toBtc) {
        this.toBtc = toBtc;
    }

    public String getToUsd() {
        return toUsd;
    }

    public void setToUsd(String toUsd) {
        this.toUsd = toUsd;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
