/* Stand-in for RongCloud IMKit's RongMentionManager (not served by any registry): keeps the app's
 * group member provider and '@' listener, and puts a mentioned member ("@name ") into the input of
 * the conversation on screen, remembering the id for the message sent next. */
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IGroupMembersProvider groupMembersProvider;
    private IMentionedInputListener mentionedInputListener;
    private EditText input;
    private final List<String> mentioned = new ArrayList<>();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        mentionedInputListener = listener;
    }

    public IMentionedInputListener getMentionedInputListener() {
        return mentionedInputListener;
    }

    /** The input that mentions go into (the conversation on screen); null when it leaves. */
    public void setInput(EditText input) {
        this.input = input;
        mentioned.clear();
    }

    public void mentionMember(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null || input == null) return;
        String name = userInfo.getName() == null ? userInfo.getUserId() : userInfo.getName();
        if (!name.startsWith("@")) name = "@" + name;
        String text = input.getText().toString();
        if (text.endsWith("@")) input.getText().delete(text.length() - 1, text.length());
        input.getText().append(name).append(' ');
        input.setSelection(input.getText().length());
        if (!mentioned.contains(userInfo.getUserId())) mentioned.add(userInfo.getUserId());
    }

    /** Starts the input with a quote of text. */
    public void quote(String text) {
        if (input == null || text == null) return;
        input.getText().insert(0, "\u300c" + text + "\u300d\n");
        input.setSelection(input.getText().length());
    }

    /** Who the text being sent mentions (null if nobody), then forgets them. */
    public MentionedInfo takeMentionedInfo(String text) {
        if (mentioned.isEmpty()) return null;
        MentionedInfo info = new MentionedInfo(mentioned.contains("all") ? MentionedInfo.MentionedType.ALL
                : MentionedInfo.MentionedType.PART, new ArrayList<>(mentioned), text);
        mentioned.clear();
        return info;
    }
}
