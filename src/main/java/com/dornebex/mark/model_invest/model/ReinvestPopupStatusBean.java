/*
 * Groups four independent boolean flags, for btc, usd, ethUsd and eth, into one Serializable
 * object so they can be stored or passed as a unit.
 */
package com.dornebex.mark.model_invest.model;

import java.io.Serializable;

public class ReinvestPopupStatusBean implements Serializable {
    /**
     * Each flag is false on a new instance and changes only through its own setter; setting one
     * leaves the other three alone.
     */
    private boolean btcShowed;
    private boolean usdShowed;
    private boolean ethUsdShowed;
    private boolean ethShowed;

    public boolean isBtcShowed() {
        return btcShowed;
    }

    public void setBtcShowed(boolean btcShowed) {
        this.btcShowed = btcShowed;
    }

    public boolean isUsdShowed() {
        return usdShowed;
    }

    public void setUsdShowed(boolean usdShowed) {
        this.usdShowed = usdShowed;
    }

    public boolean isEthUsdShowed() {
        return ethUsdShowed;
    }

    public void setEthUsdShowed(boolean ethUsdShowed) {
        this.ethUsdShowed = ethUsdShowed;
    }

    public boolean isEthShowed() {
        return ethShowed;
    }

    public void setEthShowed(boolean ethShowed) {
        this.ethShowed = ethShowed;
    }
}
