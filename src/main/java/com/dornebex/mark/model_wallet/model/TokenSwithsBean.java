/*
 * Models a payload of per-currency switches: the outer bean holds a DataBean, whose list holds one
 * TokenSwitchesBean per entry. Each entry carries boolean permission flags, a currency and display
 * name, several lists of DeCloseMsg, and two nested lists, one of TokenInfoSwitchesListBean and
 * one of WalletSwitchBean. The classes keep no shared state and need no call order. Apart from two
 * name getters that turn null into an empty string, every getter returns its field unchanged.
 */
package com.dornebex.mark.model_wallet.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_wallet.model.DeCloseMsg;

import java.util.List;

/**
 * Response wrapper whose only own field is data; everything else is reached through
 * getData().getTokenSwitches().
 */
public class TokenSwithsBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must null-check before chaining into
     * getTokenSwitches().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the list of per-currency entries; the list itself may be null if it was never set.
     */
    public static class DataBean {
        private List<TokenSwitchesBean> tokenSwitches;

        public List<TokenSwitchesBean> getTokenSwitches() {
            return tokenSwitches;
        }

        public void setTokenSwitches(List<TokenSwitchesBean> tokenSwitches) {
            this.tokenSwitches = tokenSwitches;
        }

        /**
         * One entry per currency; its flags are primitives, while its lists and currency may be
         * null.
         */
        public static class TokenSwitchesBean {
            /**
             * Primitive booleans default to false, so a flag that is never set reads as false
             * rather than as missing.
             */
            private boolean canDeposit;
            private boolean canFlashTrader;
            private boolean canLoan;
            private boolean canTransfer;
            private boolean canSelfNodeTransfer;
            private boolean canWithdraw;
            private String currency;
            /**
             * This and the other DeCloseMsg lists are returned as the same reference, so changes
             * made through a getter also change this bean.
             */
            private List<DeCloseMsg> deCloseMsg;
            /**
             * Element type is the top-level nested class TokenInfoSwitchesListBean, declared
             * outside DataBean.
             */
            private List<TokenInfoSwitchesListBean> tokenInfoSwitchesList;
            private String tokenShowName;
            private List<DeCloseMsg> topMsg;
            private List<DeCloseMsg> transferCloseMsg;
            /**
             * Element type is WalletSwitchBean, whose deposit and withdraw flags are strings
             * rather than booleans.
             */
            private List<WalletSwitchBean> walletSwitchesList;
            private List<DeCloseMsg> wdCloseMsg;

            public boolean isCanDeposit() {
                return canDeposit;
            }

            public boolean isCanFlashTrader() {
                return canFlashTrader;
            }

            public boolean isCanSelfNodeTransfer() {
                return canSelfNodeTransfer;
            }

            public boolean isCanLoan() {
                return canLoan;
            }

            public boolean isCanTransfer() {
                return canTransfer;
            }

            public boolean isCanWithdraw() {
                return canWithdraw;
            }

            public String getCurrency() {
                return currency;
            }

            public List<DeCloseMsg> getDeCloseMsg() {
                return deCloseMsg;
            }

            public List<TokenInfoSwitchesListBean> getTokenInfoSwitchesList() {
                return tokenInfoSwitchesList;
            }

            /**
             * TextUtils.isEmpty is true for both null and length zero, so null and "" return ""
             * and a value such as "ABC" is returned as is; the result is never null.
             */
            public String getTokenShowName() {
                if (TextUtils.isEmpty(tokenShowName)) {
                    return "";
                }
                return tokenShowName;
            }

            public List<DeCloseMsg> getTopMsg() {
                return topMsg;
            }

            public List<DeCloseMsg> getTransferCloseMsg() {
                return transferCloseMsg;
            }

            public List<WalletSwitchBean> getWalletSwitchesList() {
                return walletSwitchesList;
            }

            public List<DeCloseMsg> getWdCloseMsg() {
                return wdCloseMsg;
            }

            public void setCanDeposit(boolean canDeposit) {
                this.canDeposit = canDeposit;
            }

            public void setCanFlashTrader(boolean canFlashTrader) {
                this.canFlashTrader = canFlashTrader;
            }

            public void setCanSelfNodeTransfer(boolean canSelfNodeTransfer) {
                this.canSelfNodeTransfer = canSelfNodeTransfer;
            }

            public void setCanLoan(boolean canLoan) {
                this.canLoan = canLoan;
            }

            public void setCanTransfer(boolean canTransfer) {
                this.canTransfer = canTransfer;
            }

            public void setCanWithdraw(boolean canWithdraw) {
                this.canWithdraw = canWithdraw;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setDeCloseMsg(List<DeCloseMsg> deCloseMsg) {
                this.deCloseMsg = deCloseMsg;
            }

            public void setTokenInfoSwitchesList(List<TokenInfoSwitchesListBean> tokenInfoSwitchesList) {
                this.tokenInfoSwitchesList = tokenInfoSwitchesList;
            }

            public void setTokenShowName(String tokenShowName) {
                this.tokenShowName = tokenShowName;
            }

            public void setTopMsg(List<DeCloseMsg> topMsg) {
                this.topMsg = topMsg;
            }

            public void setTransferCloseMsg(List<DeCloseMsg> transferCloseMsg) {
                this.transferCloseMsg = transferCloseMsg;
            }

            public void setWalletSwitchesList(List<WalletSwitchBean> walletSwitchesList) {
                this.walletSwitchesList = walletSwitchesList;
            }

            public void setWdCloseMsg(List<DeCloseMsg> wdCloseMsg) {
                this.wdCloseMsg = wdCloseMsg;
            }

        }
    }

    /**
     * Carries the same deposit, transfer and withdraw flags and close-message lists as
     * TokenSwitchesBean, keyed by tokenName instead of currency.
     */
    public static class TokenInfoSwitchesListBean {
        private boolean canDeposit;
        private boolean canSelfNodeTransfer;
        private boolean canTransfer;
        private boolean canWithdraw;
        /**
         * Nullable, like the other two lists here; the getters below return it without a copy or a
         * default.
         */
        private List<DeCloseMsg> deCloseMsg;
        private String tokenName;
        private List<DeCloseMsg> transferCloseMsg;
        private List<DeCloseMsg> wdCloseMsg;

        public boolean isCanDeposit() {
            return canDeposit;
        }
        public boolean isCanSelfNodeTransfer() {
            return canSelfNodeTransfer;
        }
        public boolean isCanTransfer() {
            return canTransfer;
        }

        public boolean isCanWithdraw() {
            return canWithdraw;
        }

        public List<DeCloseMsg> getDeCloseMsg() {
            return deCloseMsg;
        }

        /**
         * Like getTokenShowName, this maps null or an empty string to "", so callers can use the
         * result without a null check.
         */
        public String getTokenName() {
            if (TextUtils.isEmpty(tokenName)) {
                return "";
            }
            return tokenName;
        }

        public List<DeCloseMsg> getTransferCloseMsg() {
            return transferCloseMsg;
        }

        public List<DeCloseMsg> getWdCloseMsg() {
            return wdCloseMsg;
        }

        public void setCanDeposit(boolean canDeposit) {
            this.canDeposit = canDeposit;
        }

        public void setCanSelfNodeTransfer(boolean canSelfNodeTransfer) {
            this.canSelfNodeTransfer = canSelfNodeTransfer;
        }

        public void setCanTransfer(boolean canTransfer) {
            this.canTransfer = canTransfer;
        }

        public void setCanWithdraw(boolean canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public void setDeCloseMsg(List<DeCloseMsg> deCloseMsg) {
            this.deCloseMsg = deCloseMsg;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTransferCloseMsg(List<DeCloseMsg> transferCloseMsg) {
            this.transferCloseMsg = transferCloseMsg;
        }

        public void setWdCloseMsg(List<DeCloseMsg> wdCloseMsg) {
            this.wdCloseMsg = wdCloseMsg;
        }

    }

    /**
     * All five fields are strings with plain accessors; unlike the other two classes, no getter
     * here replaces null with "".
     */
    public static class WalletSwitchBean {
        /**
         * Kept as text, so callers must compare string values here instead of testing a boolean,
         * and an unset value is null rather than false.
         */
        private String canDeposit;
        private String canWithdraw;
        private String showName;
        private String tokenName;
        private String walletName;

        /**
         * Returns the raw string, which is null when unset.
         */
        public String getCanDeposit() {
            return canDeposit;
        }

        public String getCanWithdraw() {
            return canWithdraw;
        }

        public String getShowName() {
            return showName;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getWalletName() {
            return walletName;
        }

        public void setCanDeposit(String canDeposit) {
            this.canDeposit = canDeposit;
        }

        public void setCanWithdraw(String canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setWalletName(String walletName) {
            this.walletName = walletName;
        }
    }
}
