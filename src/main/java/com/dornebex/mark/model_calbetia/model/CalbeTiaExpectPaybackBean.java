/*
 * Carries a result in a public data field whose nested DataBean holds twelve string values: the
 * saleable maximum as amount, USD amount and share, plus amount, price, share, payback, profits,
 * ror and the invest principle, interest and payback. Every getter returns its field exactly as
 * stored, with no parsing, default or check. A value that was never set comes back as null, and
 * any number formatting is left to the reader.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

/**
 * Values are kept as text, so a price or amount keeps whatever digits and scale it was given; any
 * arithmetic needs an explicit parse.
 */
public class CalbeTiaExpectPaybackBean extends BaseBean {

    /**
     * Public and assigned directly rather than through an accessor; nothing here creates it, so it
     * stays null until assigned and callers must check it before reaching into DataBean.
     */
    public DataBean data;

    /**
     * Static, so it can be built on its own without an enclosing result instance.
     */
    public static class DataBean {
        /**
         * The saleable maximum appears three times as independent strings; the USD amount is not
         * computed from the plain amount here, so each must be set separately and they can
         * disagree.
         */
        private String actual_maximum_saleable_amount;
        private String actual_maximum_saleable_amount_usd;
        private String actual_maximum_saleable_share;
        private String amount;
        private String invest_interest;
        private String invest_payback;
        private String invest_principle;
        private String payback;
        private String price;
        private String profits;
        private String ror;
        private String share;

        public String getActual_maximum_saleable_amount() {
            return actual_maximum_saleable_amount;
        }

        public void setActual_maximum_saleable_amount(String actual_maximum_saleable_amount) {
            this.actual_maximum_saleable_amount = actual_maximum_saleable_amount;
        }

        public String getActual_maximum_saleable_amount_usd() {
            return actual_maximum_saleable_amount_usd;
        }

        public void setActual_maximum_saleable_amount_usd(String actual_maximum_saleable_amount_usd) {
            this.actual_maximum_saleable_amount_usd = actual_maximum_saleable_amount_usd;
        }

        public String getActual_maximum_saleable_share() {
            return actual_maximum_saleable_share;
        }

        public void setActual_maximum_saleable_share(String actual_maximum_saleable_share) {
            this.actual_maximum_saleable_share = actual_maximum_saleable_share;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInvest_interest() {
            return invest_interest;
        }

        public void setInvest_interest(String invest_interest) {
            this.invest_interest = invest_interest;
        }

        public String getInvest_payback() {
            return invest_payback;
        }

        public void setInvest_payback(String invest_payback) {
            this.invest_payback = invest_payback;
        }

        public String getInvest_principle() {
            return invest_principle;
        }

        public void setInvest_principle(String invest_principle) {
            this.invest_principle = invest_principle;
        }

        public String getPayback() {
            return payback;
        }

        public void setPayback(String payback) {
            this.payback = payback;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProfits() {
            return profits;
        }

        public void setProfits(String profits) {
            this.profits = profits;
        }

        public String getRor() {
            return ror;
        }

        public void setRor(String ror) {
            this.ror = ror;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }
    }
}
