/*
 * Wraps the LiteHomeTaskBean DAO in a singleton that fetches the DAO from AppDatabase on every
 * call and quietly skips any operation when that DAO is null.
 */
package com.dornebex.mark.model_home.dao

import com.dornebex.mark.api_home.dao.LiteHomeTaskBeanDao
import com.dornebex.mark.api_home.model.LiteHomeTaskBean
import com.dornebex.mark.model_db.AppDatabase

object LiteHomeTaskDao {
    private fun getDao(): LiteHomeTaskBeanDao? {
        return AppDatabase.getDB().liteHomeTaskBeanDao()
    }

    fun clearAll() {
        getDao()?.deleteAll()
    }

    /**
     * Returns the first stored row, or null when the DAO is unavailable or no rows exist.
     */
    fun getData(): LiteHomeTaskBean? {
        val list: List<LiteHomeTaskBean>? = getDao()?.queryBuilder()
        if (!list.isNullOrEmpty()) {
            return list[0]
        }
        return null
    }

    fun updateData(bean: LiteHomeTaskBean) {
        val dao = getDao()
        if (bean.settle_time == null) {
            bean.settle_time = 1L
        }
        dao?.insert(bean)
    }
}
