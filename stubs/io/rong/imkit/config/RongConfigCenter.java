/* Stand-in for RongCloud IMKit's RongConfigCenter (not served by any registry): the conversation
 * click listener and message item providers that the conversation screen reads; the app's code in
 * the build sets none of them. */
package io.rong.imkit.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;

public final class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();

    private RongConfigCenter() {
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static final class ConversationConfig {
        private ConversationClickListener clickListener;
        private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>();

        public ConversationClickListener getConversationClickListener() {
            return clickListener;
        }

        public List<BaseMessageItemProvider<?>> getMessageListProvider() {
            return providers;
        }
    }
}
