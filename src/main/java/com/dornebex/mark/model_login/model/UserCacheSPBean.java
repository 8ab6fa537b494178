/*
 * Keeps per-user cache entries in a list keyed by user id. Reads and most updates look up the
 * signed-in id from MarkDataStore, while addUserCache, updateAutoToken and delOtherUserCache take
 * the id as an argument. Each update writes to the first entry whose id matches or appends a new
 * one. Each read falls back to "" or false when the id is empty or no entry matches. The list is
 * created on first use, and changes stay in this object until a caller stores it.
 */
package com.dornebex.mark.model_login.model;

import android.text.TextUtils;

import com.dornebex.mark.api_login.model.UserCacheBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.prefs.MarkDataStore;

public class UserCacheSPBean implements Serializable {
    /**
     * Null until a method creates it. Matching calls equals on getUserId, so every entry needs a
     * non-null id, which holds for the entries appended here.
     */
    public List<UserCacheBean> cacheBeans;

    public void addUserCache(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        // An id already present returns without change, so repeated calls add no duplicate.
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                return;
            }
        }
        UserCacheBean cacheBean = new UserCacheBean();
        cacheBean.setUserId(userId);
        cacheBeans.add(cacheBean);
    }

    public void delOtherUserCache(String userId) {
        if (cacheBeans == null) {
            return;
        }
        // Runs backwards so that removing index i does not shift entries not yet visited. With [A,
        // B, C] and id B, i=2 drops C, i=1 keeps B and i=0 drops A. A null userId removes every
        // entry.
        for (int i = cacheBeans.size() - 1; i >= 0; i--) {
            if (!cacheBeans.get(i).getUserId().equals(userId)) {
                cacheBeans.remove(i);
            }
        }
    }

    public String getBindDeviceToken(){
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                // Returns whatever the entry holds; "" is used only when there is no id or no
                // matching entry.
                return cacheBean.getBindDeviceToken();
            }
        }
        return "";

    }

    public String getGesturePwd() {
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                return cacheBean.getGesturePwd();
            }
        }
        return "";
    }

    public boolean isFingerprintOpen() {
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (cacheBeans == null) {
            // Returns false straight away, the same result the loop would give on the new empty
            // list.
            cacheBeans = new ArrayList<>();
            return false;
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                return cacheBean.isOpenFingerprint();
            }
        }
        return false;
    }

    public boolean isGestureOpen() {
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                return cacheBean.isOpenGesture();
            }
        }
        return false;
    }

    /**
     * Unlike the other updates, the id comes from the caller, so a token can be stored for any
     * user id, not only the one MarkDataStore reports.
     */
    public void updateAutoToken(String userId, String token) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                cacheBean.setAutoToken(token);
                return;
            }
        }
        UserCacheBean cacheBean = new UserCacheBean();
        cacheBean.setUserId(userId);
        cacheBean.setAutoToken(token);
        cacheBeans.add(cacheBean);
    }


    public void updateFingerStatus(boolean isOpen) {
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                cacheBean.setOpenFingerprint(isOpen);
                return;
            }
        }
        UserCacheBean cacheBean = new UserCacheBean();
        cacheBean.setUserId(userId);
        cacheBean.setOpenFingerprint(isOpen);
        cacheBeans.add(cacheBean);
    }

    public void updateGesturePwd(String gesturePwd) {
        String userId = MarkDataStore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (cacheBeans == null) {
            cacheBeans = new ArrayList<>();
        }
        for (UserCacheBean cacheBean : cacheBeans) {
            if (cacheBean.getUserId().equals(userId)) {
                // The gesture flag follows the password: null or "" switches it off and "1234"
                // switches it on. The password itself is stored as given.
                cacheBean.setOpenGesture(!TextUtils.isEmpty(gesturePwd));
                cacheBean.setGesturePwd(gesturePwd);
                return;
            }
        }
        // Same as the update above, for a user that has no entry yet.
        UserCacheBean cacheBean = new UserCacheBean();
        cacheBean.setUserId(userId);
        cacheBean.setOpenGesture(!TextUtils.isEmpty(gesturePwd));
        cacheBean.setGesturePwd(gesturePwd);
        cacheBeans.add(cacheBean);
    }


}
