/*
 * Wraps a list of member coupons and derives counts and a single coupon to display from their
 * received and available flags. A coupon counts as claimable only when it is not received and is
 * available; received coupons are counted regardless of availability. Each query method returns
 * zero, false or null when data is null and scans the list again on every call.
 */
package com.dornebex.mark.model_me.model;

import com.dornebex.frame.BaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.decimal.DecimalUtils;

public class MemberCouponListBean extends BaseBean {

    public List<DataBean> data;


    /**
     * Counts coupons that are not yet received and are available; received coupons are skipped
     * even if available.
     */
    public int getCanReceiveNum() {
        if (data == null) {
            return 0;
        }
        int count = 0;
        for (DataBean datum : data) {
            if (datum.isReceived()) {
                continue;
            }
            if (!datum.isAvailable()) {
                continue;
            }
            count++;
        }
        return count;
    }

    public int getReceivedNum() {
        if (data == null) {
            return 0;
        }
        int count = 0;
        for (DataBean datum : data) {
            if (datum.isReceived()) {
                count++;
            }

        }
        return count;
    }

    /**
     * With withdraw true the candidates are every received coupon; otherwise they are the
     * unreceived, available ones, the same set that getCanReceiveNum counts. For example, A
     * unreceived and available at "5", B received at "8" and C unavailable give A for false and B
     * for true.
     */
    public DataBean getShownCoupon(boolean withdraw) {
        if (data == null) {
            return null;
        }
        List<DataBean> list = new ArrayList<>();
        for (DataBean datum : data) {
            if (withdraw) {
                if (datum.isReceived()) {
                    list.add(datum);
                }


            } else {
                if (datum.isReceived()) {
                    continue;
                }
                if (!datum.isAvailable()) {
                    continue;
                }
                list.add(datum);

            }
        }
        // highest year rate first
        Collections.sort(list, (o1, o2) -> {
            // Comparing o2 to o1 puts larger rates first; because Collections.sort is stable,
            // coupons with equal rates keep their list order.
            try {
                BigDecimal yearRate = DecimalUtils.toBigDecimal(o1.getYear_rate());
                int result = DecimalUtils.toBigDecimal(o2.getYear_rate())
                        .compareTo(yearRate);
                return result;
            } catch (Exception e) {
                // If the rate conversion throws, the pair is treated as equal, so that comparison
                // leaves the pair's order unchanged instead of failing the whole sort.
                return 0;
            }

        });

        // No coupon matched the filter, so null is returned rather than an element.
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }


    /**
     * True when at least one coupon is received or at least one unreceived coupon is available,
     * which matches getReceivedNum() + getCanReceiveNum() > 0.
     */
    public boolean isCanShowNotice() {
        if(data==null){
            return false;
        }
        int canWithdrawNum = 0;
        int canReceiveNum = 0;
        for (DataBean datum : data) {
            if (datum.isReceived()) {
                canWithdrawNum++;
            } else {
                if (datum.isAvailable()) {
                    canReceiveNum++;

                }

            }
        }
        return canWithdrawNum != 0 || canReceiveNum != 0 ? true : false;

    }

    /**
     * One coupon entry; year_rate is held as a string and converted only when sorting.
     */
    public static class DataBean {
        private String id;
        private String year_rate;
        private String conditions;
        private int count;
        private boolean available;
        private boolean received;

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public String getConditions() {
            return conditions;
        }

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getYear_rate() {
            return year_rate;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setYear_rate(String year_rate) {
            this.year_rate = year_rate;
        }


    }
}
