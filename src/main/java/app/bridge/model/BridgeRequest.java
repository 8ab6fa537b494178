/*
 * Holds one page call as the bridge receives it. The action selects the plugin in PluginManager.
 * JSBridgeImpl copies clientId and keepCallback into the callback message, and keepCallback also
 * decides whether the pending entry outlives the first result. The target is the page whose
 * WebView receives the result.
 */
package app.bridge.model;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import app.page.WebPage;

/**
 * A call made by the page through the JS bridge.
 */
public class BridgeRequest {

    public Activity activity;

    public String action;

    public String clientId;

    public JSONObject param;

    public boolean keepCallback;

    public WebPage target;

    public String pageTag;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public JSONObject getParam() {
        return param;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public boolean isKeepCallback() {
        return keepCallback;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public WebPage getTarget() {
        return target;
    }

    public void setTarget(WebPage target) {
        this.target = target;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    @Override
    public String toString() {
        // Calls param.toJSONString(), so param must be set before this is used.
        return "action = " + action + "; param = " + param.toJSONString() + " \n target = " + target;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
