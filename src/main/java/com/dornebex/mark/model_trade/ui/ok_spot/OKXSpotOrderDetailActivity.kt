/*
 * Shows the details of one spot order, either a normal order or an algo order, chosen by the
 * extras that startActivity puts on the intent. initView reads those extras and builds the deal
 * list, and initData calls refreshData to ask the ViewModel for the order (and, for normal orders,
 * the first page of deals). The LiveData observers registered in startObserve take the first
 * detail bean into orderBean, render it with paddingData and then set the deal section's
 * visibility with refreshDealList. Deals load 20 at a time, and mData mirrors the adapter so the
 * last deal can serve as the paging cursor. A successful cancel toasts and calls refreshData
 * again.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXCancelOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXSubOrderAdapter
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ActivityOkxSpotHistoryDelegateOrderDetailBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap

/**
 * Fields below hold the launch extras and the latest loaded state; they are filled from initView
 * and the observers, not from a constructor.
 */
class OKXSpotOrderDetailActivity : BaseVMActivity<OKXSpotOrderListViewModel>() {
    /**
     * provideViewBinding returns this same instance to the base activity, so all view access in
     * this class goes through it.
     */
    private val binding by ActivityViewBindingDelegate(ActivityOkxSpotHistoryDelegateOrderDetailBinding::class.java)

    /**
     * Empty until initView reads it from the intent; while it stays empty, getDealList returns
     * without a request.
     */
    private var orderId = ""
    private var instId = ""
    /**
     * Picks the branch in refreshData, paddingData and the cancel click; algo orders are addressed
     * by algoId, normal ones by instId plus ordId.
     */
    private var isAlgoOrder = false
    private var algoId = ""
    /**
     * First element of the latest detail response, or null before one arrives; refreshDealList
     * keeps the deal section hidden while it is null.
     */
    private var orderBean: OKXOrderDetailBean? = null
    /**
     * Assigned from the tradeFeeModel observer.
     */
    private var okTradeFeeBean: OKTradeFeeBean? = null
    /**
     * Holds the same deals as the adapter: a first page replaces it, a load-more page is appended,
     * and its last entry supplies the paging cursor.
     */
    private var mData: MutableList<OKXDealOrderBean> = ArrayList()
    /**
     * Created in initRecyclerView; the null-safe calls before that point do nothing.
     */
    private var recordAdapter: OKXSubOrderAdapter? = null
    /**
     * Read from the "from" extra; when true, tvName gets no arrow, its click does nothing, and the
     * ViewModel is told through setIsSubAccount.
     */
    private var isLeadTrade = false

    /**
     * Requests one page of deals for the current order; isLoadMore is passed on to the ViewModel,
     * whose isDealLoadMore flag later tells startObserveDealList whether to replace or append.
     */
    private fun getDealList(isLoadMore: Boolean) {
        if (TextUtils.isEmpty(orderId)) return
        val params = HashMap<String, String>()
        params["instId"] = instId
        params["ordId"] = orderId
        // The page size must match the 20 checked in startObserveDealList: a page of 20 means more
        // may follow, fewer means the list has ended.
        params["limit"] = "20"
        // Paging is cursor based: the next page is requested after the billId of the last deal
        // held (every deal of the order shares its ordId), so this relies on mData keeping server
        // order. On a refresh or with no deals yet, no cursor is sent and the first page comes back.
        if (isLoadMore && mData.isNotEmpty()) {
            params["after"] = mData.last().billId
        }
        // The callback stops the refresh spinner and marks a page still loading as failed; the
        // deals themselves arrive through dealOrdListData.
        mViewModel?.getDealList(params, isLoadMore) {
            binding.SwipeRefreshLayout.isRefreshing = false
            recordAdapter?.loadMoreModule?.run { if (isLoading) loadMoreFail() }
        }
    }

