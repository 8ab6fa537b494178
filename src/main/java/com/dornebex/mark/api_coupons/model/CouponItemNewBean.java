/*
 * Mirrors a coupon record in a newer JSON shape. Gson SerializedName annotations map snake_case
 * keys such as lock_serial_no to camelCase fields. Numeric values use boxed Long and Integer, so
 * keys missing from the JSON leave null rather than zero. Nested promotion and template objects
 * are parsed into their own bean types. Unlike CouponItemBean, this class is neither Serializable
 * nor a Room entity, and it has no derived getters.
 */
package com.dornebex.mark.api_coupons.model;

import com.google.gson.annotations.SerializedName;

public class CouponItemNewBean {
    /**
     * Each SerializedName gives the exact JSON key, so renaming a Java field leaves parsing
     * unchanged as long as its annotation keeps the key.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("lock_serial_no")
    private String lockSerialNo;

    @SerializedName("template_id")
    private String templateId;

    @SerializedName("created_serial_no")
    private String createdSerialNo;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("used_serial_no")
    private String usedSerialNo;

    @SerializedName("promotion_id")
    private String promotionId;

    @SerializedName("template_shot")
    private String templateShot;

    @SerializedName("source")
    private String source;

    @SerializedName("department")
    private Integer department;

    /**
     * An Integer here but a String in CouponItemBean, so equality checks work differently in the
     * two classes.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("online")
    private Long online;

    /**
     * A Long, whereas CouponItemBean.deadline is a string that getExpireDays parses as
     * milliseconds; copying between them needs an explicit conversion.
     */
    @SerializedName("deadline")
    private Long deadline;

    @SerializedName("promotion")
    private CouponPromotionBean promotion;

    @SerializedName("template")
    private CouponTemplateBean template;

    /**
     * The boxed getters may return null; unboxing the result into a long or int then throws
     * NullPointerException.
     */
    public Long getCreatedAt() {
        return createdAt;
    }

    public String getCreatedSerialNo() {
        return createdSerialNo;
    }

    public Long getDeadline() {
        return deadline;
    }

    public Integer getDepartment() {
        return department;
    }

    public String getId() {
        return id;
    }

    public String getLockSerialNo() {
        return lockSerialNo;
    }

    public Long getOnline() {
        return online;
    }

    public CouponPromotionBean getPromotion() {
        return promotion;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public CouponTemplateBean getTemplate() {
        return template;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateShot() {
        return templateShot;
    }

    public String getUsedSerialNo() {
        return usedSerialNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters assign without checks, so every field accepts null.
     */
    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedSerialNo(String createdSerialNo) {
        this.createdSerialNo = createdSerialNo;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setDepartment(Integer department) {
        this.department = department;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLockSerialNo(String lockSerialNo) {
        this.lockSerialNo = lockSerialNo;
    }

    public void setOnline(Long online) {
        this.online = online;
    }

    public void setPromotion(CouponPromotionBean promotion) {
        this.promotion = promotion;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemplate(CouponTemplateBean template) {
        this.template = template;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateShot(String templateShot) {
        this.templateShot = templateShot;
    }

    public void setUsedSerialNo(String usedSerialNo) {
        this.usedSerialNo = usedSerialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
