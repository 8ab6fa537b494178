/*
 * Holds one fund-flow list entry: boxed Long id, amount and balance, an int direction, a long
 * timestamp, and strings for currency, tx_type, biz_serial_number, biz_fee and desc. It can be
 * created empty or in one call, and is Serializable so it can travel as an Intent or Bundle extra.
 */
package com.dornebex.mark.wallet.model;

import java.io.Serializable;

public class FundFlowItemBean implements Serializable {

    /**
     * id, amount and balance may be null; direction and timestamp are primitives and read as 0
     * when unset.
     */
    public Long id;
    public int direction;
    public long timestamp;
    public Long amount;
    public Long balance;
    public String currency;
    public String tx_type;
    public String biz_serial_number;
    public String biz_fee;
    public String desc;

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field alone does not make earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Parameters run in a different order than the fields: new FundFlowItemBean(1L, 500L, 900L,
     * ...) sets id 1, amount 500 and balance 900, so amount and balance must not be swapped.
     */
    public FundFlowItemBean(Long id, Long amount, Long balance, String biz_fee,
                            String biz_serial_number, String currency, String desc,
                            int direction, long timestamp, String tx_type) {
        this.id = id;
        this.amount = amount;
        this.balance = balance;
        this.biz_fee = biz_fee;
        this.biz_serial_number = biz_serial_number;
        this.currency = currency;
        this.desc = desc;
        this.direction = direction;
        this.timestamp = timestamp;
        this.tx_type = tx_type;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getBalance() {
        return balance;
    }

    public String getBiz_fee() {
        return biz_fee;
    }

    public String getBiz_serial_number() {
        return biz_serial_number;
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

    public String getTx_type() {
        return tx_type;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setBiz_fee(String biz_fee) {
        this.biz_fee = biz_fee;
    }

    public void setBiz_serial_number(String biz_serial_number) {
        this.biz_serial_number = biz_serial_number;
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTx_type(String tx_type) {
        this.tx_type = tx_type;
    }

    /**
     * Leaves the Long and String fields null and the primitives 0.
     */
    public FundFlowItemBean() {

    }
}
