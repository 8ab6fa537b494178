/*
 * Fetches the latest notifications in a single request, publishes them to mListLiveData and clears
 * mRefreshing on every outcome.
 */
package com.dornebex.mark.model_im.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import kotlinx.coroutines.launch

class NotificationModel : BaseViewModel() {

    var mListLiveData = MutableLiveData<ArrayList<NotificationDTOBean>>()

    var mRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    fun getData() {
        viewModelScope.launch {
            try {
                val result = ImRepository.getNotificationLatest()
                if (result.isSuccess()) {
                    // A successful response without data publishes null here, unlike the failure
                    // paths, which publish an empty list.
                    mListLiveData.value = result.data?.notifications
                    mRefreshing.value = false
                } else {
                    // Failures publish an empty list so the observer still gets an update, and the
                    // toast shows the server message when it is not empty.
                    mListLiveData.value = ArrayList()
                    if (result.message.isNotEmpty()) {
                        ToastUtil.showToast(ApplicationUtils.getApp(),result.message)
                    } else {
                        ToastUtil.showToast(ApplicationUtils.getApp(),"Request Failure")
                    }
                    mRefreshing.value = false
                }
            } catch (e: Exception) {
                ToastUtil.showToast(ApplicationUtils.getApp(),"Request Failure")
                mListLiveData.value = ArrayList()
                mRefreshing.value = false
            }
        }
    }
}
