/*
 * Shows the detail of one OKX swap order, either a plain limit or market order or an algo
 * (conditional or oco) order, and lets the user cancel it while its state is still open. initView
 * reads the order ids and display flags from the launch intent. refreshData then asks
 * OKXOrderListViewModel for the order and, for plain orders, the first page of its fills, and the
 * LiveData observers in startObserve pass each result to paddingData and the fill list.
 * paddingData chooses one of four sections (forced liquidation, ADL, algo, or limit/market) from
 * the order's category and isAlgoOrder, and converts contract sizes into the chosen unit using the
 * pair returned by OKContractPairDao. Fills are paged by cursor, 20 at a time, and mData mirrors
 * the adapter rows so the cursor can be read from the last one.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeFeeBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXSubOrderAdapter
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.ActivityOkxHistoryDelegateOrderDetailBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.position.share.PositionShareHelper
import java.math.RoundingMode
import java.util.HashMap

/**
 * Detail screen built on BaseVMActivity; the base class creates mViewModel from providerVMClass
 * and gets the layout from provideViewBinding, and this class overrides the init hooks to load and
 * show one order.
 */
class OKXHistoryDelegateDetailActivity : BaseVMActivity<OKXOrderListViewModel>() {

    /**
     * The binding comes from ActivityViewBindingDelegate and is also what provideViewBinding
     * returns, so the base class and the code below work on the same view tree.
     */
    private val binding: ActivityOkxHistoryDelegateOrderDetailBinding by ActivityViewBindingDelegate(
        ActivityOkxHistoryDelegateOrderDetailBinding::class.java
    )

    /**
     * Set from the intent in initView; when it is empty, getDealList returns without asking for
     * fills.
     */
    private var orderId = ""
    private var instId = ""
    /**
     * Used only when isAlgoOrder is true, both to fetch the algo order detail and to cancel it.
     */
    private var algoId = ""
    /**
     * Chooses between the plain-order and algo-order requests in refreshData and tvCancel, and
     * selects the algo section in paddingData unless the category is full_liquidation or adl.
     */
    private var isAlgoOrder = false
    /**
     * When true, tapping the instrument name does nothing, its arrow icon is removed, and the flag
     * is passed to the view model through setIsSubAccount.
     */
    private var isLeadTrade = false

    /**
     * Unit used for every size on the screen and in the fill rows; the ZHANG default is replaced
     * by the intent extra in initView before the adapter is built.
     */
    private var currentOpenCurrency = OpenCurrencyType.ZHANG

    /**
     * Latest order detail from either detail observer; it stays null until a non-empty response
     * arrives, and the share dialog in setRightIvClick receives it as it is.
     */
    private var orderBean: OKXOrderDetailBean? = null
    private var okTradeFeeBean: OKTradeFeeBean? = null

    /**
     * Mirrors the adapter rows: it is replaced on a first page and appended to on load-more. Its
     * last element supplies the paging cursor, and an empty list keeps llList hidden.
     */
    private var mData = mutableListOf<OKXDealOrderBean>()
    private var recordAdapter: OKXSubOrderAdapter? = null

    /**
     * Loads the screen on first display by the same path as pull-to-refresh, using the ids that
     * initView takes from the intent.
     */
    override fun initData() {
        refreshData()
    }

    override fun initHeader() {
        super.initHeader()
        setPageTitle(ResourceUtil.getString(R.string.trade_algo_order_detail))
    }

    override fun initView() {
        // Missing extras fall back to empty strings or false; the keys must match the ones written
        // by startActivity in the companion object.
        orderId = intent?.getStringExtra("bn_contract_order_id") ?: ""
        instId = intent?.getStringExtra("bn_contract_symbol") ?: ""
        algoId = intent?.getStringExtra("bn_contract_algo") ?: ""
        isAlgoOrder = intent?.getBooleanExtra("okx_order_type_normal_algo", false) ?: false
        // Reads back the enum that startActivity stores under this key; initRecyclerView later
        // hands the same value to the row adapter.
        currentOpenCurrency = intent?.getSerializableExtra("bn_contract_is_base") as OpenCurrencyType
        isLeadTrade = intent?.getBooleanExtra("from", false) ?: false
        // Passes isLeadTrade to the view model before any pull-to-refresh can start a reload.
        mViewModel?.setIsSubAccount(isLeadTrade)
        // refreshData turns the refresh indicator on; the callbacks passed to the view model
        // requests are what turn it off again.
        binding.SwipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Runs after currentOpenCurrency has been read, so the adapter receives the unit from the
        // intent and not the ZHANG default.
        initRecyclerView()
    }

