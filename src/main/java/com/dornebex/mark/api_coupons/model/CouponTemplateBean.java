/*
 * Gson-mapped model of one coupon template, used as an element of a promotion's templates list.
 * Its conditions object groups rule lists under capitalized keys, each a list of
 * CouponTemplateConditionBean, and its i18ns object holds name entries that carry a language
 * field. All members are plain fields with trivial accessors bound by @SerializedName, so absent
 * keys leave null, and no code here checks promotionId against any promotion.
 */
package com.dornebex.mark.api_coupons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponTemplateBean {
    @SerializedName("alerts")
    private AlertsBean alerts;
    @SerializedName("conditions")
    private ConditionsBean conditions;
    @SerializedName("created")
    private Integer created;
    /**
     * created is an Integer and createdOn a Long, each read from its own key; neither is computed
     * from the other.
     */
    @SerializedName("created_on")
    private Long    createdOn;
    @SerializedName("i18ns")
    private I18nsBean i18ns;
    @SerializedName("id")
    private String  id;
    @SerializedName("is_active")
    private Integer isActive;
    /**
     * Declared Integer, so a JSON number above 2147483647 makes Gson fail the whole parse with a
     * JsonSyntaxException instead of clamping; the promotion's own deadline is a Long and has a
     * wider range.
     */
    @SerializedName("promotion_deadline")
    private Integer promotionDeadline;
    /**
     * Stored as sent; nothing in this class compares it with a CouponPromotionBean id.
     */
    @SerializedName("promotion_id")
    private String  promotionId;
    @SerializedName("template_shot")
    private String  templateShot;
    @SerializedName("total")
    private Integer total;

    public AlertsBean getAlerts() {
        return alerts;
    }

    public ConditionsBean getConditions() {
        return conditions;
    }

    public Integer getCreated() {
        return created;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public I18nsBean getI18ns() {
        return i18ns;
    }

    public String getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getPromotionDeadline() {
        return promotionDeadline;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getTemplateShot() {
        return templateShot;
    }

    public Integer getTotal() {
        return total;
    }

    public void setAlerts(AlertsBean alerts) {
        this.alerts = alerts;
    }

    public void setConditions(ConditionsBean conditions) {
        this.conditions = conditions;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public void setI18ns(I18nsBean i18ns) {
        this.i18ns = i18ns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setPromotionDeadline(Integer promotionDeadline) {
        this.promotionDeadline = promotionDeadline;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setTemplateShot(String templateShot) {
        this.templateShot = templateShot;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * A separate empty type from CouponPromotionBean.AlertsBean despite the same name, so any
     * "alerts" object is parsed and its keys discarded.
     */
    public static class AlertsBean {
    }

    /**
     * Each JSON key maps to a list, so a condition may hold several entries, an empty list, or
     * null when the key is absent. The keys are PascalCase, so the annotations rather than the
     * field names fix the JSON names: a Java field can be renamed freely, but changing an
     * annotation string stops that key from being read.
     */
    public static class ConditionsBean {
        @SerializedName("CouponDuration")
        private List<CouponTemplateConditionBean> couponDuration;
        @SerializedName("Department")
        private List<CouponTemplateConditionBean> department;
        @SerializedName("Extra")
        private List<CouponTemplateConditionBean> extra;
        /**
         * The capitalized Java name does not affect parsing because the annotation sets the JSON
         * key; it matters only to the setter below.
         */
        @SerializedName("ExtraJSON")
        private List<CouponTemplateConditionBean> ExtraJSON;
        @SerializedName("ProductTenor")
        private List<CouponTemplateConditionBean> productTenor;
        @SerializedName("ProductType")
        private List<CouponTemplateConditionBean> productType;
        @SerializedName("TemplateType")
        private List<CouponTemplateConditionBean> templateType;
        @SerializedName("TemplateValue")
        private List<CouponTemplateConditionBean> templateValue;
        @SerializedName("Threshold")
        private List<CouponTemplateConditionBean> threshold;

        public List<CouponTemplateConditionBean> getCouponDuration() {
            return couponDuration;
        }

        public List<CouponTemplateConditionBean> getDepartment() {
            return department;
        }

        public List<CouponTemplateConditionBean> getExtra() {
            return extra;
        }

        public List<CouponTemplateConditionBean> getExtraJSON() {
            return ExtraJSON;
        }

        public List<CouponTemplateConditionBean> getProductTenor() {
            return productTenor;
        }

        public List<CouponTemplateConditionBean> getProductType() {
            return productType;
        }

        public List<CouponTemplateConditionBean> getTemplateType() {
            return templateType;
        }

        public List<CouponTemplateConditionBean> getTemplateValue() {
            return templateValue;
        }

        public List<CouponTemplateConditionBean> getThreshold() {
            return threshold;
        }

        public void setCouponDuration(List<CouponTemplateConditionBean> couponDuration) {
            this.couponDuration = couponDuration;
        }

        public void setDepartment(List<CouponTemplateConditionBean> department) {
            this.department = department;
        }

        public void setExtra(List<CouponTemplateConditionBean> extra) {
            this.extra = extra;
        }

        /**
         * No "this." is needed because the parameter extraJSON differs in case from the field
         * ExtraJSON. If the parameter were renamed to ExtraJSON, this line would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setExtraJSON(List<CouponTemplateConditionBean> extraJSON) {
            ExtraJSON = extraJSON;
        }

        public void setProductTenor(List<CouponTemplateConditionBean> productTenor) {
            this.productTenor = productTenor;
        }

        public void setProductType(List<CouponTemplateConditionBean> productType) {
            this.productType = productType;
        }

        public void setTemplateType(List<CouponTemplateConditionBean> templateType) {
            this.templateType = templateType;
        }

        public void setTemplateValue(List<CouponTemplateConditionBean> templateValue) {
            this.templateValue = templateValue;
        }

        public void setThreshold(List<CouponTemplateConditionBean> threshold) {
            this.threshold = threshold;
        }
    }

    /**
     * Unlike the empty I18nsBean on the promotion, this one holds the TemplateName list, which is
     * null when the key is absent.
     */
    public static class I18nsBean {
        @SerializedName("TemplateName")
        private List<TemplateNameBean> templateName;

        public List<TemplateNameBean> getTemplateName() {
            return templateName;
        }

        public void setTemplateName(List<TemplateNameBean> templateName) {
            this.templateName = templateName;
        }

        /**
         * One element of the TemplateName array, with all four values read as text. Nothing here
         * picks an entry by language, so callers scan the list themselves.
         */
        public static class TemplateNameBean {
            @SerializedName("data")
            private String data;
            @SerializedName("item")
            private String item;
            @SerializedName("language")
            private String language;
            @SerializedName("trigger")
            private String trigger;

            public String getData() {
                return data;
            }

            public String getItem() {
                return item;
            }

            public String getLanguage() {
                return language;
            }

            public String getTrigger() {
                return trigger;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }
        }
    }
}
