package com.dornebex.mark.model_invest.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;

/** The backend's answer to a fund purchase: the order it placed. */
public class FundPurchaseResultBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        private String id;
        private String amount;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }
    }
}
