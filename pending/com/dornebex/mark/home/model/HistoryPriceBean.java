/*
 * Response whose data holds price history under a BTC key, as a list of rows of strings.
 */
package com.dornebex.mark.home.model;

import app.frame.core.BaseResponseBean;

import java.util.List;

public class HistoryPriceBean extends BaseResponseBean {
    public DataBean data;

    public static class DataBean {
        public List<List<String>> BTC;
    }
}
