/* Stand-in for RongCloud IMKit's MessageItemLongClickActionManager (not served by any registry):
 * the actions a long click on a message offers: copy (text), recall (own messages), delete and
 * quote. Titles come from the app's rc_dialog_item_message_* strings when it has them. */
package io.rong.imkit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class MessageItemLongClickActionManager {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    /** One action: its title (a string resource name, with a fallback) and what it does. */
    public static class MessageItemLongClickAction {
        private final String titleRes;
        private final String fallback;
        public final MessageItemLongClickListener listener;

        public MessageItemLongClickAction(String titleRes, String fallback, MessageItemLongClickListener listener) {
            this.titleRes = titleRes;
            this.fallback = fallback;
            this.listener = listener;
        }

        public String getTitle(Context context) {
            if (context == null) return fallback;
            int id = context.getResources().getIdentifier(titleRes, "string", context.getPackageName());
            return id == 0 ? fallback : context.getString(id);
        }
    }

    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    private static String text(UiMessage m) {
        Message msg = m == null ? null : m.getMessage();
        return msg != null && msg.getContent() instanceof TextMessage ? ((TextMessage) msg.getContent()).getContent() : null;
    }

    private static boolean delete(UiMessage m) {
        if (m == null || m.getMessage() == null) return false;
        RongIMClient.getInstance().deleteMessages(new int[]{m.getMessage().getMessageId()}, null);
        return true;
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions(UiMessage message) {
        List<MessageItemLongClickAction> actions = new ArrayList<>();
        if (text(message) != null) {
            actions.add(new MessageItemLongClickAction("rc_dialog_item_message_copy", "Copy", (context, m) -> {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", text(m)));
                return true;
            }));
        }
        if (message != null && message.getMessage() != null
                && message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            // without a server a recall takes the message back out of the local conversation
            actions.add(new MessageItemLongClickAction("rc_dialog_item_message_recall", "Recall", (context, m) -> delete(m)));
        }
        actions.add(new MessageItemLongClickAction("rc_dialog_item_message_delete", "Delete", (context, m) -> delete(m)));
        if (text(message) != null) {
            actions.add(new MessageItemLongClickAction("rc_dialog_item_message_reference", "Quote", (context, m) -> {
                RongMentionManager.getInstance().quote(text(m));
                return true;
            }));
        }
        return actions;
    }
}
