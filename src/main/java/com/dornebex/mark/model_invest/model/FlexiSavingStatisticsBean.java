/*
 * BaseBean response whose nested DataBean carries one string value, total_asset, with a plain
 * getter and setter.
 */
package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

public class FlexiSavingStatisticsBean extends BaseBean {
    public DataBean data;
    public static class DataBean{
        private String total_asset;

        public String getTotal_asset() {
            return total_asset;
        }

        public void setTotal_asset(String total_asset) {
            this.total_asset = total_asset;
        }
    }
}
