/*
 * Builds a Firebase Analytics event by collecting parameters in one shared Bundle and then logging
 * it under an event name. Callers call start() to get a fresh Bundle, chain addParam overloads,
 * and finish with sendEvent. sendEvent adds the common parameters, sets the user id and logs the
 * event. Because the Bundle is a single field of a singleton, interleaved builders share it.
 * Before the first start() the Bundle is null, so every addParam call is silently ignored.
 */
package com.dornebex.mark.common.statistics

import android.os.Bundle
import app.resource.LoginUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.VersionUtil

/**
 * 谷歌埋点 工具
 */
object GATrackEventUtil {

    /**
     * Created once in init from the application context and reused for every event.
     */
    private val analytics: FirebaseAnalytics

    //参数
    private var bundle: Bundle? = null

    init {
        //初始化
        analytics = FirebaseAnalytics.getInstance(ApplicationUtils.getApp())
    }


    /**
     * setBundle start 必须靠前调用
     */
    fun start(): GATrackEventUtil {
        // Replacing the Bundle rather than clearing it drops the previous event's parameters;
        // sendEvent never resets it, so calling sendEvent twice without start() logs the same
        // parameters again.
        bundle = Bundle()
        return this
    }

    /**
     * Writes lang, uid, version and platform, and does nothing while the Bundle is null.
     */
    fun addPublicParams() {
        // 语言
        bundle?.putString("lang", LangUtil.getRequestLang())
        bundle?.putString("uid", LoginUtil.getUid())
        // 版本号
        bundle?.putString("version", VersionUtil.getVersionCode())
        // 平台
        bundle?.putString("platform", "Android")
    }

    /**
     * 埋点
     */
    fun sendEvent(eventName: String) {
        // The common parameters go in last, so they overwrite any addParam value stored under the
        // same key, such as "uid".
        addPublicParams()
        //用户id
        analytics.setUserId(LoginUtil.getUid())
        // If start() was never called, the Bundle is still null and the event is logged with no
        // parameters at all.
        analytics.logEvent(eventName, bundle)
    }

    fun addParam(key: String, value: String?): GATrackEventUtil {
        // A null string leaves the key out of the event instead of storing an empty value.
        if (null == value) {
            return this
        }

        bundle?.putString(key, value)
        return this
    }

    fun addParam(key: String, value: Boolean): GATrackEventUtil {

        bundle?.putBoolean(key, value)
        return this
    }

    fun addParam(key: String, value: Int): GATrackEventUtil {

        bundle?.putInt(key, value)
        return this
    }

    fun addParam(key: String, value: Long): GATrackEventUtil {

        bundle?.putLong(key, value)
        return this
    }

    fun getBundle(): Bundle? {
        return bundle
    }

    fun setBundle(bundle: Bundle?) {
        this.bundle = bundle
    }

    /**
     * 页面按钮点击
     */
/*
        2)page_name：页面名称
        4)module_Level1【如有】：模块名称
        4)button_name【如有】：按钮名称
        5)button_rank【如有】：在模块中的排列顺序
        6)content_id【如有】：点击的内容id
        7)content_name【如有】：点击的内容昵称
*/

    fun trackProHomeClick(
        pageName: String?,
        moduleName: String?,
        buttonName: String?,
        buttonRank: Int,
        contentId: String?,
        contentName: String?
    ) {
        // Each null argument just leaves its key out. For example, pageName "home" with moduleName
        // null logs pro_button_click without module_Level1, but button_rank is always sent because
        // it is an Int.
        start()
            .addParam("page_name", pageName)
            .addParam("module_Level1", moduleName)
            .addParam("button_name", buttonName)
            .addParam("button_rank", buttonRank)
            .addParam("content_id", contentId)
            .addParam("content_name", contentName)
            .sendEvent("pro_button_click")
    }
}
