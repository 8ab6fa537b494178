/*
 * Message from the mark_price channel, where data is a list of per-symbol entries, each with a
 * price, change percentage, base and quote currency and a time. Every query method finds its entry
 * through getIndexItemBean. It is called either with a full symbol or, from getUSDIndexItemBean,
 * with a base currency plus a quote suffix. A missing entry becomes null from the lookups, an
 * empty string from the price and trend queries, and a fixed color from getTrendColor.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

import com.dornebex.mark.model_ws.R;
import com.dornebex.mark.model_ws.util.SwapUtilWS;

import java.util.List;

import app.resource.ResourceUtil;

/**
 * {"channel":"mark_price","data":[{"symbol":"BTCUSDT","px":"25583.0100","change_percentage":"0.002695","base":"BTC","quoted":"USDT","time":1688872112209},{"symbol":"BTCUSDC","px":"25533.9300","change_percentage":"-0.003899","base":"BTC","quoted":"USDC","time":1688872162122},{"symbol":"BTCUSD","px":"25560.1400","change_percentage":"-0.000820","base":"BTC","quoted":"USD","time":1688872112209},{"symbol":"ETHUSDC","px":"1619.0400","change_percentage":"-0.004592","base":"ETH","quoted":"USDC","time":1688872162122},{"symbol":"ETHUSDT","px":"1623.4200","change_percentage":"0.002134","base":"ETH","quoted":"USDT","time":1688872112209},{"symbol":"ETHUSD","px":"1630.5100","change_percentage":"-0.007530","base":"ETH","quoted":"USD","time":1688872112209},{"symbol":"BNBUSDT","px":"230.3300","change_percentage":"0.006203","base":"BNB","quoted":"USDT","time":1688872112209},{"symbol":"BNBUSDC","px":"230.3100","change_percentage":"0.008609","base":"BNB","quoted":"USDC","time":1688872162122},{"symbol":"BNBUSD","px":"234.2000","change_percentage":"0.011460","base":"BNB","quoted":"USD","time":1688872112209},{"symbol":"TONUSD","px":"1.7838","change_percentage":"-0.000895","base":"TON","quoted":"USD","time":1688872112209},{"symbol":"LTCUSD","px":"81.2800","change_percentage":"0.004689","base":"LTC","quoted":"USD","time":1688872162122},{"symbol":"TONUSDT","px":"1.7874","change_percentage":"-0.008683","base":"TON","quoted":"USDT","time":1688872112209},{"symbol":"LTCUSDT","px":"81.2300","change_percentage":"0.000000","base":"LTC","quoted":"USDT","time":1688872162122},{"symbol":"LTCUSDC","px":"81.2000","change_percentage":"-0.001889","base":"LTC","quoted":"USDC","time":1688872162122}]}
 */

public class WSMarkIndexBean extends WSBaseReceivedBean{
    /**
     * Public and filled by parsing; it may be null or empty, which the lookups handle.
     */
    public List<IndexItemBean> data;

    /**
     * Linear scan returning the first entry whose symbol equals the argument exactly, case
     * included; null for an empty symbol, an empty list or no match.
     */
    public IndexItemBean getIndexItemBean(String symbol){
        if(TextUtils.isEmpty(symbol)) return null;
        if(data == null || data.size() == 0){
            return null;
        }
        for(IndexItemBean itemBean:data){
            // getSymbol returns an empty string rather than null, so equals can run on an entry
            // that has no symbol.
            if(itemBean.getSymbol().equals(symbol)){
                return itemBean;
            }
        }
        return null;
    }

    /**
     * 按 USD、USDC、USDT 的顺序查找symbol对应的第一项
     */
    public IndexItemBean getUSDIndexItemBean(String symbol){
        // Appends USD, then USDC, then USDT to the base and returns the first that matches; with
        // the sample, BTC finds BTCUSD and TON finds TONUSD before TONUSDT is tried.
        if(TextUtils.isEmpty(symbol)) return null;
        IndexItemBean indexItemBean = getIndexItemBean(symbol + "USD");
        if(indexItemBean == null){
            indexItemBean = getIndexItemBean(symbol + "USDC");
            if(indexItemBean == null){
                indexItemBean = getIndexItemBean(symbol + "USDT");
            }
        }
        return indexItemBean;
    }

    public String getUSDPrice(String symbol){
        // Empty string for an empty base, or when none of the three quote suffixes match.
        if(TextUtils.isEmpty(symbol)) return "";
        IndexItemBean indexItemBean = getUSDIndexItemBean(symbol);
        if(indexItemBean == null){
            return "";
        }else{
            return indexItemBean.getPx();
        }
    }

    public String getPrice(String symbol){
        // Needs the full symbol, for example BTCUSDT; an empty or unknown symbol gives an empty
        // string.
        IndexItemBean indexItemBean = getIndexItemBean(symbol);
        if(indexItemBean == null){
            return "";
        }else{
            return indexItemBean.getPx();
        }
    }

    public String get24HTrend(String symbol){
        // Returns the raw change string, such as 0.002695 for BTCUSDT in the sample; it can be
        // null when the entry lacks the key.
        IndexItemBean indexItemBean = getIndexItemBean(symbol);
        if(indexItemBean == null){
            return "";
        }else{
            return indexItemBean.getChange_percentage();
        }
    }

    /**
     * 返回涨跌颜色
     */
    public int getTrendColor(String symbol){
        // Without a matching entry the color is the textColorLBDark resource; otherwise the entry
        // computes it from its change percentage.
        IndexItemBean indexItemBean = getIndexItemBean(symbol);
        if(indexItemBean == null){
            return ResourceUtil.getColor(R.color.textColorLBDark);
        }else{
            return indexItemBean.getTrendColor();
        }
    }



    /**
     * One mark price entry; in the sample, symbol is base followed by quoted, as BTC and USDT form
     * BTCUSDT.
     */
    public static class IndexItemBean{
        private String symbol;
        private String px; //当前价格
        private String change_percentage; //涨跌
        private String base; //属于哪种币种 BTC
        private String quoted; //是哪种计价方式  USDT
        /**
         * Entry time as a long, 0 when absent.
         */
        private long time;

        public String getBase() {
            return base;
        }

        public String getChange_percentage() {
            return change_percentage;
        }

        public String getPx() {
            // Normalizes null to an empty string, so getPrice and getUSDPrice never hand null to
            // their callers.
            if(TextUtils.isEmpty(px)){
                return "";
            }
            return px;
        }

        public String getQuoted() {
            return quoted;
        }

        public String getSymbol() {
            if(TextUtils.isEmpty(symbol)){
                return "";
            }
            return symbol;
        }

        public long getTime() {
            return time;
        }

        /**
         * 返回涨跌颜色
         */
        public int getTrendColor(){
            return SwapUtilWS.INSTANCE.getTrendColor(change_percentage);
        }

        public void setBase(String base) {
            this.base = base;
        }

        public void setChange_percentage(String change_percentage) {
            this.change_percentage = change_percentage;
        }

        public void setPx(String px) {
            this.px = px;
        }

        public void setQuoted(String quoted) {
            this.quoted = quoted;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
