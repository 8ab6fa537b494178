/*
 * Carries one activity record as mostly text fields with getters and setters, plus a few derived
 * reads. getTargetType turns the jump content text into an int and falls back to 0. Three getters
 * turn null or empty text into "" so callers can use it without a null check. isValidity reads the
 * notify list and the deadline together and compares the deadline with the device clock. The
 * nested PopJumpBean holds a second set of jump fields and parses its jump content the same way.
 */
package com.dornebex.mark.model_coupons.model;

import android.text.TextUtils;

public class ActivityItemBean {

    private String id;
    /**
     * Compared directly with System.currentTimeMillis in isValidity, so it must be epoch
     * milliseconds; 0 means no deadline and makes the record invalid.
     */
    private long deadline;
    private String activity_type;
    private String obtainType;
    private String name;
    private String status;
    private int jump_type;
    private String jump_url_str;
    private long ctime;
    private long mtime;
    private String extra;
    /**
     * Either a single code or a comma-separated list of codes; only the entry "1" counts in
     * isValidity.
     */
    private String notify_list;
    /**
     * Stored as text, but getTargetType reads it as an int.
     */
    private String jump_content;
    private String pop_jump;
    private boolean jump_logined;
    private String popup_template_url;
    private String click_event;
    private String click_address;
    private String userCount;
    private String uniqueId;

    private long onlineTime;

    /**
     * Parses jump_content as an int. For example "12" gives 12, while null, "", "abc" or
     * "99999999999" (which overflows int and throws) all give 0. A stored "0" also gives 0, so a
     * result of 0 cannot tell a real zero from bad input.
     */
    public int getTargetType() {
        if (TextUtils.isEmpty(jump_content)) return 0;
        try {
            return Integer.parseInt(jump_content);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Never returns null: null or empty click_event becomes "". The same rule applies to
     * getActivity_type and getExtra, but not to the other getters.
     */
    public String getClick_event() {
        return TextUtils.isEmpty(click_event) ? "" : click_event;
    }

    public String getClick_address() {
        return click_address;
    }

    public String getPopup_template_url() {
        return popup_template_url;
    }

    public String getPop_jump() {
        return pop_jump;
    }

    public String getJump_content() {
        return jump_content;
    }

    public boolean isJump_logined() {
        return jump_logined;
    }

    public String getId() {
        return id;
    }

    public String getActivity_type() {
        return TextUtils.isEmpty(activity_type) ? "" : activity_type;
    }

    public String getName() {
        return name;
    }

    public String getObtainType() {
        return obtainType;
    }

    public String getStatus() {
        return status;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url_str() {
        return jump_url_str;
    }

    public long getCtime() {
        return ctime;
    }

    public long getMtime() {
        return mtime;
    }

    public String getExtra() {
        return TextUtils.isEmpty(extra) ? "" : extra;
    }

    public String getNotify_list() {
        return notify_list;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    // valid only when notify_list contains "1" and the deadline lies in the future
    public boolean isValidity() {
        // A null or empty list means no channel was chosen, so the record is invalid whatever its
        // deadline.
        if (TextUtils.isEmpty(notify_list)) return false;
        // With a comma, each part is checked on its own, so "2,1" passes and "2,11" fails because
        // "11" is not an exact match.
        if (notify_list.contains(",")) {
            boolean isHasApp = false;
            String[] stringArray = notify_list.split(",");
            for (String string : stringArray) {
                // Empty parts from text such as "2,,1" or a trailing comma are skipped rather than
                // matched.
                if (TextUtils.isEmpty(string))
                    continue;
                if (string.equals("1")) {
                    isHasApp = true;
                    break;
                }
            }
            if (!isHasApp) return false;
        } else {
            // Without a comma, the whole text must be exactly "1", so " 1" or "01" make the record
            // invalid.
            if (!notify_list.equals("1"))
                return false;
        }
        // A deadline of 0 is treated as unset and rejected before the clock is read.
        if (deadline == 0L) return false;
        long currentTime = System.currentTimeMillis();
        // Strictly later than now: a deadline equal to the current millisecond already counts as
        // expired.
        return deadline > currentTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClick_address(String click_address) {
        this.click_address = click_address;
    }

    public void setClick_event(String click_event) {
        this.click_event = click_event;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObtainType(String obtainType) {
        this.obtainType = obtainType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url_str(String jump_url_str) {
        this.jump_url_str = jump_url_str;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNotify_list(String notify_list) {
        this.notify_list = notify_list;
    }

    public void setJump_content(String jump_content) {
        this.jump_content = jump_content;
    }

    public void setJump_logined(boolean jump_logined) {
        this.jump_logined = jump_logined;
    }

    public void setPopup_template_url(String popup_template_url) {
        this.popup_template_url = popup_template_url;
    }

    public void setPop_jump(String pop_jump) {
        this.pop_jump = pop_jump;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * A separate jump description with its own url field. It repeats the outer class's
     * jump_content, jump_logined and jump_type fields under the same names, and it keeps no link
     * to an ActivityItemBean instance.
     */
    public static class PopJumpBean {
        private String jump_content;
        private boolean jump_logined;
        private int jump_type;
        private String jump_url;


        /**
         * Same parsing as the outer getTargetType: null, empty, non-numeric or overflowing text
         * all give 0.
         */
        public int getTargetType() {
            if (TextUtils.isEmpty(jump_content)) return 0;
            try {
                return Integer.parseInt(jump_content);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getJump_content() {
            return jump_content;
        }

        public boolean isJump_logined() {
            return jump_logined;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_content(String jump_content) {
            this.jump_content = jump_content;
        }

        public void setJump_logined(boolean jump_logined) {
            this.jump_logined = jump_logined;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

}
