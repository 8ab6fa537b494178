package com.dornebex.mark.api_trade.model;

import java.util.List;

/**
 * A page of the user's auto-invest (DCA) plans.
 */
public class DcaPlanListJavaBean {
    private List<DcaPlanJavaBean> content;

    public List<DcaPlanJavaBean> getContent() {
        return content;
    }

    public void setContent(List<DcaPlanJavaBean> content) {
        this.content = content;
    }
}
