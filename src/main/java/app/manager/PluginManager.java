/*
 * Routes bridge events to plugins by name through a lazily created singleton. registerPlugin
 * stores each plugin under its JS API name. dispatchEvent looks up the request's action and hands
 * that plugin the request and its callback.
 */
package app.manager;

import java.util.HashMap;

import app.Logger;
import app.event.BridgeEvent;
import app.plugin.JSPlugin;

public class PluginManager {

    public static PluginManager instance;
    public HashMap<String, JSPlugin> plugins = new HashMap<>();

    public static synchronized PluginManager getInstance() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }


    public void registerPlugin(JSPlugin plugin) {
        // A second plugin with the same API name replaces the first.
        plugins.put(plugin.getJSApiName(), plugin);
    }

    /**
     * dispatch bridge event to plugin
     */
    public void dispatchEvent(BridgeEvent event) {
        // An event with no request is ignored. An unknown action is only logged, so its callback
        // never gets a result.
        if (event.request != null) {
            JSPlugin plugin = plugins.get(event.request.getAction());
            if (plugin != null) {
                plugin.handleBridgeEvent(event.request, event.callback);
            } else {
                Logger.warn("H5PluginManager", "runPlugin error " + event.request.getAction());
            }
        }
    }
}
