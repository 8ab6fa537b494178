/*
 * Holds one account's profile as a Room table row that can also be passed around with Java
 * serialization. Getters for the question strings, email and invite code turn null or "" into "",
 * without touching the field. The two Boolean getters turn null into false, and the two Integer
 * getters turn null into 0. getPhone also writes "" back into its field. All other getters return
 * the stored value, which may be null, and no setter validates its argument.
 */
package com.dornebex.mark.api_login.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room maps every field to a column. Because the fields are private, Room reaches them through
 * these get/is/set methods, so renaming a field needs a matching rename of its accessors.
 */
@Entity
public class UserInfoBean implements Serializable {
    /**
     * Java serialization compares this value when reading a stream back. Changing it makes streams
     * written with the old value fail with InvalidClassException, while adding fields under the
     * same value still reads, with the new fields left at their defaults.
     */
    private static final long serialVersionUID = 1;
    private String assumption_country;
    private String bch_question;
    private String bch_usd_question;
    /**
     * Boxed, so it can hold null, which Room stores as SQL NULL. getBought_coin_pawn reports that
     * null as false.
     */
    private Boolean bought_coin_pawn;
    private Boolean bought_dual;
    /**
     * A primitive, so it starts as false and can never be null, unlike the boxed bought_coin_pawn
     * and bought_dual.
     */
    private boolean bought_grid;
    private String coin_pawn_invest_question;
    private String coin_pawn_loan_question;
    private String company_name;
    private String country_code;
    private int created_at;
    private boolean display_affiliate;
    private boolean display_gift_card;
    private boolean display_invite_friends;
    private String domain;
    private String email;
    private int enable_product;
    private String eth_hunter_question;
    private String eth_punter_call_question;
    private String eth_punter_put_question;
    private String eth_question;
    private String eth_usd_question;
    private String fiat;
    private String free_withdrawal_count;
    private boolean google_auth;
    /**
     * Boxed, so it can be null. getHoard_mai_question turns null into 0, so callers cannot tell
     * "never set" from an explicit 0.
     */
    private Integer hoard_mai_question;
    private Integer hoard_tun_question;
    private String hunter_question;
    private String id;
    private String invite_code;
    private String kyc_country;
    private String kyc_level;
    private String last_login_ip;
    private long last_login_time;
    private String name;
    private String org_type;
    private String phone;
    private String punter_call_question;
    private String punter_put_question;
    private String question;
    private String questionnaire;
    private boolean set_pay_password;
    private String sol_question;
    private String sol_usd_question;
    private String status;
    private boolean twofa_email;
    private boolean twofa_ga;
    private boolean twofa_phone;
    private int type;
    private String usd_question;
    /**
     * Room requires a non-null primary key, so this column is NOT NULL. Inserting a bean whose
     * user_id was never set fails, because setUser_id accepts null without a check.
     */
    @NonNull
    @PrimaryKey
    private String user_id;

    public String getAssumption_country() {
        return this.assumption_country;
    }

    public String getBch_question() {
        // TextUtils.isEmpty is true for both null and length 0, so either gives "". The field
        // itself stays null, so Java serialization still writes null.
        if (TextUtils.isEmpty(this.bch_question)) {
            return "";
        }
        return this.bch_question;
    }

    public String getBch_usd_question() {
        if (TextUtils.isEmpty(this.bch_usd_question)) {
            return "";
        }
        return this.bch_usd_question;
    }

    public Boolean getBought_coin_pawn() {
        Boolean value = this.bought_coin_pawn;
        // Unboxing is avoided for null. A stored null returns false, so the declared Boolean
        // result is never null here.
        return value == null ? false : value;
    }

    public Boolean getBought_dual() {
        Boolean value = this.bought_dual;
        return value == null ? false : value;
    }

    /**
     * Uses the get prefix although the field is a primitive boolean, whereas the display_ and
     * twofa_ flags use is.
     */
    public boolean getBought_grid() {
        return this.bought_grid;
    }

    public String getCoin_pawn_invest_question() {
        if (TextUtils.isEmpty(this.coin_pawn_invest_question)) {
            return "";
        }
        return this.coin_pawn_invest_question;
    }

    public String getCoin_pawn_loan_question() {
        if (TextUtils.isEmpty(this.coin_pawn_loan_question)) {
            return "";
        }
        return this.coin_pawn_loan_question;
    }

    /**
     * Returns the raw field, so it is null until set. Only some String getters in this class
     * default to "".
     */
    public String getCompany_name() {
        return this.company_name;
    }

