/*
 * Response wrapper on BaseBean whose data is a nested DateBean of three strings: balance, usdLimit
 * and usedUsdLimit.
 */
package com.dornebex.mark.wallet.model;

import com.dornebex.frame.BaseBean;

public class KycUsedBean extends BaseBean {

    public DateBean data;

    /**
     * All three values stay as strings, so comparing used against limit means parsing them first;
     * as text "100" would sort before "20".
     */
    public static class DateBean {

        public String balance;
        public String usdLimit;
        public String usedUsdLimit;

        public String getBalance() {
            return balance;
        }

        public String getUsdLimit() {
            return usdLimit;
        }

        public String getUsedUsdLimit() {
            return usedUsdLimit;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setUsdLimit(String usdLimit) {
            this.usdLimit = usdLimit;
        }

        public void setUsedUsdLimit(String usedUsdLimit) {
            this.usedUsdLimit = usedUsdLimit;
        }
    }
}
