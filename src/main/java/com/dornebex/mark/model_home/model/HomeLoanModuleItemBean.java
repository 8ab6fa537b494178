/*
 * One business card in the loan module: a code, a name and two product lists. HomeLoanModuleData
 * joins the demand list and then the items list when the card's code matches the code it is asked
 * for.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import java.util.List;

public class HomeLoanModuleItemBean {
    private String biz_code;
    private String biz_name;
    private List<HomeLoanProductBean> demand;//活期
    private List<HomeLoanProductBean> items;

    /**
     * Null or empty becomes an empty string. An empty bizCode is rejected before matching in
     * HomeLoanModuleData, so a card without a code never matches.
     */
    public String getBiz_code() {
        return  TextUtils.isEmpty(biz_code) ? "" : biz_code;
    }

    public List<HomeLoanProductBean> getDemand() {
        return demand;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public List<HomeLoanProductBean> getItems() {
        return items;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }


    public void setDemand(List<HomeLoanProductBean> demand) {
        this.demand = demand;
    }

    public void setItems(List<HomeLoanProductBean> items) {
        this.items = items;
    }
}
