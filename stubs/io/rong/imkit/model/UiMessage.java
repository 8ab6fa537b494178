/* Stand-in for RongCloud IMKit's UiMessage (not served by any registry): a message as a
 * conversation screen shows it. */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {
    private Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
