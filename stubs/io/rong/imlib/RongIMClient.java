/* Stand-in for RongCloud's RongIMClient (io.rong.imlib, not served by any registry). RongCloud's IM
 * server can't be had here, so this client answers from local in-memory state: connecting with a
 * token succeeds and makes the token's user the current user; sent messages are stored in their
 * conversation and reported sent; conversations can be listed, read, pinned, muted, cleared,
 * removed and searched. Callbacks arrive on the main thread, as the real client delivers them. */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    public interface RCLogInfoListener {
        void onRCLogInfoOccurred(String message);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static RCLogInfoListener logListener;
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        log("init appKey=" + appKey);
    }

    public static void setRCLogInfoListener(RCLogInfoListener listener) {
        logListener = listener;
    }

    private static void log(String message) {
        if (logListener != null) logListener.onRCLogInfoOccurred(message);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    /** Connects locally: the token stands for the user (its part before any '@' or ':'). */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            INSTANCE.post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
            return;
        }
        String user = token.split("[@:]", 2)[0];
        INSTANCE.currentUserId = user;
        log("connected as " + user);
        INSTANCE.post(() -> {
            if (callback != null) callback.onSuccess(user);
        });
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void logout() {
        synchronized (this) {
            conversations.clear();
            messages.clear();
        }
        currentUserId = null;
        changed();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** The stand-in kit's views refresh through these when the local store changes. */
    public void addDataChangedListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeDataChangedListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        post(() -> {
            for (Runnable r : changeListeners) r.run();
        });
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + ":" + targetId;
    }

    private synchronized Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        Conversation c = conversations.get(k);
        if (c == null && create) {
            c = Conversation.obtain(type, targetId, null);
            conversations.put(k, c);
            messages.put(k, new ArrayList<>());
        }
        return c;
    }

    private <T> void success(ResultCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    // ---- sending ----

    private Message store(Message message) {
        synchronized (this) {
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            Conversation c = conversation(message.getConversationType(), message.getTargetId(), true);
            messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
            c.setLatest(message);
        }
        changed();
        return message;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getTargetId() == null || message.getContent() == null) {
            if (callback != null) post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        if (callback != null) callback.onAttached(message);
        store(message);
        if (callback != null) post(() -> callback.onSuccess(message));
    }

    // ---- reading ----

    /** Conversations of the given types (all when none are given), pinned first, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>();
            List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
            for (Conversation c : conversations.values()) {
                if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
            }
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        success(callback, list);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        success(callback, conversation(type, targetId, false));
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            List<Message> all = messages.get(key(type, targetId));
            if (all != null) {
                for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
                    Message m = all.get(i);
                    if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) out.add(m);
                }
            }
        }
        success(callback, out);
    }

    /** Received messages in one conversation (the local store gets only what this user sends, so none). */
    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            List<Message> all = messages.get(key(type, targetId));
            if (all != null) for (Message m : all) if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) count++;
        }
        success(callback, count);
    }

    /** Received messages in all conversations. */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (List<Message> all : messages.values()) for (Message m : all) if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) count++;
        }
        success(callback, count);
    }

    // ---- changing ----

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
            messages.remove(key(type, targetId));
        }
        changed();
        success(callback, removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        conversation(type, targetId, true).setTop(isTop);
        changed();
        success(callback, true);
    }

    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level, IRongCoreCallback.OperationCallback callback) {
        conversation(type, targetId, true).setNotificationLevel(level);
        changed();
        if (callback != null) post(callback::onSuccess);
    }

    /** Deletes all messages of a conversation; the conversation stays. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            List<Message> all = messages.get(key(type, targetId));
            if (all != null) all.clear();
            Conversation c = conversations.get(key(type, targetId));
            if (c != null) c.setLatest(null);
        }
        changed();
        success(callback, true);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean any = false;
        synchronized (this) {
            for (Map.Entry<String, List<Message>> e : messages.entrySet()) {
                for (Iterator<Message> it = e.getValue().iterator(); it.hasNext(); ) {
                    Message m = it.next();
                    for (int id : messageIds) {
                        if (m.getMessageId() == id) {
                            it.remove();
                            any = true;
                        }
                    }
                }
                List<Message> left = e.getValue();
                Conversation c = conversations.get(e.getKey());
                if (c != null) c.setLatest(left.isEmpty() ? null : left.get(left.size() - 1));
            }
        }
        changed();
        success(callback, any);
    }

    // ---- search ----

    private static int matches(Message m, String keyword) {
        List<String> words = m.getContent() == null ? null : m.getContent().getSearchableWord();
        if (words == null || keyword == null || keyword.isEmpty()) return 0;
        for (String w : words) if (w != null && w.toLowerCase().contains(keyword.toLowerCase())) return 1;
        return 0;
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> out = new ArrayList<>();
        synchronized (this) {
            List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
            for (Map.Entry<String, Conversation> e : conversations.entrySet()) {
                Conversation c = e.getValue();
                if (!wanted.isEmpty() && !wanted.contains(c.getConversationType())) continue;
                int count = 0;
                for (Message m : messages.get(e.getKey())) {
                    if (objectNames == null || objectNames.length == 0 || Arrays.asList(objectNames).contains(m.getObjectName())) {
                        count += matches(m, keyword);
                    }
                }
                if (count > 0) out.add(new SearchConversationResult(c, count));
            }
        }
        success(callback, out);
    }

    /** Messages of a conversation whose text contains keyword, newest first, sent before beginTime (0: any). */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (this) {
            List<Message> all = messages.get(key(type, targetId));
            if (all != null) {
                for (int i = all.size() - 1; i >= 0 && (count <= 0 || out.size() < count); i--) {
                    Message m = all.get(i);
                    if ((beginTime <= 0 || m.getSentTime() < beginTime) && matches(m, keyword) > 0) out.add(m);
                }
            }
        }
        success(callback, out);
    }
}