    /**
     * Paired with isDarkStatusBar returning false.
     */
    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    /**
     * Supplies the ViewModel class for the base activity's generic type.
     */
    override fun providerVMClass(): Class<OKXSpotOrderListViewModel> {
        return OKXSpotOrderListViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun startActivity(
            context: Activity, instId: String?, orderId: String?, algoId: String?,
            isAlgoOrder: Boolean, isLeadTrade: Boolean = false
        ) {
            val intent = Intent(context, OKXSpotOrderDetailActivity::class.java)
            intent.putExtra("bn_contract_order_id", orderId ?: "")
            intent.putExtra("bn_contract_symbol", instId ?: "")
            intent.putExtra("bn_contract_algo", algoId ?: "")
            intent.putExtra("okx_order_type_normal_algo", isAlgoOrder)
            // The "from" extra carries the lead-trade flag as a boolean, which initView reads back
            // into isLeadTrade.
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }


    /**
     * Called once from initView; calling it again would add another item decoration and replace
     * the adapter, dropping loaded deals.
     */
    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        recordAdapter = OKXSubOrderAdapter(R.layout.item_okx_sub_order_detail, true)
        // Sets the adapter's currency mode to OpenCurrencyType.BASE before any data arrives.
        recordAdapter?.setCurrentOpenCurrency(OpenCurrencyType.BASE)

        // Each scroll to the end asks for the page after the last deal held in mData.
        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getDealList(true)
        }

