/*
 * Room entity that holds one price sample as a float, keyed by its time value.
 */
package com.dornebex.mark.api_home.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HistoryPriceItemBean {
    /**
     * time is the primary key, so two samples with equal time values cannot exist as separate
     * rows.
     */
    @PrimaryKey
    private long time;
    private float price;

    public float getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
