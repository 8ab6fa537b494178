/*
 * Keeps per-candle indicator series for a K-line chart next to the price lists inherited from
 * KLineDataBean, and serves them by index to the chart interfaces it implements. Every indexed
 * getter that checks bounds returns 0 (or "" for dates) at or past the end of its list, but only
 * the upper end is checked. Moving averages are kept incrementally: add methods append a value for
 * a newly appended close, and update methods rewrite the last value when the latest candle
 * changes. Bollinger values are read from the MA20 list, so MA20 must be filled first.
 */
package com.dornebex.mark.klinechart;

import com.dornebex.frame.util.DateUtil;
import com.dornebex.mark.common.model.KLineDataBean;

import java.util.ArrayList;
import java.util.List;

import chart.lib.kline.base.entity.BollSeries;
import chart.lib.kline.base.entity.KdjSeries;
import chart.lib.kline.base.entity.MacdSeries;
import chart.lib.kline.base.entity.PriceSeries;
import chart.lib.kline.base.entity.ResponseFragments;
import chart.lib.kline.base.entity.VolumeMaSeries;

/**
 * K线图使用的实体类
 */
public class KLineEntity extends KLineDataBean implements ResponseFragments, PriceSeries, VolumeMaSeries, KdjSeries,
        MacdSeries, BollSeries {

    /**
     * Each series list holds one value per candle, aligned by index with the close list, and is
     * pre-sized to 1010 entries.
     */
    private final List<Float> ma5 = new ArrayList<>(1000 + 10);
    public float MA5Volume;
    /**
     * Running sum of the last five closes; the MA5 value is this sum divided by 5, and add and
     * update methods keep it current.
     */
    public float ma5priceSum;
    private final List<Float> ma10 = new ArrayList<>(1000 + 10);
    public float MA10Volume;
    public float ma10priceSum;
    private final List<Float> ma20 = new ArrayList<>(1000 + 10);
    public float ma20priceSum;
    private final List<Float> ema5 = new ArrayList<>(1000 + 10);
    private final List<Float> ema10 = new ArrayList<>(1000 + 10);
    private final List<Float> ema20 = new ArrayList<>(1000 + 10);
    /**
     * Single values, not per-index series; the MA30 and MA60 getters return them whatever index is
     * asked for.
     */
    public float MA30Price;
    public float MA60Price;
    public float r;
    private final List<Float> up = new ArrayList<>(1000 + 10);
    private final List<Float> mb = new ArrayList<>(1000 + 10);
    private final List<Float> dn = new ArrayList<>(1000 + 10);
    private final List<Float> dea = new ArrayList<>(1000 + 10);
    private final List<Float> dif = new ArrayList<>(1000 + 10);
    private final List<Float> macd = new ArrayList<>(1000 + 10);
    private final List<Float> k = new ArrayList<>(1000 + 10);
    private final List<Float> d = new ArrayList<>(1000 + 10);
    private final List<Float> j = new ArrayList<>(1000 + 10);
    private final List<Float> rsi = new ArrayList<>(1000 + 10);
    public String pair = "";

    @Override
    public float getR() {
        return r;
    }

    @Override
    public float getOpenPrice(int index) {
        // Open, high and low are bounded by the close list's size, so those lists must be at least
        // as long as the close list.
        if (index >= getClose().size()) {
            return 0;
        }
        return getOpen().get(index);
    }

    @Override
    public float getClosePrice(int index) {
        if (index >= getClose().size()) {
            return 0;
        }
        return getClose().get(index);
    }

    @Override
    public float getHighPrice(int index) {
        if (index >= getClose().size()) {
            return 0;
        }
        return getHigh().get(index);
    }

    @Override
    public float getLowPrice(int index) {
        if (index >= getClose().size()) {
            return 0;
        }
        return getLow().get(index);
    }

    @Override
    public float getMA5Price(int index) {
        if (index >= ma5.size()) {
            return 0;
        }
        return ma5.get(index);
    }

    @Override
    public float getMA10Price(int index) {
        if (index >= ma10.size()) {
            return 0;
        }
        return ma10.get(index);
    }

    @Override
    public float getMA20Price(int index) {
        if (index >= ma20.size()) {
            return 0;
        }
        return ma20.get(index);
    }

    @Override
    public float getEMA5Price(int index) {
        if (index >= ema5.size()) {
            return 0;
        }
        return ema5.get(index);
    }

    @Override
    public float getEMA10Price(int index) {
        if (index >= ema10.size()) {
            return 0;
        }
        return ema10.get(index);
    }

    @Override
    public float getEMA20Price(int index) {
        if (index >= ema20.size()) {
            return 0;
        }
        return ema20.get(index);
    }

    public float getMA30Price(int index) {
        return MA30Price;
    }

    public float getMA60Price(int index) {
        return MA60Price;
    }

    /**
     * The index is ignored; the same MA5 volume is returned for every candle.
     */
    @Override
    public float getMA5Volume(int index) {
        return MA5Volume;
    }

    @Override
    public float getMA10Volume(int index) {
        return MA10Volume;
    }

    @Override
    public float getVolume(int index) {
        if (index >= getVolume().size()) {
            return 0;
        }
        return getVolume().get(index);
    }

    public String getDate(int index) {
        if (index >= getClose().size()) {
            return "";
        }
        // With at least two timestamps, the gap between the first two decides the format for all
        // candles: a gap of 86,400,000 (1000*60*60*24) or more selects formatYMd, otherwise
        // formatMdHM is used. The bound check uses the close list, so timestamps must be at least
        // that long.
        if (getTimestamps().size() > 1 && getTimestamps().get(1) - getTimestamps().get(0) >= 1000 * 60 * 60 * 24) {
            return DateUtil.formatYMd(getTimestamps().get(index));
        }
        return DateUtil.formatMdHM(getTimestamps().get(index));
    }


    @Override
    public float getUp(int index) {
        if (index >= up.size()) {
            return 0;
        }
        return up.get(index);
    }

    @Override
    public float getMb(int index) {
        if (index >= mb.size()) {
            return 0;
        }
        return mb.get(index);
    }

    @Override
    public float getDn(int index) {
        if (index >= dn.size()) {
            return 0;
        }
        return dn.get(index);
    }

    @Override
    public float getDea(int index) {
        if (index >= dea.size()) {
            return 0;
        }
        return dea.get(index);
    }

    @Override
    public float getDif(int index) {
        if (index >= dif.size()) {
            return 0;
        }
        return dif.get(index);
    }

    @Override
    public float getMacd(int index) {
        if (index >= macd.size()) {
            return 0;
        }
        return macd.get(index);
    }

    @Override
    public float getK(int index) {
        if (index >= k.size()) {
            return 0;
        }
        return k.get(index);
    }

    @Override
    public float getD(int index) {
        if (index >= d.size()) {
            return 0;
        }
        return d.get(index);
    }

    @Override
    public float getJ(int index) {
        if (index >= j.size()) {
            return 0;
        }
        return j.get(index);
    }

    @Override
    public float getRsi(int index) {
        if (index >= rsi.size()) {
            return 0;
        }
        return rsi.get(index);
    }

    public List<Float> getMa5() {
        return ma5;
    }

    public List<Float> getMa10() {
        return ma10;
    }

    public List<Float> getMa20() {
        return ma20;
    }

    public List<Float> getUp() {
        return up;
    }

    public List<Float> getMb() {
        return mb;
    }

    public List<Float> getDn() {
        return dn;
    }

    public List<Float> getEma5() {
        return ema5;
    }

    public List<Float> getEma10() {
        return ema10;
    }

    public List<Float> getEma20() {
        return ema20;
    }

    public List<Float> getDea() {
        return dea;
    }

    public List<Float> getDif() {
        return dif;
    }

    public List<Float> getMacd() {
        return macd;
    }

    public List<Float> getK() {
        return k;
    }

    public List<Float> getD() {
        return d;
    }

    public List<Float> getJ() {
        return j;
    }

    public List<Float> getRsi() {
        return rsi;
    }

    public void addMa5Price(float newPrice) {
        ma5priceSum += newPrice;
        int count = getClose().size();
        // Rolling sum: adds the new close and drops the close five places back. The new close must
        // already be in getClose(). With 6 closes the index is 0, so the oldest is dropped. While
        // fewer than 6 closes exist the index is negative and List.get throws, so ma5priceSum has
        // to be seeded before the first call.
        ma5priceSum -= getClosePrice(count - 6);
        ma5.add(ma5priceSum / 5f);
    }

    public void addMa10Price(float newPrice) {
        ma10priceSum += newPrice;
        int count = getClose().size();
        // Same rolling scheme over ten closes: with 11 closes the dropped index is 0, and the sum
        // divided by 10 is appended.
        ma10priceSum -= getClosePrice(count - 11);
        ma10.add(ma10priceSum / 10f);
    }

    public void addMa20Price(float newPrice) {
        ma20priceSum += newPrice;
        int count = getClose().size();
        // Twenty-close window: the close at count - 21 leaves the sum, so 21 closes drop index 0.
        ma20priceSum -= getClosePrice(count - 21);
        ma20.add(ma20priceSum / 20f);
    }

    /**
     * Replaces the last MA5 value when the latest candle changes. The close at count - 1 is
     * subtracted as the old value, so this must run before updateClosePrice overwrites it.
     * Example: sum 50 with old last close 10 and new price 12 gives 52, and the last entry becomes
     * 10.4.
     */
    public void updateMa5Price(float newPrice) {
        ma5priceSum += newPrice;
        int count = getClose().size();
        ma5priceSum -= getClosePrice(count - 1);
        ma5.set(ma5.size() - 1, ma5priceSum / 5f);
    }

    public void updateMa10Price(float newPrice) {
        ma10priceSum += newPrice;
        int count = getClose().size();
        ma10priceSum -= getClosePrice(count - 1);
        ma10.set(ma10.size() - 1, ma10priceSum / 10f);
    }

    public void updateMa20Price(float newPrice) {
        ma20priceSum += newPrice;
        int count = getClose().size();
        ma20priceSum -= getClosePrice(count - 1);
        ma20.set(ma20.size() - 1, ma20priceSum / 20f);
    }

    // EMA with smoothing factor 2 / (n + 1): weighted close plus weighted previous EMA
    private float getEmaValue(int n, int lastIndex) {
        // The first EMA has no predecessor, so it is seeded with the first close itself.
        if (lastIndex == 0) {
            return getClosePrice(lastIndex);
        }
        float weightedClose;
        float previousWeight;
        float previousEma;
        // The weights are 2 / (n + 1) and its complement: 1/3 and 2/3 for 5, 2/11 and 9/11 for 10.
        // Example for n = 5: close 12 and previous EMA5 9 give 4 + 6 = 10.
        if (n == 5) {
            weightedClose = getClosePrice(lastIndex) * 0.33333334f;
            previousWeight = 0.6666667f;
            previousEma = getEMA5Price(lastIndex - 1);
        } else if (n == 10) {
            weightedClose = getClosePrice(lastIndex) * 0.18181819f;
            previousWeight = 0.8181818f;
            previousEma = getEMA10Price(lastIndex - 1);
        } else {
            weightedClose = getClosePrice(lastIndex) * 0.0952381f;
            previousWeight = 0.9047619f;
            previousEma = getEMA20Price(lastIndex - 1);
        }
        return weightedClose + previousEma * previousWeight;
    }

    /**
     * Uses lastIndex, the existing size, as the close index, so the close this value is built
     * from sits at the same index as the entry being appended. The ema lists and the close
     * list must stay in that relation.
     */
    public void addEma5Price() {
        int lastIndex = ema5.size();
        ema5.add(getEmaValue(5, lastIndex));
    }

    public void addEma10Price() {
        int lastIndex = ema10.size();
        ema10.add(getEmaValue(10, lastIndex));
    }

    public void addEma20Price() {
        int lastIndex = ema20.size();
        ema20.add(getEmaValue(20, lastIndex));
    }


    /**
     * Recomputes the last EMA from the close at the same index and the EMA one step earlier. It
     * reads the close as stored now, so it reflects a new close only after updateClosePrice. An
     * empty EMA list makes set receive -1.
     */
    public void updateEma5Price() {
        int lastIndex = ema5.size();
        ema5.set(lastIndex - 1, getEmaValue(5, lastIndex - 1));
    }

    public void updateEma10Price() {
        int lastIndex = ema10.size();
        ema10.set(lastIndex - 1, getEmaValue(10, lastIndex - 1));
    }

    public void updateEma20Price() {
        int lastIndex = ema20.size();
        ema20.set(lastIndex - 1, getEmaValue(20, lastIndex - 1));
    }

    /**
     * Appends a close only; the MA and EMA add methods expect this close to be in place before
     * they run.
     */
    public void addCloseePrice(float newPrice) {
        getClose().add(newPrice);
    }

    /**
     * Replaces the latest close by removing the last entry and appending the new one; an empty
     * list is left untouched.
     */
    public void updateClosePrice(float newPrice) {
        if (getClose().isEmpty()) {
            return;
        }
        // The volume, low and high updaters below use the same remove-then-append replacement and
        // are also skipped on empty lists.
        getClose().remove(getClose().size() - 1);
        getClose().add(newPrice);
    }

    public void updateVolume(float newVolume) {
        if (getVolume().isEmpty()) {
            return;
        }
        getVolume().remove(getVolume().size() - 1);
        getVolume().add(newVolume);
    }

    public void updateLowPrice(float newLowPrice) {
        if (getLow().isEmpty()) {
            return;
        }
        getLow().remove(getLow().size() - 1);
        getLow().add(newLowPrice);
    }

    public void updateHighPrice(float newHighPrice) {
        if (getHigh().isEmpty()) {
            return;
        }
        getHigh().remove(getHigh().size() - 1);
        getHigh().add(newHighPrice);
    }

    /**
     * Appends one Bollinger entry at index lastIndex, the current middle-band size. The matching
     * MA20 value must already exist, or getMA20Price returns 0 and the bands are built around 0.
     */
    public void addBoll() {
        int lastIndex = getMb().size();
        float sumSquaredDifferences = 0;
        // The window is the 20 closes ending at lastIndex, e.g. indices 0..19 when lastIndex is
        // 19. Only the upper end is bounds-checked, so lastIndex needs to be at least 19.
        int startIndex = lastIndex - 20 + 1;

// 计算平方差之和
        for (int i = startIndex; i <= lastIndex; i++) {
            float difference = getClosePrice(i) - getMA20Price(lastIndex);
            sumSquaredDifferences += difference * difference;
        }
        // The sum of squares is divided by 19, one less than the 20 samples. If all 20 closes
        // equal the MA20, the deviation is 0 and up, middle and down are equal.
        float standardDeviation = (float) Math.sqrt(sumSquaredDifferences / 19);
        getMb().add(getMA20Price(lastIndex));
        getUp().add(getMA20Price(lastIndex) + 2 * standardDeviation);
        getDn().add(getMA20Price(lastIndex) - 2 * standardDeviation);
    }

    /**
     * Rewrites the newest Bollinger entry in place, using the same 20-close window and the last
     * stored MA20. It should follow updateMa20Price and updateClosePrice so both inputs are
     * current.
     */
    public void updateBoll() {
        int lastIndex = getMb().size() - 1;
        float sumSquaredDifferences = 0;
        int startIndex = lastIndex - 20 + 1;


        // 计算平方差之和
        for (int i = startIndex; i <= lastIndex; i++) {
            float difference = getClosePrice(i) - getMA20Price(lastIndex);
            sumSquaredDifferences += difference * difference;
        }
        // 计算标准差
        float standardDeviation = (float) Math.sqrt(sumSquaredDifferences / 19);
        // All three bands are replaced at the same index, keeping the up, middle and down lists
        // the same length.
        getMb().set(lastIndex, getMA20Price(lastIndex));
        getUp().set(lastIndex, getMA20Price(lastIndex) + 2 * standardDeviation);
        getDn().set(lastIndex, getMA20Price(lastIndex) - 2 * standardDeviation);
    }
}
