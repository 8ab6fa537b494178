/*
 * Gson-mapped model of one coupon promotion, with each field bound to its JSON key by
 * @SerializedName and nested types carrying the promotion's relation rows and its full coupon
 * templates. Gson writes the fields directly by reflection, so the getters and setters serve only
 * other code. Every field is boxed, so a key missing from the JSON leaves null rather than zero.
 * No method here validates or derives a value, so callers must null-check each getter before use.
 */
package com.dornebex.mark.api_coupons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponPromotionBean {
    /**
     * AlertsBean declares no fields, so whatever object arrives under "alerts" is parsed and all
     * its keys dropped; after parsing, only whether the field is null or not carries information.
     */
    @SerializedName("alerts")
    private AlertsBean alerts;
    @SerializedName("deadline")
    private Long deadline;
    @SerializedName("department")
    private Integer department;
    @SerializedName("extra")
    private String  extra;
    /**
     * I18nsBean is empty as well, so its JSON contents are discarded the same way; its nested
     * ActiveNameBean is referenced by no field and is never filled.
     */
    @SerializedName("i18ns")
    private I18nsBean i18ns;
    @SerializedName("id")
    private String  id;
    @SerializedName("is_active")
    private Integer isActive;
    @SerializedName("name")
    private String  name;
    @SerializedName("online")
    private Long    online;
    @SerializedName("send_type")
    private Integer sendType;
    /**
     * Typed as Object, so Gson builds a generic value from whatever JSON appears: a map for an
     * object, a list for an array, a Double for a number by default, or a String or Boolean;
     * callers must check the runtime type before casting.
     */
    @SerializedName("special_users")
    private Object  specialUsers;
    /**
     * Held as one raw string; nothing in this class splits it into separate ids.
     */
    @SerializedName("uids")
    private String  uids;
    /**
     * The promotion-level total is an Integer, while RelationsBean.total below is a String, so the
     * two cannot be compared without parsing.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("type")
    private Integer type;
    /**
     * relations and templates arrive as separate lists; nothing here links a relation's templateId
     * to a template's id, so any matching is left to callers.
     */
    @SerializedName("relations")
    private List<RelationsBean>      relations;
    @SerializedName("templates")
    private List<CouponTemplateBean> templates;

    public AlertsBean getAlerts() {
        return alerts;
    }

    public Long getDeadline() {
        return deadline;
    }

    public Integer getDepartment() {
        return department;
    }

    public String getExtra() {
        return extra;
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

    public String getName() {
        return name;
    }

    public Long getOnline() {
        return online;
    }

    public List<RelationsBean> getRelations() {
        return relations;
    }

    public Integer getSendType() {
        return sendType;
    }

    public Object getSpecialUsers() {
        return specialUsers;
    }

    public List<CouponTemplateBean> getTemplates() {
        return templates;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public String getUids() {
        return uids;
    }

    public void setAlerts(AlertsBean alerts) {
        this.alerts = alerts;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setDepartment(Integer department) {
        this.department = department;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(Long online) {
        this.online = online;
    }

    public void setRelations(List<RelationsBean> relations) {
        this.relations = relations;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setSpecialUsers(Object specialUsers) {
        this.specialUsers = specialUsers;
    }

    public void setTemplates(List<CouponTemplateBean> templates) {
        this.templates = templates;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public static class AlertsBean {
    }

    public static class I18nsBean {
        public static class ActiveNameBean {
        }
    }

    /**
     * One element of the relations array, carrying a promotion id, a template id and per-link
     * values, each set by Gson from its own snake_case key.
     */
    public static class RelationsBean {
        @SerializedName("created")
        private Integer created;
        @SerializedName("personal")
        private Integer personal;
        @SerializedName("promotion_id")
        private String  promotionId;
        @SerializedName("template_id")
        private String  templateId;
        @SerializedName("template_shot")
        private String  templateShot;
        /**
         * Declared as a String, so a JSON number such as 5 is read as the text "5"; code needing
         * arithmetic must parse it and handle text that is not numeric.
         */
        @SerializedName("total")
        private String  total;

        public Integer getCreated() {
            return created;
        }

        public Integer getPersonal() {
            return personal;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateShot() {
            return templateShot;
        }

        public String getTotal() {
            return total;
        }

        public void setCreated(Integer created) {
            this.created = created;
        }

        public void setPersonal(Integer personal) {
            this.personal = personal;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTemplateShot(String templateShot) {
            this.templateShot = templateShot;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
