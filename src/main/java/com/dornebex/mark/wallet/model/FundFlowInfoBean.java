/*
 * Holds one fund-flow record: account, address, currency, serial numbers, transaction hash and
 * height, and times as strings; amount and fee as boxed Longs; and bookkeep_status, sequence,
 * status and type as ints. Each accessor reads or writes one public field with no conversion or
 * checks.
 */
package com.dornebex.mark.wallet.model;

public class FundFlowInfoBean {
    public String account;
    public String address;
    /**
     * amount and fee are boxed Longs, so they can be null; unboxing a null into a long throws
     * NullPointerException.
     */
    public Long amount;
    public String biz_serial_number;
    public int bookkeep_status;
    /**
     * create_time and update_time are strings, unlike the long timestamp in FundFlowItemBean, so
     * they must be parsed before comparing or sorting.
     */
    public String create_time;
    public String currency;
    public String extra;
    public Long fee;
    public String id;
    /**
     * miner_fee is a string while fee is a Long, so the two cannot be added without converting
     * one.
     */
    public String miner_fee;
    /**
     * These ints read as 0 when never set, which cannot be told apart from a real 0.
     */
    public int sequence;
    public String serial_number;
    public int status;
    public String tx_hash;
    /**
     * tx_height is kept as a string, so heights must be compared after parsing; as text "99" sorts
     * after "100".
     */
    public String tx_height;
    public int type;
    public String update_time;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored amount, as set by setAmount. May return null, since it is a boxed Long.
     */
    public Long getAmount() {
        return amount;
    }

    public String getBiz_serial_number() {
        return biz_serial_number;
    }

    public int getBookkeep_status() {
        return bookkeep_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Same null rule as getAmount: assigning the result to a long unboxes it and throws
     * NullPointerException when fee is null.
     */
    public Long getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getMiner_fee() {
        return miner_fee;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public int getStatus() {
        return status;
    }

    public String getTx_hash() {
        return tx_hash;
    }

    public String getTx_height() {
        return tx_height;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBiz_serial_number(String biz_serial_number) {
        this.biz_serial_number = biz_serial_number;
    }

    public void setBookkeep_status(int bookkeep_status) {
        this.bookkeep_status = bookkeep_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiner_fee(String miner_fee) {
        this.miner_fee = miner_fee;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTx_hash(String tx_hash) {
        this.tx_hash = tx_hash;
    }

    public void setTx_height(String tx_height) {
        this.tx_height = tx_height;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


}
