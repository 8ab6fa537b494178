/*
 * Chooses the API base URL. When the host type is not 5, it keeps the default base URL, refreshes
 * the config through AppConfigManager and calls finished at once. Otherwise it queries every host
 * in hostArray in parallel, and the first host to return config data becomes baseURL and has its
 * config saved. pendingHosts counts the queries still awaiting failure, and isRaceDone stops later
 * replies from acting again.
 */
package com.dornebex.mark.common

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.CommonApi
import com.dornebex.mark.api_common.model.AppConfigBean
import app.core.AppConfigHelper
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import retrofit2.Response

object AppHostManager {
    val hostArray: Array<String> = arrayOf(
        "https://api.primary-host.example/",
        "https://api.backup-host.example/",
    )

    /**
     * Millisecond time when the last race started, used for the 15-second limit.
     */
    var lastCheckTime: Long = 0L

    var isRaceDone: Boolean = false

    /**
     * Set to the host count when a race starts and reduced by one for each failed host.
     */
    private var pendingHosts: Int = 0

    var baseURL = UrlBuilder.getApiBaseUrl()

    /**
     * A reply without data counts as a failure; finished runs for the first host that returns data,
     * or once every host has failed.
     */
    fun checkHost(host: String, finished: (() -> Unit)) {
        val api = CallbackApiClient.getInstance().createService(CommonApi::class.java)
        api.getAppConfigs(UrlBuilder.joinPath(host, "app/v1/anon/inland/config"))
            .enqueue(object : BaseCallback<BaseModel<AppConfigBean>>() {
                override fun onSuccess(response: Response<BaseModel<AppConfigBean>>?) {
                    // The first host that returns a valid config wins the race
                    if (!isRaceDone) {
                        response?.body()?.data?.let {
                            isRaceDone = true
                            baseURL = host
                            AppConfigHelper.saveConfig(it)
                            finished.invoke()
                        } ?: onError(0, null)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // Example with two hosts: the count starts at 2, the first failure makes it 1,
                    // and the second makes it 0 with no winner, so finished runs. If one host wins
                    // first, a later failure does not call finished again.
                    pendingHosts--
                    if (pendingHosts == 0 && !isRaceDone) {
                        finished.invoke()
                    }
                }
            })
    }

    fun startSelectHost(finished: (() -> Unit)) {
        if (MarkDataStore.getHostType() != 5) {
            baseURL = UrlBuilder.getApiBaseUrl()
            AppConfigManager.updateConfig()
            finished.invoke()
            return
        }

        val currentTime = System.currentTimeMillis()
        // A call within 15000 ms of the last race returns without calling finished.
        if (currentTime - lastCheckTime < 15000L) {
            return
        }
        lastCheckTime = currentTime
        pendingHosts = hostArray.size

        hostArray.forEach { host ->
            checkHost(host, finished)
        }
    }
}
