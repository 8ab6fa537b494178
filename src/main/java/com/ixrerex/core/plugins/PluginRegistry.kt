package com.ixrerex.core.plugins

import ixrerex.core.PluginType

/**
 * Tells which optional parts of the SDK the app bundles.
 */
class PluginRegistry {
    fun hasPlugin(type: PluginType) = try {
        Class.forName(type.pluginClass, false, PluginRegistry::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
