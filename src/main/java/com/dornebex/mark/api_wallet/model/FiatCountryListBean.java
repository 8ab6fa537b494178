/*
 * Wraps a response whose data object holds a country list; data is a public field and the list has
 * plain accessors, so either may be null.
 */
package com.dornebex.mark.api_wallet.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class FiatCountryListBean extends BaseBean {
    public DataBean data;

    public  static class DataBean{
        private List<FiatCountryBean> country_list;

        public List<FiatCountryBean> getCountry_list() {
            return country_list;
        }


        public void setCountry_list(List<FiatCountryBean> country_list) {
            this.country_list = country_list;
        }
    }
}
