/*
 * A response listing investment entries related to a currency, with two ways to query them.
 * getOpenedCategories builds a new filtered list: it keeps an entry when it counts as H5, or when
 * AppRouter knows its category and reports it opened. isHasRelatedInvestment instead asks
 * ModelInvestRouter whether the category exists and ignores the opened state. The two methods can
 * therefore disagree for the same data. Both treat a null or empty data list as having nothing,
 * but they report that differently.
 */
package com.dornebex.mark.model_wallet.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.document.ModelInvestRouter;
import app.navigation.AppRouter;

public class CurrencyRelatedInvestmentBean extends BaseBean {

    public List<DataBean> data;

    /**
     * Returns null, not an empty list, when data is null or empty; otherwise a new list, which may
     * still be empty if no entry passes.
     */
    public List<DataBean> getOpenedCategories() {
        if (data == null || data.size() == 0) {
            return null;
        }
        List<DataBean> dataBeans = new ArrayList<>();
        for (DataBean dataBean : data) {
            if (dataBean.isH5()) {
                dataBeans.add(dataBean);
            } else if (AppRouter.getInstance().hasCategory(dataBean.category_num)) {
                if (AppRouter.getInstance().isCategoryOpened(dataBean.category_num)) {
                    dataBeans.add(dataBean);
                }
            }
        }
        return dataBeans;
    }

    /**
     * Stops at the first entry that is H5 or whose category ModelInvestRouter knows; false for
     * null or empty data.
     */
    public boolean isHasRelatedInvestment() {
        if (data == null || data.size() == 0) {
            return false;
        }
        for (DataBean dataBean : data) {
            if (dataBean.isH5()) {
                return true;
            } else if (ModelInvestRouter.getInstance().hasCategory(dataBean.category_num)) {
                return true;
            }
        }
        return false;
    }

    public static class DataBean {
        private String category_num;
        private String desc;
        private String type;
        private String url;

        public String getCategory_num() {
            return category_num;
        }

        public void setCategory_num(String category_num) {
            this.category_num = category_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Null or empty type is returned as "", but isH5 reads the raw field.
         */
        public String getType() {
            if (TextUtils.isEmpty(type)) {
                return "";
            }
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * True only when type is exactly "1" and url is non-empty; for example, type "1" with url
         * "" gives false, and type "2" gives false whatever the url.
         */
        public boolean isH5() {
            if (TextUtils.isEmpty(type)) {
                return false;
            }
            if (type.equals("1")) {
                return !TextUtils.isEmpty(url);
            }
            return false;
        }
    }
}
