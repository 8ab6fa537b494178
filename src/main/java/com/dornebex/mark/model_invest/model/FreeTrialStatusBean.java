/*
 * Plain holder for two flags, can_get and can_use. It does not extend BaseBean, and both flags
 * default to false when never set.
 */
package com.dornebex.mark.model_invest.model;

public class FreeTrialStatusBean {
    private boolean can_get;
    private boolean can_use;

    public boolean isCan_get() {
        return can_get;
    }

    public boolean isCan_use() {
        return can_use;
    }

    public void setCan_get(boolean can_get) {
        this.can_get = can_get;
    }

    public void setCan_use(boolean can_use) {
        this.can_use = can_use;
    }
}
