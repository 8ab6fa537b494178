/*
 * Flexible-saving summary with the same shape as the demand-deposit bean: total balance, total
 * interest and a per-currency item list. getTotal_interest defaults null or empty to an empty
 * string, while getTotal_balance_amount and getCurrencies may return null. isHaveProducts returns
 * true only when the list exists and holds at least one entry.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import java.util.List;

public class HomeFlexiSavingBean {

    private String total_balance_amount;//总金额
    private String total_interest;//总利息
    private List<FlexiSavingItemBean> currencies;//金额列表

    public List<FlexiSavingItemBean> getCurrencies() {
        return currencies;
    }

    public String getTotal_balance_amount() {
        return total_balance_amount;
    }

    public String getTotal_interest() {
        return TextUtils.isEmpty(total_interest) ? "" : total_interest;
    }

    /**
     * Checks null before size, so a missing list gives false instead of throwing; one item or more
     * gives true.
     */
    public boolean isHaveProducts() {
        return currencies != null && currencies.size() > 0;
    }


    public void setCurrencies(List<FlexiSavingItemBean> currencies) {
        this.currencies = currencies;
    }

    public void setTotal_balance_amount(String total_balance_amount) {
        this.total_balance_amount = total_balance_amount;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
    }

    /**
     * One currency line of the saving summary; values are raw strings, passed on unchanged by the
     * getters.
     */
    public static class FlexiSavingItemBean {
        private String currency;//币种
        private String deposit_apy;//年化利率
        private String balance;//金额
        private String interest;//利息

        public String getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDeposit_apy() {
            return deposit_apy;
        }

        public String getInterest() {
            return interest;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDeposit_apy(String deposit_apy) {
            this.deposit_apy = deposit_apy;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }
    }
}
