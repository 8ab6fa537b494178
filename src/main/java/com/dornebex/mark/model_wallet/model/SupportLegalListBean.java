/*
 * Response envelope whose data wraps a single list of LegalBean entries.
 */
package com.dornebex.mark.model_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class SupportLegalListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * Not initialized, so it stays null until set and callers must check it before use.
         */
        private List<LegalBean> fiatDwRepList;

        public List<LegalBean> getFiatDwRepList() {
            return fiatDwRepList;
        }

        public void setFiatDwRepList(List<LegalBean> fiatDwRepList) {
            this.fiatDwRepList = fiatDwRepList;
        }
    }


}
