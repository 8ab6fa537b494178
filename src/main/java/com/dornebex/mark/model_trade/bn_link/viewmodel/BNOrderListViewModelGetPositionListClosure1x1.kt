/*
 * Success callback for a contract position request: it parses the data into BNContractPositionBean
 * items and keeps only those worth showing. For each kept symbol it subscribes to mark price
 * updates. It then publishes both the kept list and the full list and re-runs filterPositionData.
 * finished() is called whether or not data was present.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.text.TextUtils
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 合约持仓回调处理逻辑
 */
class BNOrderListViewModelGetPositionListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let { json ->
            val list = JsonUtil.parseToList(json, BNContractPositionBean::class.java)
            val subs = ArrayList<BNContractPositionBean>()
            list.forEach {
                // True only for a zero-amount position whose isolated or cross margin is non-empty
                // and negative. For example, positionAmt "0" with isolatedMargin "-1" is kept,
                // while positionAmt "0" with margin "0" is dropped.
                val hasMargin = (DecimalUtils.compare(it.positionAmt, "0") == 0 &&
                        ((!TextUtils.isEmpty(it.isolatedMargin) && DecimalUtils.compare(
                            it.isolatedMargin,
                            "0"
                        ) < 0) ||
                        (!TextUtils.isEmpty(it.crossMargin) && DecimalUtils.compare(
                            it.crossMargin,
                            "0"
                        ) < 0))
                        )
                //过滤为0的数据，但是有额外保证金不过滤
                if (DecimalUtils.compare(it.positionAmt, "0") == 0 && !hasMargin) return@forEach
                BinanceWSSubscribeUtil.subscribeMarkPrice(it.symbol, true)
                subs.add(it)
            }
            viewModel.positionListModel.value = subs
            // The unfiltered list is kept next to the kept one, so later filtering can start from
            // every parsed position.
            viewModel.originPositionListModel.value = list
            viewModel.filterPositionData()
        }
        finished()
    }
}