        // Child clicks reach the listener below only for view ids registered here, so tvFeeName
        // must be added first.
        recordAdapter?.addChildClickViewIds(R.id.tvFeeName)
        // Only taps on a row's fee label react; the dialog text does not depend on the row tapped.
        recordAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvFeeName) {
                showFeeDialog()
            }
        }

        binding.recyclerView.adapter = recordAdapter
        binding.recyclerView.addItemDecoration(
            LineSpaceItemDecoration(ResourceUtil.getDimension(R.dimen.dp_16))
        )
    }

    /**
     * Runs from initData, from pull-to-refresh and after a successful cancel; the spinner is
     * turned on here, and the getDealList callback turns it off again.
     */
    private fun refreshData() {
        with(binding) {
            SwipeRefreshLayout.isRefreshing = true
        }
        // A normal order needs both its detail and its first deal page; the two requests are
        // independent and their results may come back in either order.
        if (!isAlgoOrder) {
            val params = HashMap<String, String>()
            params["instId"] = instId
            params["ordId"] = orderId
            mViewModel?.getOrderInfo(params, OKXSpotOrderDetailActivityRefreshDataClosure1x1(binding))
            getDealList(false)
        } else {
            // Algo orders are looked up by algoId alone, and no deals are requested, so mData
            // keeps whatever it already held.
            val params = HashMap<String, String>()
            params["algoId"] = algoId
            mViewModel?.getAlgoOrderInfo(params, OKXSpotOrderDetailActivityRefreshDataClosure1x2(binding))

        }
    }

    /**
     * Hides the deal section unless there are deals and an order whose category is neither
     * full_liquidation nor adl. It runs after both detail and first-page results, because either
     * may arrive last: deals first with orderBean still null hide it, then the detail shows it.
     */
    private fun refreshDealList() {
        if (mData.isEmpty() || orderBean == null || orderBean?.category == "full_liquidation" || orderBean?.category == "adl") {
            binding.llList.gone()
        } else {
            binding.llList.visible()
        }
    }

    /**
     * Fills every row from the given order and the pair looked up by its instId. It runs again on
     * each detail response and each non-empty pair list, so each value is taken from the current
     * orderBean and pair.
     */
    private fun paddingData(orderBean: OKXOrderDetailBean?) {

        // Raw category from the order; it is shadowed below by its display label.
        val category = orderBean?.category ?: ""
        with(binding) {
            // Lead-trade orders get no arrow, matching the tvName click that returns early.
            if (isLeadTrade) {
                tvName.drawableEnd(0)
            } else {
                tvName.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
            }
            Applanga.r(tvName, BNUtil.showSpotName(orderBean?.instId))
            // The status text mapping also depends on whether this is an algo order.
            Applanga.r(tvStatus, BNUtil.getOKXOrderStatus(orderBean?.state ?: "", isAlgoOrder))
            BNUtil.setOKXStatusTagBg(
                this@OKXSpotOrderDetailActivity,
                orderBean?.state ?: "",
                tvStatus
            )
            // When BNUtil gives a non-empty label for the category, tvType shows that label alone;
            // otherwise it shows "<order type> / <buy or sell text>".
            val category = BNUtil.getOKXOrderCategory(category)
            // Only side "buy" gets green text and the buy wording; any other value, null included,
            // is shown in red with the sell wording.
            if (orderBean?.side == "buy") {
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                if (!TextUtils.isEmpty(category)) {
                    Applanga.r(tvType, category)
                } else {
                    Applanga.r(tvType, BNUtil.getOKXOrderType(orderBean.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_buy))
                }

            } else {
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                if (!TextUtils.isEmpty(category)) {
                    Applanga.r(tvType, category)
                } else {
                    Applanga.r(
                        tvType,
                        BNUtil.getOKXOrderType(
                            orderBean?.ordType ?: ""
                        ) + " / " + ResourceUtil.getString(R.string.ok_order_sell)
                    )
                }
            }
            // Cancel is offered only while the order state is live, partially_filled, pause or
            // partially_effective; after a cancel, refreshData reloads the state and this check
            // hides the button again.
            if (orderBean?.state == "live" || orderBean?.state == "partially_filled" ||
                orderBean?.state == "live" || orderBean?.state == "pause" ||
                orderBean?.state == "partially_effective"
            ) {
                tvCancel.visible()
            } else {
                tvCancel.gone()
            }

            // A missing pair makes amounts show "--", and prices fall back to precision 8 and
            // quote amounts to 4.
            val pair = OKSpotPairDao.getPair(orderBean?.instId ?: "")

            // Algo orders use the llAlgo rows; the limit/market rows are hidden.
            if (isAlgoOrder) {
                llLimitMarket.gone()
                llAlgo.visible()
                llProfitLoss.visible()
                // A null cTime falls back to 0, so the time shown is the epoch start rather than a
                // blank.
                itemAlgoTime.setValue(
                    DateUtil.formatYMdhms(
                        orderBean?.cTime.let {
                            it?.toLong() ?: 0
                        }
                    )
                )

                // A conditional order shows one trigger and delegate pair. If tpTriggerPx is empty
                // or zero, the stop-loss fields fill them; otherwise the take-profit fields do.
                // For example, tpTriggerPx "0" and slTriggerPx "95" show 95 plus its trigger type
                // name.
                if (orderBean?.ordType == "conditional") {
                    itemAlgoDirection.setValue(ResourceUtil.getString(R.string.ok_open_order_detail_direction_single))
                    itemAlgoTriggerPrice.visible()
                    itemAlgoDelegatePrice.visible()
                    itemAlgoStopProfitTriggerPrice.gone()
                    itemAlgoStopProfitDelegatePrice.gone()
                    itemAlgoStopLossTriggerPrice.gone()
                    itemAlgoStopLossDelegatePrice.gone()
                    if (TextUtils.isEmpty(orderBean?.tpTriggerPx) || DecimalUtils.compare(
                            orderBean?.tpTriggerPx,
                            "0"
                        ) == 0
                    ) {
                        itemAlgoTriggerPrice.setValue(
                            NumberUtil.formatShowAmount(
                                orderBean?.slTriggerPx,
                                precision = 16
                            ) + BNUtil.getTriggerPriceTypeName(
                                orderBean?.slTriggerPxType
                            )
                        )
                        // An order price of "-1" is displayed as the market price text instead of
                        // a number.
                        if (orderBean?.slOrdPx == "-1") {
                            itemAlgoDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                        } else {
                            itemAlgoDelegatePrice.setValue(NumberUtil.formatShowAmount(orderBean?.slOrdPx, precision = 16))
                        }
                    } else {
                        itemAlgoTriggerPrice.setValue(
                            NumberUtil.formatShowAmount(
                                orderBean?.tpTriggerPx,
                                precision = 16
                            ) + BNUtil.getTriggerPriceTypeName(
                                orderBean?.tpTriggerPxType
                            )
                        )
                        if (orderBean?.tpOrdPx == "-1") {
                            itemAlgoDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                        } else {
                            itemAlgoDelegatePrice.setValue(NumberUtil.formatShowAmount(orderBean?.tpOrdPx, precision = 16))
                        }
                    }
                } else if (orderBean?.ordType == "oco") {
                    itemAlgoDirection.setValue(ResourceUtil.getString(R.string.ok_open_order_detail_direction_both))
                    itemAlgoTriggerPrice.gone()
                    itemAlgoDelegatePrice.gone()
                    itemAlgoStopProfitTriggerPrice.visible()
                    itemAlgoStopProfitDelegatePrice.visible()
                    itemAlgoStopLossTriggerPrice.visible()
                    itemAlgoStopLossDelegatePrice.visible()

                    itemAlgoStopProfitTriggerPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean?.tpTriggerPx,
                            precision = 16
                        ) + BNUtil.getTriggerPriceTypeName(
                            orderBean?.tpTriggerPxType
                        )
                    )
                    if (orderBean?.tpOrdPx == "-1") {
                        itemAlgoStopProfitDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                    } else {
                        itemAlgoStopProfitDelegatePrice.setValue(NumberUtil.formatShowAmount(orderBean?.tpOrdPx, precision = 16))
                    }
                    itemAlgoStopLossTriggerPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean?.slTriggerPx,
                            precision = 16
                        ) + BNUtil.getTriggerPriceTypeName(
                            orderBean?.slTriggerPxType
                        )
                    )
                    if (orderBean?.slOrdPx == "-1") {
                        itemAlgoStopLossDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                    } else {
                        itemAlgoStopLossDelegatePrice.setValue(NumberUtil.formatShowAmount(orderBean?.slOrdPx, precision = 16))
                    }

                    // Only "tp" and "sl" set a label; any other non-empty value and an empty one
                    // leave the row's previous text.
                    itemActualSide.visible()
                    if (!TextUtils.isEmpty(orderBean?.actualSide)) {
                        when (orderBean?.actualSide) {
                            "tp" -> {
                                itemActualSide.setValue(ResourceUtil.getString(R.string.ok_stop_profit))
                            }

                            "sl" -> {
                                itemActualSide.setValue(ResourceUtil.getString(R.string.ok_stop_loss))
                            }

                            else -> {

                            }
                        }
                    }
                }

                // With tgtCcy quote_ccy the size is a quote amount, formatted with quotePrecision
                // and the quote asset; otherwise it uses amountPrecision and the base asset.
                val baseAsset = pair?.baseAsset ?: ""
                if (pair == null) {
                    itemAlgoAmount.setValue("--")
                } else {
                    if (orderBean?.tgtCcy == "quote_ccy") {
                        itemAlgoAmount.setValue(
                            NumberUtil.formatDecimal(
                                orderBean.sz,
                                pair.quotePrecision()
                            ) + " " + pair.quoteAsset
                        )
                    } else {
                        itemAlgoAmount.setValue(
                            "${
                                NumberUtil.formatDecimal(
                                    orderBean?.sz,
                                    pair.amountPrecision()
                                )
                            } $baseAsset"
                        )
                    }
                }

                // For algo orders these rows end up hidden, llProfitLoss included, even though it
                // was made visible at the top of this branch.
                itemAlgoDelegateAmount.gone()
                itemRealityDirection.gone()
                itemRealityAmount.gone()
                itemRealityPrice.gone()
                llProfitLoss.gone()


            } else {
                // Normal orders use the limit/market rows and hide llAlgo.
                llLimitMarket.visible()
                llAlgo.gone()

                itemRealityDirection.gone()
                itemRealityAmount.gone()
                itemRealityPrice.gone()

                itemTime.setValue(
                    DateUtil.formatYMdhms(
                        orderBean?.cTime.let {
                            it?.toLong() ?: 0
                        }
                    )
                )

                // Only limit orders show their own price, at the pair's price precision or 8; any
                // other type shows the market price text.
                if (orderBean?.ordType == "limit") {
                    itemDelegatePrice.setValue(NumberUtil.formatShowAmount(
                        orderBean.px,
                        precision = pair?.pricePrecision() ?: 8
                    ))
                } else {
                    itemDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                }

                // An empty average price shows "--"; otherwise it is rounded HALF_UP with
                // minPrecision 0.
                if (TextUtils.isEmpty(orderBean?.avgPx)) {
                    itemAvgPrice.setValue("--")
                } else {
                    itemAvgPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean?.avgPx,
                            precision = pair?.pricePrecision() ?: 8,
                            minPrecision = 0,
                            roundingMode = RoundingMode.HALF_UP
                        )
                    )
                }
                val baseAsset = pair?.baseAsset ?: ""
                val quoteAsset = pair?.quoteAsset ?: ""
                if (pair == null) {
                    itemDelegateAmount.setValue("--")
                    itemFilledAmount.setValue("--")
                } else {
                    // A null filled size shows "--"; an empty string still goes to formatDecimal.
                    if ((orderBean?.accFillSz == null)) {
                        itemFilledAmount.setValue("--")
                    } else {
                        itemFilledAmount.setValue(
                            "${
                                NumberUtil.formatDecimal(
                                    orderBean.accFillSz,
                                    pair.amountPrecision()
                                )
                            } $baseAsset"
                        )
                    }

                    // Same rule as for algo orders: quote_ccy sizes are quote amounts, anything
                    // else is a base amount.
                    if (orderBean?.tgtCcy == "quote_ccy") {
                        itemDelegateAmount.setValue(
                            NumberUtil.formatDecimal(
                                orderBean?.sz,
                                pair.quotePrecision()
                            ) + " " + quoteAsset
                        )

                    } else {
                        itemDelegateAmount.setValue(
                            "${
                                NumberUtil.formatDecimal(
                                    orderBean?.sz,
                                    pair.amountPrecision()
                                )
                            } $baseAsset"
                        )
                    }
                }

                // The filled value is filled size times average price, for example 0.5 × 60000 =
                // 30000. An empty or zero product shows "--".
                val filledMoney = DecimalUtils.multiplyPlain(orderBean?.accFillSz, orderBean?.avgPx)
                if (!TextUtils.isEmpty(filledMoney) && DecimalUtils.compare(filledMoney, "0") != 0) {
                    // For a fully filled order sized in quote currency, the ordered size sz is
                    // shown as the filled value instead of the product.
                    if (orderBean?.state == "filled" && orderBean?.tgtCcy == "quote_ccy") {
                        itemFilledMoney.setValue(
                            "${
                                NumberUtil.formatShowAmount(
                                    orderBean?.sz,
                                    precision = pair?.spotQuotePrecision() ?: 4
                                )
                            } ${pair?.behindCurrency}"
                        )
                    } else {
                        itemFilledMoney.setValue(
                            "${
                                NumberUtil.formatShowAmount(
                                    filledMoney,
                                    precision = pair?.spotQuotePrecision() ?: 4
                                )
                            } ${pair?.behindCurrency}"
                        )
                    }

                } else {
                    itemFilledMoney.setValue("--")
                }

                itemFee.visible()
                // A null fee is shown as 0, and feeCcy is appended as it stands.
                itemFee.setValue("${NumberUtil.formatShowAmount(orderBean?.fee ?: "0", precision = 16)} ${orderBean?.feeCcy}")

                // Only the first attached algo order is displayed; its take-profit and stop-loss
                // rows are each hidden when that side's trigger price is empty.
                if (orderBean?.attachAlgoOrds.isNullOrEmpty()) {
                    llProfitLoss.gone()
                } else {
                    llProfitLoss.visible()

                    val profitLossList = orderBean?.attachAlgoOrds
                    if (TextUtils.isEmpty(profitLossList?.get(0)?.tpTriggerPx)) {
                        itemPartProfitTriggerPrice.gone()
                        itemPartProfitPrice.gone()
                    } else {
                        itemPartProfitTriggerPrice.visible()
                        itemPartProfitPrice.visible()
                        itemPartProfitTriggerPrice.setValue(
                            NumberUtil.formatShowAmount(
                                profitLossList?.get(0)?.tpTriggerPx,
                                precision = 16
                            ) + BNUtil.getTriggerPriceTypeName(
                                profitLossList?.get(0)?.tpTriggerPxType
                            )
                        )
                        // As above, an order price of "-1" is shown as the market price text.
                        if (profitLossList?.get(0)?.tpOrdPx == "-1") {
                            itemPartProfitPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                        } else {
                            itemPartProfitPrice.setValue(NumberUtil.formatShowAmount(profitLossList?.get(0)?.tpOrdPx, precision = 16))
                        }
                    }

                    if (TextUtils.isEmpty(profitLossList?.get(0)?.slTriggerPx)) {
                        itemPartLossTriggerPrice.gone()
                        itemPartLossPrice.gone()
                    } else {
                        itemPartLossTriggerPrice.visible()
                        itemPartLossPrice.visible()
                        itemPartLossTriggerPrice.setValue(
                            NumberUtil.formatShowAmount(
                                profitLossList?.get(0)?.slTriggerPx,
                                precision = 16
                            ) + BNUtil.getTriggerPriceTypeName(
                                profitLossList?.get(0)?.slTriggerPxType
                            )
                        )
                        if (profitLossList?.get(0)?.slOrdPx == "-1") {
                            itemPartLossPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                        } else {
                            itemPartLossPrice.setValue(NumberUtil.formatShowAmount(profitLossList?.get(0)?.slOrdPx, precision = 16))
                        }
                    }

                }


                // Profit is hidden when empty or zero; otherwise it is suffixed with quoteAsset,
                // which is empty when no pair was found.
                if (TextUtils.isEmpty(orderBean?.pnl) || DecimalUtils.compare(
                        orderBean?.pnl,
                        "0"
                    ) == 0
                ) {
                    itemIncome.gone()
                } else {
                    itemIncome.visible()
                    itemIncome.setValue("${NumberUtil.getFormattedPriceByCommonRule(orderBean?.pnl)} $quoteAsset")
                }
            }
        }
    }

    /**
     * Cancel shows the loading state and sends the cancel request. Normal orders are cancelled by
     * instId plus ordId, and algo orders by instId plus algoId. The result comes back through the
     * cancel observers.
     */
    override fun setListener() {
        with(binding) {
            tvCancel.click {
                showLoading()
                if (!isAlgoOrder) {
                    val params = HashMap<String, String>()
                    params["instId"] = instId
                    params["ordId"] = orderId
                    mViewModel?.cancelOrder(params, OKXSpotOrderDetailActivitySetListenerClosure1x1x1(this@OKXSpotOrderDetailActivity))
                } else {
                    val params = HashMap<String, String>()
                    params["instId"] = instId
                    params["algoId"] = algoId
                    mViewModel?.cancelAlgoOrder(
                        params, OKXSpotOrderDetailActivitySetListenerClosure1x1x2(
                            this@OKXSpotOrderDetailActivity
                        )
                    )
                }
            }

            // Opens spot trading for this instrument on the buy side, except for lead-trade
            // orders.
            tvName.click {
                if (isLeadTrade) {
                    return@click
                }
                AppRouter.openSpotTradeWithInstid("buy", instId)
            }
        }
    }



    /**
     * The first load goes through the same path as pull-to-refresh.
     */
    override fun initData() {
        refreshData()
    }

    /**
     * Registers lifecycle-bound observers for each ViewModel result; with no ViewModel nothing is
     * observed and no result is ever rendered.
     */
    override fun startObserve() {
        super.startObserve()

        mViewModel ?: return
        mViewModel?.let { vm ->
            vm.orderDetailData.observe(this) { list ->
                startObserveOrderDetail(list)
            }

            vm.algoOrderDetailData.observe(this) { list ->
                startObserveAlgoOrderDetail(list)
            }

            // The ViewModel is passed along so the handler can read isDealLoadMore for the page
            // being delivered.
            vm.dealOrdListData.observe(this) { list ->
                startObserveDealList(vm, list)
            }

            vm.tradePairListModel.observe(this) { list ->
                startObservePairList(list)
            }

            vm.tradeFeeModel.observe(this) {
                okTradeFeeBean = it
            }

            vm.cancelOrderData.observe(this) { list ->
                startObserveCancelOrder(list)
            }

            vm.cancelAlgoOrderData.observe(this) { list ->
                startObserveCancelAlgoOrder(list)
            }
        }
    }

    /**
     * Only the first bean is used; a null or empty response leaves the previous order and views
     * unchanged.
     */
    private fun startObserveOrderDetail(list: List<OKXOrderDetailBean>?) {
        if (!list.isNullOrEmpty()) {
            orderBean = list[0]
            paddingData(orderBean)
            refreshDealList()
        }
    }

    /**
     * Handles algo detail responses by the same rules as normal ones.
     */
    private fun startObserveAlgoOrderDetail(list: List<OKXOrderDetailBean>?) {
        if (!list.isNullOrEmpty()) {
            orderBean = list[0]
            paddingData(orderBean)
            refreshDealList()
        }
    }

    /**
     * On a first page, both mData and the adapter take the response list, and refreshDealList
     * re-evaluates visibility. On a load-more page, the deals are appended to both, keeping the
     * last element as the next cursor. Nothing happens before the adapter exists.
     */
    private fun startObserveDealList(vm: OKXSpotOrderListViewModel, list: List<OKXDealOrderBean>?) {
        recordAdapter?.let {
            if (!vm.isDealLoadMore) {
                mData = list as MutableList<OKXDealOrderBean>
                it.setList(list)
                refreshDealList()
            } else {
                mData.addAll(list!!)
                it.addData(list)
            }
            // A page shorter than the requested 20 ends paging, for example 13 deals; a full page
            // of 20 lets the next scroll request more.
            if (list!!.size < 20) {
                it.loadMoreModule.loadMoreEnd()
            } else {
                it.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * A non-empty pair list re-renders the current order, since paddingData reads pair precision
     * and asset names at render time.
     */
    private fun startObservePairList(list: List<Any>?) {
        if (!list.isNullOrEmpty())
            paddingData(orderBean)
    }

    /**
     * Success requires a first result whose sCode is "0"; any other code, or no result, shows the
     * failure toast and skips the reload.
     */
    private fun startObserveCancelOrder(list: List<OKXCancelOrderBean>?) {
        if (list.isNullOrEmpty() || list[0].sCode != "0") {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            return
        }
        ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_all_success))
        refreshData()
    }

    /**
     * Same success rule as normal cancels, with a different success text.
     */
    private fun startObserveCancelAlgoOrder(list: List<OKXCancelOrderBean>?) {
        if (list.isNullOrEmpty()) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            return
        }
        list.let {
            if (it[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                refreshData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
    }

    /**
     * Reads the extras under the keys startActivity writes; missing values become empty strings or
     * false.
     */
    override fun initView() {
        orderId = intent?.getStringExtra("bn_contract_order_id") ?: ""
        instId = intent?.getStringExtra("bn_contract_symbol") ?: ""
        algoId = intent?.getStringExtra("bn_contract_algo") ?: ""
        isAlgoOrder = intent?.getBooleanExtra("okx_order_type_normal_algo", false)
            ?: false
        isLeadTrade = intent?.getBooleanExtra("from", false) ?: false
        // The ViewModel receives the lead-trade flag here.
        mViewModel?.setIsSubAccount(isLeadTrade)
        // Pull-to-refresh repeats the full load, including a fresh first page of deals that
        // replaces mData.
        binding.SwipeRefreshLayout.setOnRefreshListener { refreshData() }
        initRecyclerView()
    }

    override fun initHeader() {
        super.initHeader()
        setPageTitle(ResourceUtil.getString(R.string.trade_algo_order_detail))
    }

    override fun setRightIvClick() {

    }

    /**
     * The dialog text is a fixed resource and does not depend on the order or on okTradeFeeBean.
     */
    private fun showFeeDialog() {
        val content = ResourceUtil.getString(R.string.okx_spot_fee_formula)
        CommonDialog().setTitle(ResourceUtil.getString(R.string.ok_contract_dialog_fee_title))
            .setContent(content)
            .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(supportFragmentManager)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    /**
     * The base context is wrapped through Applanga.u before the activity is attached to it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
