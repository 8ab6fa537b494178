/*
 * Shows the detail page of one historical futures order, identified by the order id and symbol
 * carried in the launching intent. initView reads those extras and wires pull-to-refresh and the
 * trade list; initData then asks the view model for the order itself and for its trades. Three
 * LiveData observers in startObserve render the replies. The order observer stores the first order
 * in orderBean and chooses between a normal detail layout and a forced-close or auto-reduce
 * layout, requesting the forced-order list for the latter. The trade and forced-order observers
 * read orderBean to decide what to show, so the order reply drives both of them.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSubOrderAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnHistoryDelegateOrderDetailBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.LineSpaceItemDecoration
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.visible
import unnamed.gone
import unnamed.click
import unnamed.drawableEnd
import androidx.viewbinding.ViewBinding

/**
 * Screen state lives in the fields below; orderBean is empty until the first order reply arrives
 * and is read by all three observers in startObserve.
 */
class BNHistoryDelegateDetailActivity : BaseVMActivity<BNOrderListViewModel>() {

    /**
     * The binding is created lazily by the delegate from the generated binding class and is also
     * returned from provideViewBinding.
     */
    private val binding by ActivityViewBindingDelegate(ActivityBnHistoryDelegateOrderDetailBinding::class.java)
    /**
     * Empty until initView copies it from the intent; it is both a request parameter and the key
     * used to pick the matching forced-order entry.
     */
    private var orderId = ""
    private var symbol = ""
    /**
     * True shows amounts in base-asset units; false switches the order amount and filled amount to
     * quote value (see the observer). It is also passed to the trade adapter.
     */
    private var isBase = true
    /**
     * Null until initRecyclerView builds it, hence the safe call when trade data arrives.
     */
    private var recordAdapter: BNSubOrderAdapter? = null
    private var orderBean: BNOpenOrderBean? = null
    /**
     * Lead-trade mode marks the view model as a sub-account, disables the symbol link and hides
     * its arrow.
     */
    private var isLeadTrade: Boolean = false


    override fun providerVMClass() = BNOrderListViewModel::class.java

    companion object {
        @JvmStatic
        fun startActivity(
            context: Activity,
            symbol: String?,
            orderId: String?,
            isBase: Boolean = true,
            isLeadTrade: Boolean = false
        ) {
            // Null id or symbol is stored as an empty string, so initView always reads a non-null
            // value when these extras are present.
            val intent = Intent(context, BNHistoryDelegateDetailActivity::class.java)
            intent.putExtra("bn_contract_order_id", orderId ?: "")
            intent.putExtra("bn_contract_symbol", symbol ?: "")
            intent.putExtra("bn_contract_is_base", isBase)
            // The lead-trade flag travels under the key "from", which initView reads back with a
            // false default.
            intent.putExtra("from", isLeadTrade)
            context.startActivity(intent)
        }
    }

