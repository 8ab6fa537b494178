/*
 * Response envelope whose data payload holds USD limit and usage figures, a balance and a list of
 * per-channel values. The payload's two show getters scan that list for the "balance" or
 * "flexi_saving" tag and return the first match's value, or "0" when there is none. PayChannel is
 * nested here, and DWOptionItemBean reuses it by this nested name for its own channel list.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class KycUsedBean extends BaseBean {


    public DateBean data;

    public static class DateBean {
        private String balance;
        private String allUnconfirmedEquityUsd;
        private String canWithdrawUsdValue ;
        private List<PayChannel> payChannelWdValues;
        private String usdLimit;
        private String usedUsdLimit;
        private String withdrawAvailableUsd;

        public String getAllUnconfirmedEquityUsd() {
            return allUnconfirmedEquityUsd;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * 获取可用余额
         */
        public String getBalanceToShow() {
            if (payChannelWdValues == null || payChannelWdValues.isEmpty()) {
                return "0" ;
            }
            // The first entry whose tag equals "balance" wins. Entries with a null tag are skipped
            // because the constant comes first in equals. Example: [balance=3, balance=7] returns
            // "3", while a list of only flexi_saving entries falls through to the final "0".
            for (DateBean.PayChannel payChannelWdValue : payChannelWdValues) {
                if ("balance".equals(payChannelWdValue.payChannel)) {
                    // A matching entry whose value is null returns null here, not "0".
                    return payChannelWdValue.value;
                }
            }
            return "0" ;
        }
        public String getCanWithdrawUsdValue() {
            return canWithdrawUsdValue;
        }
        /**
         * 获取可用FLEX余额
         */
        public String getFlexToShow() {
            if (payChannelWdValues == null || payChannelWdValues.isEmpty()) {
                return "0" ;
            }
            // Same scan as getBalanceToShow with the "flexi_saving" tag. It reads PayChannel's
            // private fields directly, which Java allows within the enclosing class.
            for (DateBean.PayChannel payChannelWdValue : payChannelWdValues) {
                if ("flexi_saving".equals(payChannelWdValue.payChannel)) {
                    return payChannelWdValue.value;
                }
            }
            return "0" ;
        }

        public List<PayChannel> getPayChannelWdValues() {
            return payChannelWdValues;
        }

        public String getUsdLimit() {
            return usdLimit;
        }

        public String getUsedUsdLimit() {
            return usedUsdLimit;
        }

        public String getWithdrawAvailableUsd() {
            return withdrawAvailableUsd;
        }

        public void setAllUnconfirmedEquityUsd(String allUnconfirmedEquityUsd) {
            this.allUnconfirmedEquityUsd = allUnconfirmedEquityUsd;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCanWithdrawUsdValue(String canWithdrawUsdValue) {
            this.canWithdrawUsdValue = canWithdrawUsdValue;
        }

        public void setPayChannelWdValues(List<PayChannel> payChannelWdValues) {
            this.payChannelWdValues = payChannelWdValues;
        }

        public void setUsdLimit(String usdLimit) {
            this.usdLimit = usdLimit;
        }

        public void setUsedUsdLimit(String usedUsdLimit) {
            this.usedUsdLimit = usedUsdLimit;
        }

        public void setWithdrawAvailableUsd(String withdrawAvailableUsd) {
            this.withdrawAvailableUsd = withdrawAvailableUsd;
        }

        /**
         * Non-static inner class, so each instance belongs to a DateBean, and plain construction
         * needs an enclosing instance, e.g. data.new PayChannel().
         */
        public class PayChannel {
            private String payChannel;
            private String value ;

            public String getPayChannel() {
                return payChannel;
            }

            public String getValue() {
                return value;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
