/* Stand-in for RongCloud IMKit's RongExtensionManager (not served by any registry): holds the
 * extension config that input bars take their plugins from. */
package io.rong.imkit.conversation.extension;

public final class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        if (config != null) this.config = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return config;
    }
}
