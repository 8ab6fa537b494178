/*
 * Parses the order response body into a BNOpenOrderBean and picks one of three outcomes; every
 * branch sets createOrderModel, passes the same boolean to finish, then shows a toast.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.text.TextUtils
import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelCreateOrderListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: BNContractTradeViewModel,
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val openOrderBean: BNOpenOrderBean? =
            JsonUtil.parseToBean(baseModel.data.body, BNOpenOrderBean::class.java)
        if (openOrderBean != null) {
            // A parsed bean counts as success only with a non-empty orderId; TextUtils.isEmpty
            // treats null and "" alike.
            if (!TextUtils.isEmpty(openOrderBean.orderId)) {
                viewModel.createOrderModel.setValue(true)
                finish.invoke(true)
                viewModel.showToast(ResourceUtil.getString(R.string.success))
            } else {
                viewModel.createOrderModel.setValue(false)
                finish.invoke(false)
                // Without an orderId, the raw response body itself becomes the toast text.
                viewModel.showToast(baseModel.data.body)
            }
        } else {
            // Reached when parseToBean yields null; the generic failed string is shown instead of
            // the body.
            viewModel.createOrderModel.setValue(false)
            finish.invoke(false)
            viewModel.showToast(ResourceUtil.getString(R.string.failed))
        }
    }
}