    override fun setListener() {
        // Shows loading, then cancels by ordId for a plain order or by algoId for an algo order.
        // The outcome arrives through the cancelOrderData or cancelAlgoOrderData observer, which
        // shows a toast and reloads the order. paddingData shows this button only for open states.
        binding.tvCancel.click {
            showLoading()
            if (!isAlgoOrder) {
                val map = HashMap<String, String>()
                map["instId"] = instId
                map["ordId"] = orderId
                mViewModel?.cancelOrder(map, OKXHistoryDelegateDetailActivitySetListenerClosure1x1x1(this))
            } else {
                val map = HashMap<String, String>()
                map["instId"] = instId
                map["algoId"] = algoId
                mViewModel?.cancelAlgoOrder(map, OKXHistoryDelegateDetailActivitySetListenerClosure1x1x2(this))
            }
        }
        // Opens contract trading on the buy side for this instrument; a lead-trade order ignores
        // the tap, matching the arrow that paddingData removes.
        binding.tvName.click {
            if (!isLeadTrade) {
                AppRouter.openContractTradeChannelZero("buy", instId)
            }
        }
        // The forced-liquidation fee label and the ADL fee label both open the same fee
        // explanation dialog.
        binding.tvCloseFeeName.click {
            showFeeDialog()
        }
        binding.tvReduceFeeName.click {
            showFeeDialog()
        }
    }

