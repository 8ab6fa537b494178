/*
 * Holds one fund transaction record and lets Android pass it between components as a Parcelable.
 * Values are kept exactly as received, mostly as strings, with create_time as a long and
 * can_cancel as a boolean. The Parcel constructor reads fields in the same fixed sequence that
 * writeToParcel writes them, and CREATOR hands each parcel to that constructor. That sequence
 * differs from the field declaration order, so a new field must be added at the same position in
 * both methods.
 */
package com.dornebex.mark.model_invest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FundTransRecordBean implements Parcelable {
    /**
     * amount : +12.00000000
     * create_time : 1535094637
     * currency : USDT
     * direction : Subscribe
     * id : 55571
     * product_id : 15
     * product_name : DorneBex YIELD 365
     * shares : 4.0
     * status : Confirmed
     */

    private String amount;
    /**
     * Apart from can_cancel, this is the only value that is not a String; it goes through the
     * parcel with writeLong and readLong, so its slot must stay a long in both methods.
     */
    private long create_time;
    private String currency;
    private String direction;
    private String id;
    private String order_id;
    private String product_id;
    private String product_name;
    private String risk_agreement_id;

    /** 认购份额 */
    private String shares;
    /** 资产净值*/
    private String equity;
    private String status;
    private String user_id;
    private String email;
    private String phone;
    private String fee;

    private String agreement_id;
    /**
     * It is written to the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean can_cancel;

    public String getAgreement_id() {
        return agreement_id;
    }

    public void setAgreement_id(String agreement_id) {
        this.agreement_id = agreement_id;
    }

    public boolean isCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(boolean can_cancel) {
        this.can_cancel = can_cancel;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getEquity() {
        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getRisk_agreement_id() {
        return risk_agreement_id;
    }

    public void setRisk_agreement_id(String risk_agreement_id) {
        this.risk_agreement_id = risk_agreement_id;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Nearly all of them are strings,
     * so a swapped pair would not fail; the values would silently land in the wrong fields, for
     * example phone and email exchanged. This is the only constructor, so the class has no
     * no-argument one.
     */
    public FundTransRecordBean(Parcel in) {
        amount = in.readString();
        create_time = in.readLong();
        direction = in.readString();
        id = in.readString();
        product_id = in.readString();
        product_name = in.readString();
        shares = in.readString();
        status = in.readString();
        user_id = in.readString();
        currency = in.readString();
        order_id = in.readString();
        equity = in.readString();
        phone = in.readString();
        email = in.readString();
        fee = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel round-trips; the
        // read sits between fee and agreement_id to match the write.
        can_cancel = in.readByte() != 0;
        agreement_id = in.readString();
        risk_agreement_id = in.readString();
    }

    /**
     * Writes all eighteen values with flags unused, from amount and create_time through to
     * risk_agreement_id, in the sequence the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeLong(create_time);
        dest.writeString(direction);
        dest.writeString(id);
        dest.writeString(product_id);
        dest.writeString(product_name);
        dest.writeString(shares);
        dest.writeString(status);
        dest.writeString(user_id);
        dest.writeString(currency);
        dest.writeString(order_id);
        dest.writeString(equity);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(fee);
        dest.writeByte((byte) (can_cancel ? 1 : 0));
        dest.writeString(agreement_id);
        dest.writeString(risk_agreement_id);
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because only strings, a long and
     * a byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * defers to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<FundTransRecordBean> CREATOR = new Creator<FundTransRecordBean>() {
        @Override
        public FundTransRecordBean createFromParcel(Parcel in) {
            return new FundTransRecordBean(in);
        }

        @Override
        public FundTransRecordBean[] newArray(int size) {
            return new FundTransRecordBean[size];
        }
    };
}