    /**
     * Requests forced-close records for the symbol, up to 100 of them; the forced-order observer
     * then searches them for this page's order id.
     */
    private fun getForceOrder(isForce: Boolean) {
        // The spinner is switched on here because this request starts from the observer, not from
        // a swipe.
        binding.SwipeRefreshLayout.isRefreshing = true
        val map = hashMapOf<String, Any>()
        map["symbol"] = symbol
        map["limit"] = 100
        // true asks for "LIQUIDATION" records and false for "ADL" records, matching the
        // forced-close and auto-reduce branches of the order observer.
        if (isForce) {
            map["autoCloseType"] = "LIQUIDATION"
        } else {
            map["autoCloseType"] = "ADL"
        }
        mViewModel?.getForceList(map, BNHistoryDelegateDetailActivityGetForceOrderClosure1x1(binding))
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    /**
     * Relies on orderId and symbol having already been read from the intent; otherwise both
     * requests would be sent with empty strings.
     */
    override fun initData() {
        binding.SwipeRefreshLayout.isRefreshing = true
        val map = hashMapOf<String, Any>()
        map["orderId"] = orderId
        map["symbol"] = symbol
        // A limit of 1 fits the observer, which only uses the first element of the returned list.
        map["limit"] = 1
        mViewModel?.getAllOrderList(map, BNHistoryDelegateDetailActivityInitDataClosure1x1(binding))
        // The same map object is reused with the limit raised, so the trade-history request
        // carries the same orderId and symbol.
        map["limit"] = 1000
        mViewModel?.getDealHistoryList(map, BNHistoryDelegateDetailActivityInitDataClosure1x2)
    }

    override fun initHeader() {
        super.initHeader()
        setPageTitle(ResourceUtil.getString(R.string.trade_algo_order_detail))
    }


    /**
     * An absent intent or extra falls back to the same defaults startActivity would write: empty
     * strings, base units and non-lead-trade.
     */
    override fun initView() {
        orderId = intent?.getStringExtra("bn_contract_order_id") ?: ""
        symbol = intent?.getStringExtra("bn_contract_symbol") ?: ""
        isBase = intent?.getBooleanExtra("bn_contract_is_base", true) ?: true
        isLeadTrade = intent?.getBooleanExtra("from", false) ?: false
        // Set before any request so the view model knows whether this is a sub-account before it
        // fetches orders.
        mViewModel?.setIsSubAccount(isLeadTrade)

        // A swipe repeats the two requests made by initData; here the spinner is turned off by the
        // order-list callback.
        binding.SwipeRefreshLayout.setOnRefreshListener {
            val map = hashMapOf<String, Any>()
            map["orderId"] = orderId
            map["symbol"] = symbol
            map["limit"] = 1
            mViewModel?.getAllOrderList(map) {
                binding.SwipeRefreshLayout.isRefreshing = false
            }
            map["limit"] = 1000
            mViewModel?.getDealHistoryList(map, BNHistoryDelegateDetailActivityInitViewClosure1x1x2)
        }

        initRecyclerView()

    }

    /**
     * One trade per row with 16dp spacing, and a fee-name tap opens the fee explanation.
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Safe to fix the size because the list sits in a layout whose height does not depend
            // on adapter content.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BNHistoryDelegateDetailActivity)
            recordAdapter = BNSubOrderAdapter(R.layout.item_bn_sub_order_detail).also {
                it.setIsBase(isBase)
                // The fee name must be registered as a child-click view, or the listener below is
                // never called for it.
                it.addChildClickViewIds(R.id.tvFeeName)
                it.setOnItemChildClickListener { _, view, _ ->
                    if (view.id == R.id.tvFeeName) {
                        showFeeDialog()
                    }
                }

            }
            adapter = recordAdapter
            addItemDecoration(LineSpaceItemDecoration(ResourceUtil.getDimenPixelSize(R.dimen.dp_16)))
        }
    }

    /**
     * A static informational dialog with a single acknowledge button; it carries no order-specific
     * values.
     */
    private fun showFeeDialog() {
        val desc = ResourceUtil.getString(R.string.bn_contract_dialog_fee_desc)
        CommonDialog().setTitle(ResourceUtil.getString(R.string.ok_contract_dialog_fee_title))
            .setContent(desc).setButtonContent(ResourceUtil.getString(R.string.got_it)).show(supportFragmentManager)
    }

    /**
     * The symbol link opens the contract trade page with the buy side preselected, except in
     * lead-trade mode.
     */
    override fun setListener() {
        binding.tvName.click {
            if (isLeadTrade) return@click
            // Open the contract trade page for this symbol
            AppRouter.openContractTradeChannelOne(BNOrderSide.BUY.value, symbol)
        }
    }

    override fun startObserve() {
        super.startObserve()
        // An empty or null list leaves the screen untouched, so a missing order keeps whatever was
        // shown before.
        mViewModel?.historyOrderListData?.observe(this) {
            if ((it?.size ?: 0) > 0) {
                orderBean = it?.get(0)
                // The arrow icon hints that the name is tappable, so it is removed in lead-trade
                // mode where setListener ignores the tap.
                if (isLeadTrade) {
                    binding.tvName.drawableEnd(0)
                } else {
                    binding.tvName.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
                }
                Applanga.r(
                    binding.tvName,
                    "${orderBean?.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)}"
                )
                Applanga.r(binding.tvStatus, BNUtil.getBNOrderStatus(orderBean?.status ?: ""))
                // Status text and its tag background both come from the same raw status string,
                // with empty string for a missing status.
                BNUtil.setStatusTagBg(this, orderBean?.status ?: "", binding.tvStatus)

                // Fill percentage, only shown while the order is partially filled
                val progress = if (DecimalUtils.compare(orderBean?.executedQty, "0") > 0
                    && DecimalUtils.compare(orderBean?.executedQty, orderBean?.origQty) < 0
                ) {
                    "${
                        DecimalUtils.multiply(
                            DecimalUtils.divide(orderBean?.executedQty, orderBean?.origQty, 2),
                            "100"
                        )
                    }%"
                } else {
                    ""
                }

                // A non-empty type derived from the client order id marks a system-generated
                // close; its text is paired with the force-close side label instead of the normal
                // buy/sell label.
                val typeById = BNUtil.getBNOrderTypeById(orderBean?.clientOrderId)
                // Only the exact value "BUY" is treated as buying; every other side, including
                // null, takes the red sell styling and sell labels.
                if (orderBean?.side == "BUY") {
                    binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                    if (!TextUtils.isEmpty(typeById)) {
                        Applanga.r(
                            binding.tvType,
                            "$typeById / ${ResourceUtil.getString(R.string.bn_order_force_close_buy)} $progress"
                        )
                    } else {
                        Applanga.r(
                            binding.tvType,
                            "${BNUtil.getBNOrderType(orderBean?.origType ?: "")} / ${ResourceUtil.getString(R.string.bn_order_buy)} $progress"
                        )
                    }
                } else {
                    binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                    if (!TextUtils.isEmpty(typeById)) {
                        Applanga.r(
                            binding.tvType,
                            "$typeById / ${ResourceUtil.getString(R.string.bn_order_force_close_sell)} $progress"
                        )
                    } else {
                        Applanga.r(
                            binding.tvType,
                            "${BNUtil.getBNOrderType(orderBean?.origType ?: "")} / ${ResourceUtil.getString(R.string.bn_order_sell)} $progress"
                        )
                    }
                }

                // Forced-close and auto-reduce orders hide the normal detail block and the trade
                // list, and their close details come later from the forced-order reply.
                if (BNUtil.isForceClose(orderBean?.clientOrderId)) {
                    binding.llCloseContent.visible()
                    binding.llContent.gone()
                    binding.rlAutoAmount.gone()
                    binding.llList.gone()
                    binding.lineDot.gone()
                    getForceOrder(true)
                } else if (BNUtil.isAutoReduce(orderBean?.clientOrderId)) {
                    binding.llCloseContent.visible()
                    binding.llContent.gone()
                    binding.rlBrokePrice.gone()
                    binding.rlQiangAmount.gone()
                    binding.llList.gone()
                    binding.lineDot.gone()
                    getForceOrder(false)
                } else {
                    binding.llCloseContent.gone()
                    binding.llContent.visible()
                    Applanga.r(binding.tvOrderId, orderBean?.orderId ?: "")
                    // A missing time is formatted as 0L rather than left blank.
                    Applanga.r(binding.tvTime, DateUtil.formatYMdhms(orderBean?.time ?: 0L))
                    // Precision and asset names come from the cached contract pair; if the symbol
                    // is unknown, the asset suffixes become empty and precisions fall back to 8.
                    val pair = BNContractPairDao.getPair(orderBean?.symbol ?: "")
                    val baseAsset = pair?.baseAsset ?: ""
                    val quoteAsset = pair?.quoteAsset ?: ""
                    BNUtil.getBNOrderType(orderBean?.origType ?: "")

                    // Market-type orders without a limit price show the "market price" label
                    val isMarketType = "MARKET" == orderBean?.origType
                            || "STOP_MARKET" == orderBean?.origType
                            || "TAKE_PROFIT_MARKET" == orderBean?.origType
                    // Decision table: market-type with empty or zero price gives the market label;
                    // any non-zero price is formatted; a non-market order with empty or zero price
                    // shows "--".
                    if (isMarketType && (TextUtils.isEmpty(orderBean?.price)
                                || DecimalUtils.compare(orderBean?.price, "0") == 0)
                    ) {
                        Applanga.r(binding.tvPrice, ResourceUtil.getString(R.string.bn_market_price))
                    } else if (!TextUtils.isEmpty(orderBean?.price)
                        && DecimalUtils.compare(orderBean?.price, "0") != 0
                    ) {
                        Applanga.r(
                            binding.tvPrice,
                            NumberUtil.formatShowAmount(
                                orderBean?.price,
                                false,
                                pair?.pricePrecision ?: 8,
                                true
                            )
                        )
                    } else {
                        Applanga.r(binding.tvPrice, "--")
                    }

                    // The average price is empty or zero for orders that never filled, which shows
                    // as "--".
                    if (!TextUtils.isEmpty(orderBean?.avgPrice)
                        && DecimalUtils.compare(orderBean?.avgPrice, "0") != 0
                    ) {
                        Applanga.r(
                            binding.tvAvgPrice,
                            NumberUtil.formatShowAmount(
                                orderBean?.avgPrice,
                                false,
                                pair?.pricePrecision ?: 8,
                                true
                            )
                        )
                    } else {
                        Applanga.r(binding.tvAvgPrice, "--")
                    }

                    // Same three market-type values as isMarketType above; for example, an
                    // unfilled STOP_MARKET order falls to the base-unit branch even when isBase is
                    // false.
                    val isMarketOrder = orderBean?.origType == "MARKET"
                            || orderBean?.origType == "STOP_MARKET"
                            || orderBean?.origType == "TAKE_PROFIT_MARKET"
                    // Quote-denominated amounts unless the order is in base units
                    // or is an unfilled market-type order
                    if (!isBase && (!isMarketOrder || orderBean?.status == "FILLED")) {
                        if (!TextUtils.isEmpty(orderBean?.origQty)
                            && DecimalUtils.compare(orderBean?.origQty, "0") != 0
                        ) {
                            // Total = origQty × price, or × avgPrice when price is empty or "0".
                            // For example, 2 × 30000 = 60000 in the quote asset. This check
                            // compares numerically, so a value like "0.00" also counts as a zero
                            // price.
                            val total = if (!TextUtils.isEmpty(orderBean?.price) && DecimalUtils.compare(orderBean?.price, "0") != 0) {
                                DecimalUtils.product(orderBean?.origQty, orderBean?.price)
                            } else {
                                DecimalUtils.product(orderBean?.origQty, orderBean?.avgPrice)
                            }
                            Applanga.r(
                                binding.tvAmount,
                                "${NumberUtil.formatDecimal(total, pair?.quotePrecision ?: 8)} $quoteAsset"
                            )
                        } else {
                            Applanga.r(binding.tvAmount, "--")
                        }
                        // Filled value uses the average fill price: 0.5 filled at an average of
                        // 30000 gives 15000 in the quote asset.
                        if (!TextUtils.isEmpty(orderBean?.executedQty)
                            && DecimalUtils.compare(orderBean?.executedQty, "0") != 0
                        ) {
                            val filled = DecimalUtils.product(orderBean?.executedQty, orderBean?.avgPrice)
                            Applanga.r(
                                binding.tvFilled,
                                "${NumberUtil.formatDecimal(filled, pair?.quotePrecision ?: 8)} $quoteAsset"
                            )
                        } else {
                            Applanga.r(binding.tvFilled, "--")
                        }
                    } else {
                        // Base-unit branch shows raw quantities with the base-asset precision and
                        // suffix.
                        if (!TextUtils.isEmpty(orderBean?.origQty)
                            && DecimalUtils.compare(orderBean?.origQty, "0") != 0
                        ) {
                            Applanga.r(
                                binding.tvAmount,
                                "${
                                    NumberUtil.formatDecimal(
                                        orderBean?.origQty,
                                        pair?.baseAssetPrecision ?: 8
                                    )
                                } $baseAsset"
                            )
                        } else {
                            Applanga.r(binding.tvAmount, "--")
                        }
                        if (!TextUtils.isEmpty(orderBean?.executedQty)
                            && DecimalUtils.compare(orderBean?.executedQty, "0") != 0
                        ) {
                            Applanga.r(
                                binding.tvFilled,
                                "${
                                    NumberUtil.formatDecimal(
                                        orderBean?.executedQty,
                                        pair?.baseAssetPrecision ?: 8
                                    )
                                } $baseAsset"
                            )
                        } else {
                            Applanga.r(binding.tvFilled, "--")
                        }
                    }

                    // cumQuote is shown as received, independent of isBase, so it is always in the
                    // quote asset.
                    if (!TextUtils.isEmpty(orderBean?.cumQuote)
                        && DecimalUtils.compare(orderBean?.cumQuote, "0") != 0
                    ) {
                        Applanga.r(
                            binding.tvAll,
                            "${
                                NumberUtil.formatDecimal(
                                    orderBean?.cumQuote,
                                    pair?.quotePrecision ?: 8
                                )
                            } $quoteAsset"
                        )
                    } else {
                        Applanga.r(binding.tvAll, "--")
                    }

                    // A null reduceOnly is treated as false and hides the row.
                    if (orderBean?.reduceOnly == true) {
                        binding.rlReduceOnly.visible()
                    } else {
                        binding.rlReduceOnly.gone()
                    }

                    // Only stop and take-profit order types have a trigger, whose text combines
                    // the working type, side, type and the formatted stop price.
                    if (BNUtil.isStopOrder(orderBean?.origType ?: "")
                        || BNUtil.isTakeProfitOrder(orderBean?.origType ?: "")
                    ) {
                        binding.rlTriggerType.visible()
                        val stopPrice = NumberUtil.formatDecimal(
                            orderBean?.stopPrice,
                            pair?.pricePrecision ?: 8
                        )
                        Applanga.r(
                            binding.tvTriggerType,
                            BNUtil.getTriggerType(
                                orderBean?.workingType ?: "",
                                orderBean?.side ?: "",
                                orderBean?.origType ?: "",
                                stopPrice
                            )
                        )
                    } else {
                        binding.rlTriggerType.gone()
                    }
                }
            }

        }

        // An empty reply hides the list without clearing the adapter, so earlier rows stay in the
        // adapter but are not visible.
        mViewModel?.dealOrderListData?.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.llList.gone()
                binding.lineDot.gone()
            } else {
                recordAdapter?.setList(it)
                // The adapter is filled even for forced-close and auto-reduce orders, but the list
                // stays hidden for them. This depends on orderBean having arrived first.
                if (BNUtil.isForceClose(orderBean?.clientOrderId) || BNUtil.isAutoReduce(orderBean?.clientOrderId)) {
                    binding.llList.gone()
                    binding.lineDot.gone()
                } else {
                    binding.llList.visible()
                    binding.lineDot.visible()
                }
            }

        }

        // Only the branch choice comes from the forced record's client order id; every displayed
        // value is read from orderBean.
        mViewModel?.forceOrderListData?.observe(this) {
            // The last entry carrying this page's order id is used
            val forceBean = it.lastOrNull { bean -> bean.orderId == orderId } ?: return@observe
            // Price fields in this section fall back to 2 decimals when the pair is unknown,
            // unlike the 8 used on the normal detail layout.
            val pair = BNContractPairDao.getPair(orderBean?.symbol ?: "")
            val baseAsset = pair?.baseAsset ?: ""
            pair?.quoteAsset
            if (BNUtil.isForceClose(forceBean.clientOrderId)) {
                // Close time is the order's update time, with 0L when it is missing.
                Applanga.r(
                    binding.tvCloseTime,
                    DateUtil.formatYMdhms(orderBean?.updateTime ?: 0L)
                )
                Applanga.r(
                    binding.tvClosePrice,
                    NumberUtil.formatShowAmount(
                        orderBean?.avgPrice,
                        false,
                        pair?.pricePrecision ?: 2,
                        true
                    )
                )

                // For a forced close, the order's own limit price is shown as the bankruptcy
                // price.
                Applanga.r(
                    binding.tvBrokePrice,
                    NumberUtil.formatShowAmount(
                        orderBean?.price,
                        false,
                        pair?.pricePrecision ?: 2,
                        true
                    )
                )
                // The forced amount is the executed quantity in base-asset units.
                Applanga.r(
                    binding.tvCloseAmount,
                    "${
                        NumberUtil.formatDecimal(
                            orderBean?.executedQty,
                            pair?.baseAssetPrecision ?: 8
                        )
                    } $baseAsset"
                )
            } else if (BNUtil.isAutoReduce(forceBean.clientOrderId)) {
                // Auto-reduce fills the same time and price rows but writes the quantity to the
                // auto-reduce amount row instead.
                Applanga.r(
                    binding.tvCloseTime,
                    DateUtil.formatYMdhms(orderBean?.updateTime ?: 0L)
                )
                Applanga.r(
                    binding.tvClosePrice,
                    NumberUtil.formatShowAmount(
                        orderBean?.avgPrice,
                        false,
                        pair?.pricePrecision ?: 2,
                        true
                    )
                )
                Applanga.r(
                    binding.tvAutoAmount,
                    "${
                        NumberUtil.formatDecimal(
                            orderBean?.executedQty,
                            pair?.baseAssetPrecision ?: 8
                        )
                    } $baseAsset"
                )
            }
        }


    }


    /**
     * Returns the delegate-backed binding so the base class works with the same view hierarchy
     * this activity fills.
     */
    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    /**
     * false keeps status-bar content styled for the light background colour returned by
     * getStatusBarColor.
     */
    override fun isDarkStatusBar(): Boolean {
        return false
    }


    /**
     * Every resource lookup in this activity then goes through the context wrapped by Applanga.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(com.applanga.android.Applanga.u(newBase))
    }


}
