/* Stand-in for RongCloud's SearchConversationResult (io.rong.imlib.model, not served by any
 * registry): a conversation a search matched and how many of its messages matched. */
package io.rong.imlib.model;

public class SearchConversationResult {
    private Conversation conversation;
    private int matchCount;

    public SearchConversationResult() {
    }

    public SearchConversationResult(Conversation conversation, int matchCount) {
        this.conversation = conversation;
        this.matchCount = matchCount;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int count) {
        matchCount = count;
    }
}
