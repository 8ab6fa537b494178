/*
 * Keeps an offset between the device's since-boot clock and a server time, so that server time can
 * be estimated later without a new request; until initServerTime is called, getServiceTime returns
 * System.currentTimeMillis().
 */
package com.dornebex.mark.model_trade.util

import android.os.SystemClock
import com.dornebex.frame.util.LogUtils

/**
 * 币安获取服务器时间管理
 */
object BNTimeManager {
    private var differenceTime: Long = 0                //系统开机时间与服务器时间的差值
    private var isServerTime = false        //是否为服务器时间

    fun getServiceTime(): Long {

        LogUtils.d(
            "timeDebug",
            "getServiceTime: " + "是否是服务器时间: " + isServerTime + "; 当前服务器时间: " + (
                    SystemClock.elapsedRealtime() + differenceTime) + "; 当前系统时间: " + System.currentTimeMillis()
        )
        // E.g. initServerTime(1,000,000) at elapsed 200 sets the offset to 999,800. At elapsed
        // 5,200 the estimate is 1,005,000, which is kept if the system clock reads 1,008,000 and
        // replaced by the system time if it reads 1,020,000.
        return if (!isServerTime) {
            System.currentTimeMillis()
        } else {
            (SystemClock.elapsedRealtime() + differenceTime    //获取服务器时间
            ).let { it ->
                //服务器时间超前于系统时间或落后超过10秒时，使用系统时间
                if (it > System.currentTimeMillis()) {
                    System.currentTimeMillis()
                } else if (it < System.currentTimeMillis() - 10000) {
                    System.currentTimeMillis()
                } else {
                    it
                }
            }
        }
    }

    /**
     * 根据服务器时间初始化时间差
     */
    fun initServerTime(lastServiceTime: Long): Long {
        LogUtils.d("timeDebug", "initServerTime: " + "当前服务器时间: " + lastServiceTime + "; SystemClock.elapsedRealtime(): " + SystemClock.elapsedRealtime())
        // elapsedRealtime does not follow wall-clock changes, so the offset holds if the system
        // time is changed; isServerTime is never reset.
        differenceTime = lastServiceTime - SystemClock.elapsedRealtime()
        LogUtils.d("timeDebug", "initServerTime: " + "differenceTime: " + differenceTime + ";")
        isServerTime = true
        return lastServiceTime
    }
}
