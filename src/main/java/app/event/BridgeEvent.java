/*
 * Pairs a bridge request with the callback that answers it; JSBridgeImpl keys pending events by
 * that callback.
 */
package app.event;

import app.bridge.BridgeCallback;
import app.bridge.model.BridgeRequest;

public class BridgeEvent {

    public BridgeRequest request;

    public BridgeCallback callback;
}
