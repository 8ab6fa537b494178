/*
 * Serializable holder of thirteen int fields, each with a getter and setter that store and return
 * the value unchanged. No method reads a second field or combines values. The class declares no
 * serialVersionUID, so Java serialization derives one from the class shape, and adding, removing
 * or retyping a field changes it.
 */
package com.dornebex.mark.api_common.model;

import java.io.Serializable;

public class TradeAnalyseBean implements Serializable {
    /**
     * Every field is a primitive int, so a value that is never set reads as 0, not null. Callers
     * cannot tell an unset field from an explicit 0.
     */
    private int preferences;
    private int profitable_top5;
    private int kol_list;
    private int volumes;
    private int assets_billboard;
    private int distribution;
    private int dots;
    private int recently_closed;
    private int revenue_trends;
    private int futures_calendar;
    private int revenue_calendar;
    private int trade_summary;
    private int holding;

    /**
     * Getters return the stored int as is, with no range check, so negative or unexpected values
     * pass straight through.
     */
    public int getPreferences() {
        return preferences;
    }

    public int getProfitable_top5() {
        return profitable_top5;
    }

    public int getKol_list() {
        return kol_list;
    }

    public int getVolumes() {
        return volumes;
    }

    public int getAssets_billboard() {
        return assets_billboard;
    }

    public int getDistribution() {
        return distribution;
    }

    public int getDots() {
        return dots;
    }

    public int getRecently_closed() {
        return recently_closed;
    }

    public int getRevenue_trends() {
        return revenue_trends;
    }

    public int getFutures_calendar() {
        return futures_calendar;
    }

    public int getRevenue_calendar() {
        return revenue_calendar;
    }

    public int getTrade_summary() {
        return trade_summary;
    }

    public int getHolding() {
        return holding;
    }

    /**
     * Setters do no validation; any int, including negative ones, is accepted and stored.
     */
    public void setPreferences(int preferences) {
        this.preferences = preferences;
    }

    public void setProfitable_top5(int profitable_top5) {
        this.profitable_top5 = profitable_top5;
    }

    public void setKol_list(int kol_list) {
        this.kol_list = kol_list;
    }

    public void setVolumes(int volumes) {
        this.volumes = volumes;
    }

    public void setAssets_billboard(int assets_billboard) {
        this.assets_billboard = assets_billboard;
    }

    public void setDistribution(int distribution) {
        this.distribution = distribution;
    }

    public void setDots(int dots) {
        this.dots = dots;
    }

    public void setRecently_closed(int recently_closed) {
        this.recently_closed = recently_closed;
    }

    public void setRevenue_trends(int revenue_trends) {
        this.revenue_trends = revenue_trends;
    }

    public void setFutures_calendar(int futures_calendar) {
        this.futures_calendar = futures_calendar;
    }

    public void setRevenue_calendar(int revenue_calendar) {
        this.revenue_calendar = revenue_calendar;
    }

    public void setTrade_summary(int trade_summary) {
        this.trade_summary = trade_summary;
    }

    public void setHolding(int holding) {
        this.holding = holding;
    }
}
