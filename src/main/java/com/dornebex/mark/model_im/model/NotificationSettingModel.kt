/*
 * Reads and updates push notification settings, with each request wrapped in showLoading and
 * dismissLoading. getData publishes the configuration list, and setOperationData sends changed
 * switches and reports the outcome through mSettingSwitchLiveData.
 */
package com.dornebex.mark.model_im.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.mark.api_im.model.NotificationSettingReq
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.bean.NotificationSettingItemBean
import com.dornebex.mark.model_im.bean.NotificationSwitchVo
import kotlinx.coroutines.launch

class NotificationSettingModel : ImBaseViewModel() {

    val mListLiveData by lazy { MutableLiveData<List<NotificationSettingItemBean>>() }

    val mSettingSwitchLiveData by lazy { MutableLiveData<NotificationSwitchVo>() }


    fun getData() {
        viewModelScope.launch {
            showLoading()
            try {
                val result = ImRepository.getConfigPush()
                if (result.isSuccess()) {
                    // On failure or an exception nothing is published, so observers keep their
                    // previous list.
                    mListLiveData.value = result.data?.configs
                }
            } catch (e: Exception) {
                // failures are ignored; the loading state is cleared below
            }
            dismissLoading()
        }
    }

    /**
     * Does nothing for an empty map; otherwise the map is sent as is in NotificationSettingReq.
     */
    fun setOperationData(data: HashMap<Int, Boolean>, ischecked: Boolean, position: Int) {
        if (!data.isNullOrEmpty()) {
            viewModelScope.launch {
                showLoading()
                try {
                    val result = ImRepository.setConfigPush(NotificationSettingReq(data))
                    // The result carries ischecked and position back unchanged, so the observer
                    // can tell which row and which requested state the success flag refers to.
                    mSettingSwitchLiveData.value = NotificationSwitchVo(
                            result.isSuccess(), ischecked, position
                    )
                } catch (e: Exception) {
                    mSettingSwitchLiveData.value = NotificationSwitchVo(false, ischecked, position)
                }
                dismissLoading()
            }
        }
    }
}
