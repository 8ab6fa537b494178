/*
 * One fund-flow record, stored as a Room row and serializable: amount, fee, currency, direction,
 * timestamp, type code and name, serial number, balance and a localized description. The
 * description is stored through LangConfigConverter, and isInnerAddress is kept in memory only.
 * Apart from getTxType replacing a missing type with an empty string, the class is plain
 * accessors.
 */
package com.dornebex.mark.api_wallet.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dornebex.mark.api_common.model.LangConfigBean;

import java.io.Serializable;

import app.db.converter.LangConfigConverter;

@Entity
public class FundFlowItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long: Room treats a null id as unset and generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String amount;
    private String bizFee;
    private String currency;
    private String desc;
    private int direction;

    private long timestamp;
    private String txType;
    private String bizSerialNumber;
    private String balance;
    /**
     * Room cannot store LangConfigBean directly, so the converter maps it to and from a column
     * value.
     */
    @TypeConverters(LangConfigConverter.class)
    private LangConfigBean tx_desc;
    private String txTypeName;

    /**
     * Not a column, so a record read back from Room has false here; its accessors are
     * isInnerAddress and setInnerAddress.
     */
    @Ignore
    private boolean isInnerAddress;

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBizFee() {
        return bizFee;
    }

    public String getBizSerialNumber() {
        return bizSerialNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDesc() {
        return desc;
    }

    public int getDirection() {
        return direction;
    }

    public Long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns "" for null or empty, so callers can compare type codes with equals directly.
     */
    public String getTxType() {
        if(TextUtils.isEmpty(txType))
            return "";
        return txType;
    }

    public boolean isInnerAddress() {
        return isInnerAddress;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBizFee(String bizFee) {
        this.bizFee = bizFee;
    }

    public void setBizSerialNumber(String bizSerialNumber) {
        this.bizSerialNumber = bizSerialNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInnerAddress(boolean isInnerAddress) {
        this.isInnerAddress = isInnerAddress;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTxType(String txType) {
        this.txType = txType;
    }

    public LangConfigBean getTx_desc() {
        return tx_desc;
    }

    public void setTx_desc(LangConfigBean tx_desc) {
        this.tx_desc = tx_desc;
    }

    public String getTxTypeName() {
        return txTypeName;
    }

    public void setTxTypeName(String txTypeName) {
        this.txTypeName = txTypeName;
    }

    /**
     * Static accessor for the fixed serialization version, 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
