/*
 * Room entity holding the lite home task state, keyed by settle_time. It holds display flags,
 * amount and currency strings, and six step flags. Every flag is a boxed Boolean, so an unset flag
 * is null. Only getDisplay_dual_currency_exp turns null into false; the other getters return null
 * as stored.
 */
package com.dornebex.mark.api_home.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LiteHomeTaskBean {
    private Boolean display;
    private Boolean display_dual_currency_exp;
    private Boolean display_fixed_exp;
    private Boolean display_process_bar;
    /**
     * Amounts are kept as strings, so any arithmetic on them needs parsing by the caller.
     */
    private String dual_currency_exp_amount;
    private String dual_currency_exp_currency;
    private String receive_amount;
    private String settle_amount;
    /**
     * A boxed Long used as the primary key, so rows that share a settle_time value share one key.
     */
    @PrimaryKey
    private Long settle_time;
    private Boolean step1;
    private Boolean step2;
    private Boolean step3;
    private Boolean step4;
    private Boolean step5;
    private Boolean step6;

    /**
     * Returns null when display was never set. Using the result directly in a condition unboxes
     * it, and unboxing null throws NullPointerException.
     */
    public Boolean getDisplay() {
        return display;
    }

    public Boolean getDisplay_dual_currency_exp() {
        // A null flag, meaning it was never set, reads as false, so unboxing the result never
        // throws.
        if (display_dual_currency_exp == null) return false;
        return display_dual_currency_exp;
    }

    public Boolean getDisplay_fixed_exp() {
        return display_fixed_exp;
    }

    public Boolean getDisplay_process_bar() {
        return display_process_bar;
    }

    public String getDual_currency_exp_amount() {
        return dual_currency_exp_amount;
    }

    public String getDual_currency_exp_currency() {
        return dual_currency_exp_currency;
    }

    public String getReceive_amount() {
        return receive_amount;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public Long getSettle_time() {
        return settle_time;
    }

    /**
     * step1 through step6 are independent flags: nothing here orders them or ties them to
     * display_process_bar, and each returns null when unset.
     */
    public Boolean getStep1() {
        return step1;
    }

    public Boolean getStep2() {
        return step2;
    }

    public Boolean getStep3() {
        return step3;
    }

    public Boolean getStep4() {
        return step4;
    }

    public Boolean getStep5() {
        return step5;
    }

    public Boolean getStep6() {
        return step6;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setDisplay_dual_currency_exp(Boolean display_dual_currency_exp) {
        this.display_dual_currency_exp = display_dual_currency_exp;
    }

    public void setDisplay_fixed_exp(Boolean display_fixed_exp) {
        this.display_fixed_exp = display_fixed_exp;
    }

    public void setDisplay_process_bar(Boolean display_process_bar) {
        this.display_process_bar = display_process_bar;
    }

    public void setDual_currency_exp_amount(String dual_currency_exp_amount) {
        this.dual_currency_exp_amount = dual_currency_exp_amount;
    }

    public void setDual_currency_exp_currency(String dual_currency_exp_currency) {
        this.dual_currency_exp_currency = dual_currency_exp_currency;
    }

    public void setReceive_amount(String receive_amount) {
        this.receive_amount = receive_amount;
    }

    public void setSettle_amount(String settle_amount) {
        this.settle_amount = settle_amount;
    }

    public void setSettle_time(Long settle_time) {
        this.settle_time = settle_time;
    }

    public void setStep1(Boolean step1) {
        this.step1 = step1;
    }

    public void setStep2(Boolean step2) {
        this.step2 = step2;
    }

    public void setStep3(Boolean step3) {
        this.step3 = step3;
    }

    public void setStep4(Boolean step4) {
        this.step4 = step4;
    }

    public void setStep5(Boolean step5) {
        this.step5 = step5;
    }

    public void setStep6(Boolean step6) {
        this.step6 = step6;
    }
}
