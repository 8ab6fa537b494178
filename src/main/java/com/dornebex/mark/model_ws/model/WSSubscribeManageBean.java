/*
 * Carries five string lists plus interval, token and type strings, extending WSBaseBean. Each list
 * stays null until an add method or setter supplies one; the add methods create it on first use,
 * skip null or empty values, and keep duplicates in insertion order.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WSSubscribeManageBean extends WSBaseBean {
    /**
     * Null until addCategory or setCategories runs; in that state getCategories returns null
     * rather than an empty list.
     */
    private List<String> categories;
    private List<String> channels;
    private List<String> currencies;
    private List<String> instruments;
    private String interval;
    private List<String> pairs;
    private String token;
    private String type;

    /**
     * Creates the list on first use so unused categories stay null; null or empty input is
     * dropped, and repeated values are added again, e.g. adding "a" twice yields [a, a].
     */
    public void addCategory(String category) {
        if (!TextUtils.isEmpty(category)) {
            if (this.categories == null) {
                this.categories = new ArrayList<>();
            }
            this.categories.add(category);
        }
    }

    /**
     * Same lazy pattern as addCategory, applied to channels.
     */
    public void addChannels(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            if (this.channels == null) {
                this.channels = new ArrayList<>();
            }
            this.channels.add(channel);
        }
    }

    public void addCurrency(String currency) {
        if (!TextUtils.isEmpty(currency)) {
            if (this.currencies == null) {
                this.currencies = new ArrayList<>();
            }
            this.currencies.add(currency);
        }
    }

    public void addInstrument(String instrument) {
        if (!TextUtils.isEmpty(instrument)) {
            if (this.instruments == null) {
                this.instruments = new ArrayList<>();
            }
            this.instruments.add(instrument);
        }
    }

    public void addPairs(String pair) {
        if (!TextUtils.isEmpty(pair)) {
            if (this.pairs == null) {
                this.pairs = new ArrayList<>();
            }
            this.pairs.add(pair);
        }
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public List<String> getChannels() {
        return this.channels;
    }

    public List<String> getCurrencies() {
        return this.currencies;
    }

    public List<String> getInstruments() {
        return this.instruments;
    }

    public String getInterval() {
        return this.interval;
    }

    public List<String> getPairs() {
        return this.pairs;
    }

    public String getToken() {
        return this.token;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Stores the caller's list reference itself, so later addCategory calls append to that same
     * list object; passing null resets the field, and the next add then starts a new list.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void setInstruments(List<String> instruments) {
        this.instruments = instruments;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setPairs(List<String> pairs) {
        this.pairs = pairs;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
