/*
 * Carries the top-level push fields, reading the two flags and the title with defaults for missing
 * values.
 */
package com.dornebex.mark.push;

import android.text.TextUtils;

public class JPushExtraBean {
    public String jump_data;
    public String jump_type;
    public String jump_url;
    public String need_header;
    public String need_login;
    public String notification_title;

    /**
     * Falls back to the literal text "NULL", which pushJump sends as the analytics push name.
     */
    public String getNotification_title() {
        return TextUtils.isEmpty(this.notification_title) ? "NULL" : this.notification_title;
    }

    /**
     * True only for the exact lowercase "true"; null, empty or "TRUE" give false.
     */
    public boolean isNeedHeader() {
        if (TextUtils.isEmpty(this.need_header)) {
            return false;
        }
        return this.need_header.equals("true");
    }

    public boolean isNeedLogin() {
        if (TextUtils.isEmpty(this.need_login)) {
            return false;
        }
        return this.need_login.equals("true");
    }
}
