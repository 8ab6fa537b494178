package sp.aicoin_kline.chart.data;

import sp.aicoin_kline.annotation.Api;

/**
 * One K-line entry: its open time in milliseconds and its prices and volume. The callers hand in
 * the numbers in whatever type their beans hold, so each is taken as a Number.
 */
@Api
public class DataItem {
    private final long time;
    private double open;
    private double high;
    private double low;
    private double close;
    private double volume;
    /** True for a placeholder entry that only keeps room on the time axis; it has no prices. */
    private boolean hackBlank;

    public DataItem(long time, Number open, Number high, Number low, Number close, Number volume) {
        this.time = time;
        this.open = open.doubleValue();
        this.high = high.doubleValue();
        this.low = low.doubleValue();
        this.close = close.doubleValue();
        this.volume = volume.doubleValue();
    }

    public DataItem(DataItem item) {
        this(item.time, item.open, item.high, item.low, item.close, item.volume);
        hackBlank = item.hackBlank;
    }

    public long getTime() {
        return time;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public boolean isHackBlank() {
        return hackBlank;
    }

    @Override
    public String toString() {
        return "DataItem(time=" + time + ", open=" + open + ", high=" + high + ", low=" + low + ", close=" + close
                + ", volume=" + volume + ")";
    }
}
