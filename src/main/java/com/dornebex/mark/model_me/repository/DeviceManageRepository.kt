/*
 * Lists and unbinds fast-login devices: each suspend method builds the endpoint URL with
 * UrlBuilder and calls MeApiForService within the inherited apiCall block, returning its
 * BaseModel.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_me.MeApiForService
import app.resource.UrlBuilder

class DeviceManageRepository : BaseRepository() {
    private val service: MeApiForService = ApiClient.getInstance().get(MeApiForService::class.java)

    suspend fun getDeviceList(): BaseModel<DeviceListBean.DataBean> {
        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/fast-login/get-device-list")
            service.getDeviceList(url)
        }
    }

    /**
     * The caller fills param with the fields the unbind endpoint expects; the same map is handed
     * straight to the service.
     */
    suspend fun unBindDevice(param: MutableMap<String, Any>):BaseModel<Any>{
        return apiCall {
            val url = UrlBuilder.getUrl("/wallet/user/fast-login/unbind-device")
            service.unBindDevice(url, param)
        }
    }
}
