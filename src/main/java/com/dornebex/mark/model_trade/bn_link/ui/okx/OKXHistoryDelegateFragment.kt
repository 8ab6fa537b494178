/*
 * Shows a paginated history of OKX swap orders in one of two modes: plain orders or
 * conditional/oco algo orders, optionally filtered to one pair. refreshData records whether the
 * request is a first page or a further page, builds the query and hands it to the view model it
 * shares with the host activity. The two LiveData observers then replace or append rows based on
 * that recorded flag, and a page shorter than 20 rows ends pagination. The type and pair dialogs
 * change currentType or currentPair and reload from the first page. Tapping a row opens its detail
 * screen, and tapping its price label explains a liquidation or ADL price.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXHistoryDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.FragmentOkxHistoryDelegateBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import unnamed.click
import unnamed.gone
import unnamed.visible

class OKXHistoryDelegateFragment : BaseVmFragment<OKXOrderListViewModel>() {
    private val binding: FragmentOkxHistoryDelegateBinding by FragmentViewBindingDelegate(
        FragmentOkxHistoryDelegateBinding::class.java, this
    )

    /**
     * Set by refreshData right before each request and read by both observers to decide between
     * replacing the list and appending to it.
     */
    private var isLoadMore = false //是否LoadMore
    private var footerView: View? = null
    private var listAdapter: OKXHistoryDelegateAdapter? = null
    /**
     * Mirrors the loaded rows. Its last element's ordId or algoId is the cursor for the next page.
     * A first-page response replaces this field with the received list object itself.
     */
    private var mData: MutableList<OKXHistoryOrderBean> = mutableListOf()
    /**
     * Empty means all pairs, and then no instId is sent.
     */
    private var currentPair = "" //历史委托交易对
    /**
     * Compared with the localized limit/market label to choose the endpoint. Any other value
     * selects the algo history query.
     */
    private var currentType = ResourceUtil.getString(R.string.okx_order_limit_market) //历史委托当前类型

    override fun initData() {
        refreshData(false)
    }

    override fun initExtendsVM() {
        // Taken from the activity scope, so the fragment and its host share one view model
        // instance and its LiveData.
        mViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    override fun initView() {
        // Inflated once and reused. The observers detach it before each update and attach it again
        // only when the last page arrives.
        footerView = LayoutInflater.from(context)
            .inflate(R.layout.footer_ok_assets_order_30, null)

        listAdapter = OKXHistoryDelegateAdapter()
        // These casts, like the later ones, require the host to be OKXOrderListActivity. Any other
        // host throws ClassCastException.
        listAdapter?.currentOpenCurrency = (mActivity as OKXOrderListActivity).openCurrency
        listAdapter?.currencyStandardType = (mActivity as OKXOrderListActivity).currencyStandardType
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        Applanga.r(emptyView.findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.ok_asset_record_only_30_days))
        listAdapter?.setEmptyView(emptyView)
        // Loads the next page, which the observers append instead of replacing the list.
        listAdapter?.loadMoreModule?.setOnLoadMoreListener {
            refreshData(true)
        }

        listAdapter?.setOnItemClickListener { _, _, position ->
            val item = listAdapter?.data?.get(position)
            // Coin-margined pairs use the activity's currencyStandardType. Every other case uses
            // openCurrency, including an instId that OKContractPairDao does not know.
            val tradeCurrencyType: OpenCurrencyType =
                if (OKContractPairDao.getPair(item?.instId ?: "")?.isCurrencyStandard == true) {
                    (mActivity as OKXOrderListActivity).currencyStandardType
                } else {
                    (mActivity as OKXOrderListActivity).openCurrency
                }
            val orderId = listAdapter?.data?.get(position)?.ordId
            val algoId = listAdapter?.data?.get(position)?.algoId
            val ordType = listAdapter?.data?.get(position)?.ordType
            // BNUtil.isOKXAlgoOrderType decides whether the detail screen is opened for an algo
            // order or a plain order.
            OKXHistoryDelegateDetailActivity.startActivity(
                mActivity, item?.instId ?: "", orderId, algoId, tradeCurrencyType,
                BNUtil.isOKXAlgoOrderType(ordType),
                (mActivity as OKXOrderListActivity).isLeadTrade,
            )
        }

        binding.rlvList.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            val item = CommonItemDecoration(mActivity, 1, false)
            item.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            addItemDecoration(item)
        }

        // The child click listener below only fires for view ids registered here.
        listAdapter?.addChildClickViewIds(R.id.llPriceName)
        listAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //价格Tips(强平价格/ADL)
                R.id.llPriceName -> {
                    var ordType = ""
                    val data = listAdapter?.data?.get(position)
                    // full_liquidation shows a fixed tip and adl builds a composite message. Any
                    // other category leaves ordType empty, so no dialog opens.
                    if (data?.category == "full_liquidation") {
                        ordType = ResourceUtil.getString(R.string.ok_order_force_close_price_tips)
                    } else if (data?.category == "adl") {
                        // buy maps to the short label and sell to the long label. Any other side
                        // leaves that part empty, but the ADL text is still built.
                        if (data?.side == "buy") {
                            ordType = ResourceUtil.getString(R.string.ok_order_history_short)
                        } else if (data?.side == "sell") {
                            ordType = ResourceUtil.getString(R.string.ok_order_history_long)
                        }
                        // With a lever of 10, this ends in "-<short or long label>-10x" after the
                        // instrument and perp labels.
                        val perpName =
                            "${BNUtil.showInstrument(data?.instId)} " + ResourceUtil.getString(R.string.ok_order_name_prep) + "-$ordType-${data.lever}x"
                        val entryAmount = "${NumberUtil.formatShowAmount(data?.sz)} " + ResourceUtil.getString(R.string.ok_quote_unit_zhang)
                        // The template receives, in order: instrument plus perp label, px,
                        // perpName, entryAmount, and px a second time.
                        ordType = String.format(
                            ResourceUtil.getString(R.string.ok_order_history_adl),
                            "${BNUtil.showInstrument(data?.instId)} " + ResourceUtil.getString(R.string.ok_order_name_prep),
                            NumberUtil.formatShowAmount(data?.px),
                            "$perpName",
                            "$entryAmount",
                            "${NumberUtil.formatShowAmount(data?.px)}"
                        )

                        val pair = OKContractPairDao.getPair(data?.instId ?: "")
                        if (pair != null) {
                            // Joins the two values as text, e.g. ctVal "0.01" and baseAsset "BTC"
                            // give "0.01BTC". The attention note is added only when the pair is
                            // known.
                            val sattleCurrency = pair.ctVal + pair.baseAsset
                            ordType += String.format(
                                ResourceUtil.getString(R.string.okx_order_modify_error_tips_attention),
                                sattleCurrency
                            )
                        }
                    }

                    // Empty text means no explanation applies, so nothing is shown.
                    if (!TextUtils.isEmpty(ordType)) {
                        AppRouter.getNoticeDialogProvider().showNoticeDialog(
                            mActivity,
                            parentFragmentManager,
                            6,
                            null,
                            ResourceUtil.getString(R.string.price),
                            ordType,
                            "",
                            Applanga.d(this, R.string.got_it),
                        )
                    }
                }
            }
        }

        //初始化tips的状态
        if (!UserPrefs.getBooleanByKey("isOKXHistoryTips", false)) {
            binding.rlTips.visible()
        } else {
            binding.rlTips.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // Pulling down reloads the first page and replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData(false)
        }

        //选择类型
        binding.llType.setOnClickListener {
            showChooseTypeDialog()
        }

        //选择交易对
        binding.llAllPair.setOnClickListener {
            showChooseCurrencyDialog()
        }

        //关闭提示
        binding.ivClose.click(OKXHistoryDelegateFragmentSetListenerClosure1x4(binding))
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            //历史委托
            it.historyOrdListData.observe(this) { data ->
                listAdapter?.let { adapter ->
                    footerView?.let { footer ->
                        adapter.removeFooterView(footer)
                    }
                    // A first-page response replaces both mData and the adapter contents. A
                    // load-more response appends to both so they stay in step.
                    if (!isLoadMore) {
                        // Assumes the LiveData delivers a mutable list. Later pages call addAll on
                        // this same object.
                        mData = data as MutableList<OKXHistoryOrderBean>
                        adapter.setList(data)
                    } else {
                        mData.addAll(data)
                        adapter.addData(data)
                    }

                    // Fewer than 20 rows marks the last page, e.g. 7 rows end paging and show the
                    // footer. Exactly 20 rows allow one more request, and if that returns 0 rows,
                    // paging ends then.
                    if (data.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                        footerView?.let { footer ->
                            adapter.setFooterView(footer)
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            //条件单历史委托
            it.algoHistoryOrdListData.observe(this) { data ->
                listAdapter?.let { adapter ->
                    footerView?.let { footer ->
                        adapter.removeFooterView(footer)
                    }
                    if (!isLoadMore) {
                        mData = data as MutableList<OKXHistoryOrderBean>
                        adapter.setList(data)
                    } else {
                        mData.addAll(data)
                        adapter.addData(data)
                    }

                    if (data.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                        footerView?.let { footer ->
                            adapter.setFooterView(footer)
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            // Rows and click handling read pair data from OKContractPairDao, so a non-empty pair
            // list triggers a full redraw.
            it.tradePairListModel.observe(this) { data ->
                if (data?.isNotEmpty() == true) {
                    listAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //刷新委托列表数据
    private fun refreshData(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (!isLoadMore) {
            // The spinner is shown only for first-page loads. Load-more progress is shown by the
            // adapter's load-more module.
            binding.swipeRefreshLayout.isRefreshing = true
        }
        // The chosen type label decides between the plain-order query and the algo-order query.
        if (currentType == ResourceUtil.getString(R.string.okx_order_limit_market)) {
            val params = hashMapOf<String, String>().apply {
                put("instType", "SWAP")
                put("limit", "20")
                // Paging goes backward from the last loaded ordId. With no rows loaded, no cursor
                // is sent.
                if (isLoadMore && mData.isNotEmpty()) {
                    put("after", mData.last().ordId)
                }
                if (currentPair.isNotEmpty()) {
                    put("instId", currentPair)
                }
            }
            mViewModel?.getHistoryDelegateList(params, OKXHistoryDelegateFragmentRefreshDataClosure1x1(binding))
        } else {
            val params = hashMapOf<String, String>().apply {
                // Limits algo history to conditional and oco orders in effective, canceled or
                // order_failed state. Paging uses the last algoId.
                put("ordType", "conditional,oco")
                put("state", "effective,canceled,order_failed")
                put("limit", "20")
                if (isLoadMore && mData.isNotEmpty()) {
                    put("after", mData.last().algoId)
                }
                if (currentPair.isNotEmpty()) {
                    put("instId", currentPair)
                }
            }
            mViewModel?.getAlgoHistoryDelegateList(params, OKXHistoryDelegateFragmentRefreshDataClosure1x2(binding))
        }
    }


    //选择交易对
    private fun showChooseCurrencyDialog() {
        // If the activity has no pair list, the method returns and no dialog is shown.
        val pairList =
            (mActivity as OKXOrderListActivity).getTradePair(true) ?: return
        val current = if (TextUtils.isEmpty(currentPair)) {
            ResourceUtil.getString(R.string.ok_contract_all_perp)
        } else {
            currentPair
        }

        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.okx_order_select_perp))
            .setTitleLineVisible(false)
            .setData(pairList)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setIsLeft(true)
            .setNameFilter(OKXHistoryDelegateFragmentShowChooseCurrencyDialogClosure)
            .setCurrent(current)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setConfirmClick {
                // The "all" label maps back to an empty filter. The label shown in tvPair is still
                // built from the selected text.
                this.currentPair = if (ResourceUtil.getString(R.string.ok_contract_all_perp) == it) {
                    ""
                } else {
                    it
                }
                Applanga.r(binding.tvPair, BNUtil.showInstrument(it))
                binding.tvPair.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                refreshData(false)
            }
            .show(childFragmentManager)
    }

    //选择类型
    private fun showChooseTypeDialog() {
        val list = mutableListOf<String>()
        list.add(ResourceUtil.getString(R.string.okx_order_limit_market))
        list.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss))
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.ok_order_select_type))
            .setTitleLineVisible(false)
            .setIsLeft(true)
            .setData(list)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                // Index 0 is limit/market and index 1 is profit/loss. currentType is set before
                // refreshData so the new query uses the right endpoint.
                currentType = list[it]
                Applanga.r(binding.tvType, list[it])
                binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                refreshData(false)

                // The tips banner applies only to the limit/market list. It stays hidden once the
                // preference flag is true.
                when (it) {
                    0 -> {
                        if (!UserPrefs.getBooleanByKey("isOKXHistoryTips", false)) {
                            binding.rlTips.visible()
                        } else {
                            binding.rlTips.gone()
                        }
                    }
                    1 -> {
                        binding.rlTips.gone()
                    }
                }
            }
            .show(childFragmentManager)
    }

}
