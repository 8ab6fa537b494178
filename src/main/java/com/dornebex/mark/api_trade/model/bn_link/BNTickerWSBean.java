package com.dornebex.mark.api_trade.model.bn_link;

import android.text.TextUtils;

import com.dornebex.mark.api_common.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

import app.decimal.DecimalUtils;

/**
 * One 24h ticker of the Binance ticker stream ("24hrTicker"); the keys are the stream's
 * case-sensitive single letters. The REST 24h tickers and last prices are put into this form too.
 */
public class BNTickerWSBean {
    @SerializedName("e")
    private String eventType;
    @SerializedName("E")
    private long eventTime;
    @SerializedName("s")
    private String symbol;
    @SerializedName("p")
    private String priceChange;
    @SerializedName("P")
    private String priceChangePercent;
    @SerializedName("w")
    private String weightedAvgPrice;
    @SerializedName("c")
    private String lastPrice;
    @SerializedName("Q")
    private String lastQty;
    @SerializedName("o")
    private String openPrice;
    @SerializedName("h")
    private String highPrice;
    @SerializedName("l")
    private String lowPrice;
    @SerializedName("v")
    private String totalTradedBaseAssetVolume;
    @SerializedName("q")
    private String totalTradedQuoteAssetVolume;
    @SerializedName("O")
    private long openTime;
    @SerializedName("C")
    private long closeTime;
    @SerializedName("F")
    private long firstId;
    @SerializedName("L")
    private long lastId;
    @SerializedName("n")
    private long count;

    public BNTickerWSBean(String eventType, long eventTime, String symbol, String priceChange, String priceChangePercent, String weightedAvgPrice, String lastPrice, String lastQty, String openPrice, String highPrice, String lowPrice, String totalTradedBaseAssetVolume, String totalTradedQuoteAssetVolume, long openTime, long closeTime, long firstId, long lastId, long count) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.symbol = symbol;
        this.priceChange = priceChange;
        this.priceChangePercent = priceChangePercent;
        this.weightedAvgPrice = weightedAvgPrice;
        this.lastPrice = lastPrice;
        this.lastQty = lastQty;
        this.openPrice = openPrice;
        this.highPrice = highPrice;
        this.lowPrice = lowPrice;
        this.totalTradedBaseAssetVolume = totalTradedBaseAssetVolume;
        this.totalTradedQuoteAssetVolume = totalTradedQuoteAssetVolume;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.firstId = firstId;
        this.lastId = lastId;
        this.count = count;
    }

    public String getEventType() { return eventType; }

    public long getEventTime() { return eventTime; }

    public String getSymbol() { return symbol; }

    public String getPriceChange() { return priceChange; }

    public String getPriceChangePercent() { return priceChangePercent; }

    public String getWeightedAvgPrice() { return weightedAvgPrice; }

    public String getLastPrice() { return lastPrice; }

    public String getLastQty() { return lastQty; }

    public String getOpenPrice() { return openPrice; }

    public String getHighPrice() { return highPrice; }

    public String getLowPrice() { return lowPrice; }

    public String getTotalTradedBaseAssetVolume() { return totalTradedBaseAssetVolume; }

    public String getTotalTradedQuoteAssetVolume() { return totalTradedQuoteAssetVolume; }

    public long getOpenTime() { return openTime; }

    public long getCloseTime() { return closeTime; }

    public long getFirstId() { return firstId; }

    public long getLastId() { return lastId; }

    public long getCount() { return count; }

    /**
     * The 24h change in percent as shown, e.g. "+1.25%"; empty when the ticker has no percent.
     */
    public String getRateChange() {
        String value = NumberUtil.INSTANCE.getRate(priceChangePercent, false, 2, 2);
        return !TextUtils.isEmpty(value) && DecimalUtils.compare(priceChangePercent, "0") > 0 ? "+" + value : value;
    }
}
