/*
 * Keeps a conversation screen's group details, member list and pending order in LiveData for the
 * UI to observe. getGroupInfo records targetId and loads group info and members separately, so
 * either may arrive first. getWaitingPayOrder replaces any earlier order job, loads the waiting
 * order, and then runs the countdown inside that same job. Cancelling the job therefore also stops
 * the countdown. A failed or unsuccessful order request clears the order.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.api_im.model.OrderInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImGroupManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversionViewModel : ImBaseViewModel() {
    var targetId: String? = null

    private val _groupInfoLiveData = MutableLiveData<MyGroupInfo>()
    val groupInfoLiveData: LiveData<MyGroupInfo>
        get() = _groupInfoLiveData

    private val _groupMembersLiveData = MutableLiveData<List<GroupMemberInfo>>()
    val groupMembersLiveData: LiveData<List<GroupMemberInfo>>
        get() = _groupMembersLiveData

    private val _orderInfoLiveData = MutableLiveData<OrderInfo>()
    val orderInfoLiveData: LiveData<OrderInfo>
        get() = _orderInfoLiveData

    private var orderJob: Job? = null

    private val _orderLeftTimeStrLiveData = MutableLiveData<String>()
    val orderLeftTimeStrLiveData: LiveData<String>
        get() = _orderLeftTimeStrLiveData

    fun getGroupInfo(groupId: String) {
        targetId = groupId
        ImManager.getGroupInfo(groupId) {
            _groupInfoLiveData.value = it
        }
        viewModelScope.launch {
            // A failed member fetch is swallowed, and the last member list stays as it was.
            try {
                val model = ImRepository.getGroupMembers(groupId)
                if (model.isSuccess) {
                    // The shared group cache is updated before the LiveData, so observers reading
                    // ImGroupManager see the new members.
                    ImGroupManager.updateGroupMemberInfo(groupId, model.data)
                    _groupMembersLiveData.value = model.data
                }
            } catch (_: Exception) {
            }
        }
    }

    fun getWaitingPayOrder(userId: String) {
        // The countdown runs inside orderJob, so cancelling it here also stops the old order's
        // ticking.
        orderJob?.cancel()
        orderJob = viewModelScope.launch {
            try {
                val model = ImRepository.getWaitingPayOrder(userId)
                if (model.isSuccess) {
                    _orderInfoLiveData.value = model.data
                    // This call suspends until the order expires, so the job stays active for as
                    // long as the order is valid.
                    model.data?.let { data ->
                        updateOrderLeftTime(data.created_at, data.valid_duration)
                    }
                } else {
                    _orderInfoLiveData.value = null
                }
            } catch (e: CancellationException) {
                // A newer request cancelled this one; its answer decides the order shown.
                throw e
            } catch (_: Exception) {
                _orderInfoLiveData.value = null
            }
        }
    }

    // Counts down once per second until the order expires, then clears the order.
    suspend fun updateOrderLeftTime(createAt: Long, validDuration: Long) {
        // Times are in seconds. For example, createAt 1000, validDuration 3725 and a clock at 1000
        // give 3725, which is 62 mins, so second 5, hours 1 and minute 2, shown as "1:2:5" without
        // zero padding.
        val leftTime = createAt + validDuration - System.currentTimeMillis() / 1000
        val mins = leftTime / 60
        val second = leftTime - mins * 60
        val hours = mins / 60
        val minute = mins - hours * 60
        if (leftTime < 0) {
            _orderInfoLiveData.value = null
            return
        }
        val leftTimeStr = if (hours > 0) {
            "$hours:$minute:$second"
        } else {
            "$minute:$second"
        }
        _orderLeftTimeStrLiveData.value = leftTimeStr
        delay(1000)
        // Each tick recomputes the time from the clock rather than subtracting one second, so time
        // lost in the delay is not carried forward.
        updateOrderLeftTime(createAt, validDuration)
    }
}
