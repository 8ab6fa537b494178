/* Stand-in for RongCloud IMKit's RongExtension (not served by any registry): a conversation's
 * input bar: a row of the configured plugins above a text field (RongEditText) and a send button.
 * Sending stores a text message (with any mentions) through RongIMClient; an '@' typed in a group
 * goes to the app's mention listener, or else offers the group's members to pick from. */
package io.rong.imkit.conversation.extension;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.widget.RongEditText;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final RongEditText input;
    private final LinearLayout plugins;
    private Fragment fragment;
    private Conversation.ConversationType type;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        plugins = new LinearLayout(context);
        scroll.addView(plugins);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        input = new RongEditText(context);
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        row.addView(send);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@') onAt();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Ties the bar to a conversation shown by fragment. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.type = type;
        this.targetId = targetId;
        RongMentionManager.getInstance().setInput(input);
        plugins.removeAllViews();
        List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; i < modules.size(); i++) {
            IPluginModule module = modules.get(i);
            int index = i;
            TextView item = new TextView(getContext());
            item.setText(module.obtainTitle(getContext()));
            item.setPadding(24, 12, 24, 12);
            item.setOnClickListener(v -> module.onClick(this.fragment, this, index));
            plugins.addView(item);
        }
    }

    public RongEditText getInputEditText() {
        return input;
    }

    public Conversation.ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    private void onAt() {
        if (type != Conversation.ConversationType.GROUP || targetId == null) return;
        IMentionedInputListener listener = RongMentionManager.getInstance().getMentionedInputListener();
        if (listener != null && listener.onMentionedInput(type, targetId)) return;
        RongMentionManager.IGroupMembersProvider provider = RongMentionManager.getInstance().getGroupMembersProvider();
        if (provider == null) return;
        provider.getGroupMembers(targetId, members -> {
            if (members == null || members.isEmpty()) return;
            String[] names = new String[members.size()];
            for (int i = 0; i < names.length; i++) {
                UserInfo u = members.get(i);
                names[i] = u.getName() == null ? u.getUserId() : u.getName();
            }
            new AlertDialog.Builder(getContext()).setItems(names,
                    (d, which) -> RongMentionManager.getInstance().mentionMember(members.get(which))).show();
        });
    }

    private void send() {
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        if (text.isEmpty() || type == null || targetId == null) return;
        TextMessage content = TextMessage.obtain(text);
        content.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo(text));
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
        input.setText("");
    }
}
