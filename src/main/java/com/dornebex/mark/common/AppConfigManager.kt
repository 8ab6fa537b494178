/*
 * Keeps the stored app config up to date from two sources: a JSON file bundled with the app and a
 * server endpoint. updateConfig loads the bundled file when no config is stored, or when the app's
 * version code is higher than the one recorded under appConfigVersion. After that it always
 * requests the server copy. The server's asynchronous reply overwrites the saved config when it
 * carries data.
 */
package com.dornebex.mark.common

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.StreamUtil
import com.dornebex.frame.util.VersionUtil
import com.dornebex.mark.api_common.CommonApi
import com.dornebex.mark.api_common.model.AppConfigBean
import app.core.AppConfigHelper
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.prefs.MarkDataStore
import app.resource.UrlBuilder
import retrofit2.Response

/**
 * 读取app配置文件
 */
object AppConfigManager {

    /**
     * 读取本地配置文件
     */
    private fun updateAppConfigFromLocal() {
        // A read or parse failure is swallowed, and the stored config stays unchanged.
        try {
            val jsonResult = StreamUtil.getRaw(ApplicationUtils.getApp(), R.raw.app_config)
            val bean = JsonUtil.parseToBean(
                jsonResult,
                AppConfigBean::class.java
            )
            AppConfigHelper.saveConfig(bean)
        } catch (e: Throwable) {

        }
    }

    /**
     * 读取服务器配置文件
     */
    private fun updateAppConfigFromServer() {
        val api = CallbackApiClient.getInstance().createService(CommonApi::class.java)
        api.getAppConfigs(UrlBuilder.joinHostPath("app/v1/anon/inland/config"))
            .enqueue(object : BaseCallback<BaseModel<AppConfigBean>>() {
                override fun onSuccess(response: Response<BaseModel<AppConfigBean>>?) {
                    // A null response, body or data leaves the saved config as it was.
                    response?.body()?.data?.let {
                        AppConfigHelper.saveConfig(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    /**
     * 更新配置文件
     */
    fun updateConfig() {

        // On a first run both this check and the version check below can load the bundled file.
        if (AppConfigHelper.loadConfig() == null) {
            updateAppConfigFromLocal()
        }

        // Example: on a first start the default is 0 and the version is 42, so 42 > 0 loads the
        // bundled file and records 42; at the next start 42 is not greater than 42, so this step
        // is skipped.
        val lastVersion = MarkDataStore.getIntValue("appConfigVersion", 0)
        val version = VersionUtil.getVersionCodeInt()

        if (version > lastVersion) {
            updateAppConfigFromLocal()
            MarkDataStore.setIntValue("appConfigVersion", version)
        }
        updateAppConfigFromServer()
    }
}
