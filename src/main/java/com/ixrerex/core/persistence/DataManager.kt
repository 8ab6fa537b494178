package com.ixrerex.core.persistence

import com.ixrerex.core.model.StaticModel

/**
 * Holds one instance of each model class for a session; a model is created on first access.
 */
class DataManager {
    private val models = HashMap<Class<*>, StaticModel>()

    @Synchronized
    fun <T : StaticModel> get(type: Class<T>): T =
        type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
