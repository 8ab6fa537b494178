/*
 * Response model for one expiring coupon notice. BaseBean is extended with a single public data
 * field. DataBean carries the notice text, the display and click fields, and a deadline. Its
 * nested ExtraBean holds the coupon's days, count and rate. Every DataBean getter returns the
 * stored value as it is, so null is possible. Only ExtraBean.getCount turns null or empty text
 * into "".
 */
package com.dornebex.mark.model_coupons.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

public class ExpiringCouponBean extends BaseBean {

    /**
     * Public and never filled or checked here, so readers must handle null before calling into
     * DataBean.
     */
    public DataBean data;

    /**
     * Holds the notice itself. Unlike ActivityItemBean, it has no validity check and does not turn
     * null text into "", so callers must check its notify_list and deadline themselves.
     */
    public static class DataBean {

        private String name;
        /**
         * May be null; getExtra returns it unchanged.
         */
        private ExtraBean extra;
        private String notify_list;
        private String notify_content;
        private String notify_subject;
        private String popup_template_url;
        private String click_event;
        private String click_address;
        /**
         * A plain long with no unit check here; 0 is the default when nothing was set.
         */
        private long deadline;

        public String getClick_address() {
            return click_address;
        }

        public String getClick_event() {
            return click_event;
        }

        public long getDeadline() {
            return deadline;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getName() {
            return name;
        }

        public String getNotify_content() {
            return notify_content;
        }

        public String getNotify_list() {
            return notify_list;
        }

        public String getNotify_subject() {
            return notify_subject;
        }

        public String getPopup_template_url() {
            return popup_template_url;
        }

        public void setClick_address(String click_address) {
            this.click_address = click_address;
        }

        public void setClick_event(String click_event) {
            this.click_event = click_event;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotify_content(String notify_content) {
            this.notify_content = notify_content;
        }

        public void setNotify_list(String notify_list) {
            this.notify_list = notify_list;
        }

        public void setNotify_subject(String notify_subject) {
            this.notify_subject = notify_subject;
        }

        public void setPopup_template_url(String popup_template_url) {
            this.popup_template_url = popup_template_url;
        }

        /**
         * Numeric detail of the coupon. Its fields mix types: days is an int that defaults to 0,
         * while count and year_rate stay as text.
         */
        public static class ExtraBean {

            private int days;
            private String count;
            private String year_rate;

            /**
             * Never returns null: null or empty count becomes "", so the caller can put it
             * straight into text. getYear_rate has no such default.
             */
            public String getCount() {
                return TextUtils.isEmpty(count) ? "" : count;
            }

            public int getDays() {
                return days;
            }

            public String getYear_rate() {
                return year_rate;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setYear_rate(String year_rate) {
                this.year_rate = year_rate;
            }
        }
    }
}
