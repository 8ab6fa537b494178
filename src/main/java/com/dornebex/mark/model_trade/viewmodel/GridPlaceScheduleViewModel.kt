/*
 * Polls a grid plan's state once a second until it settles, after the plan was created or stopped.
 * Call setData first, because planId and paramsMap are lateinit and both request methods read
 * them. placeGridOrder submits paramsMap and, on success, stores the returned plan id. getPlanInfo
 * fetches the plan, and updatePlanInfo publishes it and decides whether schedulePoll queues
 * another fetch on a shared Timer.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.repository.GridRepository
import java.util.Timer
import java.util.TimerTask

class GridPlaceScheduleViewModel : BaseViewModel() {
    val repository: GridRepository by lazy(GridPlaceScheduleViewModelRepositoryClosure2)
    lateinit var planId: String
    private lateinit var paramsMap: Map<String, Any>
    var isCreateSchedule = true
    val planData = MutableLiveData<GridPlanItemBean>()
    val startTime = System.currentTimeMillis()
    val isShowPending = MutableLiveData<Boolean>()
    val createGridSuccess = MutableLiveData<Boolean>()
    val createGridTimeout = MutableLiveData<Boolean>()
    private var pollTimer: Timer? = null
    private var cleared = false

    fun getPlanInfo() {
        launch {
            val map = hashMapOf<String, Any>("plan_id" to planId)
            val res = repository.getGridPlans(map)
            // Both branches hand the response to updatePlanInfo, so a failed fetch that still
            // carries data can re-arm polling.
            resolveResponse(res, {
                updatePlanInfo(res)
            }, {
                updatePlanInfo(res)
            })
        }
    }

    fun updatePlanInfo(e: BaseModel<List<GridPlanItemBean>>?) {
        if (e != null && !e.data.isNullOrEmpty()) {
            planData.value = e.data[0]
            planData.value?.let {
                // In create mode, polling continues until the plan reports completion or failure,
                // with no time limit.
                if (isCreateSchedule) {
                    if (!it.isCreateComplete && !it.isCreateFailed) {
                        schedulePoll()
                    }
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (!it.isStopped) {
                        //等待中
                        if (currentTime - startTime >= 15 * 1000) {
                            isShowPending.value = true
                        } else {
                            schedulePoll()
                        }
                    }
                }
            }
        }
    }

    private fun schedulePoll() {
        if (cleared) return
        // One Timer is created lazily and reused for every one-shot task, and the cleared check
        // stops a new Timer from being made after onCleared.
        val timer = pollTimer ?: Timer().also { pollTimer = it }
        timer.schedule(object : TimerTask() {
            override fun run() {
                getPlanInfo()
            }
        }, 1000L)
    }

    override fun onCleared() {
        cleared = true
        pollTimer?.cancel()
        pollTimer = null
        super.onCleared()
    }

    fun placeGridOrder(finished: () -> Unit) {
        createGridTimeout.value = false
        launch({
            val res = repository.placeGridOrder(paramsMap)
            resolveResponse(res, {
                res.data?.let { k ->
                    createGridSuccess.value = true
                    // A missing id becomes an empty string, which the next getPlanInfo would send
                    // as plan_id.
                    planId = k.plan_id ?: ""
                }
                finished.invoke()
            }, {
                createGridSuccess.value = false
                finished.invoke()
            })
        }, {
            createGridSuccess.value = false
            finished.invoke()
        }, {
            // This third block given to launch only flags the timeout and, unlike the other two
            // blocks, does not call finished.
            createGridTimeout.value = true
        })
    }

    fun setData(isCreateSchedule: Boolean, planId: String, paramsMap: Map<String, Any>) {
        this.isCreateSchedule = isCreateSchedule
        this.planId = planId
        this.paramsMap = paramsMap
    }
}
