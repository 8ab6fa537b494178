package app.plugin;

import app.bridge.BridgeCallback;
import app.bridge.model.BridgeRequest;

/**
 * Handles the page calls made under one JS API name; the result goes back through the callback.
 */
public interface JSPlugin {

    String getJSApiName();

    void handleBridgeEvent(BridgeRequest request, BridgeCallback callback);
}
