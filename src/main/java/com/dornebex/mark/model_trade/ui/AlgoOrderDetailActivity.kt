/*
 * Shows the detail of one algorithmic order, found by the user order id in the launching intent,
 * and lets the user ask to terminate it. initView reads that id and wires the terminate dialog,
 * pull-to-refresh and the sub-order list. initData then creates the presenter and asks it for the
 * detail, so it relies on initView having run first. The presenter reports back through the
 * AlgoRecordsListener callbacks: updateAlgoDetail fills the header and seeds the first page of
 * sub-orders, updateAlgoSubOrderList appends later pages by a time cursor, and
 * updateTerminationStatus locks the button and reloads.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.AlgoSubOrderAdapter
import com.dornebex.mark.model_trade.databinding.ActivityAlgoOrderDetailBinding
import com.dornebex.mark.model_trade.model.AlgoOrderModel
import com.dornebex.mark.model_trade.model.AlgoSubOrderListModel
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel
import com.dornebex.mark.model_trade.util.GridUtil
import com.dornebex.mark.widget.IncludeFooterItemDecoration
import app.core.RxEventBus
import app.currency.TradePairItemDbUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.trade.swap.OrderRecordPresenter
import app.trade.view.AlgoRecordsListener

/**
 * Acts as the presenter's listener, so every result arrives through the overridden update methods
 * rather than return values.
 */
class AlgoOrderDetailActivity : BaseActivity(), AlgoRecordsListener {

    private val binding: ActivityAlgoOrderDetailBinding by ActivityViewBindingDelegate(
        ActivityAlgoOrderDetailBinding::class.java
    )

    /**
     * Created in initData with this activity as its listener; until then every presenter?. call
     * here does nothing.
     */
    internal var presenter: OrderRecordPresenter? = null

    private var recordAdapter: AlgoSubOrderAdapter? = null

    /**
     * Paging cursor: the order_time of the last sub-order received, or 0 before any page. It is
     * passed to loadAlgoSubOrders so the next page continues after that row.
     */
    private var lastSubOrderTime: Long = 0

    /**
     * Left as "" when the intent has no extra, and that empty id is still sent to the presenter.
     */
    internal var userOrderId: String = ""


    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    /**
     * Loads the whole detail; the sub-order list and the status arrive later through
     * updateAlgoDetail.
     */
    override fun initData() {
        presenter = OrderRecordPresenter(this)
        presenter?.loadAlgoDetail(userOrderId)
    }

    override fun initHeader() {
        super.initHeader()

        setPageTitle(ResourceUtil.getString(R.string.trade_algo_order_detail))
        setHeaderBackListener {
            finish()
        }
    }

