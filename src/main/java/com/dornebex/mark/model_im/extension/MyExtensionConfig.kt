/*
 * Extends the Rong IM kit's default conversation extension configuration so that the plugin panel
 * is built from the default modules minus any file plugin. The resulting list is logged before it
 * is returned.
 */
package com.dornebex.mark.model_im.extension

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_im.toJson

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class MyExtensionConfig : DefaultExtensionConfig() {
    // Removes the file plugin from the default extension plugins.
    override fun getPluginModules(conversationType: Conversation.ConversationType?, targetId: String?): MutableList<IPluginModule> {
        // The list from the superclass is edited in place, and that same list is returned.
        val pluginModules = super.getPluginModules(conversationType, targetId)
        // A list iterator lets entries be removed during traversal, which removing inside a
        // for-each loop could reject with a concurrent modification error.
        val iterator = pluginModules.listIterator()
        while (iterator.hasNext()) {
            val module = iterator.next()
            // The is-check also matches FilePlugin subclasses, and every matching module is
            // removed, not just the first.
            if (module is FilePlugin) {
                iterator.remove()
            }
        }
        // Logs at error level, with the remaining modules serialized to JSON.
        LogUtils.e("Ronglog", "plugin is ${pluginModules.toJson()}")
        return pluginModules
    }
}
