/*
 * Response bean whose public data field is a list of LimitBean, one per token, giving minimum
 * deposit and withdraw amounts, a withdraw fee and two token names.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class WithdrawAmountLimitBean extends BaseBean{


    /**
     * The list sits directly under data with no DataBean wrapper, and it is null until assigned.
     */
    public List<LimitBean> data;

    public static class LimitBean{
        /**
         * Amounts and the fee are held as strings; any numeric comparison needs parsing, and an
         * unset value is null.
         */
        private String minDepositAmount;
        private String minWithdrawAmount;
        private String tokenName;
        private String tokenShowName;
        private String withdrawFee;

        public String getMinDepositAmount() {
            return minDepositAmount;
        }

        public String getMinWithdrawAmount() {
            return minWithdrawAmount;
        }

        public String getTokenName() {
            return tokenName;
        }

        /**
         * Returns the raw field; unlike TokenSwithsBean.getTokenShowName, it does not turn null
         * into "".
         */
        public String getTokenShowName() {
            return tokenShowName;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public void setMinDepositAmount(String minDepositAmount) {
            this.minDepositAmount = minDepositAmount;
        }

        public void setMinWithdrawAmount(String minWithdrawAmount) {
            this.minWithdrawAmount = minWithdrawAmount;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTokenShowName(String tokenShowName) {
            this.tokenShowName = tokenShowName;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }
    }
}
