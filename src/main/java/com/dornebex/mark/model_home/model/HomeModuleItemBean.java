/*
 * Describes one home-screen module entry as delivered in a list: its code, texts, image, ordering
 * weight, link targets, jump settings, and flags for hot, header and login. Several string getters
 * turn null or empty into an empty string, while the others return the raw value. Setting the code
 * also records whether the user is logged in at that moment, and isOpen reads the open string as a
 * flag.
 */
package com.dornebex.mark.model_home.model;

import android.text.TextUtils;

import app.navigation.AppRouter;

public class HomeModuleItemBean {
    private String code;
    private String desc;
    private String id;
    private String img;
    private String name;
    private String weight;

    private String star_module_type;
    private String product_id;
    private String open;

    private String more_url;

    private boolean has_header;

    /**
     * Defaults to 0 when never set, as does jump_type.
     */
    private int jump_position;

    private int jump_type;

    private String reinvest_url;

    private boolean hot;

    private boolean need_login;
    private boolean login;

    /**
     * Login state captured when setCode runs, or whatever setCurrLogin last set. It is not
     * refreshed afterwards, so it can differ from both the current session and the login field.
     */
    private boolean isCurrLogin;

    public String getCode() {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code;
    }

    public String getDesc() {
        if (TextUtils.isEmpty(desc)) {
            return "";
        }
        return desc;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getJump_position() {
        return jump_position;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getMore_url() {
        return more_url;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    /**
     * Raw value, possibly null; isOpen is the parsed form.
     */
    public String getOpen() {
        return open;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getReinvest_url() {
        return reinvest_url;
    }

    public String getStar_module_type() {
        if (TextUtils.isEmpty(star_module_type)) {
            return "";
        }
        return star_module_type;
    }

    /**
     * Weight is kept as text, and null becomes an empty string; no numeric parsing happens here.
     */
    public String getWeight() {
        if (TextUtils.isEmpty(weight)) {
            return "";
        }
        return weight;
    }

    public boolean isCurrLogin() {
        return isCurrLogin;
    }

    public boolean isHas_header() {
        return has_header;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isNeed_login() {
        return need_login;
    }

    /**
     * True only when open is exactly "1"; null, empty, "0" or any other text gives false.
     */
    public boolean isOpen() {
        if (TextUtils.isEmpty(open)) {
            return false;
        }
        return open.equals("1");
    }

    public void setCode(String code) {
        this.code = code;
        // Records the provider's login state at the moment the code is assigned; a later
        // setCurrLogin call overrides it.
        isCurrLogin = AppRouter.getUserInfoProvider().isLoggedIn();
    }

    public void setCurrLogin(boolean currLogin) {
        isCurrLogin = currLogin;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHas_header(boolean has_header) {
        this.has_header = has_header;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump_position(int jump_position) {
        this.jump_position = jump_position;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_login(boolean need_login) {
        this.need_login = need_login;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setReinvest_url(String reinvest_url) {
        this.reinvest_url = reinvest_url;
    }

    public void setStar_module_type(String star_module_type) {
        this.star_module_type = star_module_type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
