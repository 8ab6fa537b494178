/*
 * Message from an order_book channel. data carries the pair, a sequence string and the ask and bid
 * levels; each level is a list whose first element is the price and second the quantity. Top-level
 * helpers read the first level's price or the pair and tolerate a missing data object. DataBean
 * repeats the price helpers for callers holding only the data.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

import java.util.List;

/**
 * {
 * 	"channel": "order_book.BTCUSDT.90",
 * 	"data": {
 * 		"pair": "BTCUSDT",
 * 		"asks": [
 *            ["25546.23","0.000732"],
 *            ["25546.22","0.000733"],
 *        ],
 * 		"bids": [
 *            ["39182.74","0.001314"],
 *            ["39099.36","0.001022"]
 *        ],
 * 		"sequence": "1"
 *    },
 * 	"timestamp": 1687412631518
 * }
 */
public class WSOrderBookBean extends WSBaseReceivedBean {
    public DataBean data;

    /**
     * Takes the first ask level's price as listed, without sorting; missing data, empty asks or an
     * empty first level give an empty string.
     */
    public String getAsk1Price(){
        if(data == null || data.getAsks() == null || data.getAsks().size() == 0){
            return "";
        }
        List<String> value = data.getAsks().get(0);
        if(value == null || value.size() == 0) return "";
        return value.get(0);
    }

    /**
     * Same steps on bids; with the sample it returns 39182.74.
     */
    public String getBid1Price(){
        if(data == null || data.getBids() == null || data.getBids().size() == 0){
            return "";
        }
        List<String> value = data.getBids().get(0);
        if(value == null || value.size() == 0) return "";
        return value.get(0);
    }

    /**
     * Empty string when data is null; otherwise DataBean's getPair, which also maps a null pair to
     * empty.
     */
    public String getPair() {
        if(data == null) return "";
        return data.getPair();
    }



    public static class DataBean {
        /**
         * pair : BTCUSDT
         * asks : [["25546.23","0.000732"],["25546.22","0.000733"],["25546.21","0.000733"],["25546.2","0.000701"],["25546.16","0.001587"],["25546.15","0.000733"],["25546.13","0.000704"],["25546.1","0.001337"],["25546.09","0.000733"],["25546.08","0.001203"],["25546.06","0.0004"],["25546.05","0.00054"],["25546.04","0.001338"],["25546.03","0.001452"],["25546.01","0.000733"],["25546","0.000735"],["25545.99","0.000744"],["25545.97","0.000735"],["25545.96","0.000733"]]
         * bids : [["39182.74","0.001314"],["39099.36","0.001022"]]
         * sequence : 1
         */

        private String pair;
        /**
         * Sequence kept as a string, as in the sample's value 1.
         */
        private String sequence;
        /**
         * Each inner list is one level as price then quantity, both strings, for example 25546.23
         * and 0.000732.
         */
        private List<List<String>> asks;
        private List<List<String>> bids;

        /**
         * Same checks as the outer getAsk1Price, without the data null check.
         */
        public String getAsk1Price(){
            if(asks == null || asks.size() == 0){
                return "";
            }
            List<String> value = asks.get(0);
            if(value == null || value.size() == 0) return "";
            return value.get(0);
        }

        public List<List<String>> getAsks() {
            return asks;
        }

        public String getBid1Price(){
            if(bids == null || bids.size() == 0){
                return "";
            }
            List<String> value = bids.get(0);
            if(value == null || value.size() == 0) return "";
            return value.get(0);
        }


        public List<List<String>> getBids() {
            return bids;
        }

        /**
         * Maps a null or empty pair to an empty string.
         */
        public String getPair() {
            if(TextUtils.isEmpty(pair)) return "";
            return pair;
        }

        public String getSequence() {
            return sequence;
        }

        public void setAsks(List<List<String>> asks) {
            this.asks = asks;
        }

        public void setBids(List<List<String>> bids) {
            this.bids = bids;
        }

        public void setPair(String pair) {
            this.pair = pair;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }
    }
}
