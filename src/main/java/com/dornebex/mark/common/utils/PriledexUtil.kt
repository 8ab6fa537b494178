/*
 * Wraps the Priledex chat library in one object, so the app calls its SDK from a single place.
 * initPriledex starts the library with the application and an anonymous configuration. The other
 * methods pass strings, context, notification state and session clearing straight through to it.
 * toChatActivity first pushes the current user and device as metadata, then routes to the chat
 * screen. initPriledex returns without initializing when ApplicationUtils has no application.
 */
package com.dornebex.mark.common.utils

import ai.priledex.Priledex
import ai.priledex.PriledexAuthenticationType
import ai.priledex.PriledexConfiguration
import ai.priledex.PriledexMetadata
import ai.priledex.PriledexStrings
import android.os.Build
import androidx.fragment.app.Fragment
import app.navigation.AppRouter
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.VersionUtil

object PriledexUtil {
    /**
     * Used by both the configuration and clearAnonymousSession, so the session being cleared
     * belongs to the configured instance.
     */
    private const val INSTANCE_ID = "YOUR_PRILEDEX_INSTANCE_ID"

    fun initPriledex() {
        val application = ApplicationUtils.getApp() ?: return
        Priledex.initialize(application)
        Priledex.setConfiguration(
            PriledexConfiguration.Builder().setInstanceId(INSTANCE_ID)
                .setAuthenticationType(PriledexAuthenticationType.Anonymous).build()
        )
        // Initialization errors are only logged here; nothing is rethrown or retried.
        Priledex.setOnInitializationErrorListener { error ->
            LogUtils.d("zys3", "$error")
        }
    }

    fun setLocalization(priledexStrings: PriledexStrings) {
        Priledex.setStrings(priledexStrings)
    }

    /**
     * Each missing user field becomes an empty string; phoneNumber joins country code and phone,
     * e.g. "44" + "7700900" gives "447700900", or just "44" if the phone is null.
     */
    private fun setMetadata(tag: String?) {
        Priledex.setMetadata(
            PriledexMetadata {
                name = AppRouter.getUserInfoProvider().getUserId() ?: ""
                phoneNumber = (AppRouter.getUserInfoProvider().getCountryCode() ?: "") + (AppRouter.getUserInfoProvider().getPhone() ?: "")
                email = AppRouter.getUserInfoProvider().getEmail() ?: ""
                extraParams = mapOf(
                    "versionCode" to VersionUtil.getVersionCode(),
                    "versionName" to VersionUtil.getVersionName(),
                    "brand" to Build.BRAND,
                    "model" to Build.MODEL,
                    "systemVersion" to Build.VERSION.RELEASE,
                    "tag" to (tag ?: ""),
                )
            },
            onError = { error -> LogUtils.d("zys3", "setMetadata: onErrorListener${error}") },
            onSuccess = { LogUtils.d("zys3", "setMetadata: onSuccessListener") }
        )
    }

    /**
     * Both outcome callbacks are empty, so no result of this call reaches the app.
     */
    fun setPriledexContext() {
        Priledex.setContext(
            context = "YOUR_CONTEXT",
            onError = {},
            onSuccess = {}
        )
    }

    fun clearAnonymousSession() {
        Priledex.clearAnonymousSession(
            instanceId = INSTANCE_ID,
            onError = {
                LogUtils.d("zys3", "clearAnonymousSession: onErrorListener${it}")
            },
            onSuccess = {
                LogUtils.d("zys3", "clearAnonymousSession: onSuccessListener");
            }
        )
    }

    fun enableNotifications() {
        Priledex.enableNotifications(
            token = "YOUR_FIREBASE_TOKEN",
            onError = {},
            onSuccess = {}
        )
    }

    fun disableNotifications() {
        Priledex.disableNotifications(
            onError = {},
            onSuccess = {}
        )
    }

    /**
     * Routing happens right after setMetadata is called and does not wait for its onSuccess
     * callback.
     */
    fun toChatActivity(tag: String?) {
        setMetadata(tag)
        AppRouter.openPriledexChat()
    }

    /**
     * Embedding path for the chat; unlike toChatActivity it does not set metadata first.
     */
    fun getChatFragment(): Fragment {
        return Priledex.createChatFragment()
    }
}
