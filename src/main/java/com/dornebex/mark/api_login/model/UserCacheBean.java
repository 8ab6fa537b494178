/*
 * Serializable per-user cache of login preferences: fingerprint and gesture switches, the gesture
 * password, the user id and a device token. It has only plain getters and setters, and nothing
 * here stores or loads it.
 */
package com.dornebex.mark.api_login.model;

import java.io.Serializable;

public class UserCacheBean implements Serializable {

    /**
     * Fixed version, so Java serialization can still read instances after compatible field
     * changes, as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 是否打开指纹登录
     */
    private boolean isOpenFingerprint;
    /**
     * 是否打开手势登录
     */
    private boolean isOpenGesture;
    /**
     * 手势密码
     */
    private String gesturePwd;
    /**
     * 登录用户id
     */
    private String userId;
    /**
     * 登录设备autoToken，记住此设备登录使用
     */
    private String autoToken;

    /**
     * Returns the autoToken field under a different name. It pairs with setAutoToken, and there is
     * no getAutoToken.
     */
    public String getBindDeviceToken() {
        return autoToken;
    }

    public void setAutoToken(String autoToken) {
        this.autoToken = autoToken;
    }

    public String getGesturePwd() {
        return gesturePwd;
    }

    public void setGesturePwd(String gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isOpenFingerprint() {
        return isOpenFingerprint;
    }

    /**
     * The setters drop the is prefix while the fields keep it, so the field names differ from the
     * bean property names.
     */
    public void setOpenFingerprint(boolean openFingerprint) {
        isOpenFingerprint = openFingerprint;
    }

    public boolean isOpenGesture() {
        return isOpenGesture;
    }

    public void setOpenGesture(boolean openGesture) {
        isOpenGesture = openGesture;
    }

}
