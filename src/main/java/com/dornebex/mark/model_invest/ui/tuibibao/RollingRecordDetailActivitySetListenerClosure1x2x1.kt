/*
 * Stops a rolling record by showing the full loading state and calling rollingStop with the record
 * id and closed set to 1. The loading state is dismissed in rollingStop's completion callback, and
 * a null bean sends an empty id.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

/**
 * 终止滚存 Action
 */
class RollingRecordDetailActivitySetListenerClosure1x2x1(private val activity: RollingRecordDetailActivity) : () -> Unit {
    override fun invoke() {
        // 显示加载对话框
        activity.showFullLoading()

        // 获取滚存ID
        val rollingId = activity.bean?.id ?: ""

        // 调用停止滚存接口
        val params = mapOf("id" to rollingId, "closed" to 1)
        activity.mViewModel?.rollingStop(params) {
            // 关闭加载对话框
            activity.dismissLoading()
        }
    }
}
