/*
 * Turns the OKX spot instrument response into pair beans and copies the OKX-named fields into the
 * fields shared with the Binance beans. It then filters the beans through OKSpotUtil and saves the
 * filtered list to OKSpotPairDao, the view model and OKXPairBeanDaoUtils. From the same list it
 * builds the selection entries for the OKX spot channel. The scope parameter is not used.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.util.OKSpotUtil
import kotlinx.coroutines.CoroutineScope

class SpotPairDataViewModelGetOKXSpotPairClosure1x1(
    private val okxModel: BaseModel<BNCommonResponseBean>,
    private val viewModel: SpotPairDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var spotPairTitle = ArrayList<SpotPairSelectBean>()
        val data = JsonUtil.parseToList(okxModel.data.body, OKXContractPairBean::class.java)
        data.onEach { bean ->
            bean.quoteAsset = bean.quoteCcy//兼容bean里的属性和bn的字段,OKX的商品和BN里面共用一些属性，但是字段命名不一样，在此统一处理
            bean.baseAsset = bean.baseCcy
            // ctVal is filled from lotSz, so any code that reads ctVal on these beans gets the OKX
            // lot size.
            bean.ctVal = bean.lotSz
        }
        val filterList = OKSpotUtil.getSpotPairFilter(data)
        OKSpotPairDao.savePairData(filterList)
        // This assignment must come before the database update at the end, because that update
        // reads the list back from the view model.
        viewModel.okxSpotPairList = filterList
        filterList.onEach { pairBean ->
            spotPairTitle.add(
                SpotPairSelectBean(
                    pairBean.symbol,
                    pairBean.baseCcy,
                    pairBean.quoteCcy,
                    SpotPairSelectFragment.SpotIndex.OKX_SPOT.value,
                    pairBean.pricePrecision(),
                    "",
                    ""
                )
            )
        }
        // This replaces any earlier OKX list in spotPairMap instead of adding to it, so refreshing
        // does not duplicate entries.
        viewModel.spotPairMap[SpotPairSelectFragment.SpotIndex.OKX_SPOT.value] = spotPairTitle
        OKXPairBeanDaoUtils.updateOKXPairList(viewModel.okxSpotPairList)
    }
}