    /**
     * Builds the fill list: load-more asks for the next page of fills, and the fee label on each
     * row opens the shared fee dialog.
     */
    private fun initRecyclerView() {
        // Each row has the same layout, so the list's size does not depend on the row contents.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        recordAdapter = OKXSubOrderAdapter(R.layout.item_okx_sub_order_detail)
        recordAdapter?.setCurrentOpenCurrency(currentOpenCurrency)
        // Load-more calls getDealList(true), which sends the billId of the last row in mData as
        // the cursor.
        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getDealList(true)
        }
        // Registers tvFeeName so the child click listener below receives taps on it.
        recordAdapter?.addChildClickViewIds(R.id.tvFeeName)
        // Only taps on a row's fee label reach the dialog; the tapped item is read as an
        // OKXDealOrderBean.
        recordAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvFeeName) {
                val bean = adapter.getItem(position) as OKXDealOrderBean
                OKContractPairDao.getPair(bean.instId)
                showFeeDialog()
            }
        }
        binding.recyclerView.adapter = recordAdapter
        // Adds 16dp of spacing between fill rows.
        binding.recyclerView.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.getDimensionPixel(
                    R.dimen.dp_16
                )
            )
        )
    }

    /**
     * Every observer uses this activity as its lifecycle owner, so results are delivered only
     * while the screen is active.
     */
    override fun startObserve() {
        super.startObserve()
        // Plain-order detail: only the first element is used, and a null or empty list is ignored
        // so the last painted order stays on screen. refreshDealList runs afterwards because the
        // list's visibility depends on the order's category.
        mViewModel?.orderDetailData?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                orderBean = list[0]
                paddingData(orderBean)
                refreshDealList()
            }
        }
        // Algo-order detail goes through the same steps as the plain-order observer above.
        mViewModel?.algoOrderDetailData?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                orderBean = list[0]
                paddingData(orderBean)
                refreshDealList()
            }
        }
        // The view model's isDealLoadMore flag tells a first page from a follow-up page. A first
        // page replaces mData and the adapter rows and updates the list's visibility. A follow-up
        // page is appended to both; it cannot empty the list, so visibility is not rechecked.
        mViewModel?.dealOrdListData?.observe(this) { list ->
            if (recordAdapter != null) {
                if (!mViewModel!!.isDealLoadMore) {
                    // A first page replaces mData instead of appending, so a pull-to-refresh
                    // restarts paging from the newest fill.
                    mData = list as MutableList<OKXDealOrderBean>
                    recordAdapter?.setList(list)
                    refreshDealList()
                } else {
                    mData.addAll(list)
                    recordAdapter?.addData(list)
                }
                // Page size is 20, the limit sent in getDealList. For example, 20 rows mark
                // loading complete and allow another request, while 7 rows, or 0 after exactly 40
                // fills, end paging.
                if (list.size < 20) {
                    recordAdapter?.loadMoreModule?.loadMoreEnd()
                } else {
                    recordAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
        // When a non-empty pair list arrives, the current order is painted again so that the sizes
        // and units derived from OKContractPairDao.getPair are rebuilt; a null pair shows them as
        // "--".
        mViewModel?.tradePairListModel?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                paddingData(orderBean)
            }
        }
        mViewModel?.tradeFeeModel?.observe(this) { bean ->
            okTradeFeeBean = bean
        }
        // Counts as success only when the first result has sCode "0"; a null or empty list, or any
        // other code, shows the failure toast. On success the order is reloaded, so its new state
        // can hide the cancel button.
        mViewModel?.cancelOrderData?.observe(this) { list ->
            if (!list.isNullOrEmpty() && list[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_all_success))
                refreshData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
        // Algo cancel follows the same rule, but its success toast uses bn_order_cancel_success
        // instead of the cancel-all string.
        mViewModel?.cancelAlgoOrderData?.observe(this) { list ->
            if (!list.isNullOrEmpty() && list[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                refreshData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
    }

    /**
     * Paints orderBean into the header and into exactly one of four sections. The category is
     * checked first, so a full_liquidation or adl order gets its own section even when the screen
     * was opened as an algo order; otherwise isAlgoOrder chooses between the algo and limit/market
     * sections. Every path reads the pair from OKContractPairDao, and sizes follow
     * currentOpenCurrency.
     */
    private fun paddingData(orderBean: OKXOrderDetailBean?) {
        // The arrow beside the name is shown only when tapping the name can navigate, which is
        // when this is not a lead-trade order.
        if (isLeadTrade) {
            binding.tvName.drawableEnd(0)
        } else {
            binding.tvName.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
        }
        // The header shows the instrument label from BNUtil.showInstrument followed by the
        // ok_order_name_prep text.
        Applanga.r(
            binding.tvName,
            "${BNUtil.showInstrument(orderBean?.instId)} ${
                ResourceUtil.getString(
                    R.string.ok_order_name_prep
                )
            }"
        )
        // Status text and tag background both come from the order state; a null order or state is
        // passed as an empty string.
        Applanga.r(binding.tvStatus, BNUtil.getOKXOrderStatus(orderBean?.state ?: "", isAlgoOrder))
        BNUtil.setOKXStatusTagBg(this, orderBean?.state ?: "", binding.tvStatus)

        // A non-empty category label switches the type line below from "order type / side" to
        // "category / forced-close side".
        val category = BNUtil.getOKXOrderCategory(orderBean?.category ?: "")

        // Only side "buy" gets usdtColor and buy wording; any other side, including a null one,
        // gets textColorRed and sell wording. For example, a buy with an empty category shows
        // "<ordType label> / <buy text>".
        if (orderBean?.side == "buy") {
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.usdtColor))
            if (!TextUtils.isEmpty(category)) {
                Applanga.r(binding.tvType, category + " / " + ResourceUtil.getString(R.string.ok_order_force_close_buy))
            } else {
                Applanga.r(binding.tvType, BNUtil.getOKXOrderType(orderBean.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_buy))
            }
        } else {
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            if (!TextUtils.isEmpty(category)) {
                Applanga.r(binding.tvType, category + " / " + ResourceUtil.getString(R.string.ok_order_force_close_sell))
            } else {
                Applanga.r(binding.tvType, BNUtil.getOKXOrderType(orderBean?.ordType ?: "") + " / " + ResourceUtil.getString(R.string.ok_order_sell))
            }
        }
        // The cancel button is shown only for the open states listed here; any other state,
        // including a null order, hides it.
        if (orderBean?.state !in listOf(
                "live",
                "partially_filled",
                "live",
                "pause",
                "partially_effective"
            )
        ) {
            binding.tvCancel.gone()
        } else {
            binding.tvCancel.visible()
        }

        // Pair metadata for this instrument, used for contract value, precisions and asset names;
        // every use below either checks it for null or uses a safe call.
        val pair = OKContractPairDao.getPair(orderBean?.instId ?: "")
        val behindCurrency = pair?.behindCurrency
        val quoteAsset = pair?.quoteAsset
        // Built from the opposite side of the order, so a buy with lever "10" gives
        // "<instrument><prep>-<sell text>-10x". It is used only in the forced-liquidation and ADL
        // descriptions.
        val futurePayment =
            if (orderBean?.side == "buy") "${BNUtil.showInstrument(orderBean.instId)}${
                ResourceUtil.getString(
                    R.string.ok_order_name_prep
                )
            }-${ResourceUtil.getString(R.string.ok_order_sell)}-${orderBean.lever}x"
            else "${BNUtil.showInstrument(orderBean?.instId)}${
                ResourceUtil.getString(
                    R.string.ok_order_name_prep
                )
            }-${ResourceUtil.getString(R.string.ok_order_buy)}-${orderBean?.lever}x"
        // Forced-liquidation section: avgPx is shown as the close price and px as the bankruptcy
        // price, both in behindCurrency, and pnl is shown in quoteAsset.
        if (orderBean?.category == "full_liquidation") {
            binding.llForced.visible()
            binding.llAutoReduce.gone()
            binding.llProfitLoss.gone()
            // fillTime is parsed with toLong before it is formatted as the close time.
            binding.itemCloseTime.setValue(DateUtil.formatYMdhms(orderBean.fillTime.toLong()))
            binding.itemClosePrice.setValue("${NumberUtil.formatShowAmount(orderBean.avgPx)} $behindCurrency")
            binding.itemBrokePrice.setValue("${NumberUtil.formatShowAmount(orderBean.px)} $behindCurrency")
            binding.itemClosePrifit.setValue("${NumberUtil.formatShowAmount(orderBean.pnl)} $quoteAsset")
            // The closed amount uses the filled size accFillSz, converted through avgPx into the
            // current unit.
            binding.itemCloseAmount.setValue(
                OKContractUtil.getAmountWithUnit(
                    currentOpenCurrency,
                    orderBean.accFillSz,
                    orderBean.instId,
                    orderBean.avgPx
                )
            )
            Applanga.r(binding.tvCloseFeeValue, NumberUtil.formatShowAmount(orderBean.fee) + " " + orderBean.feeCcy)
            // The format string takes four arguments in this order: the instrument name, the
            // average price, futurePayment and the order price.
            Applanga.r(
                binding.tvForcedDesc,
                String.format(
                    ResourceUtil.getString(R.string.ok_contract_qiang_ping_desc),
                    "${BNUtil.showInstrument(orderBean.instId)}${ResourceUtil.getString(R.string.ok_order_name_prep)}",
                    NumberUtil.formatShowAmount(orderBean.avgPx),
                    futurePayment,
                    NumberUtil.formatShowAmount(orderBean.px)
                )
            )
        } else if (orderBean?.category == "adl") {
            // ADL section: same layout rules as the forced-liquidation section, using the reduce
            // rows instead.
            binding.llAutoReduce.visible()
            binding.llForced.gone()
            binding.llProfitLoss.gone()
            binding.itemReduceTime.setValue(DateUtil.formatYMdhms(orderBean.fillTime.toLong()))
            binding.itemReducePrice.setValue("${NumberUtil.formatShowAmount(orderBean.avgPx)} $behindCurrency")
            binding.itemReducePnl.setValue("${NumberUtil.formatShowAmount(orderBean.pnl)} $quoteAsset")
            binding.itemReduceAmount.setValue(
                OKContractUtil.getAmountWithUnit(
                    currentOpenCurrency,
                    orderBean.accFillSz, orderBean.instId, orderBean.avgPx
                )
            )
            Applanga.r(binding.tvReduceFeeValue, NumberUtil.formatShowAmount(orderBean.fee) + " " + orderBean.feeCcy)

            // The ADL description takes five arguments; its size is always sz with the
            // ok_quote_unit_zhang text, whatever currentOpenCurrency is. A notice is appended with
            // ctVal and baseAsset joined, so ctVal "0.01" and baseAsset "BTC" give "0.01BTC".
            Applanga.r(
                binding.tvReduceDesc,
                String.format(
                    ResourceUtil.getString(R.string.ok_contract_auto_reduce_desc),
                    "${BNUtil.showInstrument(orderBean.instId)}${ResourceUtil.getString(R.string.ok_order_name_prep)}",
                    NumberUtil.formatShowAmount(orderBean.avgPx),
                    futurePayment,
                    NumberUtil.formatShowAmount(orderBean.sz) + " " + ResourceUtil.getString(
                        R.string.ok_quote_unit_zhang
                    ),
                    NumberUtil.formatShowAmount(orderBean.px)
                ) + String.format(
                    ResourceUtil.getString(R.string.okx_order_modify_error_tips_attention),
                    "${pair?.ctVal}${pair?.baseAsset}"
                )
            )
        } else if (isAlgoOrder) {
            // Algo section: the limit/market block is hidden and the TP/SL block is shown.
            binding.llLimitMarket.gone()
            binding.llAlgo.visible()
            binding.llAutoReduce.gone()
            binding.llForced.gone()
            binding.llProfitLoss.visible()
            binding.itemAlgoAllPosition.visible()

            // A missing cTime is formatted as 0.
            binding.itemAlgoTime.setValue(DateUtil.formatYMdhms(orderBean?.cTime?.toLong() ?: 0))
            // A conditional order shows a single trigger/price pair: take-profit when tpTriggerPx
            // is non-empty and not zero, otherwise stop-loss. For example, tpTriggerPx "0" with
            // slTriggerPx "58000" shows the stop-loss values.
            if (orderBean?.ordType == "conditional") {
                binding.itemAlgoDirection.setValue(ResourceUtil.getString(R.string.ok_open_order_detail_direction_single))
                binding.itemAlgoTriggerPrice.visible()
                binding.itemAlgoDelegatePrice.visible()
                binding.itemAlgoStopProfitTriggerPrice.gone()
                binding.itemAlgoStopProfitDelegatePrice.gone()
                binding.itemAlgoStopLossTriggerPrice.gone()
                binding.itemAlgoStopLossDelegatePrice.gone()
                if (!TextUtils.isEmpty(orderBean.tpTriggerPx) && DecimalUtils.compare(
                        orderBean.tpTriggerPx,
                        "0"
                    ) != 0
                ) {
                    binding.itemAlgoTriggerPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean.tpTriggerPx,
                            precision = 16
                        ) + BNUtil.getTriggerPriceTypeName(orderBean.tpTriggerPxType)
                    )
                    // An order price of "-1" is shown as the market-price text instead of a
                    // number; every TP/SL price row below follows the same rule.
                    if (orderBean.tpOrdPx == "-1") {
                        binding.itemAlgoDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                    } else {
                        binding.itemAlgoDelegatePrice.setValue(
                            NumberUtil.formatShowAmount(
                                orderBean.tpOrdPx,
                                precision = 16
                            )
                        )
                    }
                } else {
                    binding.itemAlgoTriggerPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean.slTriggerPx,
                            precision = 16
                        ) + BNUtil.getTriggerPriceTypeName(orderBean.slTriggerPxType)
                    )
                    if (orderBean.slOrdPx == "-1") {
                        binding.itemAlgoDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                    } else {
                        binding.itemAlgoDelegatePrice.setValue(
                            NumberUtil.formatShowAmount(
                                orderBean.slOrdPx,
                                precision = 16
                            )
                        )
                    }
                }
            } else if (orderBean?.ordType == "oco") {
                // An oco order shows both take-profit and stop-loss rows and hides the single
                // trigger/price pair.
                binding.itemAlgoDirection.setValue(ResourceUtil.getString(R.string.ok_open_order_detail_direction_both))
                binding.itemAlgoTriggerPrice.gone()
                binding.itemAlgoDelegatePrice.gone()
                binding.itemAlgoStopProfitTriggerPrice.visible()
                binding.itemAlgoStopProfitDelegatePrice.visible()
                binding.itemAlgoStopLossTriggerPrice.visible()
                binding.itemAlgoStopLossDelegatePrice.visible()
                binding.itemAlgoStopProfitTriggerPrice.setValue(
                    NumberUtil.formatShowAmount(
                        orderBean.tpTriggerPx,
                        precision = 16
                    ) + BNUtil.getTriggerPriceTypeName(orderBean.tpTriggerPxType)
                )
                if (orderBean.tpOrdPx == "-1") {
                    binding.itemAlgoStopProfitDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                } else {
                    binding.itemAlgoStopProfitDelegatePrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean.tpOrdPx,
                            precision = 16
                        )
                    )
                }
                binding.itemAlgoStopLossTriggerPrice.setValue(
                    NumberUtil.formatShowAmount(
                        orderBean.slTriggerPx,
                        precision = 16
                    ) + BNUtil.getTriggerPriceTypeName(orderBean.slTriggerPxType)
                )
                if (orderBean.slOrdPx == "-1") {
                    binding.itemAlgoStopLossDelegatePrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                } else {
                    binding.itemAlgoStopLossDelegatePrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean.slOrdPx,
                            precision = 16
                        )
                    )
                }
            }

            val baseName = pair?.baseAsset ?: ""
            val quoteName = pair?.quoteAsset ?: ""
            // Without pair data, no unit conversion is possible, so the amount is "--".
            if (pair == null) {
                binding.itemAlgoAmount.setValue("--")
            } else {
                // closeFraction "1" shows the all-position text instead of a size.
                if (orderBean?.closeFraction == "1") {
                    binding.itemAlgoAmount.setValue(ResourceUtil.getString(R.string.okx_order_detail_all_position))
                } else {
                    when (currentOpenCurrency) {
                        OpenCurrencyType.BASE -> {//币
                            // Coins: sz × ctVal, formatted to the pair's amount precision. For
                            // example, sz 5 and ctVal 0.01 give 0.05 of baseName.
                            val position = DecimalUtils.multiplyPlain(
                                orderBean?.sz,
                                pair.ctVal
                            )
                            val quantity = NumberUtil.formatDecimal(
                                position, pair.amountPrecision()
                            )
                            binding.itemAlgoAmount.setValue("$quantity $baseName")
                        }

                        OpenCurrencyType.ZHANG -> {//张
                            // Contracts: sz formatted with no decimals, followed by the unit text.
                            binding.itemAlgoAmount.setValue("${NumberUtil.formatDecimal(orderBean?.sz, 0)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}")
                        }

                        else -> {//usdt
                            // The price used for value is the order price, else the last price,
                            // else the average fill price.
                            var pxUsed = orderBean?.px
                            if (TextUtils.isEmpty(pxUsed)) {
                                pxUsed = orderBean?.last
                            }
                            if (TextUtils.isEmpty(pxUsed)) {
                                pxUsed = orderBean?.avgPx
                            }
                            // For a currency-standard pair the value is sz × ctVal ÷ price,
                            // rounded down to quotePrecision: sz 10, ctVal 100 and price 50000
                            // give 0.02. Otherwise it is sz × price × ctVal: sz 10, price 50000
                            // and ctVal 0.01 give 5000.
                            if (pair.isCurrencyStandard()) {
                                val realPositionStr = DecimalUtils.divideDown(
                                    DecimalUtils.multiplyPlain(
                                        orderBean?.sz,
                                        pair.ctVal
                                    ),
                                    pxUsed,
                                    pair.quotePrecision()
                                )
                                val quantity = NumberUtil.formatDecimal(
                                    realPositionStr,
                                    pair.quotePrecision()
                                )
                                binding.itemAlgoAmount.setValue("$quantity $quoteName")
                            } else {
                                val position = DecimalUtils.multiplyPlain(
                                    orderBean?.sz,
                                    pxUsed
                                )
                                val positionValue = DecimalUtils.multiplyPlain(
                                    position,
                                    pair.ctVal
                                )
                                val quantity = NumberUtil.formatDecimal(
                                    positionValue,
                                    pair.quotePrecision()
                                )
                                binding.itemAlgoAmount.setValue("$quantity $quoteName")
                            }
                        }
                    }
                }
            }
            // The algo section never shows a delegate amount row.
            binding.itemAlgoDelegateAmount.gone()

            // reduceOnly is compared with the string "true"; any other value, or null, shows "no".
            if (orderBean?.reduceOnly == "true") {
                binding.itemAlgoReduceOnly.setValue(ResourceUtil.getString(R.string.bn_order_close_yes))
            } else {
                binding.itemAlgoReduceOnly.setValue(ResourceUtil.getString(R.string.bn_order_close_no))
            }

            if (orderBean?.closeFraction == "1") {
                binding.itemAlgoAllPosition.setValue(ResourceUtil.getString(R.string.bn_order_close_yes))
            } else {
                binding.itemAlgoAllPosition.setValue(ResourceUtil.getString(R.string.bn_order_close_no))
            }

            // Only an effective algo order shows what was actually triggered. An actualSide other
            // than tp or sl leaves the direction row's previous text. The amount uses the instId
            // from the intent, and the price is shown with 2 decimals.
            if (orderBean?.state == "effective") {
                binding.itemRealityDirection.visible()
                binding.itemRealityAmount.visible()
                binding.itemRealityPrice.visible()
                if (orderBean.actualSide == "tp") {
                    binding.itemRealityDirection.setValue(Applanga.d(this, R.string.ok_stop_profit))
                } else if (orderBean.actualSide == "sl") {
                    binding.itemRealityDirection.setValue(Applanga.d(this, R.string.ok_stop_loss))
                }
                binding.itemRealityAmount.setValue(
                    OKContractUtil.getAmountWithUnit(
                        currentOpenCurrency,
                        orderBean.actualSz,
                        instId,
                        orderBean.actualPx
                    )
                )
                binding.itemRealityPrice.setValue(
                    NumberUtil.formatShowAmount(
                        orderBean.actualPx,
                        precision = 2
                    )
                )
            } else {
                binding.itemRealityDirection.gone()
                binding.itemRealityAmount.gone()
                binding.itemRealityPrice.gone()
            }
        } else {
            // Limit/market section: the algo-only rows are hidden explicitly, so a repaint cannot
            // leave them visible from an earlier state.
            binding.llLimitMarket.visible()
            binding.llAlgo.gone()
            binding.llAutoReduce.gone()
            binding.llForced.gone()
            binding.itemAlgoAllPosition.gone()
            binding.itemRealityDirection.gone()
            binding.itemRealityAmount.gone()
            binding.itemRealityPrice.gone()

            binding.itemTime.setValue(DateUtil.formatYMdhms(orderBean?.cTime?.toLong() ?: 0))
            // A limit price uses the pair's price precision, or 8 when the pair is missing; any
            // other order type shows the market-price text.
            if (orderBean?.ordType == "limit") {
                binding.itemDelegatePrice.setValue(
                    NumberUtil.formatShowAmount(
                        orderBean.px,
                        precision = pair?.pricePrecision() ?: 8
                    )
                )
            } else {
                binding.itemDelegatePrice.setValue(
                    ResourceUtil.getString(
                        R.string.okx_order_market_price
                    )
                )
            }
            // The average price is rounded HALF_UP to the pair's precision (8 without a pair),
            // with no minimum number of decimals.
            if (TextUtils.isEmpty(orderBean?.avgPx)) {
                binding.itemAvgPrice.setValue("--")
            } else {
                binding.itemAvgPrice.setValue(
                    NumberUtil.formatShowAmount(
                        orderBean?.avgPx,
                        precision = pair?.pricePrecision() ?: 8,
                        minPrecision = 0,
                        roundingMode = RoundingMode.HALF_UP
                    )
                )
            }
            val baseName = pair?.baseAsset ?: ""
            val quoteName = pair?.quoteAsset ?: ""
            // Without pair data, both the ordered and the filled size show "--".
            if (pair == null) {
                binding.itemDelegateAmount.setValue("--")
                binding.itemFilledAmount.setValue("--")
            } else {
                // Coins: filled is accFillSz × ctVal and ordered is sz × ctVal, both formatted to
                // amountPrecision; closeFraction "1" replaces the ordered size with the
                // all-position text.
                if (currentOpenCurrency == OpenCurrencyType.BASE) {//币
                    if (orderBean?.accFillSz == null) {
                        binding.itemFilledAmount.setValue("--")
                    } else {
                        val position = DecimalUtils.multiplyPlain(
                            orderBean.accFillSz,
                            pair.ctVal
                        )
                        val quantity = NumberUtil.formatDecimal(
                            position, pair.amountPrecision()
                        )
                        binding.itemFilledAmount.setValue("$quantity $baseName")
                    }
                    val position =
                        DecimalUtils.multiplyPlain(
                            orderBean?.sz,
                            pair.ctVal
                        )
                    if (orderBean?.closeFraction == "1") {
                        binding.itemDelegateAmount.setValue(ResourceUtil.getString(R.string.okx_order_detail_all_position))
                    } else {
                        val quantity = NumberUtil.formatDecimal(
                            position, pair.amountPrecision()
                        )
                        binding.itemDelegateAmount.setValue("$quantity $baseName")
                    }
                } else if (currentOpenCurrency == OpenCurrencyType.ZHANG) {//张
                    if (orderBean?.accFillSz == null) {
                        binding.itemFilledAmount.setValue("--")
                    } else {
                        binding.itemFilledAmount.setValue("${NumberUtil.formatDecimal(orderBean.accFillSz, 0)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}")
                    }
                    if (orderBean?.closeFraction == "1") {
                        binding.itemDelegateAmount.setValue(ResourceUtil.getString(R.string.okx_order_detail_all_position))
                    } else {
                        binding.itemDelegateAmount.setValue(
                            "${
                                NumberUtil.formatDecimal(
                                    orderBean?.sz, 0
                                )
                            } ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}"
                        )
                    }
                } else {//usdt
                    // price used for the value: order price, else last price, else average fill price
                    var pxUsed = orderBean?.px
                    if (TextUtils.isEmpty(pxUsed)) {
                        pxUsed = orderBean?.last
                    }
                    if (TextUtils.isEmpty(pxUsed)) {
                        pxUsed = orderBean?.avgPx
                    }

                    // A null accFillSz shows "--" in the filled row only; the ordered row is still
                    // computed.
                    if (orderBean?.accFillSz == null) {
                        binding.itemFilledAmount.setValue("--")
                    } else {
                        // Same value formulas as in the algo section: divide by price for a
                        // currency-standard pair, otherwise multiply by price, in both cases using
                        // quotePrecision.
                        if (pair.isCurrencyStandard()) {
                            val realPositionStr =
                                DecimalUtils.divideDown(
                                    DecimalUtils.multiplyPlain(
                                        orderBean.accFillSz,
                                        pair.ctVal
                                    ), pxUsed, pair.quotePrecision()
                                )
                            val quantity = NumberUtil.formatDecimal(
                                realPositionStr,
                                pair.quotePrecision()
                            )

                            binding.itemFilledAmount.setValue("$quantity $quoteName")
                        } else {
                            val position = DecimalUtils.multiplyPlain(
                                orderBean.accFillSz,
                                pxUsed
                            )
                            val positionValue = DecimalUtils.multiplyPlain(
                                position,
                                pair.ctVal
                            )
                            val quantity = NumberUtil.formatDecimal(
                                positionValue,
                                pair.quotePrecision()
                            )
                            binding.itemFilledAmount.setValue("$quantity $quoteName")
                        }
                    }

                    if (orderBean?.closeFraction == "1") {
                        binding.itemDelegateAmount.setValue(ResourceUtil.getString(R.string.okx_order_detail_all_position))
                    } else {
                        if (pair.isCurrencyStandard()) {
                            val realPositionStr =
                                DecimalUtils.divideDown(
                                    DecimalUtils.multiplyPlain(
                                        orderBean?.sz,
                                        pair.ctVal
                                    ), pxUsed, pair.quotePrecision()
                                )
                            val quantity = NumberUtil.formatDecimal(
                                realPositionStr,
                                pair.quotePrecision()
                            )
                            binding.itemDelegateAmount.setValue("$quantity $quoteName")
                        } else {
                            val position = DecimalUtils.multiplyPlain(
                                orderBean?.sz,
                                pxUsed
                            )
                            val positionValue = DecimalUtils.multiplyPlain(
                                position,
                                pair.ctVal
                            )
                            val quantity = NumberUtil.formatDecimal(
                                positionValue,
                                pair.quotePrecision()
                            )
                            binding.itemDelegateAmount.setValue("$quantity $quoteName")
                        }
                    }

                }
            }
            // Filled value: accFillSz × ctVal for a currency-standard pair, otherwise accFillSz ×
            // ctVal × avgPx. For example, 3 × 0.01 × 60000 = 1800. A null pair takes the second
            // branch with a null ctVal.
            val filledAmount =
                if (pair?.isCurrencyStandard() == true) {
                    DecimalUtils.multiplyPlain(
                        orderBean?.accFillSz,
                        pair.ctVal
                    )
                } else {
                    DecimalUtils.multiplyPlain(
                        DecimalUtils.multiplyPlain(
                            orderBean?.accFillSz,
                            pair?.ctVal
                        ), orderBean?.avgPx
                    )
                }
            // An empty or zero value shows "--"; otherwise it is shown with scale 2 and
            // behindCurrency.
            if (TextUtils.isEmpty(filledAmount) || DecimalUtils.compare(
                    filledAmount,
                    "0"
                ) == 0
            ) {
                binding.itemFilledMoney.setValue("--")
            } else {
                binding.itemFilledMoney.setValue(
                    "${NumberUtil.formatShowAmount(filledAmount, scale = 2)} $behindCurrency"
                )
            }
            // The fee row is always shown; a null fee is displayed as "0" followed by feeCcy.
            binding.itemFee.visible()
            binding.itemFee.setValue(
                "${
                    NumberUtil.formatShowAmount(
                        orderBean?.fee ?: "0", scale = 16
                    )
                } ${orderBean?.feeCcy}"
            )


            if (orderBean?.reduceOnly == "true") {
                binding.itemReduceOnly.setValue(ResourceUtil.getString(R.string.bn_order_close_yes))
            } else {
                binding.itemReduceOnly.setValue(ResourceUtil.getString(R.string.bn_order_close_no))
            }

            // The TP/SL block is shown when at least one trigger price is present; the two blocks
            // below then decide which rows appear.
            if (TextUtils.isEmpty(orderBean?.tpTriggerPx) && TextUtils.isEmpty(orderBean?.slTriggerPx)) {
                binding.llProfitLoss.gone()
            } else {
                binding.llProfitLoss.visible()
            }

            if (TextUtils.isEmpty(orderBean?.tpTriggerPx)) {
                binding.itemPartProfitTriggerPrice.gone()
                binding.itemPartProfitPrice.gone()
            } else {
                binding.itemPartProfitTriggerPrice.visible()
                binding.itemPartProfitPrice.visible()
                binding.itemPartProfitTriggerPrice.setValue(
                    "${
                        NumberUtil.formatShowAmount(
                            orderBean?.tpTriggerPx, precision = 16
                        )
                    }${BNUtil.getTriggerPriceTypeName(orderBean?.tpTriggerPxType)}"
                )
                if (orderBean?.tpOrdPx == "-1") {
                    binding.itemPartProfitPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                } else {
                    binding.itemPartProfitPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean?.tpOrdPx, precision = 16
                        )
                    )
                }
            }

            if (TextUtils.isEmpty(orderBean?.slTriggerPx)) {
                binding.itemPartLossTriggerPrice.gone()
                binding.itemPartLossPrice.gone()
            } else {
                binding.itemPartLossTriggerPrice.visible()
                binding.itemPartLossPrice.visible()
                binding.itemPartLossTriggerPrice.setValue(
                    "${
                        NumberUtil.formatShowAmount(
                            orderBean?.slTriggerPx, precision = 16
                        )
                    }${BNUtil.getTriggerPriceTypeName(orderBean?.slTriggerPxType)}"
                )
                if (orderBean?.slOrdPx == "-1") {
                    binding.itemPartLossPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
                } else {
                    binding.itemPartLossPrice.setValue(
                        NumberUtil.formatShowAmount(
                            orderBean?.slOrdPx, precision = 16
                        )
                    )
                }
            }

            // Profit is hidden when pnl is empty or zero, and otherwise formatted by the common
            // price rule with quoteName.
            if (TextUtils.isEmpty(orderBean?.pnl) || DecimalUtils.compare(
                    orderBean?.pnl,
                    "0"
                ) == 0
            ) {
                binding.itemIncome.gone()
            } else {
                binding.itemIncome.visible()
                binding.itemIncome.setValue("${NumberUtil.getFormattedPriceByCommonRule(orderBean?.pnl)} $quoteName")
            }
        }
    }

    /**
     * Turns on the refresh indicator and reloads. A plain order asks for its detail and the first
     * page of fills; an algo order asks only for its detail, so mData stays empty and the fill
     * list stays hidden.
     */
    private fun refreshData() {
        binding.SwipeRefreshLayout.isRefreshing = true
        if (!isAlgoOrder) {
            val map = HashMap<String, String>()
            map["instId"] = instId
            map["ordId"] = orderId
            mViewModel?.getOrderInfo(map, OKXHistoryDelegateDetailActivityRefreshDataClosure1x1(binding))
            getDealList(false)
        } else {
            val map = HashMap<String, String>()
            map["algoId"] = algoId
            mViewModel?.getAlgoOrderInfo(map, OKXHistoryDelegateDetailActivityRefreshDataClosure1x2(binding))
        }
    }

    /**
     * Asks for one page of fills of this order; with an empty orderId it returns without a request
     * and leaves the refresh indicator as it is.
     */
    private fun getDealList(isLoadMore: Boolean) {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val map = HashMap<String, String>()
        map["instType"] = "SWAP"
        map["instId"] = instId
        map["ordId"] = orderId
        map["limit"] = "20"
        // Paging is cursor-based: the next page starts after the billId of the last trade already
        // held in mData (every fill of the order shares its ordId). On a first load, or with an
        // empty list, no cursor is sent and the newest page is fetched.
        if (isLoadMore && !mData.isNullOrEmpty()) {
            map["after"] = mData.last().billId
        }
        // The lambda turns the refresh indicator off when the view model calls it.
        mViewModel?.getDealList(map, isLoadMore) {
            binding.SwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * The fill list is shown only when fills exist, an order has loaded, and its category is
     * neither full_liquidation nor adl, since those two sections show their own amounts.
     */
    private fun refreshDealList() {
        if (mData.isNullOrEmpty() || orderBean == null || orderBean?.category == "full_liquidation" || orderBean?.category == "adl") {
            binding.llList.gone()
        } else {
            binding.llList.visible()
        }
    }

    /**
     * Fixed title and text, so every entry point (the two fee labels and each row's fee label)
     * shows the same explanation.
     */
    private fun showFeeDialog() {
        val content = ResourceUtil.getString(R.string.ok_contract_dialog_fee_desc)
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.ok_contract_dialog_fee_title))
            .setContent(content)
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(supportFragmentManager)
    }

    /**
     * The share dialog receives whatever order is loaded, or null if no detail has arrived yet.
     */
    override fun setRightIvClick() {
        PositionShareHelper(orderBean).showDialog(supportFragmentManager)
    }

    /**
     * Light background colour for the status bar; isDarkStatusBar returning false goes with it.
     */
    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Tells BaseVMActivity which view model class to create as mViewModel.
     */
    override fun providerVMClass(): Class<OKXOrderListViewModel> {
        return OKXOrderListViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Applanga.u before the activity attaches it, so resources
        // resolved through it pass through Applanga.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * Launches the detail screen; null ids are stored as empty strings under the keys that
         * initView reads. For example, an algo order started with a null orderId gets "" and never
         * requests fills.
         */
        @JvmStatic
        fun startActivity(
            context: Activity,
            instId: String?,
            orderId: String?,
            algoId: String?,
            currentOpenCurrency: OpenCurrencyType = OpenCurrencyType.ZHANG,
            isAlgoOrder: Boolean,
            isLeadTrade: Boolean = false
        ) {
            val intent = Intent(context, OKXHistoryDelegateDetailActivity::class.java)
            intent.putExtra("bn_contract_order_id", orderId ?: "")
            intent.putExtra("bn_contract_symbol", instId ?: "")
            intent.putExtra("bn_contract_algo", algoId ?: "")
            intent.putExtra("bn_contract_is_base", currentOpenCurrency)
            intent.putExtra("okx_order_type_normal_algo", isAlgoOrder)
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }
}
