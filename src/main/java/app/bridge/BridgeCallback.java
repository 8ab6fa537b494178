/*
 * Declares the callback a plugin uses to send its JSON result back to the page.
 */
package app.bridge;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {
    /**
     * 发送消息结果给h5
     */
    boolean sendResult(JSONObject json);
}
