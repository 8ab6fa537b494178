/*
 * Request bean that builds the parameters for a price query on a pair; base and quote are optional
 * and sent only when non-empty, while pair, side, type and lang are always present.
 */
package com.dornebex.mark.wallet.model.request;

import android.text.TextUtils;

import com.dornebex.frame.BaseRequestBean;

import java.util.HashMap;
import java.util.Map;

public class QueryTradePriceRequestBean extends BaseRequestBean {

    public String pair;
    public String side; //交易方向：buy 买，sell 卖
    public String base; //币种
    public String quote; //金额
    public String type = "spot"; //spot:币币 future:合约

    public String getBase() {
        return base;
    }

    public String getPair() {
        return pair;
    }

    /**
     * pair and side go in even when null, but base and quote are skipped whenever
     * TextUtils.isEmpty sees null or "". For example, base "1" with quote "" yields pair, side,
     * base, type and lang, with no quote key. type is "spot" unless setType changed it.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pair", pair);
        map.put("side", side);
        if (!TextUtils.isEmpty(base)) {
            map.put("base", base);
        }
        if (!TextUtils.isEmpty(quote)) {
            map.put("quote", quote);
        }
        map.put("type", type);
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
