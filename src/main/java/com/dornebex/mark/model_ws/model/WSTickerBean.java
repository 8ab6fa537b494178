/*
 * Ticker message whose trend records how its last price compares with another ticker's.
 */
package com.dornebex.mark.model_ws.model;

import com.dornebex.mark.api_trade.model.BitTickerItemBean;

import app.decimal.DecimalUtils;

public class WSTickerBean extends WSBaseReceivedBean {
    public BitTickerItemBean data;
    public int trend;

    /**
     * Stores DecimalUtils.compare of this ticker's last price against the given one's, in that
     * order; trend is 0 when either side lacks data.
     */
    public void calcTrend(WSTickerBean bean) {
        if (this.data != null && bean != null && bean.data != null) {
            this.trend = DecimalUtils.compare(this.data.getLast_price(), bean.data.getLast_price());
        } else {
            this.trend = 0;
        }
    }
}
