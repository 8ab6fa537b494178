/*
 * Serializable bean for one popup entry. Its fields follow the snake_case keys of its source data,
 * and a few getters add defaults. getId and getClick_event turn null or empty into an empty
 * string, so callers can compare the result without a null check. isValidity counts the entry as
 * live only when status is exactly "1" and the current time is before end_time. isHasShow starts
 * false and changes only through setHasShow.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import java.io.Serializable;

public class HomeAnonActiveBean implements Serializable {

    private String title;
    private String content;
    private String category;
    private String click_address;
    private String status;
    private String id;
    private int type;
    private int display_frequency;
    private int display_frequency_seconds;//免登弹窗间隔时长，单位为秒
    private int display_seconds;//当日免登弹窗停留时长，单位为秒
    private boolean need_login;
    /**
     * Compared with System.currentTimeMillis in isValidity, so it must be in epoch milliseconds
     * for that check to hold.
     */
    private long end_time;
    private String image_url;
    private long show_time;

    private boolean has_native_header;//false=跳主站页面true=跳内页

    private boolean isHasShow = false;

    private String click_event; //AdPopout.（OPEN_MODULE=打开有币/Open(OPEN_FEATURE=打开內页)/VISIT_URL=访问连接）
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCategory() {
        return category;
    }

    public String getClick_address() {
        return click_address;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public int getType() {
        return type;
    }

    public int getDisplay_frequency() {
        return display_frequency;
    }

    public int getDisplay_frequency_seconds() {
        return display_frequency_seconds;
    }

    public int getDisplay_seconds() {
        return display_seconds;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public long getShow_time() {
        return show_time;
    }

    public boolean isNeed_login() {
        return need_login;
    }

    public boolean getHas_native_header() {
        return has_native_header;
    }

    public boolean isHasShow() {
        return isHasShow;
    }

    public String getClick_event() {
        return TextUtils.isEmpty(click_event) ? "" : click_event ;
    }

    public boolean isValidity() {
        // The empty check runs first, so status.equals is never called on null. Example: with
        // status "1" and end_time one hour ahead, the result is true; with status "0", or with
        // end_time already passed, it is false.
        return !TextUtils.isEmpty(status) && status.equals("1") && System.currentTimeMillis()<end_time;
    }

    public void setHas_native_header(boolean has_native_header) {
        this.has_native_header = has_native_header;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClick_address(String click_address) {
        this.click_address = click_address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDisplay_frequency(int display_frequency) {
        this.display_frequency = display_frequency;
    }

    public void setDisplay_frequency_seconds(int display_frequency_seconds) {
        this.display_frequency_seconds = display_frequency_seconds;
    }

    public void setDisplay_seconds(int display_seconds) {
        this.display_seconds = display_seconds;
    }

    public void setNeed_login(boolean need_login) {
        this.need_login = need_login;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setShow_time(long show_time) {
        this.show_time = show_time;
    }

    public void setHasShow(boolean hasShow) {
        isHasShow = hasShow;
    }

    public void setClick_event(String click_event) {
        this.click_event = click_event;
    }
}
