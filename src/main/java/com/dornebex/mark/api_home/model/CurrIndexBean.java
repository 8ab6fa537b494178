/*
 * Room entity that stores one row of BTC, ETH and BCH values as strings, together with a TIME
 * long.
 */
package com.dornebex.mark.api_home.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CurrIndexBean {
    /**
     * When id is 0 at insert, Room generates a new key, so new rows should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * BTC and ETH are public fields, while BCH and TIME are private and read through their
     * accessors.
     */
    public String BTC;
    public String ETH;
    private String BCH;
    private long TIME;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBTC() {
        return BTC;
    }

    public void setBTC(String BTC) {
        this.BTC = BTC;
    }

    public String getETH() {
        return ETH;
    }

    public void setETH(String ETH) {
        this.ETH = ETH;
    }

    public String getBCH() {
        return BCH;
    }

    public void setBCH(String BCH) {
        this.BCH = BCH;
    }

    public long getTIME() {
        return TIME;
    }

    public void setTIME(long TIME) {
        this.TIME = TIME;
    }
}
