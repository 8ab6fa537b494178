/*
 * Declares the native side of the page bridge: running page events, returning plugin results,
 * sending back and resume calls, and shutting down.
 */
package app.bridge;

import com.alibaba.fastjson.JSONObject;

import app.bridge.impl.BridgeCallbackImpl;
import app.event.BridgeEvent;
import app.page.WebPage;

public interface JSBridge {

    void dispatchResult(BridgeCallbackImpl callback, JSONObject event);

    void goBack(WebPage webPage);

    void resume(WebPage webPage, String onResume);

    void executeEvent(BridgeEvent event);

    void release();
}
