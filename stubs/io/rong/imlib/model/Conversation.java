/* Stand-in for RongCloud's Conversation (io.rong.imlib.model, not served by any registry): one
 * chat with a user or group as the local store keeps it: its type and target, latest message,
 * pin and notification state. */
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum;

public class Conversation {
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), GROUP(3, "group"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /** Lower-case name, as conversation routes carry it. */
        public String getName() {
            return name;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private boolean top;
    private Message latestMessage;
    private long sentTime;
    private IRongCoreEnum.PushNotificationLevel notificationLevel = IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        c.conversationTitle = title;
        return c;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType type) {
        conversationType = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String title) {
        conversationTitle = title;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public MessageContent getLatestMessage() {
        return latestMessage == null ? null : latestMessage.getContent();
    }

    public String getSenderUserId() {
        return latestMessage == null ? null : latestMessage.getSenderUserId();
    }

    public long getSentTime() {
        return sentTime;
    }

    /** Records msg (or none) as the latest message. */
    public void setLatest(Message msg) {
        latestMessage = msg;
        sentTime = msg == null ? 0 : msg.getSentTime();
    }

    public IRongCoreEnum.PushNotificationLevel getNotificationLevel() {
        return notificationLevel;
    }

    public void setNotificationLevel(IRongCoreEnum.PushNotificationLevel level) {
        notificationLevel = level;
    }
}
