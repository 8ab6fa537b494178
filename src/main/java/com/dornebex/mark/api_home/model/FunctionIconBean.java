package com.dornebex.mark.api_home.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class FunctionIconBean {
    private int classify;
    /**
     * ctime is a long here, whereas BannerItemBean keeps its ctime as a String.
     */
    private long ctime;
    private String icon;
    /**
     * When id is 0 at insert, Room generates one; a nonzero id is stored as given, so two entries
     * with the same id share one primary key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int jump_type;
    private int location;
    private boolean login;
    private int position;
    private String product_id;
    private String self_header;
    private String title;
    private int type;
    private String url;

    public int getClassify() {
        return classify;
    }

    public long getCtime() {
        return ctime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Returns false when login was never set, because the field is a primitive boolean.
     */
    public boolean getLogin() {
        return login;
    }

    public int getPosition() {
        return position;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSelf_header() {
        return self_header;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null or "" give true, and the exact text "false" gives true. Any other text gives false, so
     * "true" shows the header, and so does "FALSE", because the match is case-sensitive.
     */
    public boolean isHideNativeHeader(){
        //true隐藏
        if(TextUtils.isEmpty(self_header)){
            return true;
        }
        return self_header.equals("false");
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSelf_header(String self_header) {
        this.self_header = self_header;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
