/*
 * Completion callback that dismisses the activity's loading dialog when invoked.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * 关闭加载对话框的回调 Action
 */
class RollingRecordDetailActivityStartObserveClosure1x2x1(private val activity: RollingRecordDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}
