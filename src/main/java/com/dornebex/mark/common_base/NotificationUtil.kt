/*
 * Decides when to prompt the user to turn on notifications, then either asks the system for the
 * permission or shows NotificationOpenDialog. checkNotificationPermission first tests whether
 * notifications are allowed and only then asks isShowNotificationOpenDialog, which throttles
 * prompts with two timestamps in MarkDataStore. That check writes the timestamps each time it
 * answers true.
 */
package com.dornebex.mark.common_base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.prefs.MarkDataStore
import com.dornebex.mark.common_base.dialog.NotificationOpenDialog

object NotificationUtil {

    /**
     * Returns true at most once per interval and records when it did. Example: a first call at t=0
     * gives diff 0, stores both times and returns true. A call at t=100000000 returns false. A
     * call at t=200000000 returns true and moves the last time.
     */
    private fun isShowNotificationOpenDialog(): Boolean {
        //判断时间间隔
        val currentTime = System.currentTimeMillis()
        val firstTime =
            MarkDataStore.getLongValue(
                "NotificationFirstTime",
                currentTime
            )
        val lastTime =
            MarkDataStore.getLongValue(
                "NotificationLastTime",
                currentTime
            )
        //第一次需要另一个判断逻辑
        //Within 60 days (2 x 2592000000 ms) of the first prompt
        if (currentTime - firstTime < 2 * 2592000000L) {
            val diff = currentTime - lastTime
            //Show on the first call, then again once 200000000 ms have passed
            if (diff == 0L || diff >= 200000000L) {
                // firstTime equals currentTime when the read returned the passed default, so the
                // first prompt time is written once and then kept.
                if (firstTime == currentTime) {
                    MarkDataStore.setLongValue(
                        "NotificationFirstTime",
                        currentTime
                    )
                }
                MarkDataStore.setLongValue(
                    "NotificationLastTime",
                    currentTime
                )
                return true
            }
        } else {
            //Afterwards at most once every 30 days
            if (currentTime - lastTime >= 2592000000L) {
                MarkDataStore.setLongValue(
                    "NotificationLastTime",
                    currentTime
                )
                return true
            }
        }
        return false
    }

    /**
     * 检查通知开关
     * Check notification switch
     */
    fun checkNotificationPermission(activity: Activity, fragmentManager: FragmentManager) {
        // From Android 13 posting needs the POST_NOTIFICATIONS runtime permission, and -1 is the
        // denied result. The throttle is read after that test, so no timestamp is written while
        // the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == -1 && isShowNotificationOpenDialog()
            ) {
                // If the system says a rationale should be shown, the system permission request
                // runs again; otherwise the custom dialog is used.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        100
                    )
                } else {
                    NotificationOpenDialog().showDialog(fragmentManager)
                }
            }
        } else {
            // Older versions have no runtime permission, so the app-level notification switch
            // decides.
            if (!isNotificationEnable(activity) && isShowNotificationOpenDialog()) {
                NotificationOpenDialog().showDialog(fragmentManager)
            }
        }
    }

    /**
     * Notification enable
     * 通知是否开启
     *
     * @return true 开启
     */
    fun isNotificationEnable(context: Context): Boolean {
        var isOpened = true
        // If the query throws, the result stays true and no prompt follows.
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
        }
        return isOpened
    }

}
