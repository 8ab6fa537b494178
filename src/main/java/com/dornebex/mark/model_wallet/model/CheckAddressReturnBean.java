package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

/**
 * Result of the withdrawal address check (wallet/address/checkAddress).
 */
public class CheckAddressReturnBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
