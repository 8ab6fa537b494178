/*
 * Builds the query parameters for a trade price lookup: setters fill the fields, and getParams
 * turns them into a fresh map on each call, adding the inherited language value.
 */
package com.dornebex.mark.common_base.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class QueryTradePriceRequestBean extends BaseRequestBean {
    private String pair;
    private String side;
    /**
     * Defaults to "spot", so the type key is sent even when setType is never called.
     */
    private String type = "spot";
    private String base;
    private String quote;


    public String getBase() {
        return base;
    }

    public String getPair() {
        return pair;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pair", pair);
        map.put("side", this.side);
        // base and quote are added only when non-empty, while pair and side are put
        // unconditionally, so an unset one lands in the map as a null value.
        if (!TextUtils.isEmpty(base)) {
            map.put("base", base);
        }
        if (!TextUtils.isEmpty(quote)) {
            map.put("quote", quote);
        }
        map.put("type", this.type);
        map.put("lang", getLang());
        return map;
    }

    public String getQuote() {
        return quote;
    }

    public String getSide() {
        return side;
    }

    public String getType() {
        return type;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setType(String type) {
        this.type = type;
    }
}
