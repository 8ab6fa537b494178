package com.dornebex.mark.api_home.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WidgetItemBean {
    private boolean closed_display;
    /**
     * Room generates the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String image_url;
    private String jump_position;
    private int jump_type;
    private String link;
    private boolean login;
    private String name;
    private int position;
    private String self_header;

    /**
     * Reads false when never set, as getLogin does; the primitive ints jump_type and position read
     * 0 when unset.
     */
    public boolean getClosed_display() {
        return closed_display;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getJump_position() {
        return jump_position;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getLink() {
        return link;
    }

    public boolean getLogin() {
        return login;
    }

    public String getName() {
        // Null and empty names both come back as "", so callers can display the result without a
        // null check.
        if(TextUtils.isEmpty(name)){
            return "";
        }
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getSelf_header() {
        return self_header;
    }

    /**
     * Null or "" give false, and the exact text "true" gives true. Any other text, such as "false"
     * or "True", gives false, since equals is case-sensitive.
     */
    public boolean isShowNativeHeader(){
        //true显示
        if(TextUtils.isEmpty(self_header)){
            return false;
        }
        return self_header.equals("true");
    }

    public void setClosed_display(boolean closed_display) {
        this.closed_display = closed_display;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelf_header(String self_header) {
        this.self_header = self_header;
    }
}
