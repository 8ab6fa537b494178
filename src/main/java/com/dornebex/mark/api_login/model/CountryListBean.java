/*
 * Response model whose data payload carries the country list under either of two keys.
 * getCountry_list returns country_list, or content when country_list is null.
 */
package com.dornebex.mark.api_login.model;

import com.dornebex.frame.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CountryListBean extends BaseBean implements Serializable {


    public DataBean data;

    public static class DataBean {
        private List<CountryItemBean> country_list;
        private List<CountryItemBean> content;

        /**
         * Only null triggers the fallback: an empty country_list is returned even if content has
         * items, and null is returned when both are null.
         */
        public List<CountryItemBean> getCountry_list() {
            if (country_list == null){
                return content;
            }
            return country_list;
        }

        public void setCountry_list(List<CountryItemBean> country_list) {
            this.country_list = country_list;
        }
    }
}
