package com.ixrerex.core

import android.content.Context
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.plugins.PluginRegistry

/**
 * Holds what a scan session shares: its context and its models.
 */
class Controller(val context: Context, val dataManager: DataManager) {
    val pluginRegistry = PluginRegistry()
}
