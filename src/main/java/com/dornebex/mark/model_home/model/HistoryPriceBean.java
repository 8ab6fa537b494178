/*
 * Response wrapper whose nested DataBean holds BTC as a list of rows, each row itself a list of
 * strings.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class HistoryPriceBean extends BaseBean {

        public DataBean data;

        public static class DataBean {

            public List<List<String>> BTC;

        }

}
