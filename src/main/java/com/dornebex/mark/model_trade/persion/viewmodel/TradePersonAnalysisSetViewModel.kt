/*
 * Exposes three trader-analysis settings requests to the UI: making the trader's data public,
 * hiding amounts across analysis modules, and saving arbitrary module configs. Each method runs
 * its repository call inside launch, passes the result to resolveResponse and reports the outcome
 * through the caller's finish callback.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import androidx.collection.ArrayMap
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestBean
import com.dornebex.mark.model_trade.persion.modle.ModuleRequestMBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository

class TradePersonAnalysisSetViewModel : BaseViewModel() {

    /**
     * Built on first access through the lazy initializer, so all three requests share one
     * repository instance.
     */
    private val repository: TradePersonAnalyseSetRepository by lazy(TradePersonAnalysisSetViewModelRepositoryClosure2)

    /**
     * 交易员数据公开
     */
    fun enablePublic(finish: (isSuccess: Boolean) -> Unit) {
        launch({
            // The result is still in scope in the failure branch, which is why its showMsg can be
            // shown there.
            val result = repository.enablePublic()
            resolveResponse(result, {
                finish.invoke(true)
            }, {
                // Failure is reported twice, once as a toast and once as finish(false), so callers
                // need not show their own message.
                showToast(result.showMsg)
                finish.invoke(false)
            })
        })
    }


    /**
     * 隐藏开仓金额: check hides the amounts, so each module's "revenue_amount" unit is sent as not visible.
     */
    fun putHiteAmount(check: Boolean, finish: (String, responseType: Int) -> Unit) {
        val map = ArrayMap<String, Any>()
        // Six modules are listed, each with the single "revenue_amount" unit, so check=true sends
        // false six times and check=false sends true six times.
        val moduleList = mutableListOf<ModuleRequestMBean>()
        moduleList.add(
            ModuleRequestMBean(
                "revenue_trends",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        moduleList.add(
            ModuleRequestMBean(
                "revenue_calendar",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        moduleList.add(
            ModuleRequestMBean(
                "trading_preferences",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        moduleList.add(
            ModuleRequestMBean(
                "top5",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        moduleList.add(
            ModuleRequestMBean(
                "holding_positions",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        moduleList.add(
            ModuleRequestMBean(
                "closed_positions",
                arrayListOf(ModuleRequestBean("revenue_amount", !check))
            )
        )
        // The whole list goes under the one "modules" key.
        map["modules"] = moduleList
        launch({
            val result = repository.putHiteAmount(map)
            resolveResponse(
                result,
                {
                    // Response type 1 means success and carries an empty message; type 2 means
                    // failure and carries the server's showMsg.
                    finish?.invoke("", 1)
                },
                {
                    finish?.invoke(result.showMsg, 2)
                })
        }, TradePersonAnalysisSetViewModelPutHiteAmountClosure2(finish))
    }

    /**
     * 是否显示金额
     */
    fun putModuleConfigs(map: Map<String, Any>, finish: (String, responseType: Int) -> Unit) {
        // Unlike putHiteAmount, the caller builds the whole body map, and it is passed to the
        // repository unchanged.
        launch({
            val result = repository.putModuleConfigs(map)
            resolveResponse(
                result,
                TradePersonAnalysisSetViewModelPutModuleConfigsClosure1x1(finish),
                TradePersonAnalysisSetViewModelPutModuleConfigsClosure1x2(finish, result)
            )
        }, TradePersonAnalysisSetViewModelPutModuleConfigsClosure2(finish))
    }
}
