/*
 * Room entity for one plan record keyed by the string id, carrying amounts, costs, limits,
 * schedule parts and counters mostly as text. Every field is private, so Room and other callers
 * read and write it only through the matching getter and setter pairs, and each accessor just
 * returns or stores the field without conversion.
 */
package com.dornebex.mark.api_trade.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DcaPlanJavaBean {
    private String average_cost;
    private String created_at;
    private String current_buy_amount;
    private String current_cost;
    /**
     * delay_unit is text while delay_value is an int that reads 0 when never set.
     */
    private String delay_unit;
    private int delay_value;
    /**
     * Hour and minute are held as separate strings, not as a combined time or as numbers.
     */
    private String execute_hour;
    private String execute_minute;
    private String gotItTime;
    /**
     * Room requires a non-null primary key, and no default is assigned here, so setId must be
     * given a value before the entity is inserted.
     */
    @NonNull
    @PrimaryKey
    private String id;
    /**
     * Boxed Boolean, so a missing value stays null rather than false; unboxing it in a condition
     * throws NullPointerException.
     */
    private Boolean is_limit_cost;
    private Boolean is_limit_price;
    private String last_execute_at;
    private String limit_cost;
    private String limit_price;
    private String next_execute_at;
    private String not_settle_amount;
    private String payment_currency;
    /**
     * plan_id is a separate column from the primary key id; nothing in this class ties their
     * values together.
     */
    private String plan_id;
    private String purchase_currency;
    private String signal_payment_amount;
    private String signal_purchase_amount;
    /**
     * skip_time and status are primitive ints, so an absent value reads as 0, unlike the Boolean
     * limit flags.
     */
    private int skip_time;
    private int status;
    /**
     * Execution counts are stored as strings, so comparing or adding them needs parsing first.
     */
    private String success_execute_times;
    private String total_execute_times;
    private String updated_at;
    private String user_id;

    public String getAverage_cost() {
        return average_cost;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCurrent_buy_amount() {
        return current_buy_amount;
    }

    public String getCurrent_cost() {
        return current_cost;
    }

    public String getDelay_unit() {
        return delay_unit;
    }

    /**
     * Returns the primitive, never null; 0 cannot be told apart from a value that was never set.
     */
    public int getDelay_value() {
        return delay_value;
    }

    public String getExecute_hour() {
        return execute_hour;
    }

    public String getExecute_minute() {
        return execute_minute;
    }

    public String getGotItTime() {
        return gotItTime;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null, so branching on it needs a null check or Boolean.TRUE.equals to avoid a
     * NullPointerException.
     */
    public Boolean getIs_limit_cost() {
        return is_limit_cost;
    }

    public Boolean getIs_limit_price() {
        return is_limit_price;
    }

    public String getLast_execute_at() {
        return last_execute_at;
    }

    public String getLimit_cost() {
        return limit_cost;
    }

    public String getLimit_price() {
        return limit_price;
    }

    public String getNext_execute_at() {
        return next_execute_at;
    }

    public String getNot_settle_amount() {
        return not_settle_amount;
    }

    public String getPayment_currency() {
        return payment_currency;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPurchase_currency() {
        return purchase_currency;
    }

    public String getSignal_payment_amount() {
        return signal_payment_amount;
    }

    public String getSignal_purchase_amount() {
        return signal_purchase_amount;
    }

    public int getSkip_time() {
        return skip_time;
    }

    public int getStatus() {
        return status;
    }

    public String getSuccess_execute_times() {
        return success_execute_times;
    }

    public String getTotal_execute_times() {
        return total_execute_times;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAverage_cost(String average_cost) {
        this.average_cost = average_cost;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrent_buy_amount(String current_buy_amount) {
        this.current_buy_amount = current_buy_amount;
    }

    public void setCurrent_cost(String current_cost) {
        this.current_cost = current_cost;
    }

    public void setDelay_unit(String delay_unit) {
        this.delay_unit = delay_unit;
    }

    public void setDelay_value(int delay_value) {
        this.delay_value = delay_value;
    }

    public void setExecute_hour(String execute_hour) {
        this.execute_hour = execute_hour;
    }

    public void setExecute_minute(String execute_minute) {
        this.execute_minute = execute_minute;
    }

    public void setGotItTime(String gotItTime) {
        this.gotItTime = gotItTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which getIs_limit_cost then returns unchanged.
     */
    public void setIs_limit_cost(Boolean is_limit_cost) {
        this.is_limit_cost = is_limit_cost;
    }

    public void setIs_limit_price(Boolean is_limit_price) {
        this.is_limit_price = is_limit_price;
    }

    public void setLast_execute_at(String last_execute_at) {
        this.last_execute_at = last_execute_at;
    }

    public void setLimit_cost(String limit_cost) {
        this.limit_cost = limit_cost;
    }

    public void setLimit_price(String limit_price) {
        this.limit_price = limit_price;
    }

    public void setNext_execute_at(String next_execute_at) {
        this.next_execute_at = next_execute_at;
    }

    public void setNot_settle_amount(String not_settle_amount) {
        this.not_settle_amount = not_settle_amount;
    }

    public void setPayment_currency(String payment_currency) {
        this.payment_currency = payment_currency;
    }

    /**
     * Stores plan_id only; the primary key is set separately through setId.
     */
    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPurchase_currency(String purchase_currency) {
        this.purchase_currency = purchase_currency;
    }

    public void setSignal_payment_amount(String signal_payment_amount) {
        this.signal_payment_amount = signal_payment_amount;
    }

    public void setSignal_purchase_amount(String signal_purchase_amount) {
        this.signal_purchase_amount = signal_purchase_amount;
    }

    public void setSkip_time(int skip_time) {
        this.skip_time = skip_time;
    }

    /**
     * Stores the raw status code without checking its range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess_execute_times(String success_execute_times) {
        this.success_execute_times = success_execute_times;
    }

    public void setTotal_execute_times(String total_execute_times) {
        this.total_execute_times = total_execute_times;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * user_id is plain text like the other identifiers; no format is enforced here.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
