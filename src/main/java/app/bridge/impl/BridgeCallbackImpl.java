/*
 * Forwards a plugin's JSON result to the bridge. The bridge uses this callback instance as the key
 * to find the page request it answers.
 */
package app.bridge.impl;

import com.alibaba.fastjson.JSONObject;

import app.Logger;
import app.bridge.BridgeCallback;
import app.bridge.JSBridge;
import app.bridge.model.BridgeRequest;
import app.event.BridgeEvent;

public class BridgeCallbackImpl implements BridgeCallback {

    public final JSBridge bridge;

    public BridgeCallbackImpl(JSBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean sendResult(JSONObject event) {
        Logger.info("BridgeCallbackImpl", "sendBridgeResult " + event.toJSONString());

        if (bridge != null) {
            BridgeEvent bridgeEvent = new BridgeEvent();

            BridgeRequest request = new BridgeRequest();
            bridgeEvent.request = request;
            // Passes this instance as the key that JSBridgeImpl.executeEvent stored the event
            // under.
            bridge.dispatchResult(this, event);
        }
        // Returns false whether or not a bridge was set.
        return false;
    }
}