    override fun initView() {
        intent?.let {
            // Must run before initData, because loadAlgoDetail reads this id.
            userOrderId = it.getStringExtra("user_order_id") ?: ""
        }
        binding.btnTerminate.click {
            // Only opens a confirm dialog. The right-button listener is built with this activity,
            // and the termination result comes back through updateTerminationStatus.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.trade_algo_order_terminate_title))
                .setContent(ResourceUtil.getString(R.string.trade_algo_order_terminate_desc))
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setRightListener(AlgoOrderDetailActivityInitViewClosure1x1x1(this@AlgoOrderDetailActivity))
                .show(supportFragmentManager)
        }
        // A refresh reloads the full detail, which also replaces the sub-order list, because
        // updateAlgoDetail passes isLoadMore = false.
        binding.SwipeRefreshLayout.setOnRefreshListener {
            presenter?.loadAlgoDetail(userOrderId)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AlgoOrderDetailActivity)
            recordAdapter = AlgoSubOrderAdapter(R.layout.item_algo_sub_order_detail)
            // Later pages are requested from lastSubOrderTime, which updateAlgoSubOrderList
            // advances after each non-empty page.
            recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
                presenter?.loadAlgoSubOrders(userOrderId, lastSubOrderTime, true)
            }
            recordAdapter?.addChildClickViewIds(R.id.ll_title)
            recordAdapter?.run {
                // Tapping a row's title flips its isOpen flag and redraws only that row. A null
                // row reads as closed, and the write to it is skipped.
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.ll_title) {
                        val isOpen = (adapter.data[position] as AlgoSubOrderListModel?)?.isOpen ?: false
                        (adapter.data[position] as AlgoSubOrderListModel?)?.isOpen = !isOpen
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            adapter = recordAdapter
            addItemDecoration(
                IncludeFooterItemDecoration(ResourceUtil.getDimension(R.dimen.dp_16))
            )
        }
    }

    /**
     * Does nothing but stop the refresh spinner when item is null; otherwise it refreshes every
     * field of the header.
     */
    override fun updateAlgoDetail(item: AlgoOrderModel?) {
        // Cleared first so the spinner stops even when the detail is null.
        binding.SwipeRefreshLayout.isRefreshing = false
        item?.run {
            val priceCcy: String?
            val valueCcy: String?
            when (side) {
                0 -> {
                    priceCcy = quote_ccy
                    valueCcy = base_ccy
                }
                else -> {
                    priceCcy = base_ccy
                    valueCcy = quote_ccy
                }
            }

            recordAdapter?.setCurrency(base_ccy, quote_ccy, priceCcy, valueCcy)
            // Replaces the list with the page embedded in the detail, which also moves
            // lastSubOrderTime and resets load-more.
            updateAlgoSubOrderList(sub_order_list, false)

            val msg = Message.obtain()
            msg.obj = item
            // Posts the whole model under this key so other screens can react to the order's
            // current state.
            RxEventBus.getInstance().post("algo_termination_event", msg)

            // The pay icon follows the paid currency. The default icon shows while loading, on
            // error, or when the symbol is null.
            Glide.with(ApplicationUtils.getApp())
                .load(CurrencyUtil.getCurrencySymbol(priceCcy))
                .placeholder(R.drawable.ic_default_currency)
                .error(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(binding.ivPayCurrency)

            Glide.with(ApplicationUtils.getApp())
                .load(CurrencyUtil.getCurrencySymbol(valueCcy))
                .placeholder(R.drawable.ic_default_currency)
                .error(R.drawable.ic_default_currency)
                .fallback(R.drawable.ic_default_currency)
                .into(binding.ivToCurrency)

            Applanga.r(binding.tvPair, "$base_ccy / $quote_ccy")

            // Hidden by default. Only RUNNING and CANCELING show it again, so terminated, failed,
            // completed or unknown statuses leave it hidden, and an unknown status also leaves
            // tvStatus as it was.
            binding.btnTerminate.gone()
            when (status) {

                AlgoStatus.RUNNING.value -> {
                    Applanga.r(binding.tvStatus, Applanga.d(context.resources, R.string.trade_algo_order_executing))
                    binding.tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_ebf0ff_2)
                    binding.btnTerminate.visible()
                    Applanga.r(binding.btnTerminate, ResourceUtil.getString(R.string.trade_algo_order_detail_terminate))
                    binding.btnTerminate.setBackgroundResource(R.drawable.bg_f6f7fc_8)
                    binding.btnTerminate.setTextColor(context.getColor(R.color.bgCardUsdc))
                    binding.btnTerminate.isEnabled = true
                }

                // Still labelled as executing, but the button is shown disabled with the canceling
                // text so a second terminate can't be sent.
                AlgoStatus.CANCELING.value -> {
                    Applanga.r(binding.tvStatus, Applanga.d(context.resources, R.string.trade_algo_order_executing))
                    binding.tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_ebf0ff_2)
                    binding.btnTerminate.visible()
                    Applanga.r(binding.btnTerminate, ResourceUtil.getString(R.string.trade_algo_order_canceling))
                    binding.btnTerminate.setBackgroundResource(R.drawable.bg_f5_8)
                    binding.btnTerminate.setTextColor(context.getColor(R.color.textColorCCC))
                    binding.btnTerminate.isEnabled = false
                }

                AlgoStatus.TERMINATED.value -> {
                    Applanga.r(
                        binding.tvStatus, Applanga.d(context.resources, R.string.trade_algo_order_terminated)
                    )
                    binding.tvStatus.setTextColor(context.getColor(R.color.textColor999))
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_f5_2)
                }

                AlgoStatus.FAIL.value -> {
                    Applanga.r(binding.tvStatus, Applanga.d(context.resources, R.string.trade_algo_order_failed))
                    binding.tvStatus.setTextColor(context.getColor(R.color.textColorError))
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_record_failed)
                }

                AlgoStatus.COMPLETE.value -> {
                    Applanga.r(
                        binding.tvStatus, Applanga.d(context.resources, R.string.trade_algo_order_completed)
                    )
                    binding.tvStatus.setTextColor(context.getColor(R.color.textColor999))
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_f5_2)
                }
            }

            Applanga.r(binding.tvOrderType, getOrderTypeString(algo_type))
            // pov_ratio is a fraction as text, scaled to a percent; for example "0.25" gives 25.0
            // * 100... more precisely 0.25 × 100 = 25.0, shown as "25.0%". The row is hidden when
            // the ratio is null or empty.
            if (!TextUtils.isEmpty(pov_ratio)) {
                Applanga.r(
                    binding.tvPct, "${(pov_ratio?.toFloat() ?: 0f) * 100}%"
                )
                binding.rlPct.visible()
            } else {
                binding.rlPct.gone()
            }

            // A null interval is formatted as 0.
            Applanga.r(
                binding.tvTimeInterval, GridUtil.getShowHMSAbbreviation(context, algo_interval ?: 0)
            )

            // By default the paid amount uses base precision and the received amount uses quote
            // precision. When the paid currency is the quote (side 0), the two are swapped: paying
            // USDT for BTC formats the paid amount with quote precision and the received amount
            // with base precision.
            var payPrecision = TradePairItemDbUtil.getBasePrecision("$base_ccy$quote_ccy")
            val quotePrecision = TradePairItemDbUtil.getQuotePrecision("$base_ccy$quote_ccy")
            var recPrecision = quotePrecision
            if (priceCcy == quote_ccy) {
                recPrecision = payPrecision
                payPrecision = quotePrecision
            }
            Applanga.r(
                binding.tvOrderAmount,
                "${NumberUtil.formatShowAmount(pay_amt, precision = payPrecision)} $priceCcy"
            )
            Applanga.r(
                binding.tvPaidAmount,
                "${NumberUtil.formatShowAmount(filled_pay_amt, precision = payPrecision)} $priceCcy"
            )
            Applanga.r(
                binding.tvReceivedAmount,
                "${NumberUtil.formatShowAmount(filled_recv_amt, precision = recPrecision)} $valueCcy"
            )
            // The average price is always shown in the quote currency's precision
            Applanga.r(
                binding.tvAvg,
                "${NumberUtil.formatShowAmount(avg_price, precision = quotePrecision)} $quote_ccy"
            )

            // Null times are formatted as 0 rather than skipped.
            Applanga.r(
                binding.tvOrderTime, DateUtil.formatSHowYMdHM(order_time ?: 0)
            )
            Applanga.r(
                binding.tvStartTime, DateUtil.formatSHowYMdHM(start_time ?: 0)
            )
            Applanga.r(
                binding.tvEndTime, DateUtil.formatSHowYMdHM(end_time ?: 0)
            )

            // The error line, the list and the divider all start hidden. A non-empty fail_code
            // shows the error instead of the list; the list shows only when there is no failure
            // and the sub-order page has rows.
            binding.tvErrorReason.gone()
            binding.recyclerView.gone()
            binding.lineDot.gone()
            if (!TextUtils.isEmpty(fail_code)) {
                binding.tvErrorReason.visible()
                binding.lineDot.visible()
                Applanga.r(
                    binding.tvErrorReason,
                    ResourceUtil.getString(R.string.trade_algo_order_detail_error_reason) + ResourceUtil.getString(R.string.trade_algo_order_engine_fail)
                )
            } else {
                if (!(sub_order_list?.list ?: ArrayList()).isNullOrEmpty()) {
                    binding.recyclerView.visible()
                    binding.lineDot.visible()
                }
            }
        }
    }

    override fun updateRecords(recordItemBeans: MutableList<ExchangeRecordItemBean>?, isLoadMore: Boolean) {
        // No impl.
    }

    override fun updateAlgoRecords(recordItemBeans: MutableList<AlgoOrderModel>?, isLoadMore: Boolean) {
        // No impl.
    }

    /**
     * Shared by the first page (isLoadMore false, from updateAlgoDetail) and by later pages (true,
     * from the load-more listener).
     */
    override fun updateAlgoSubOrderList(recordItemBeans: AlgoSubOrderModel?, isLoadMore: Boolean) {
        val list = recordItemBeans?.list
        if (!list.isNullOrEmpty()) {
            // Takes the last row's time as the next cursor, so the presenter's pages are assumed
            // to be in the order the cursor advances; a null time resets it to 0.
            lastSubOrderTime = list[list.size - 1].order_time ?: 0
            if (isLoadMore) {
                recordAdapter?.addData(list)
            } else {
                // A first page replaces the adapter's data outright. An empty first page leaves
                // old rows in place.
                recordAdapter?.setNewInstance(list as MutableList<AlgoSubOrderListModel?>)
            }
        }
        // Load-more stays open while the total is above the number of rows already shown. An
        // empty page or a null model ends it.
        if (!list.isNullOrEmpty() && (recordItemBeans?.total ?: 0) > (recordAdapter?.data?.size ?: 0)) {
            recordAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            recordAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    /**
     * On success the button is locked in the canceling look, the same as the CANCELING status,
     * until the reload brings the server's status.
     */
    override fun updateTerminationStatus(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_order_terminate_success))
            Applanga.r(binding.btnTerminate, ResourceUtil.getString(R.string.trade_algo_order_canceling))
            binding.btnTerminate.setBackgroundResource(R.drawable.bg_f5_8)
            binding.btnTerminate.setTextColor(context.getColor(R.color.textColorCCC))
            binding.btnTerminate.isEnabled = false
            // Reloads so that status, button and list reflect the server after the request.
            presenter?.loadAlgoDetail(userOrderId)
        } else {
            // On failure the button keeps its current state, so the user can try again.
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_order_terminate_fail))
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * Matches exact, case-sensitive names only; for example "pov" or "twap" gives -1.
         */
        @JvmStatic
        fun getOrderTypeInt(orderType: String): Int {
            return when (orderType) {
                "VWAP" -> AlgoOrderType.VWAP.value
                "TWAP" -> AlgoOrderType.TWAP.value
                "PoV" -> AlgoOrderType.PoV.value
                else -> -1
            }
        }

        @JvmStatic
        fun getOrderTypeString(orderType: Int?): String {
            if (orderType == null) return ""
            return when (orderType) {
                AlgoOrderType.VWAP.value -> "VWAP"
                AlgoOrderType.TWAP.value -> "TWAP"
                AlgoOrderType.PoV.value -> "PoV"
                else -> ""
            }
        }

        @JvmStatic
        fun startActivity(context: Activity, user_order_id: String?, requestCode: Int?) {
            val intent = Intent(context, AlgoOrderDetailActivity::class.java)
            intent.putExtra("user_order_id", user_order_id ?: "")
            if (requestCode == null) context.startActivity(intent)
            else context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Numeric status codes compared against AlgoOrderModel.status in updateAlgoDetail.
     */
    enum class AlgoStatus(val value: Int) {
        RUNNING(10), CANCELING(20), TERMINATED(30), FAIL(40), COMPLETE(50)
    }

    /**
     * Numeric type codes; the declaration order is not the same as the order used by the mapping
     * functions, but the values alone decide the match.
     */
    enum class AlgoOrderType(val value: Int) {
        TWAP(1),
        VWAP(2),
        PoV(3),
    }
}
