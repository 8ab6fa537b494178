/*
 * Response wrapper with three report lists (market, tech and compliance), from which the home
 * screen takes one item per list.
 */
package com.dornebex.mark.model_home.model;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ResearchReportListBean extends BaseBean {

    public DataBean data;

    /**
     * Returns null when data is missing. Otherwise it returns a new list holding the first item of
     * market, tech and compliance in that order, skipping any list that is null or empty, so it
     * has between zero and three items.
     */
    public List<ResearchReportItemBean> getHomeShowItems() {
        if (data == null) {
            return null;
        }
        List<ResearchReportItemBean> items = new ArrayList<>();
        if (data.getMarket() != null && data.getMarket().size() > 0) {
            items.add(data.getMarket().get(0));
        }
        if (data.getTech() != null && data.getTech().size() > 0) {
            items.add(data.getTech().get(0));
        }
        if (data.getCompliance() != null && data.getCompliance().size() > 0) {
            items.add(data.getCompliance().get(0));
        }
        return items;

    }

    public static class DataBean {
        private List<ResearchReportItemBean> market;
        private List<ResearchReportItemBean> tech;
        private List<ResearchReportItemBean> compliance;

        public List<ResearchReportItemBean> getCompliance() {
            return compliance;
        }

        public List<ResearchReportItemBean> getMarket() {
            return market;
        }

        public List<ResearchReportItemBean> getTech() {
            return tech;
        }

        public void setCompliance(List<ResearchReportItemBean> compliance) {
            this.compliance = compliance;
        }

        public void setMarket(List<ResearchReportItemBean> market) {
            this.market = market;
        }

        public void setTech(List<ResearchReportItemBean> tech) {
            this.tech = tech;
        }
    }
}
