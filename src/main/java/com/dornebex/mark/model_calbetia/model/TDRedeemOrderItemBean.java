/*
 * Holds one redemption record as sixteen strings: ids and serial number, product type, status,
 * times, and the redeemed amount, principal, demand interest, coupon profit, currency and ror. It
 * adds no logic: each getter returns its field as stored, null when unset, and each setter stores
 * its argument without checks. It appears as an element of TDRedeemOrderListBean's redeem_orders
 * list.
 */
package com.dornebex.mark.model_calbetia.model;

/**
 * Unlike the record bean in this package it neither extends BaseBean nor implements Serializable,
 * so writing it through Java serialization throws NotSerializableException.
 */
public class TDRedeemOrderItemBean {
    /**
     * Time fields are kept as raw text; no format or unit is applied in this class.
     */
    private String confirm_time;
    private String coupon_profit;
    private String created_on;
    /**
     * id and order_id are separate values; nothing here links this record to an order beyond the
     * order_id string.
     */
    private String id;
    private String main_product_type;
    private String migrate_id;
    private String modified_on;
    private String order_id;
    /**
     * Amount, principal, demand interest and coupon profit are independent strings. No sum or
     * check ties redeem_amount to the others here, so whoever sets them must keep them consistent.
     */
    private String redeem_amount;
    private String redeem_currency;
    private String redeem_demand_interest;
    private String redeem_principal;
    private String redeem_serial_number;
    private String redeem_time;
    private String ror;
    private String status;

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getCoupon_profit() {
        return coupon_profit;
    }

    public String getCreated_on() {
        return created_on;
    }

    public String getId() {
        return id;
    }

    public String getMain_product_type() {
        return main_product_type;
    }

    public String getMigrate_id() {
        return migrate_id;
    }

    public String getModified_on() {
        return modified_on;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRedeem_amount() {
        return redeem_amount;
    }

    public String getRedeem_currency() {
        return redeem_currency;
    }

    public String getRedeem_demand_interest() {
        return redeem_demand_interest;
    }

    public String getRedeem_principal() {
        return redeem_principal;
    }

    public String getRedeem_serial_number() {
        return redeem_serial_number;
    }

    public String getRedeem_time() {
        return redeem_time;
    }

    public String getRor() {
        return ror;
    }

    public String getStatus() {
        return status;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setCoupon_profit(String coupon_profit) {
        this.coupon_profit = coupon_profit;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMain_product_type(String main_product_type) {
        this.main_product_type = main_product_type;
    }

    public void setMigrate_id(String migrate_id) {
        this.migrate_id = migrate_id;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRedeem_amount(String redeem_amount) {
        this.redeem_amount = redeem_amount;
    }

    public void setRedeem_currency(String redeem_currency) {
        this.redeem_currency = redeem_currency;
    }

    public void setRedeem_demand_interest(String redeem_demand_interest) {
        this.redeem_demand_interest = redeem_demand_interest;
    }

    public void setRedeem_principal(String redeem_principal) {
        this.redeem_principal = redeem_principal;
    }

    public void setRedeem_serial_number(String redeem_serial_number) {
        this.redeem_serial_number = redeem_serial_number;
    }

    public void setRedeem_time(String redeem_time) {
        this.redeem_time = redeem_time;
    }

    public void setRor(String ror) {
        this.ror = ror;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
