/*
 * Mutable holder of options for a web page screen, filled partly from a launching Intent by
 * parseIntent and partly by setters. parseIntent covers title, url, share title, share content,
 * username and five flags. The other fields, such as tag, targetUrl, extraUrl and ready, change
 * only through their setters or direct assignment. Every field is public, so the getters and
 * setters are conveniences and not the only way in.
 */
package app.home.presenter;

import android.content.Intent;
import android.text.TextUtils;

import app.web.cache.CacheConfig;

public class WebPageParams {
    public String title;
    public String url;
    /**
     * Is false on construction, but parseIntent sets it to true when the isNoCacheMode extra is
     * missing.
     */
    public boolean noCacheMode;
    public boolean refreshOnResume;
    public boolean withHeader;
    public boolean supportShare;
    public boolean toVipWelcome;

    public String tag;
    public String targetUrl;
    public boolean showProgress;
    public String username;
    public String subtitle;
    public CacheConfig cacheConfig;
    /**
     * Starts false and changes only through setReady or direct assignment; parseIntent never
     * touches it.
     */
    public boolean ready = false;

    public String extraData;
    public String extraUrl;
    public String shareUrl;
    public String shareContent;
    public String source;
    public String channel;
    public String shareTitle;
    public String fallbackUrl;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setRefreshOnResume(boolean refreshOnResume) {
        this.refreshOnResume = refreshOnResume;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSupportShare(boolean supportShare) {
        this.supportShare = supportShare;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSource() {
        return source;
    }

    public String getChannel() {
        return channel;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Turns a null or empty username into an empty string. The other getters return stored values
     * as they are, including null.
     */
    public String getUsername() {
        if (TextUtils.isEmpty(username)) {
            return "";
        }
        return username;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isRefreshOnResume() {
        return refreshOnResume;
    }

    public boolean isSupportShare() {
        return supportShare;
    }

    public boolean isToVipWelcome() {
        return toVipWelcome;
    }

    public boolean isWithHeader() {
        return withHeader;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShowProgress(boolean visible) {
        this.showProgress = visible;
    }

    /**
     * A null intent leaves every field unchanged. Otherwise ten fields are overwritten: a missing
     * string extra becomes null and a missing flag becomes false, except noCacheMode, which
     * becomes true. Fields that are not read here keep their earlier values. Some extra keys
     * differ from the field names; for example, isToVIPWelcome feeds toVipWelcome.
     */
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        noCacheMode = intent.getBooleanExtra("isNoCacheMode", true);
        refreshOnResume = intent.getBooleanExtra("isRefreshOnResume", false);
        withHeader = intent.getBooleanExtra("isWithHeader", false);
        supportShare = intent.getBooleanExtra("isSupportShare", false);
        shareTitle = intent.getStringExtra("shareTitle");
        shareContent = intent.getStringExtra("shareContent");
        toVipWelcome = intent.getBooleanExtra("isToVIPWelcome", false);
        username = intent.getStringExtra("username");
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }
}
