/*
 * Reacts to changes in the device's enrolled fingerprints by turning off fingerprint login,
 * clearing the logged-in user's data and, in some cases, sending the user to login with an error
 * message. It reads login state from UserPrefs and LoginUtil and the fingerprint setting from
 * AccountConfig and UserManager. Key preparation and change detection are delegated to
 * IndicatorConfigHelper. The isColdStart flag persists across calls and suppresses the login
 * prompt on the first call.
 */
package com.dornebex.mark.util

import android.content.Context
import app.core.UserPrefs
import app.resource.LoginUtil
import app.resource.ResourceUtil
import app.home.navigation.UserDataCleaner
import app.indicator.IndicatorConfigHelper
import app.login.data.AccountConfig
import app.login.data.UserManager
import app.security.fingerprint.FingerprintUtil
import app.login.route.LoginRouter
import com.dornebex.frame.util.LogUtils

object FingerprintChangedHelper {

    /**
     * Starts true and is cleared on every path that finishes without an exception, so only the
     * first completed call skips the login prompt.
     */
    private var isColdStart = true

    /**
     * 更新指纹库，处理更新逻辑
     */
    fun fingerprintChanged(context: Context) {
        try {
            LogUtils.d("fpdebug", "UserUtil.getInstance().isCurrUserFingerprintOpen: ${UserManager.getInstance().isCurrUserFingerprintOpen()}")
            LogUtils.d("fpdebug", "AppUserSP.isLogin(): ${UserPrefs.isLogin()}")
            LogUtils.d("fpdebug", "UserStateUtil.isGuestRequest(): ${LoginUtil.isGuestRequest()}")
            LogUtils.d("fpdebug", "UserCacheSP.isFingerprintOpen(): ${AccountConfig.isFingerprintOpen()}")
            LogUtils.d("fpdebug", "FingerprintUtil.supportAndNoData(): ${FingerprintUtil.isFingerprintUnenrolled(context)}")

            // Fingerprint login is enabled but no fingerprints remain enrolled, so the setting is
            // switched off before the key is prepared again with true.
            if (AccountConfig.isFingerprintOpen() && FingerprintUtil.isFingerprintUnenrolled(context)) {
                LogUtils.d("fpdebug", "设备支持指纹，且用户开启了指纹登录，但是指纹库为空")
                UserManager.getInstance().setFingerprintOpen(false)
                if (UserPrefs.isLogin()) {
                    // Guest status is captured before clearUserData runs, so the check below sees
                    // the state from before clearing.
                    val isGuest = LoginUtil.isGuestRequest()
                    UserDataCleaner.clearUserData()
                    if (!isGuest && !isColdStart) {
                        // 冷启动或者游客状态下，不需要显示提示信息
                        LoginRouter.openLoginWithError(ResourceUtil.getString(2132018711), true)
                    }
                }
                IndicatorConfigHelper.getInstance().prepareFingerprint(context, true)
                isColdStart = false
                return
            }

            // A logged-in user without fingerprint login needs no key check. When nobody is logged
            // in, the flow continues to the cipher check.
            if (!UserManager.getInstance().isCurrUserFingerprintOpen() && UserPrefs.isLogin()) {
                // 当前用户没有开启指纹登陆
                isColdStart = false
                return
            }
            IndicatorConfigHelper.getInstance().prepareFingerprint(context, false)
            val cipher = IndicatorConfigHelper.getInstance().createCipher()
            // The change check uses a cipher created right after prepareFingerprint(context,
            // false). After a detected change, the key is prepared again with true.
            if (IndicatorConfigHelper.getInstance().isFingerprintChanged(cipher)) {
                LogUtils.d("fpdebug", "指纹库发生了变化")
                if (UserPrefs.isLogin() && UserManager.getInstance().isCurrUserFingerprintOpen()) {
                    // 退出登录
                    val isGuest = LoginUtil.isGuestRequest()
                    UserDataCleaner.clearUserData()
                    if (!isGuest && !isColdStart) {
                        // 冷启动或者游客状态下，不需要显示提示信息
                        LoginRouter.openLoginWithError(ResourceUtil.getString(2132018711), true)
                    }
                }
                IndicatorConfigHelper.getInstance().prepareFingerprint(context, true)
            } else {
                LogUtils.d("fpdebug", "指纹库没有发生变化")
            }
            isColdStart = false
        } catch (e: Exception) {
            // Exceptions are only printed, and isColdStart is left unchanged, so a failed first
            // call leaves the next call still treated as a cold start.
            e.printStackTrace()
        }
    }
}
