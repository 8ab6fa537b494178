/* Stand-in for Zendesk Chat's Chat singleton (zendesk.chat, not served by any registry). The chat
 * service can't be had here and no visitor identity is ever set, so resetting it (the app does so
 * on logout) leaves nothing to clear. */
package zendesk.chat;

public final class Chat {
    public static final Chat INSTANCE = new Chat();

    private Chat() {
    }

    public void resetIdentity() {
    }
}
