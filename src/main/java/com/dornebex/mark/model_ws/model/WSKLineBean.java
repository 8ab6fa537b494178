package com.dornebex.mark.model_ws.model;

/**
 * One K-line push of the market socket: the pair and the current candle (tick is the candle's
 * start time in ms; open, high, low, close and the volumes as numbers).
 */
public class WSKLineBean extends WSBaseReceivedBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pair;
        private long tick;
        private float open;
        private float close;
        private float high;
        private float low;
        private float volume;
        private float volumeBase;
        private float volumeQuote;

        public String getPair() { return pair; }

        public void setPair(String pair) { this.pair = pair; }

        public long getTick() { return tick; }

        public void setTick(long tick) { this.tick = tick; }

        public float getOpen() { return open; }

        public void setOpen(float open) { this.open = open; }

        public float getClose() { return close; }

        public void setClose(float close) { this.close = close; }

        public float getHigh() { return high; }

        public void setHigh(float high) { this.high = high; }

        public float getLow() { return low; }

        public void setLow(float low) { this.low = low; }

        public float getVolume() { return volume; }

        public void setVolume(float volume) { this.volume = volume; }

        public float getVolumeBase() { return volumeBase; }

        public void setVolumeBase(float volumeBase) { this.volumeBase = volumeBase; }

        public float getVolumeQuote() { return volumeQuote; }

        public void setVolumeQuote(float volumeQuote) { this.volumeQuote = volumeQuote; }
    }
}
