package com.dornebex.mark.api_coupons.model;

import java.io.Serializable;

/**
 * One condition of a coupon template (threshold, tenor, product type, value...): its group and
 * type name it, num is an amount in satoshi, str a text value, unit the unit of num.
 */
public class CouponTemplateConditionBean implements Serializable {
    private String id;
    private String group;
    private String type;
    private Long num;
    private String str;
    private String unit;

    public String getId() {
        return id;
    }

    public String getGroup() {
        return group;
    }

    public String getType() {
        return type;
    }

    public Long getNum() {
        return num;
    }

    public String getStr() {
        return str;
    }

    public String getUnit() {
        return unit;
    }
}
