/*
 * Loads, filters and cancels open spot orders for a list screen, sharing one lazily created
 * repository for every request. The symbol and side LiveData hold the filter state and are read
 * when a request runs, so they must be set before getOpenOrders is called. Fetched orders go
 * through dataPreprocess before they are posted to openOrderList.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean

class BNSpotOpenOrderListFragmentViewModel : BaseViewModel() {
    /**
     * Created on first use, so setIsSubAccount and every later request act on the same repository
     * instance.
     */
    private val bnSpotRepository by lazy {
        BNLinkSpotRepository()
    }

    var cancelResultModel = MutableLiveData<Boolean>()
    var pairsModel = MutableLiveData<ArrayList<String>>()
    var openOrderList = MutableLiveData<List<BNSpotOpenOrderBean>>()

    val mParamSymbol = MutableLiveData<String?>()
    val mShowSymbol = MutableLiveData<String?>()
    val mParamSide = MutableLiveData<String?>()

    fun cancelOrder(
        bnOpenOrderBean: BNSpotOpenOrderBean,
        success: () -> Unit,
        fail: () -> Unit
    ) {
        // Only a response code of 0 counts as success. Any other code, or an exception, calls
        // fail, and only the exception path also shows a toast.
        launch(tryBlock = {
            val baseModel = bnSpotRepository.cancelOrder(bnOpenOrderBean.symbol, bnOpenOrderBean.orderId)
            if (baseModel.code == 0){
                success()
            }else{
                fail()
            }
        }, catchBlock = {
            fail()
            ToastUtil.showToast("Request failed.")
        })
    }

    fun getOpenOrders(finish: () -> Unit) {
        // On a response, finish runs on both the success and error branches, even if parsing
        // fails.
        launch(tryBlock = {
            val baseModel = bnSpotRepository.getOpenOrders(
               symbol =  mParamSymbol.value,
            )
            resolveResponse(
                baseModel, successBlock = {
                    try {
                        // If parsing throws, the exception is only printed and openOrderList keeps
                        // its previous value.
                        val data = JsonUtil.parseToList(baseModel.data, BNSpotOpenOrderBean::class.java)
                        openOrderList.value = dataPreprocess(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }, errorBlock = {
                showToast(TradeErrorUtil.getErrorMsg(baseModel))
                finish()
            })
        }, catchBlock = BNSpotOpenOrderListFragmentViewModelGetOpenOrdersClosure2(finish, this))
    }

    fun getTradePairs(
        isIncludeAllPairs: Boolean = true,
        error: () -> Unit
    ) {
        launch(BNSpotOpenOrderListFragmentViewModelGetTradePairsClosure(isIncludeAllPairs, this, error))
    }



    /**
     * With side "BUY", only BUY orders are kept, and a null or empty side keeps them all. The
     * result is then sorted by time, newest first, so times 5, 9, 7 become 9, 7, 5.
     */
    private fun dataPreprocess(data: List<BNSpotOpenOrderBean>): MutableList<BNSpotOpenOrderBean> {
        var temp = data
        val side = mParamSide.value
        if (side.isNullOrEmpty().not()) {
            temp = data.filter { it.side == side }
        }
        return temp.sortedByDescending { it.time }.toMutableList()
    }

    /**
     * The first entry has an empty code and is preselected. An empty side makes dataPreprocess
     * skip filtering, so this entry shows both directions.
     */
    fun getTypeList(): List<CurrencyChooseBean> {
        val typeList = ArrayList<CurrencyChooseBean>(3)
        if (typeList.isNullOrEmpty()) {
            CurrencyChooseBean(ResourceUtil.getString(R.string.all_direction)).apply {
                isSelected = true
                code = ""
                typeList.add(this)
            }
            CurrencyChooseBean(ResourceUtil.getString(R.string.trade_buy)).apply {
                code = "BUY"
                typeList.add(this)
            }
            CurrencyChooseBean(ResourceUtil.getString(R.string.trade_sell)).apply {
                code = "SELL"
                typeList.add(this)
            }
        }

        return typeList
    }

    fun setIsSubAccount(isSubAccount: Boolean = false){
       bnSpotRepository.setIsSubAccount(isSubAccount)
    }
}
