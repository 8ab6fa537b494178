/*
 * Reads and writes typed preference values in the store named by UserPrefs.getUserDataKey(). That
 * name is looked up on every call, so a change to it applies to the next read or write. Each
 * getter passes its default to SPUtil.get and casts the result to the requested type, and each
 * setter hands its value to SPUtil.put.
 */
package com.dornebex.mark.common

import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.SPUtil
import app.core.UserPrefs

object UserCommonSP {

    /**
     * The default's type must match the value stored under this key; a value of another type makes
     * the cast throw.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return SPUtil.get(
            ApplicationUtils.getApp(), UserPrefs.getUserDataKey(),
            key,
            defaultValue
        ) as Boolean
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return SPUtil.get(
            ApplicationUtils.getApp(), UserPrefs.getUserDataKey(),
            key,
            defaultValue
        ) as Int
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return SPUtil.get(
            ApplicationUtils.getApp(), UserPrefs.getUserDataKey(),
            key,
            defaultValue
        ) as Long
    }


    fun getString(key: String, defaultValue: String): String {
        return SPUtil.get(
            ApplicationUtils.getApp(), UserPrefs.getUserDataKey(),
            key,
            defaultValue
        ) as String
    }

    fun putBoolean(key: String, value: Boolean) {
        SPUtil.put(ApplicationUtils.getApp(), UserPrefs.getUserDataKey(), key, value)
    }

    fun putInt(key: String, value: Int) {
        SPUtil.put(ApplicationUtils.getApp(), UserPrefs.getUserDataKey(), key, value)
    }

    fun putLong(key: String, value: Long) {
        SPUtil.put(ApplicationUtils.getApp(), UserPrefs.getUserDataKey(), key, value)
    }

    fun putString(key: String, value: String) {
        SPUtil.put(ApplicationUtils.getApp(), UserPrefs.getUserDataKey(), key, value)
    }
}
