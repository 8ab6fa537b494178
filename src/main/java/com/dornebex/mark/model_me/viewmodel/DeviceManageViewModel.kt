/*
 * Lists the devices bound to the account and unbinds one of them, checked by two-factor codes.
 * Each method runs its request inside launch, passes the response to resolveResponse with a
 * success block and a failure block, and reports back only through the caller's callbacks. The two
 * requests share only the lazily created repository.
 */
package com.dornebex.mark.model_me.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import com.dornebex.frame.util.DeviceIdUtil
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.api_me.model.GABindRequestBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.DeviceManageRepository

class DeviceManageViewModel: BaseViewModel() {
    /**
     * The repository is created on the first request and then reused by both methods.
     */
    private val repository by lazy { DeviceManageRepository() }

    fun getBindedDevice(finished: (List<DeviceListBean.Bean>) -> Unit, error: (String)->Unit) {
        launch(
            {
                val model = repository.getDeviceList()
                resolveResponse(
                    model,
                    {
                        // Move the entry for this device to the top of the list
                        if (model.data.devices != null && model.data.devices.size > 1){
                            // If several entries carry this device's id, the last one found is the
                            // one moved.
                            var current: DeviceListBean.Bean? = null
                            model.data.devices.forEach {
                                if (DeviceIdUtil.getDeviceId() == it.device_id){
                                    current = it
                                }
                            }
                            if (current != null){
                                // For example, the list [A, B, C] with C as this device becomes
                                // [C, A, B]. A list with one entry, or none, is passed on
                                // unchanged.
                                model.data.devices.remove(current)
                                model.data.devices.add(0, current!!)
                            }
                        }
                        finished(model.data.devices)
                    },
                    {
                        // On failure the caller receives the message carried by the response, not
                        // a fixed text.
                        error(model.showMsg)
                    }
                )
            },
            { e ->
                error("Request failed.")
            }
        )
    }

    fun unBindedDevice(bindDviceId: String,
                       phoneCode: String,
                       mailCode: String,
                       gaCode: String,
                       finished:()->Unit,
                       error: (String)->Unit){
        launch(
            {
                // The map holds two keys, device_id and twofa, which form the unbind request body.
                val map: ArrayMap<String, Any?> = ArrayMap(2)
                map["device_id"] = bindDviceId

                // Only non-empty codes are added, each with its own type number: phone 2, mail 3,
                // GA 1. If all three codes are empty, an empty list is still sent.
                val list: MutableList<GABindRequestBean.TwoFaData> = ArrayList(3)
                if (!TextUtils.isEmpty(phoneCode))
                    list.add(GABindRequestBean.TwoFaData(phoneCode, "2".toInt()))
                if (!TextUtils.isEmpty(mailCode))
                    list.add(GABindRequestBean.TwoFaData(mailCode, "3".toInt()))
                if (!TextUtils.isEmpty(gaCode))
                    list.add(GABindRequestBean.TwoFaData(gaCode, "1".toInt()))
                map["twofa"] = list

                val model = repository.unBindDevice(map as MutableMap<String, Any>)
                resolveResponse(
                    model,
                    {
                        finished()
                    },
                    {
                        error(model.showMsg)
                    }
                )
            },
            DeviceManageViewModelUnBindedDeviceClosure2(error)
        )
    }
}
