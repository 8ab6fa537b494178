/*
 * Holds the loan module's business cards and, on request, flattens one card's products into a
 * single list.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeLoanModuleData {

    public List<HomeLoanModuleItemBean> biz_card;

    /**
     * Returns a new list for the first card whose biz_code equals bizCode: its demand products
     * first, then its items; a matching card with neither list gives an empty list. Returns null
     * when bizCode is empty, when biz_card is null, or when no card matches.
     */
    public List<HomeLoanProductBean> getLoanProductList(String bizCode){
        List<HomeLoanProductBean> value = null;

        if(!TextUtils.isEmpty(bizCode) && biz_card != null){
            for (HomeLoanModuleItemBean itemBean: biz_card) {
                // getBiz_code turns a null code into an empty string, so equals is always called
                // on a string.
                if(itemBean.getBiz_code().equals(bizCode)){
                    value = new ArrayList<>();
                    if(itemBean.getDemand() != null){
                        value.addAll(itemBean.getDemand());
                    }

                    if(itemBean.getItems() != null){
                        value.addAll(itemBean.getItems());
                    }

                    return value;
                }
            }
        }
        return value;
    }
}
