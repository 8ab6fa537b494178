/*
 * Represents one message item that serves both as a Room table row, keyed by a non-null string id,
 * and as the element type of AnnouncementListBean's item list. Almost every field is a string,
 * including the platform flags and the timestamps. Two long fields, published_time and
 * un_published_time, sit beside the string published_at and unpublished_at. Room reads and writes
 * the private fields through the matching getters and setters, so each persisted field needs both.
 */
package com.dornebex.mark.api_me.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * With no tableName given, Room names the table after the class, so renaming the class changes the
 * table name and needs a schema migration.
 */
@Entity
public class MessageItemBean  {

    /**
     * Room requires the primary key column to be non-null, so an item must get setId before it is
     * inserted. Two items with the same id map to one row, and how a clash is resolved depends on
     * the insert call's conflict strategy.
     */
    @NonNull
    @PrimaryKey
    private String id;
    private String title;
    private String color;
    private String content;
    private String icon_url;
    private String banner_url;
    private String share_title;
    private String share_url;
    /**
     * These three flags are kept as strings, so checks compare text rather than booleans; nothing
     * here limits which strings are allowed.
     */
    private String is_pc_enabled;
    private String is_android_enabled;
    private String is_ios_enabled;
    private String mobile_banner_url;
    private String jump_url;
    private String should_login;
    private String status;
    /**
     * sort is also a string, so ordering by it in SQL compares text: "10" sorts before "9".
     */
    private String sort;
    private String published_at;
    private String unpublished_at;
    private String operator_id;
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private String lang;
    private String position;
    /**
     * The two long fields default to 0 when no value is given and are stored as separate integer
     * columns next to the string dates; nothing here keeps the long and string forms in step.
     */
    private long un_published_time;
    private long published_time;

    public long getUn_published_time() {
        return un_published_time;
    }

    public long getPublished_time() {
        return published_time;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getIcon_url() {
        return icon_url;
    }

    /**
     * Returns the key Room uses. It can still be null in memory if the object was built without
     * setId, despite the NonNull annotation.
     */
    public String getId() {
        return id;
    }

    public String getIs_android_enabled() {
        return is_android_enabled;
    }

    public String getIs_ios_enabled() {
        return is_ios_enabled;
    }

    public String getIs_pc_enabled() {
        return is_pc_enabled;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLang() {
        return lang;
    }

    public String getMobile_banner_url() {
        return mobile_banner_url;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getPosition() {
        return position;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShould_login() {
        return should_login;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUnpublished_at() {
        return unpublished_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_android_enabled(String is_android_enabled) {
        this.is_android_enabled = is_android_enabled;
    }

    public void setIs_ios_enabled(String is_ios_enabled) {
        this.is_ios_enabled = is_ios_enabled;
    }

    public void setIs_pc_enabled(String is_pc_enabled) {
        this.is_pc_enabled = is_pc_enabled;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile_banner_url(String mobile_banner_url) {
        this.mobile_banner_url = mobile_banner_url;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShould_login(String should_login) {
        this.should_login = should_login;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUn_published_time(long un_published_time) {
        this.un_published_time = un_published_time;
    }

    public void setPublished_time(long published_time) {
        this.published_time = published_time;
    }

    public void setUnpublished_at(String unpublished_at) {
        this.unpublished_at = unpublished_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
