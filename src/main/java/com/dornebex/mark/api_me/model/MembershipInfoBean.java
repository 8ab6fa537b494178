/*
 * Models a membership response: a BaseBean plus a data holder with level, points and expiry
 * fields, a list of counted coupon rights and a list of other rights. getLeftDay derives whole
 * days remaining from expired_time and the device clock. The other getters return stored values,
 * and only getCurrent_level_points maps null to an empty string.
 */
package com.dornebex.mark.api_me.model;

import android.text.TextUtils;

import com.dornebex.frame.BaseBean;

import java.util.List;

public class MembershipInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        private String click_address;
        private String current_level_points;
        /**
         * getLeftDay compares this directly with System.currentTimeMillis, so it must be in epoch
         * milliseconds for that count to be right.
         */
        private long expired_time;
        private String extra_days;
        private String level;
        private String level_name;
        private String next_level_points;
        private String wealth_points;
        private List<CouponRightsBean> coupon_rights;
        private List<String> other_rights;
        /**
         * Defaults to false; no other field is derived from it.
         */
        private boolean isGift =false;

               public boolean isGift() {
            return isGift;
        }

        public void setGift(boolean gift) {
            isGift = gift;
        }
        public String getClick_address() {
            return click_address;
        }

        public List<CouponRightsBean> getCoupon_rights() {
            return coupon_rights;
        }

        public String getCurrent_level_points() {
            // Null and empty both read as "", so the value can be shown or concatenated directly.
            if(TextUtils.isEmpty(current_level_points)){
                return "";
            }
            return current_level_points;
        }

        public long getExpired_time() {
            return expired_time;
        }

        public String getExtra_days() {
            return extra_days;
        }

        /**
         * Integer division truncates toward zero, and then one is added. With 36 hours left the
         * division gives 1 and the method returns 2; with 2 hours left it gives 0 and returns 1.
         * At 12 hours past expiry it also divides to 0, passes the negative check and returns 1.
         * Only a gap of a full day or more in the past returns 0, and an unset expired_time of 0
         * falls into that case.
         */
        public int getLeftDay(){
            long endT = (expired_time - System.currentTimeMillis());
            int  left =(int) (endT/ (1000 * 60*60*24));
            if(left<0)return 0;
            left ++;
            return left;
        }
        public String getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getNext_level_points() {
            return next_level_points;
        }

        public List<String> getOther_rights() {
            return other_rights;
        }

        public String getWealth_points() {
            return wealth_points;
        }

        public void setClick_address(String click_address) {
            this.click_address = click_address;
        }

        public void setCoupon_rights(List<CouponRightsBean> coupon_rights) {
            this.coupon_rights = coupon_rights;
        }

        public void setCurrent_level_points(String current_level_points) {
            this.current_level_points = current_level_points;
        }

        public void setExpired_time(long expired_time) {
            this.expired_time = expired_time;
        }

        public void setExtra_days(String extra_days) {
            this.extra_days = extra_days;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setNext_level_points(String next_level_points) {
            this.next_level_points = next_level_points;
        }

        public void setOther_rights(List<String> other_rights) {
            this.other_rights = other_rights;
        }

        public void setWealth_points(String wealth_points) {
            this.wealth_points = wealth_points;
        }

        /**
         * One coupon right: a name with an int count, which is 0 when unset.
         */
        public static class CouponRightsBean {

            private int count;
            private String name;

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
