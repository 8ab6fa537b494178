/*
 * Carries one risk flag in a public data field; the primitive boolean reads false until set, while
 * data itself stays null until assigned.
 */
package com.dornebex.mark.model_calbetia.model;

import com.dornebex.frame.BaseBean;

/**
 * 风险提示
 */
public class TDRiskRemainBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        private boolean risk_remains;

        public boolean isRisk_remains() {
            return risk_remains;
        }

        public void setRisk_remains(boolean risk_remains) {
            this.risk_remains = risk_remains;
        }
    }
}
