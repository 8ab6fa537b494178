/*
 * Serializable pair of an expiry time and a flag recording whether the notice for it was already
 * shown, both plainly read and written.
 */
package com.dornebex.mark.model_coupons.model;

import java.io.Serializable;

public class MemberExpiringNoticeBean implements Serializable {
    private long expiringTime;
    private boolean isNoticed;

    public long getExpiringTime() {
        return expiringTime;
    }

    public boolean isNoticed() {
        return isNoticed;
    }

    public void setExpiringTime(long expiringTime) {
        this.expiringTime = expiringTime;
    }

    /**
     * The setter is named setNoticed but writes the isNoticed field, which is what isNoticed()
     * returns.
     */
    public void setNoticed(boolean noticed) {
        isNoticed = noticed;
    }
}
