/* Stand-in for the Flutter engine's method call (the engine is not part of this build): a method
 * name and its arguments, read by key when they form a map. */
package host.engine.plugin.channel;

import java.util.Map;

public final class ChannelCall {

    public final String method;

    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under the key, or null when there are none; the arguments must be a map. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        return (T) ((Map<String, Object>) arguments).get(key);
    }
}
