/*
 * Holds the routing details of a push, parsed from the jump_data JSON by JPushManager.pushJump:
 * jump_address picks the destination screen and the other fields feed that screen. Three getters,
 * for biz_order_id, category_num and order_id, turn null or empty into an empty string; every
 * other getter returns the stored value as is, so String fields may come back null.
 */
package com.dornebex.mark.push;

import android.text.TextUtils;

public class JPushDataBean {
    /**
     * Compared case-insensitively with "SPOT" for jump address 23: "spot" opens the spot trade
     * list, while anything else, including empty, opens the order list.
     */
    private String binance_trade_type;
    private String biz_order_id;
    private String biz_serial_number;
    private String category_num;
    private String classify;
    private String currency;
    /**
     * Paired with from_exch_id: when that id is 10, the value "1" makes pushJump use 9 instead.
     */
    private String from_account_type;
    private int from_exch_id;
    /**
     * Tab position handed to the main screen for jump addresses 0 and 3.
     */
    private int index;
    /**
     * Compared case-insensitively with "SPOT" for addresses 25 and 27, with the same split as
     * binance_trade_type.
     */
    private String inst_type;
    private String instrument;
    /**
     * Selects the branch in pushJump's switch; as an int field it is 0 when never set, which
     * routes to the main screen at index.
     */
    private int jump_address;
    /**
     * Read for jump address 100: empty selects the general notification screen; otherwise it is
     * parsed as an integer message type, e.g. "3" becomes 3.
     */
    private String msg_type;
    private String order_id;
    private String plan_id;
    private String product_id;
    private String to_account_type;
    private int to_exch_id;
    private String type;

    public String getBinance_trade_type() {
        return this.binance_trade_type;
    }

    /**
     * Never null: a missing or empty id becomes "", which is what jump address 20 passes on.
     */
    public String getBiz_order_id() {
        return TextUtils.isEmpty(this.biz_order_id) ? "" : this.biz_order_id;
    }

    public String getBiz_serial_number() {
        return this.biz_serial_number;
    }

    public String getCategory_num() {
        return TextUtils.isEmpty(this.category_num) ? "" : this.category_num;
    }

    public String getClassify() {
        return this.classify;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getFrom_account_type() {
        return this.from_account_type;
    }

    public int getFrom_exch_id() {
        return this.from_exch_id;
    }

    public int getIndex() {
        return this.index;
    }

    public String getInst_type() {
        return this.inst_type;
    }

    public String getInstrument() {
        return this.instrument;
    }

    public int getJump_address() {
        return this.jump_address;
    }

    public String getMsg_type() {
        return this.msg_type;
    }

    /**
     * Never null, like getBiz_order_id; read for jump addresses 7, 16 and 18.
     */
    public String getOrder_id() {
        return TextUtils.isEmpty(this.order_id) ? "" : this.order_id;
    }

    public String getPlan_id() {
        return this.plan_id;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public String getTo_account_type() {
        return this.to_account_type;
    }

    public int getTo_exch_id() {
        return this.to_exch_id;
    }

    public String getType() {
        return this.type;
    }

    public void setBinance_trade_type(String binance_trade_type) {
        this.binance_trade_type = binance_trade_type;
    }

    public void setBiz_order_id(String biz_order_id) {
        this.biz_order_id = biz_order_id;
    }

    public void setBiz_serial_number(String biz_serial_number) {
        this.biz_serial_number = biz_serial_number;
    }

    public void setCategory_num(String category_num) {
        this.category_num = category_num;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFrom_account_type(String from_account_type) {
        this.from_account_type = from_account_type;
    }

    public void setFrom_exch_id(int from_exch_id) {
        this.from_exch_id = from_exch_id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInst_type(String inst_type) {
        this.inst_type = inst_type;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setJump_address(int jump_address) {
        this.jump_address = jump_address;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTo_account_type(String to_account_type) {
        this.to_account_type = to_account_type;
    }

    public void setTo_exch_id(int to_exch_id) {
        this.to_exch_id = to_exch_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
