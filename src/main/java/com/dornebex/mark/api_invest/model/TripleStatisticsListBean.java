/*
 * Response wrapper whose data object holds a single positions value, kept as an unparsed string.
 */
package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;

public class TripleStatisticsListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String positions;

        public String getPositions() {
            return positions;
        }

        public void setPositions(String positions) {
            this.positions = positions;
        }
    }
}
