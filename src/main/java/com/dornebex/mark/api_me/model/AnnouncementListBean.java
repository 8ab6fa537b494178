/*
 * Wraps a response that extends BaseBean with a public data holder whose items list carries
 * MessageItemBean entries; data or items stay null when absent.
 */
package com.dornebex.mark.api_me.model;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class AnnouncementListBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        private List<MessageItemBean> items;

        public List<MessageItemBean> getItems() {
            return items;
        }

        public void setItems(List<MessageItemBean> items) {
            this.items = items;
        }

    }
}
