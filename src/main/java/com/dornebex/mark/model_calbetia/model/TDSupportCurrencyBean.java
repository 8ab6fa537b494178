/*
 * Wraps a count and a list of currency codes in a public data field.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class TDSupportCurrencyBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * Stored independently of currencies, so it can differ from the list's size; nothing here
         * keeps them in step.
         */
        private int count;
        private List<String> currencies;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getCurrencies() {
            return currencies;
        }

        public void setCurrencies(List<String> currencies) {
            this.currencies = currencies;
        }
    }

}
