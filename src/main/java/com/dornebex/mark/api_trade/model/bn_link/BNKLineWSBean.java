package com.dornebex.mark.api_trade.model.bn_link;

import com.google.gson.annotations.SerializedName;

/**
 * The candle of a Binance K-line stream message: start time, interval and the open, high, low and
 * close prices with the base and quote volumes, as the stream's single-letter keys give them.
 */
public class BNKLineWSBean {
    @SerializedName("t")
    private long startTime;
    @SerializedName("T")
    private long closeTime;
    @SerializedName("s")
    private String symbol;
    @SerializedName("i")
    private String interval;
    @SerializedName("o")
    private String openPrice;
    @SerializedName("c")
    private String closePrice;
    @SerializedName("h")
    private String highPrice;
    @SerializedName("l")
    private String lowPrice;
    @SerializedName("v")
    private String volume;
    @SerializedName("q")
    private String quoteAssetVolume;
    @SerializedName("x")
    private boolean closed;

    public long getStartTime() { return startTime; }

    public long getCloseTime() { return closeTime; }

    public String getSymbol() { return symbol; }

    public String getInterval() { return interval; }

    public String getOpenPrice() { return openPrice; }

    public String getClosePrice() { return closePrice; }

    public String getHighPrice() { return highPrice; }

    public String getLowPrice() { return lowPrice; }

    public String getVolume() { return volume; }

    public String getQuoteAssetVolume() { return quoteAssetVolume; }

    public boolean isClosed() { return closed; }
}
