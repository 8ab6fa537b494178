/*
 * Keeps the OKX contract trading screen in sync with its data sources: the page-switch result from
 * the K-line screen, three RxEventBus topics, OKX public and private WebSocket LiveData, and the
 * contract and order view models. The state these paths share is the fragment's instId,
 * orderBookNum, currentOpenCurrency and the views in binding. Each path writes into it and then
 * redraws the affected view. startObserve must run after mViewModel, orderViewModel and
 * bnOrderViewModel are set, because a null model silently skips its whole block of observers.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

// Members of another version of OkXContractFragment, from the numbered pieces (and the main file where
// noted), that nothing calls and that do not fit the class the build holds. Kept here, out of
// the build, so that every line of the first commit stands somewhere.

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.ActivityOkxContractBinding
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import java.math.RoundingMode
import io.reactivex.Observable
import unnamed.inVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import shared.app.common.util.decimal.toPercentString
import app.core.RxEventBus
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Order-book density lives in orderBookNum, which three sources can overwrite: the unit-index
 * event, the limit/market size LiveData, and whatever code reads it in setOrderBookType.
 */
@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    // from OkXContractFragment.kt
    internal val startActivityToKline =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // kline页面切换pair来到okx交易合约界面，需要进行处理
            if (it.resultCode == Activity.RESULT_OK) {
                // Set before the reload calls below run, so anything they trigger that reads the
                // flag sees true.
                isChangePairFromKLine = true
                // A missing intent or missing PAIR_SYMBOL extra gives an empty instId, and that
                // empty value is still passed to the three calls below.
                instId = it.data?.getStringExtra(PAIR_SYMBOL) ?: ""

                // Every successful return from the K-line screen resets the open currency to
                // QUOTE, whatever the user had picked before.
                currentOpenCurrency = OpenCurrencyType.QUOTE

                // The contract order is checked first, then the K-line init action runs, and only
                // then is tap data reloaded for the new instId.
                checkContractOrder(instId, false)
                doOrderKLineInitAction()
                mViewModel?.reloadTapData(instId)
            }


        }

    // from OkXContractFragment.11.kt
    override fun startObserve() {
        mObservable = RxEventBus.getInstance().register("okx_unit_index")
        if (mObservable != null) {
            mObservable!!.subscribe {
                // The event is ignored unless the view model reports the two-OKX (contract count)
                // display.
                if (mViewModel != null && mViewModel!!.getShowTwoOkx()) { // 张数才处理
                    val tradePairList = it.obj as List<OKXContractPairBean?>?
                    orderBookNum = if (tradePairList?.size == 1) {
                        // A list with one bean whose unitIndex is "1" gives SMALL, and one bean
                        // with any other unitIndex gives BIG. A null list, an empty list or a list
                        // of two beans gives NORMAL.
                        if ("1" == tradePairList[0]!!.unitIndex) {
                            AdjustNum.SMALL
                        } else {
                            AdjustNum.BIG
                        }
                    } else {
                        AdjustNum.NORMAL
                    }
                    // Runs only after orderBookNum is reassigned, so the new density is what gets
                    // applied.
                    setOrderBookType()
                }
            }
        }

        coinObservable = RxEventBus.getInstance().register("okx_coin_unit_index")
        if (coinObservable != null) {
            coinObservable!!.subscribe {
                // The order book's current unit bean is read, its batch is changed and it is
                // written back, which leaves the bean's other fields as they were.
                val bean = binding.orderBookView.getCoinUnitIndex()
                // true selects BATCH_COIN and false selects BATCH_UNIT; the event's obj must be a
                // Boolean.
                if (it.obj as Boolean) {
                    bean.batch = Constant.BATCH_COIN
                } else {
                    bean.batch = Constant.BATCH_UNIT
                }
                binding.orderBookView.setCoinUnitIndex(bean)
            }
        }

        pairChangeObservable =
            RxEventBus.getInstance().register("okx_kline_change_pair_notify_home")
        if (pairChangeObservable != null) {
            pairChangeObservable!!.subscribe {
                if (mViewModel != null) {
                    // The loading indicator stays up until the getTradePair callback runs.
                    showLoading()
                    mViewModel!!.getTradePair {
                        // The OKX contract order list is cleared and loading dismissed before the
                        // null check, so both happen even when no current pair is found.
                        orderViewModel?.clearOrderList(Constant.OKX_CONTRACT)
                        dismissLoading()

                        // With no current pair, the callback stops here and none of the views
                        // below change.
                        if (mViewModel?.getOkCurrentPairModel()?.value == null) {
                            return@getTradePair
                        }

                        binding.layInfo.setCurrentPair(mViewModel?.getOkCurrentPairValue())
                        val unitCode = mViewModel?.getUnitCodeValue()
                        binding.tvOrderNum.text = getString(R.string.value_order_num, unitCode)
                        binding.tvBuyOrder.text = getString(R.string.action_open_long)
                        binding.tvSellOrder.text = getString(R.string.action_open_short)

                        // The buy and sell buttons each get the same cleaner, which empties both
                        // the price and count inputs.
                        binding.tvBuyOrder.addCleanListener {
                            binding.inputLayoutAdjustPrice.setText("")
                            binding.inputLayoutAdjustCount.setText("")
                        }
                        binding.tvSellOrder.addCleanListener {
                            binding.inputLayoutAdjustPrice.setText("")
                            binding.inputLayoutAdjustCount.setText("")
                        }
                        // 设置盘口数据、单位
                        binding.orderBookView.setOkCoinPair(
                            mViewModel?.getAllOkPairs(),
                            mViewModel?.getOkPairModes(),
                            true
                        )
                        // Data is loaded only after setOkCoinPair has given the order book its
                        // pairs and modes.
                        binding.orderBookView.loadData(mViewModel?.getOkCurrentPairValue())
                    }
                }
            }
        }

        OKPublicWSManager.getMarkPriceListData().observe(this) {
        }
        OKPublicWSManager.getRecentTickersData().observe(this) {
            // The emitted value is not used; each ticker push redraws from the view model's hot
            // flow and hot map.
            updateTicker(mViewModel?.getOkHotFlow(), mViewModel?.getOkHotMap())
        }
        OKOrderBookManager.getOrderBookData().observe(this) {
            // Order-book snapshots are forwarded into orderBookModel rather than drawn here.
            orderBookModel.value = it
        }
        OKPrivateWSManager.getPositionsData().observe(this) {
            updatePosition(it)
        }
        OKPrivateWSManager.getTradeAccountData().observe(this) {
            // Leverage and account are refreshed from the same account data, then positions are
            // redrawn with no new list.
            updateLeverage(it)
            updateAccount(it)
            updatePosition(null)
        }
        mViewModel?.run {
            getTradePairListModel().observe(this@OkXContractFragment) {
                binding.layInfo.setPairs(it)
            }
            getCurrentPairModel().observe(this@OkXContractFragment) {
                binding.layInfo.setCurrentPair(it)
                // A pair change refreshes both the order-book price and count before the labels
                // and listeners are reset.
                updateOrderBook(it, updatePrice = true, updateCount = true)

                val unitCode = mViewModel?.getUnitCodeValue()
                binding.tvOrderNum.text = getString(R.string.value_order_num, unitCode)
                binding.tvBuyOrder.text = getString(R.string.action_open_long)
                binding.tvSellOrder.text = getString(R.string.action_open_short)

                binding.tvBuyOrder.addCleanListener {
                    binding.inputLayoutAdjustPrice.setText("")
                    binding.inputLayoutAdjustCount.setText("")
                }

                binding.tvSellOrder.addCleanListener {
                    binding.inputLayoutAdjustPrice.setText("")
                    binding.inputLayoutAdjustCount.setText("")
                }

                // The positions channel is subscribed with the new pair's instFamily, which is
                // null when the pair is null.
                OKPrivateWSManager.subscribeSingleChannel(
                    Channel.POSITIONS,
                    symbolId = it?.instFamily
                )
            }
            getFundRateModel().observe(this@OkXContractFragment) {
                updateInfo(fundRate = it)
            }
            getLeverageModel().observe(this@OkXContractFragment) {
                updateLeverage(leverageBean = it)
                // A leverage change also redraws positions, since they depend on it.
                updatePosition(null)
            }
            getAccountModel().observe(this@OkXContractFragment) {
                updateLeverage(it)
                updateAccount(it)
            }
            getLimitModel().observe(this@OkXContractFragment) {
                updateAccount(limitBean = it)
            }
            getOrderSuccess().observe(this@OkXContractFragment) {
                if (it) {
                    // Inputs are refreshed only when the emitted flag is true; a false value does
                    // nothing.
                    updateInputView()
                }
            }
            getBuySellSuccess().observe(this@OkXContractFragment) {
                if (it) {
                    //清空加仓减仓框
                    binding.contractView.clearAdjustView()
                }
            }
            getConfigModel().observe(this@OkXContractFragment) {
                // The same config value feeds both the balance model and the config model.
                fBalanceModel.value = it
                bnConfigModel.value = it
            }
        }

        orderViewModel?.run {
            getPositionListModel().observe(this@OkXContractFragment) {
                updatePositionList(it)
            }
            getOpenOrdListData().observe(this@OkXContractFragment) {
            }
            getLimitMarketSizeData().observe(this@OkXContractFragment) { value ->
                if (value != orderBookNum) {
                    // Mode 2 sets asks to SMALL and bids to BIG. The other modes apply the same
                    // floor count to both halves through the two calls below.
                    orderBookNum = if (value == 2) {
                        binding.orderBookView.setAskFloorNum(AdjustNum.SMALL)
                        binding.orderBookView.setBidFloorNum(AdjustNum.BIG)
                        AdjustNum.BIG
                    } else if (value == 1) {
                        AdjustNum.NORMAL
                    } else {
                        AdjustNum.SMALL
                    }
                    // Value 1 sets both halves to NORMAL, and 0 or any other non-2 value sets both
                    // to SMALL. Mode 2 already set its halves above, so it is skipped here.
                    if (value != 2) {
                        binding.orderBookView.setAskFloorNum(orderBookNum)
                        binding.orderBookView.setBidFloorNum(orderBookNum)
                    }
                }
            }
            getStopSizeData().observe(this@OkXContractFragment) { value ->
                binding.orderBookView.setFloorPrice(value)
            }
        }
        bnOrderViewModel?.run {
            // Position lists from both order view models go into the same updatePositionList, so
            // whichever emits last is what is shown.
            getPositionListModel().observe(this@OkXContractFragment) {
                updatePositionList(it)
            }
            getOpenOrderListData().observe(this@OkXContractFragment) {
            }
        }
    }
}
