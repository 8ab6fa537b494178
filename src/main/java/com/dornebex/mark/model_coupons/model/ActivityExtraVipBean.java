/*
 * Plain holder of four text values: a level, its name, a count and a number of days. Each has one
 * getter and one setter that pass the value through unchecked and unconverted.
 */
package com.dornebex.mark.model_coupons.model;

public class ActivityExtraVipBean {
    private String after_level;
    private String after_level_name;
    /**
     * The count and the days are stored as strings, so any caller doing arithmetic must parse them
     * itself and handle text that is null or not a number.
     */
    private String count;
    private String days;

    public String getAfter_level() {
        return after_level;
    }

    public String getAfter_level_name() {
        return after_level_name;
    }

    public String getCount() {
        return count;
    }

    public String getDays() {
        return days;
    }

    public void setAfter_level(String after_level) {
        this.after_level = after_level;
    }

    public void setAfter_level_name(String after_level_name) {
        this.after_level_name = after_level_name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
