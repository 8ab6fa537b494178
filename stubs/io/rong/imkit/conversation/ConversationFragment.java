/* Stand-in for RongCloud IMKit's ConversationFragment (not served by any registry): shows the
 * conversation named by the host activity's "ConversationType" and "targetId" extras from
 * RongIMClient's local store, oldest first (own messages on the right), above an input bar
 * (RongExtension). Message views come from the registered item providers, or are plain text;
 * clicks go to the app's ConversationClickListener, and an unhandled long click offers the
 * long-click actions. */
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private final List<UiMessage> items = new ArrayList<>();
    private final Runnable reload = this::load;
    private Conversation.ConversationType type;
    private String targetId;
    private RecyclerView list;
    private RongExtension extension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Intent intent = requireActivity().getIntent();
        String typeName = intent.getStringExtra("ConversationType");
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(typeName) || t.name().equalsIgnoreCase(typeName)) type = t;
        }
        targetId = intent.getStringExtra("targetId");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        list.setLayoutManager(lm);
        list.setAdapter(new Adapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        extension.bindToConversation(this, type, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addDataChangedListener(reload);
        RongMentionManager.getInstance().setInput(extension.getInputEditText());
        load();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeDataChangedListener(reload);
        super.onPause();
    }

    private void load() {
        if (type == null || targetId == null) return;
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 500, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                items.clear();
                for (Message m : messages) items.add(new UiMessage(m));
                Collections.reverse(items);
                if (list != null && list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                    if (!items.isEmpty()) list.scrollToPosition(items.size() - 1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private static BaseMessageItemProvider<?> providerFor(Message m) {
        for (BaseMessageItemProvider<?> p : RongConfigCenter.conversationConfig().getMessageListProvider()) {
            if (p.isItemViewType(m.getContent())) return p;
        }
        return null;
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            BaseMessageItemProvider<?> p = providerFor(items.get(position).getMessage());
            return p == null ? 0 : RongConfigCenter.conversationConfig().getMessageListProvider().indexOf(p) + 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType > 0) {
                BaseMessageItemProvider<?> p = RongConfigCenter.conversationConfig().getMessageListProvider().get(viewType - 1);
                return p.createViewHolder(parent, viewType);
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(parent.getContext());
            text.setPadding(32, 16, 32, 16);
            frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(parent.getContext(), frame);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            UiMessage ui = items.get(position);
            Message m = ui.getMessage();
            BaseMessageItemProvider<?> p = providerFor(m);
            if (p != null) {
                p.bind(holder, ui, position, items, null);
            } else {
                FrameLayout frame = (FrameLayout) holder.itemView;
                TextView text = (TextView) frame.getChildAt(0);
                text.setText(m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent() : m.getObjectName());
                ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity =
                        m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START;
            }
            ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
            holder.itemView.setOnClickListener(v -> {
                if (listener != null && listener.onMessageClick(v.getContext(), v, m)) return;
                if (p != null) p.click(holder, ui, holder.getAdapterPosition(), items, null);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener != null && listener.onMessageLongClick(v.getContext(), v, m)) return true;
                List<MessageItemLongClickActionManager.MessageItemLongClickAction> actions =
                        MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(ui);
                String[] titles = new String[actions.size()];
                for (int i = 0; i < titles.length; i++) titles[i] = actions.get(i).getTitle(v.getContext());
                new AlertDialog.Builder(v.getContext()).setItems(titles,
                        (d, which) -> actions.get(which).listener.onMessageItemLongClick(v.getContext(), ui)).show();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
