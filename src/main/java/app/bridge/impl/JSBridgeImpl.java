/*
 * Native half of the page bridge. executeEvent records each event under its callback and hands it
 * to PluginManager through WebUtils.execute. When the plugin answers through BridgeCallbackImpl,
 * dispatchResult finds the event, wraps the result in a "callback" message and runs it in the
 * target page's WebView on the main thread. goBack and resume send "call" messages for back and
 * resume straight to the given page. After release, dispatchResult and resume drop their work.
 */
package app.bridge.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import app.Logger;
import app.WebEnv;
import app.bridge.BridgeCallback;
import app.bridge.JSBridge;
import app.event.BridgeEvent;
import app.manager.PluginManager;
import app.page.WebPage;
import app.util.WebUtils;

public class JSBridgeImpl implements JSBridge {

    /**
     * Pending requests keyed by their callback. Entries are added in executeEvent and removed once
     * a request without keepCallback is answered, or on release. Access holds the map's lock.
     */
    public HashMap<BridgeCallback, BridgeEvent> requestMap = new HashMap<>();
    /**
     * Set by release and checked by dispatchResult and resume; goBack and executeEvent do not
     * check it.
     */
    public boolean released;

    @Override
    public void dispatchResult(BridgeCallbackImpl callback, JSONObject event) {
        if (released || event == null) {
            Logger.info("DrabelioJSBridgeImpl", "call Web error info isRelease " + released
                    + " event " + event);
            return;
        }
        final BridgeEvent bridgeEvent;
        synchronized (requestMap) {
            bridgeEvent = requestMap.get(callback);
            // A keepCallback request stays mapped so the plugin can answer it more than once. Any
            // other request is removed on its first answer, and later results for it find nothing
            // and are dropped.
            if (bridgeEvent != null && !bridgeEvent.request.isKeepCallback()) {
                requestMap.remove(callback);
            }
        }

        if (bridgeEvent == null) {
            return;
        }
        String clientId = bridgeEvent.request.getClientId();
        boolean keepCallback = bridgeEvent.request.isKeepCallback();
        JSONObject json = new JSONObject();
        json.put("clientId", clientId);
        json.put("param", event);
        json.put("msgType", "callback");
        json.put("keepCallback", keepCallback);
        // Serializes twice: the first call gives the object text, and the second wraps that text
        // as a quoted, escaped string literal. For example, {"msgType":"callback"} becomes
        // "{\"msgType\":\"callback\"}", so _invokeJS receives a string.
        final String content = String.format("AlipayJSBridge._invokeJS(%s)",
                JSON.toJSONString(json.toJSONString()));
        try {
            Logger.info("DrabelioJSBridgeImpl", "executeJavascript " + content);
            if (bridgeEvent.request.getTarget() != null) {
                // Posts to the main looper because this can run on a plugin's worker thread, and
                // Android requires WebView calls on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        bridgeEvent.request.getTarget().getWebView()
                                .loadUrl("javascript:" + content);
                    }
                });
            } else {
                Logger.warn("DrabelioJSBridgeImpl", "error webView is gone");
            }
        } catch (Exception e) {
            Logger.error("DrabelioJSBridgeImpl", "executeJavascript exception", e);
        }
    }

    @Override
    public void goBack(WebPage webPage) {
        JSONObject json = new JSONObject();
        json.put("msgType", "call");
        json.put("func", "back");
        final String content = String.format("AlipayJSBridge._invokeJS(%s)",
                JSON.toJSONString(json.toJSONString()));
        try {
            Logger.info("DrabelioJSBridgeImpl", "executeJavascript " + content);
            if (webPage != null) {
                // Calls loadUrl on the caller's thread with no main-looper post, so callers must
                // already be on the UI thread.
                webPage.getWebView().loadUrl("javascript:" + content);
            } else {
                Logger.warn("DrabelioJSBridgeImpl", "error webView is gone");
            }
        } catch (Exception e) {
            Logger.error("DrabelioJSBridgeImpl", "executeJavascript exception", e);
        }
    }

    @Override
    public void resume(WebPage webPage, String onResume) {
        // 通知 H5 页面
        if (released || onResume == null) {
            Logger.info("DrabelioJSBridgeImpl", "call Web error info isRelease " + released
                    + " onResume " + onResume);
            return;
        }
        JSONObject json = new JSONObject();
        json.put("msgType", "call");
        json.put("func", "resume");

        // h5_session_pop_param 为 pop 本页面参数	String
        // h5_session_resume_param for resume
        String popParam = (String) WebEnv.getInstance().getParams().get("h5_session_pop_param");
        // Each session parameter is read and then cleared, so it is delivered to at most one
        // resume.
        WebEnv.getInstance().getParams().put("h5_session_pop_param", null);

        String resumeParam = (String) WebEnv.getInstance().getParams().get("h5_session_resume_param");
        WebEnv.getInstance().getParams().put("h5_session_resume_param", null);

        JSONObject param = new JSONObject();
        // A missing or empty pop parameter leaves "data" out. For example, "{\"a\":1}" becomes
        // data {"a":1}.
        if (!TextUtils.isEmpty(popParam)) {
            param.put("data", WebUtils.parseJson(popParam));
        }

        if (!TextUtils.isEmpty(resumeParam)) {
            param.put("resumeParams", WebUtils.parseJson(resumeParam));
        }

        json.put("param", param);
        final String content = String.format("AlipayJSBridge._invokeJS(%s)",
                JSON.toJSONString(json.toJSONString()));
        try {
            Logger.info("DrabelioJSBridgeImpl", "executeJavascript " + content);
            if (webPage != null) {
                webPage.getWebView().loadUrl("javascript:" + content);
            } else {
                Logger.warn("DrabelioJSBridgeImpl", "error webView is gone");
            }
        } catch (Exception e) {
            Logger.error("DrabelioJSBridgeImpl", "executeJavascript exception", e);
        }
    }

    @Override
    public void executeEvent(final BridgeEvent event) {
        // An event without a callback is still dispatched, but it is not recorded, so any result
        // for it has nowhere to go.
        if (event.callback != null) {
            synchronized (requestMap) {
                requestMap.put(event.callback, event);
            }
        }
        WebUtils.execute(new Runnable() {
            @Override
            public void run() {
                PluginManager.getInstance().dispatchEvent(event);
            }
        });
    }

    @Override
    public void release() {
        // Sets the flag that dispatchResult and resume check, and drops pending requests.
        released = true;
        synchronized (requestMap) {
            requestMap.clear();
        }
    }
}
