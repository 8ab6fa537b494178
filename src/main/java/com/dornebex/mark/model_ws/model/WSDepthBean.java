package com.dornebex.mark.model_ws.model;

import java.util.List;

/**
 * One depth push of the market socket: the pair and its ask and bid levels as [price, amount].
 */
public class WSDepthBean extends WSBaseReceivedBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pair;
        private List<List<String>> asks;
        private List<List<String>> bids;

        public String getPair() { return pair; }

        public void setPair(String pair) { this.pair = pair; }

        public List<List<String>> getAsks() { return asks; }

        public void setAsks(List<List<String>> asks) { this.asks = asks; }

        public List<List<String>> getBids() { return bids; }

        public void setBids(List<List<String>> bids) { this.bids = bids; }
    }
}
