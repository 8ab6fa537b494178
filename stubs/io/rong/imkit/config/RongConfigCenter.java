/* Stand-in for RongCloud IMKit's RongConfigCenter (not served by any registry): where the app sets
 * its conversation click listener and adds its message item providers. */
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

        public void setConversationClickListener(ConversationClickListener listener) {
            clickListener = listener;
        }

        public ConversationClickListener getConversationClickListener() {
            return clickListener;
        }

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            if (provider != null) providers.add(0, provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageListProvider() {
            return providers;
        }
    }
}
