/*
 * Holds one candlestick series as parallel lists of timestamps, open, high, low, close and three
 * volume series, indexed alike so entry i of each list belongs to the same candle. One of four
 * init methods fills the lists from a different input shape: init() reads the stored klines
 * objects, while the other three read row arrays and walk them from last to first, so their output
 * is the reverse of the input order. Getters return null until an init method or setter has run.
 * Which volume list is filled depends on the init method used.
 */
package com.dornebex.mark.common.model;

import com.dornebex.frame.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class KLineDataBean {

    private List<Float> volume;
    private List<Float> volumeBase;
    private List<Float> volumeQuote;
    private List<Long> timestamps;
    private List<Float> open;
    private List<Float> low;
    private List<Float> high;
    private List<Float> close;
    /**
     * Source for init(); storing it through setKlines does not rebuild the series lists.
     */
    private List<BNKLineBean> klines;

    public KLineDataBean() {}

    public List<Float> getClose() {
        return close;
    }

    public List<Float> getHigh() {
        return high;
    }

    public List<BNKLineBean> getKlines() {
        return klines;
    }

    public List<Float> getLow() {
        return low;
    }

    public List<Float> getOpen() {
        return open;
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public List<Float> getVolume() {
        return volume;
    }

    public List<Float> getVolumeBase() {
        return volumeBase;
    }

    public List<Float> getVolumeQuote() {
        return volumeQuote;
    }

    /**
     * Keeps the klines order rather than reversing it. When klines is null or empty nothing is
     * reset, so earlier lists stay. volumeBase and volumeQuote are recreated empty and never
     * filled here.
     */
    public void init() {
        if (klines != null && klines.size() != 0) {
            volume = new ArrayList<>();
            volumeBase = new ArrayList<>();
            volumeQuote = new ArrayList<>();
            timestamps = new ArrayList<>();
            open = new ArrayList<>();
            low = new ArrayList<>();
            high = new ArrayList<>();
            close = new ArrayList<>();
            for (BNKLineBean bnKLineBean : klines) {
                volume.add(bnKLineBean.getV());
                timestamps.add(bnKLineBean.getOt());
                open.add(bnKLineBean.getO());
                low.add(bnKLineBean.getL());
                high.add(bnKLineBean.getH());
                close.add(bnKLineBean.getC());
            }
        }
    }

    /**
     * Each row needs at least eight entries, or get(7) throws; index 6 is skipped and volume stays
     * empty. Rows are read backwards: rows [r0, r1, r2] give lists ordered r2, r1, r0. A parse
     * failure throws and leaves the lists partly filled.
     */
    public void initBNData(List<List<Object>> klineList) {
        volume = new ArrayList<>();
        volumeBase = new ArrayList<>();
        volumeQuote = new ArrayList<>();
        timestamps = new ArrayList<>();
        open = new ArrayList<>();
        low = new ArrayList<>();
        high = new ArrayList<>();
        close = new ArrayList<>();
        for (int i = klineList.size() - 1; i >= 0; i--) {
            List<Object> _temp = klineList.get(i);
            // Casting an Object to double requires a boxed Double here, otherwise a
            // ClassCastException is thrown; longValue truncates, so 1.6E12 becomes 1600000000000.
            timestamps.add(new Double((double) _temp.get(0)).longValue());
            open.add(Float.parseFloat(_temp.get(1).toString()));
            high.add(Float.parseFloat(_temp.get(2).toString()));
            low.add(Float.parseFloat(_temp.get(3).toString()));
            close.add(Float.parseFloat(_temp.get(4).toString()));
            volumeBase.add(Float.parseFloat(_temp.get(5).toString()));
            volumeQuote.add(Float.parseFloat(_temp.get(7).toString()));
        }
    }

    /**
     * Same column layout and reversal as initBNData, but with string cells. The timestamp must be
     * whole-number text, since "1.0" makes Long.parseLong throw.
     */
    public void initBNDataString(List<List<String>> klineList) {
        volume = new ArrayList<>();
        volumeBase = new ArrayList<>();
        volumeQuote = new ArrayList<>();
        timestamps = new ArrayList<>();
        open = new ArrayList<>();
        low = new ArrayList<>();
        high = new ArrayList<>();
        close = new ArrayList<>();
        for (int i = klineList.size() - 1; i >= 0; i--) {
            List<String> _temp = klineList.get(i);
            timestamps.add(Long.parseLong(_temp.get(0)));
            open.add(Float.parseFloat(_temp.get(1)));
            high.add(Float.parseFloat(_temp.get(2)));
            low.add(Float.parseFloat(_temp.get(3)));
            close.add(Float.parseFloat(_temp.get(4)));
            volumeBase.add(Float.parseFloat(_temp.get(5)));
            volumeQuote.add(Float.parseFloat(_temp.get(7)));
        }
    }

    /**
     * Unlike the two BN loaders, column 5 goes to volume and column 6 to volumeBase, so all eight
     * columns are used and all three volume lists end up filled.
     */
    public void initOKData(List<List<String>> klineList) {
        volume = new ArrayList<>();
        volumeBase = new ArrayList<>();
        volumeQuote = new ArrayList<>();
        timestamps = new ArrayList<>();
        open = new ArrayList<>();
        low = new ArrayList<>();
        high = new ArrayList<>();
        close = new ArrayList<>();
        for (int i = klineList.size() - 1; i >= 0; i--) {
            List<String> _temp = klineList.get(i);
            timestamps.add(Long.parseLong(_temp.get(0)));
            open.add(Float.parseFloat(_temp.get(1)));
            high.add(Float.parseFloat(_temp.get(2)));
            low.add(Float.parseFloat(_temp.get(3)));
            close.add(Float.parseFloat(_temp.get(4)));
            volume.add(Float.parseFloat(_temp.get(5)));
            volumeBase.add(Float.parseFloat(_temp.get(6)));
            volumeQuote.add(Float.parseFloat(_temp.get(7)));
        }
    }

    public void setClose(List<Float> close) {
        this.close = close;
    }

    public void setHigh(List<Float> high) {
        this.high = high;
    }

    /**
     * Only stores the list and logs; init() must be called afterwards before the series getters
     * reflect it.
     */
    public void setKlines(List<BNKLineBean> klines)
    {
        this.klines = klines;
        LogUtils.d("bn k线赋值","===");
    }

    public void setLow(List<Float> low) {
        this.low = low;
    }

    public void setOpen(List<Float> open) {
        this.open = open;
    }

    public void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }

    public void setVolume(List<Float> volume) {
        this.volume = volume;
    }

    public void setVolumeBase(List<Float> volumeBase) {
        this.volumeBase = volumeBase;
    }

    public void setVolumeQuote(List<Float> volumeQuote) {
        this.volumeQuote = volumeQuote;
    }
}
