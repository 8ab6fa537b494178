/*
 * Serializable holder for three quantity settings of a category, kept as strings and returned
 * exactly as set; any parsing into numbers happens outside this class.
 */
package com.dornebex.mark.api_common.model;

import java.io.Serializable;

public class ProductCategoryConfigBean implements Serializable {

    private String step;//申购步长
    private String channel_step; //转入步长
    private String min_qty; //最小申购量

    public String getChannel_step() {
        return channel_step;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public String getStep() {
        return step;
    }

    public void setChannel_step(String channel_step) {
        this.channel_step = channel_step;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
