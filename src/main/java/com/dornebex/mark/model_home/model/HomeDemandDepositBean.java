/*
 * Demand-deposit summary: total balance and total interest as strings, plus a per-currency list of
 * nested item beans. getTotal_interest turns null or empty into an empty string, while the total
 * balance and the list are returned as stored and may be null. isHaveProducts is the null-checked
 * way to ask whether any currency entries exist.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import java.util.List;

public class HomeDemandDepositBean {
    private String total_balance_amount;//总金额
    private String total_interest;//总利息
    private List<DemandDepositItemBean> currencies;


    public List<DemandDepositItemBean> getCurrencies() {
        return currencies;
    }

    public String getTotal_balance_amount() {
        return total_balance_amount;
    }

    public String getTotal_interest() {
        return TextUtils.isEmpty(total_interest) ? "" : total_interest;
    }

    /**
     * False for a null list and for an empty one, so callers need not check both cases; one entry
     * is enough to return true.
     */
    public boolean isHaveProducts() {
        return currencies != null && currencies.size() > 0;
    }

    public void setCurrencies(List<DemandDepositItemBean> currencies) {
        this.currencies = currencies;
    }

    public void setTotal_balance_amount(String total_balance_amount) {
        this.total_balance_amount = total_balance_amount;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
    }

    /**
     * One currency line; all four values are kept as strings with no parsing or formatting here.
     */
    public static class DemandDepositItemBean {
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
