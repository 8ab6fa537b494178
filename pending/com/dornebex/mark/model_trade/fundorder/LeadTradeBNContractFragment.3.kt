package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnContractBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment :
    BaseVmFragment<BNContractTradeViewModel>() {

    private val fragmentCoin = FragmentCoin()
    private val fragmentOrder = BnOrderFragment()
    private var datas = ArrayList<Fragment>(arrayListOf(fragmentCoin, fragmentOrder))
    private var pageTitleData: List<String> = ArrayList()//tab数据
    var prizeShareUid = ""
    var leadUid = ""
    var pairBean: BNFuturePairBean? = null
        set(value) {
            field = value
            if (value != null) {
                getData()

            } else {
                mViewModel?.pairNull()
            }
        }
    var orderViewModel: BNOrderListViewModel? = null
    private var isResetLeverage = false
    private var currentLeverage = 0f

    fun getData() {
        mViewModel?.getEstimateRate(prizeShareUid = prizeShareUid)
        mViewModel?.getLeverageBean(leadUid, pairBean?.symbol)
        fragmentOrder.getData()
        orderViewModel?.getOpenOrders()
        updateAmountScope()
    }

    private fun resetDefaultLeverage() {
        LogUtils.d("dbg9", "resetDefaultLeverage: ${pairBean?.symbol}, $currentLeverage, ${orderViewModel?.getSymbolOpenOrder(pairBean?.symbol) != null}, ${DecimalUtils.compare(mViewModel?.pairPosition?.positionAmt, "0") != 0}")
        // Runs only while the current leverage is exactly 20; any other value marks the reset done
        // so it is never attempted for this fragment again.
        if (currentLeverage != 20f) {
            isResetLeverage = true
            return
        }
        // Resets only when a symbol is set, it has no open order, and its position amount compares
        // equal to zero, so leverage never changes under live exposure.
        if (!isResetLeverage && !TextUtils.isEmpty(pairBean?.symbol) && orderViewModel?.getSymbolOpenOrder(
                pairBean?.symbol
            ) == null && DecimalUtils.compare(
                mViewModel?.pairPosition?.positionAmt,
                "0"
            ) == 0
        ) {
            LogUtils.d("dbg9", "resetDefaultLeverage: ${BNLeverageBeanDaoUtils.getLeverageSymbol(pairBean!!.symbol)}")
            // The stored flag makes the reset happen once per symbol across sessions; a symbol
            // already recorded is skipped.
            if (BNLeverageBeanDaoUtils.getLeverageSymbol(
                    pairBean!!.symbol
                )
            ) {
                isResetLeverage = true
                return
            }
            // The symbol is recorded before the request is sent, so a failed adjust is not retried
            // on a later call.
            BNLeverageBeanDaoUtils.insertLeverageSymbol(
                BNLeverageBean(
                    symbol = pairBean!!.symbol,
                    isChange = true
                )
            )
            val hashMap = hashMapOf(
                "symbol" to pairBean!!.symbol,
                "leverage" to 3,
                "timestamp" to System.currentTimeMillis()
            )
            // On success, getData reloads the leverage bean and orders so the screen shows the new
            // leverage.
            orderViewModel?.adjustLeverage(hashMap, isP = false) {
                LogUtils.d("dbg9", "resetDefaultLeverage: $it")
                if (it) {
                    getData()
                }
            }

            // Set right after sending, without waiting for the callback, so a repeat call cannot
            // send a second request.
            isResetLeverage = true
        }
    }

    private fun resetTabHeight(binding: FragmentLeadTradeBnContractBinding, index: Int) {
        binding.viewpager.resetHeight(index)
    }

    private var openCurrencyIsBase = false
    private fun setAmountScope() {

        var openAmount = ""
        val amountLimit = pairBean?.amountLimit
        getBinding().run {
            if (openCurrencyIsBase) {
                openAmount =
                    "${NumberUtil.formatShowAmount(amountLimit?.minQty)}~${
                        NumberUtil.formatShowAmount(
                            amountLimit?.maxQty
                        )
                    }"
                // Width grows 5 dp per character over a 60 dp base so the range text fits.
                tvAmountScope.layoutParams.width =
                    ResourceUtil.dp2px(60 + openAmount.length * 5)
                Applanga.r(tvAmountScope, openAmount)
            } else {
                // With a quote-currency amount, the range is the quantity limits times the mark
                // price, e.g. minQty 0.001 at 30000 gives 30.
                val markPrice =
                    BNFuturesWSManager.getMarkPrice(pairBean?.symbol ?: "")
                val minAmount = DecimalUtils.multiplyDown(
                    amountLimit?.minQty,
                    markPrice?.markPrice
                )
                // Rounding up keeps the displayed minimum from falling below the real minimum;
                // precision falls back to 2 digits.
                openAmount =
                    NumberUtil.formatDecimal(
                        minAmount,
                        pairBean?.pricePrecision() ?: 2,
                        RoundingMode.UP
                    )
                openAmount += " ~ "
                val maxAmount = DecimalUtils.multiplyDown(
                    amountLimit?.maxQty,
                    markPrice?.markPrice
                )
                openAmount += NumberUtil.formatDecimal(
                    maxAmount,
                    pairBean?.pricePrecision() ?: 2,
                    RoundingMode.UP
                )
                tvAmountScope.layoutParams.width =
                    ResourceUtil.dp2px(60 + openAmount.length * 5)
                Applanga.r(tvAmountScope, openAmount)
            }
        }
    }
}
