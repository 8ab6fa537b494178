/*
 * One trade record from the market_trade channel; field names match the JSON keys in snake case,
 * and getShowOrderTime turns the creation time into display text.
 */
package com.dornebex.mark.model_ws.model;

import app.resource.TimeUtils;

public class MarketTradeItemBean {
    /**
     * Creation time as a primitive long, so it reads 0 when the key is absent, which
     * getShowOrderTime treats as unknown.
     */
    private long created_at;
    private String instrument_id;
    private boolean is_block_trade;
    private String option_type;
    private String price;
    private String qty;
    private String side;
    private String sigma;
    /**
     * The sample shows trade_id as a number, which is read into a String here.
     */
    private String trade_id;

    public long getCreated_at() {
        return created_at;
    }

    public String getInstrument_id() {
        return instrument_id;
    }

    public String getOption_type() {
        return option_type;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    /**
     * Returns a dash when created_at is 0; otherwise it passes the raw value to
     * TimeUtils.formatTime, so its unit must match what that formatter expects.
     */
    public String getShowOrderTime() {
        if (created_at == 0) {
            return "-";
        }
        return TimeUtils.formatTime(created_at);
    }

    public String getSide() {
        return side;
    }

    public String getSigma() {
        return sigma;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public boolean isIs_block_trade() {
        return is_block_trade;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setInstrument_id(String instrument_id) {
        this.instrument_id = instrument_id;
    }

    public void setIs_block_trade(boolean is_block_trade) {
        this.is_block_trade = is_block_trade;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setSigma(String sigma) {
        this.sigma = sigma;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }
}