    public String getCountry_code() {
        return this.country_code;
    }

    public int getCreated_at() {
        return this.created_at;
    }

    public String getDomain() {
        return this.domain;
    }

    /**
     * Same "" substitution as the question getters, so a missing email reads as "" rather than
     * null.
     */
    public String getEmail() {
        if (TextUtils.isEmpty(this.email)) {
            return "";
        }
        return this.email;
    }

    public int getEnable_product() {
        return this.enable_product;
    }

    public String getEth_hunter_question() {
        if (TextUtils.isEmpty(this.eth_hunter_question)) {
            return "";
        }
        return this.eth_hunter_question;
    }

    public String getEth_punter_call_question() {
        if (TextUtils.isEmpty(this.eth_punter_call_question)) {
            return "";
        }
        return this.eth_punter_call_question;
    }

    public String getEth_punter_put_question() {
        if (TextUtils.isEmpty(this.eth_punter_put_question)) {
            return "";
        }
        return this.eth_punter_put_question;
    }

    public String getEth_question() {
        if (TextUtils.isEmpty(this.eth_question)) {
            return "";
        }
        return this.eth_question;
    }

    public String getEth_usd_question() {
        if (TextUtils.isEmpty(this.eth_usd_question)) {
            return "";
        }
        return this.eth_usd_question;
    }

    public String getFiat() {
        return this.fiat;
    }

    /**
     * Kept as a String. Anyone parsing it as a number must handle null, because this getter
     * applies no default.
     */
    public String getFree_withdrawal_count() {
        return this.free_withdrawal_count;
    }

    public Integer getHoard_mai_question() {
        Integer value = this.hoard_mai_question;
        // A null field becomes 0 through autoboxing. For example, a row saved with this column
        // NULL reads back as 0.
        return value == null ? 0 : value;
    }

    public Integer getHoard_tun_question() {
        Integer value = this.hoard_tun_question;
        return value == null ? 0 : value;
    }

    public String getHunter_question() {
        if (TextUtils.isEmpty(this.hunter_question)) {
            return "";
        }
        return this.hunter_question;
    }

    public String getId() {
        return this.id;
    }

    /**
     * A missing invite code reads as "", so callers can test isEmpty() without a null check.
     */
    public String getInvite_code() {
        if (TextUtils.isEmpty(this.invite_code)) {
            return "";
        }
        return this.invite_code;
    }

    public String getKyc_country() {
        return this.kyc_country;
    }

    public String getKyc_level() {
        return this.kyc_level;
    }

    public String getLast_login_ip() {
        return this.last_login_ip;
    }

    public long getLast_login_time() {
        // Returns the primitive long, so an unset value reads as 0, not null.
        return this.last_login_time;
    }

    public String getName() {
        return this.name;
    }

