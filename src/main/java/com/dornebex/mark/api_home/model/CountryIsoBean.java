/*
 * Wraps a response that extends BaseBean; its data object carries a single iso_code string.
 */
package com.dornebex.mark.api_home.model;

import com.dornebex.frame.BaseBean;

public class CountryIsoBean extends BaseBean {

    private IsoCode data;

    public IsoCode getData() {
        return data;
    }

    public void setData(IsoCode data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so creating one by hand needs an enclosing CountryIsoBean instance.
     */
    public class IsoCode {
        private String iso_code;

        public String getIso_code() {
            return iso_code;
        }

        public void setIso_code(String iso_code) {
            this.iso_code = iso_code;
        }
    }
}