    public String getOrg_type() {
        return this.org_type;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(this.phone)) {
            // Unlike the other defaulting getters, this one stores "" into the field. After the
            // first read, a null phone becomes "" for any later save or serialization of the same
            // object.
            this.phone = "";
        }
        return this.phone;
    }

    public String getPunter_call_question() {
        if (TextUtils.isEmpty(this.punter_call_question)) {
            return "";
        }
        return this.punter_call_question;
    }

    public String getPunter_put_question() {
        if (TextUtils.isEmpty(this.punter_put_question)) {
            return "";
        }
        return this.punter_put_question;
    }

    public String getQuestion() {
        if (TextUtils.isEmpty(this.question)) {
            return "";
        }
        return this.question;
    }

    public String getQuestionnaire() {
        // Returns the raw field, which may be null, while the individual *_question getters
        // default to "".
        return this.questionnaire;
    }

    public String getSol_question() {
        if (TextUtils.isEmpty(this.sol_question)) {
            return "";
        }
        return this.sol_question;
    }

    public String getSol_usd_question() {
        if (TextUtils.isEmpty(this.sol_usd_question)) {
            return "";
        }
        return this.sol_usd_question;
    }

    public String getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getUsd_question() {
        if (TextUtils.isEmpty(this.usd_question)) {
            return "";
        }
        return this.usd_question;
    }

    public String getUser_id() {
        return this.user_id;
    }

    /**
     * Primitive flag, so it reads false until set. There is no null state to handle.
     */
    public boolean isDisplay_affiliate() {
        return this.display_affiliate;
    }

    public boolean isDisplay_gift_card() {
        return this.display_gift_card;
    }

    public boolean isDisplay_invite_friends() {
        return this.display_invite_friends;
    }

    public boolean isGoogle_auth() {
        return this.google_auth;
    }

    public boolean isSet_pay_password() {
        return this.set_pay_password;
    }

    public boolean isTwofa_email() {
        return this.twofa_email;
    }

    public boolean isTwofa_ga() {
        return this.twofa_ga;
    }

    public boolean isTwofa_phone() {
        return this.twofa_phone;
    }

    public void setAssumption_country(String assumption_country) {
        this.assumption_country = assumption_country;
    }

    public void setBch_question(String bch_question) {
        this.bch_question = bch_question;
    }

    public void setBch_usd_question(String bch_usd_question) {
        this.bch_usd_question = bch_usd_question;
    }

    /**
     * Accepts null. Reads through getBought_coin_pawn then see false, while the field keeps the
     * null.
     */
    public void setBought_coin_pawn(Boolean bought_coin_pawn) {
        this.bought_coin_pawn = bought_coin_pawn;
    }

    public void setBought_dual(Boolean bought_dual) {
        this.bought_dual = bought_dual;
    }

    public void setBought_grid(boolean bought_grid) {
        this.bought_grid = bought_grid;
    }

    public void setCoin_pawn_invest_question(String coin_pawn_invest_question) {
        this.coin_pawn_invest_question = coin_pawn_invest_question;
    }

    public void setCoin_pawn_loan_question(String coin_pawn_loan_question) {
        this.coin_pawn_loan_question = coin_pawn_loan_question;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDisplay_affiliate(boolean display_affiliate) {
        this.display_affiliate = display_affiliate;
    }

    public void setDisplay_gift_card(boolean display_gift_card) {
        this.display_gift_card = display_gift_card;
    }

    public void setDisplay_invite_friends(boolean display_invite_friends) {
        this.display_invite_friends = display_invite_friends;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnable_product(int enable_product) {
        this.enable_product = enable_product;
    }

    public void setEth_hunter_question(String eth_hunter_question) {
        this.eth_hunter_question = eth_hunter_question;
    }

    public void setEth_punter_call_question(String eth_punter_call_question) {
        this.eth_punter_call_question = eth_punter_call_question;
    }

    public void setEth_punter_put_question(String eth_punter_put_question) {
        this.eth_punter_put_question = eth_punter_put_question;
    }

    public void setEth_question(String eth_question) {
        this.eth_question = eth_question;
    }

    public void setEth_usd_question(String eth_usd_question) {
        this.eth_usd_question = eth_usd_question;
    }

    public void setFiat(String fiat) {
        this.fiat = fiat;
    }

    public void setFree_withdrawal_count(String free_withdrawal_count) {
        this.free_withdrawal_count = free_withdrawal_count;
    }

    public void setGoogle_auth(boolean google_auth) {
        this.google_auth = google_auth;
    }

    /**
     * Accepts null. getHoard_mai_question then reports 0.
     */
    public void setHoard_mai_question(Integer hoard_mai_question) {
        this.hoard_mai_question = hoard_mai_question;
    }

    public void setHoard_tun_question(Integer hoard_tun_question) {
        this.hoard_tun_question = hoard_tun_question;
    }

    public void setHunter_question(String hunter_question) {
        this.hunter_question = hunter_question;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setKyc_country(String kyc_country) {
        this.kyc_country = kyc_country;
    }

    public void setKyc_level(String kyc_level) {
        this.kyc_level = kyc_level;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_type(String org_type) {
        this.org_type = org_type;
    }

    /**
     * Storing null here is replaced by "" the next time getPhone is called on this object.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPunter_call_question(String punter_call_question) {
        this.punter_call_question = punter_call_question;
    }

    public void setPunter_put_question(String punter_put_question) {
        this.punter_put_question = punter_put_question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setSet_pay_password(boolean set_pay_password) {
        this.set_pay_password = set_pay_password;
    }

    public void setSol_question(String sol_question) {
        this.sol_question = sol_question;
    }

    public void setSol_usd_question(String sol_usd_question) {
        this.sol_usd_question = sol_usd_question;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTwofa_email(boolean twofa_email) {
        this.twofa_email = twofa_email;
    }

    public void setTwofa_ga(boolean twofa_ga) {
        this.twofa_ga = twofa_ga;
    }

    public void setTwofa_phone(boolean twofa_phone) {
        this.twofa_phone = twofa_phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsd_question(String usd_question) {
        this.usd_question = usd_question;
    }

    /**
     * No null check is made, although Room needs a non-null key before this bean can be inserted.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
