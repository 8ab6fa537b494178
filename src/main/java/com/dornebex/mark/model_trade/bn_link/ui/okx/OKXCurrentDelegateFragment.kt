/*
 * Shows the user's open OKX orders, both plain and algo (stop) orders, in a filterable list, and
 * lets the user cancel or edit each one. It also keeps the list current from websocket pushes. The
 * instrument and type filters feed refreshData, which picks one of three view-model fetches; three
 * list observers then replace mData and hand it to the adapter. Editing an algo, reduce-only or
 * full-close order first looks up positions, and the modifyOrderListModel observer opens the
 * matching dialog. Socket updates change mData in place and redraw the list; onDestroy unregisters
 * the modify-success stream and clears any sub-account socket managers.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.CloseOrderAlgo
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.ws.OKBusinessSubWSManager
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateSubWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXCurrentDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.FragmentOkxCurrentDelegateBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.core.RxEventBus
import app.resource.ResourceUtil
import io.reactivex.Observable

/**
 * The host must be OKXOrderListActivity, since every cast of mActivity assumes it. The view model
 * comes from activity scope, so fetch results and position lookups come back through its LiveData,
 * not through return values.
 */
class OKXCurrentDelegateFragment : BaseVmFragment<OKXOrderListViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentOkxCurrentDelegateBinding::class.java, this)

    private var currentPair: String = ResourceUtil.getString(R.string.all_pairs)
    private var currentDirection: String = ResourceUtil.getString(R.string.all_direction)
    /**
     * Holds the displayed type label, not a code. refreshData picks its fetch by comparing this
     * with the same resource strings that showChooseTypeDialog offers, so the two lists of labels
     * must stay in step.
     */
    private var currentType: String = ResourceUtil.getString(R.string.ok_order_open_all_type)
    /**
     * An empty value means all instruments, and refreshData then leaves instId out of both request
     * maps.
     */
    private var selectedInstId = ""
    private var mObservable: Observable<Message>? = null
    private var listAdapter: OKXCurrentDelegateAdapter? = null
    private var okPrivateSubWSManager: OKPrivateSubWSManager? = null
    private var okBusinessSubWSManager: OKBusinessSubWSManager? = null
    /**
     * The last list delivered by any of the three list observers. The websocket handlers update
     * and remove its entries in place and then call notifyDataSetChanged; while it is null, they
     * skip the edits.
     */
    private var mData: MutableList<OKXOpenOrderBean>? = null
    /**
     * The order whose Edit button was tapped. The modifyOrderListModel observer reads it after the
     * position lookup returns, to choose and fill the dialog.
     */
    private var isSelectOrderBean: OKXOpenOrderBean? = null

    /**
     * Copies the lead-trade flag and the two display-unit settings from the host into the adapter
     * before any rows are bound.
     */
    override fun initView() {
        val isLeadTrade = (mActivity as OKXOrderListActivity).isLeadTrade
        listAdapter = OKXCurrentDelegateAdapter()
        listAdapter?.currentOpenCurrency = (mActivity as OKXOrderListActivity).openCurrency
        listAdapter?.setIsLeadTrade(isLeadTrade)
        listAdapter?.currencyStandardType = (mActivity as OKXOrderListActivity).currencyStandardType
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        Applanga.r(
            emptyView.findViewById<TextView>(R.id.tvEmptyDesc),
            ResourceUtil.getString(R.string.ok_order_current_delegate_empty)
        )
        listAdapter?.setEmptyView(emptyView)
        binding.rlvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvList.adapter = listAdapter
        val mDivider: RecyclerView.ItemDecoration =
            CommonItemDecoration(mActivity, DividerItemDecoration.VERTICAL, false)
        (mDivider as CommonItemDecoration).setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
        binding.rlvList.addItemDecoration(mDivider)

        // Only these three child views send clicks. The row's instId falls back to "" when the row
        // cannot be read.
        listAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val currentProduct = (listAdapter?.data?.get(position) as OKXOpenOrderBean?)?.instId
                ?: ""
            val pair = OKContractPairDao.getPair(currentProduct)
            if (view.id == R.id.tvSymbol) {
                // The symbol opens the contract trade screen only outside lead trade; in lead
                // trade the tap does nothing.
                if (!isLeadTrade) {
                    AppRouter.openContractTradeChannelZero("buy", currentProduct)
                }
            } else if (view.id == R.id.tvCancel) {
                showLoading()
                val algoId: String? = (listAdapter?.data?.get(position) as OKXOpenOrderBean?)?.algoId
                // A blank algoId marks a plain order, which is cancelled by ordId; any other value
                // goes to the algo cancel. For example, a row with algoId "" sends instId and
                // ordId to cancelOrder. Either outcome arrives in the cancelOrderData or
                // cancelAlgoOrderData observers.
                if (TextUtils.isEmpty(algoId)) {
                    val paramsCancelOrder = HashMap<String, String>()
                    paramsCancelOrder["instId"] = currentProduct
                    paramsCancelOrder["ordId"] =
                        (listAdapter?.data?.get(position) as OKXOpenOrderBean?)?.ordId ?: ""
                    mViewModel?.cancelOrder(paramsCancelOrder, OKXCurrentDelegateFragmentInitViewClosure2x1(this))
                } else {
                    val paramsAlgoCancelOrder = HashMap<String, String>()
                    paramsAlgoCancelOrder["instId"] = currentProduct
                    paramsAlgoCancelOrder["algoId"] = algoId ?: ""
                    mViewModel?.cancelAlgoOrder(paramsAlgoCancelOrder, OKXCurrentDelegateFragmentInitViewClosure2x2(this))
                }
            } else if (view.id == R.id.tvEdit) {
                // Reads the row from mData by adapter position, so mData must hold rows in the
                // adapter's order. A null or empty mData makes the tap do nothing.
                if (mData != null && mData!!.isNotEmpty()) {
                    val orderBean = mData!![position]
                    val ordType = orderBean.ordType
                    isSelectOrderBean = orderBean
                    // Algo types, reduce-only orders and closeFraction "1" need position data
                    // (average price, size) before a dialog can open, so a position lookup starts.
                    // Other orders open the modify dialog at once, without position price or
                    // amount.
                    if (BNUtil.isOKXAlgoOrderType(ordType) || orderBean.reduceOnly == "true" || orderBean.closeFraction == "1") {
                        showLoading()
                        mViewModel?.getOrderPositionForModify(
                            HashMap(),
                            orderBean,
                            OKXCurrentDelegateFragmentInitViewClosure2x3(this)
                        )
                    } else {
                        // Currency-standard pairs use the adapter's currencyStandardType and
                        // others use currentOpenCurrency; ZHANG is the fallback when the chosen
                        // adapter value is null.
                        val dialog = OKXModifyOrderDialog().setData(
                            orderBean,
                            (if (pair != null && pair.isCurrencyStandard) listAdapter?.currencyStandardType else listAdapter?.currentOpenCurrency)
                                ?: OpenCurrencyType.ZHANG
                        )
                        dialog.show(parentFragmentManager)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        refreshData()
    }

    override fun initExtendsVM() {
        // Taken from activity scope, so this fragment shares the host's view model instance.
        mViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    /**
     * The shared singleton socket managers are left alone here, because their observers were tied
     * to this fragment's lifecycle. Only the per-fragment sub-account managers get clearData.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("okx_modify_order_success", mObservable!!)
            mObservable = null
        }
        if (okBusinessSubWSManager != null) {
            okBusinessSubWSManager?.clearData()
        }
        if (okPrivateSubWSManager != null) {
            okPrivateSubWSManager?.clearData()
        }
    }

    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.llAllPair.setOnClickListener {
            showChooseCurrencyDialog()
        }
        binding.llType.setOnClickListener {
            showChooseTypeDialog()
        }

        // Each modify-success event reloads the list through initData. Registering here pairs with
        // the unregister in onDestroy; without it the stream would outlive the fragment.
        mObservable = RxEventBus.getInstance().register("okx_modify_order_success")
        mObservable?.subscribe {
            initData()
        }
    }

    private fun showChooseCurrencyDialog() {
        val pairList =
            (mActivity as OKXOrderListActivity).getTradePair(true) ?: return
        val current = if (TextUtils.isEmpty(selectedInstId))
            ResourceUtil.getString(R.string.ok_contract_all_perp)
        else selectedInstId
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.okx_order_select_perp))
            .setTitleLineVisible(false)
            .setData(pairList)
            .setIsLeft(true)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setNameFilter(OKXCurrentDelegateFragmentShowChooseCurrencyDialogClosure)
            .setCurrent(current)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setConfirmClick {
                // Picking the "all perpetual" label clears the filter to "" so that refreshData
                // drops instId. Any other pick is used as the instId itself.
                selectedInstId =
                    if (ResourceUtil.getString(R.string.ok_contract_all_perp) == it) "" else it
                Applanga.r(binding.tvPair, BNUtil.showInstrument(it))
                binding.tvPair.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                refreshData()
            }
            .show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        val typeList = ArrayList<String>()
        typeList.add(ResourceUtil.getString(R.string.ok_order_open_all_type))
        typeList.add(ResourceUtil.getString(R.string.okx_order_limit_market))
        typeList.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss))

        // The highlighted entry follows tvType's current text. The picked index sets currentType
        // and the label together, so the two cannot drift apart.
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.ok_order_open_select_title))
            .setTitleLineVisible(false)
            .setIsLeft(true)
            .setData(typeList)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick { i ->
                currentType = typeList[i]
                Applanga.r(binding.tvType, typeList[i])
                refreshData()
            }
            .show(childFragmentManager)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("SetTextI18n")
    private fun refreshData() {
        // Turns on the refresh spinner before the request; the callback objects receive the
        // binding.
        binding.swipeRefreshLayout.isRefreshing = true
        val paramsMap = HashMap<String, String>()
        if (selectedInstId.isNotEmpty()) {
            paramsMap["instId"] = selectedInstId
        }
        val paramsAlgoMap = HashMap<String, String>()
        if (selectedInstId.isNotEmpty()) {
            paramsAlgoMap["instId"] = selectedInstId
        }
        // "All types" sends both maps to the combined fetch, and "limit/market" sends only the
        // plain map. Any other label, which here means profit/loss, sends only the algo map to the
        // stop-order fetch.
        if (currentType == ResourceUtil.getString(R.string.ok_order_open_all_type)) {
            mViewModel?.getCurrentDelegateList(
                paramsMap,
                paramsAlgoMap,
                OKXCurrentDelegateFragmentRefreshDataClosure1x1(binding)
            )
        } else if (currentType == ResourceUtil.getString(R.string.okx_order_limit_market)) {
            mViewModel?.getLimitMarketOpenOrder(paramsMap, OKXCurrentDelegateFragmentRefreshDataClosure1x2(binding))
        } else {
            mViewModel?.getStopOpenOrder(paramsAlgoMap, OKXCurrentDelegateFragmentRefreshDataClosure1x3(binding))
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            this.openOrdListData.observe(this@OKXCurrentDelegateFragment) {
                // The three list observers share one rule. A null or empty result clears the
                // existing list object, which stays null if there was none; a non-empty result
                // replaces mData with the delivered list. Either way the adapter gets mData.
                if (it == null || it.isEmpty()) {
                    mData?.clear()
                } else {
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }

            this.limitMarketOrdListData.observe(this@OKXCurrentDelegateFragment) {
                if (it == null || it.isEmpty()) {
                    mData?.clear()
                } else {
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }

            this.stopOrdListData.observe(this@OKXCurrentDelegateFragment) {
                if (it == null || it.isEmpty()) {
                    mData?.clear()
                } else {
                    mData = it as MutableList<OKXOpenOrderBean>
                }
                listAdapter?.setList(mData)
            }

            this.cancelOrderData.observe(this@OKXCurrentDelegateFragment) {
                // Success means the first result carries sCode "0", and then the list reloads. A
                // null or empty result counts as failure.
                if (it != null && it.isNotEmpty() && it[0].sCode == "0") {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_success))
                    initData()
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_fail))
                }
            }

            this.cancelAlgoOrderData.observe(this@OKXCurrentDelegateFragment) {
                if (it != null && it.isNotEmpty() && it[0].sCode == "0") {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_success))
                    initData()
                } else {
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_cancel_fail))
                }
            }

            this.tradePairListModel.observe(this@OKXCurrentDelegateFragment) {
                if (it != null && it.isNotEmpty()) {
                    // Only redraws the existing rows once a non-empty pair list arrives; mData is
                    // unchanged.
                    listAdapter?.notifyDataSetChanged()
                }
            }
            this.modifyOrderListModel.observe(this@OKXCurrentDelegateFragment) {
                if (it == null || it.isEmpty()) return@observe
                val positionList = ArrayList<OKPositionBean>()

                // Keeps the positions whose instId and margin mode match the order recorded in the
                // view model's mSelectEditOrder (instId and tdMode). Only the first match is used,
                // and no match means no dialog opens.
                it.forEach { item ->
                    if (item.instId == this.mSelectEditOrder?.instId && item.mgnMode == this.mSelectEditOrder?.tdMode) {
                        positionList.add(item)
                    }
                }
                if (positionList.isEmpty()) return@observe
                val mPositionData = positionList[0]
                val pair = OKContractPairDao.getPair(mPositionData.instId)
                val ordType = isSelectOrderBean?.ordType
                if (BNUtil.isOKXAlgoOrderType(ordType)) {
                    // A long position has pos above zero. For example, "3" gives true, while "-3"
                    // or "0" give false.
                    val isUpBuy = DecimalUtils.compare(mPositionData.pos, "0") > 0

                    val algoOrder: CloseOrderAlgo? = if (mPositionData.closeOrderAlgo.isNotEmpty())
                        mPositionData.closeOrderAlgo[0] else null

                    // Combines the position's size, prices and leverage with the selected order's
                    // take-profit and stop-loss fields, using blanks where the order has none.
                    val params = OKSetStopProfitLossParams(
                        mPositionData.instId,
                        mPositionData.mgnMode,
                        isUpBuy,
                        mPositionData.lever,
                        mPositionData.pos,
                        mPositionData.avgPx,
                        mPositionData.liqPx,
                        mPositionData.last,
                        isSelectOrderBean?.algoId ?: "",
                        isSelectOrderBean?.tpTriggerPx ?: "",
                        isSelectOrderBean?.tpOrdPx ?: "",
                        isSelectOrderBean?.tpTriggerPxType ?: "",
                        isSelectOrderBean?.slTriggerPx ?: "",
                        isSelectOrderBean?.slOrdPx ?: "",
                        isSelectOrderBean?.slTriggerPxType ?: ""
                    )
                    val currentOpenCurrency =
                        if (pair != null && pair.isCurrencyStandard) (mActivity as OKXOrderListActivity).currencyStandardType else (mActivity as OKXOrderListActivity).openCurrency
                    // Only an order that is both full-close and reduce-only opens the
                    // whole-position dialog. Any other algo order opens the partial dialog, given
                    // that order's sz.
                    if (isSelectOrderBean?.closeFraction == "1" && isSelectOrderBean?.reduceOnly == "true") {
                        OKPositionStopProfitAllModifyDialog()
                            .setData(params, currentOpenCurrency)
                            .show(childFragmentManager)
                    } else {
                        val curAlgoOrder = isSelectOrderBean!!.sz
                        OKPositionStopProfitPartialModifyDialog(curAlgoOrder)
                            .setData(params, currentOpenCurrency)
                            .show(childFragmentManager)
                    }
                } else {
                    // Plain orders reach this point when they are reduce-only or full-close. The
                    // modify dialog then also gets the position's average price and absolute size.
                    if (isSelectOrderBean != null) {
                        OKXModifyOrderDialog()
                            .setData(
                                isSelectOrderBean!!,
                                (if (pair != null && pair.isCurrencyStandard) listAdapter?.currencyStandardType else listAdapter?.currentOpenCurrency)
                                    ?: OpenCurrencyType.ZHANG,
                                positionPirce = mPositionData.avgPx,
                                positionAmount = mPositionData.posAmtAbs()
                            )
                            .show(parentFragmentManager)
                    }
                }
            }
        }

        // Lead trade listens on sockets built for the current OKX sub-account; otherwise the
        // shared account-wide managers are used. Both paths feed the same two handlers.
        if ((mActivity as OKXOrderListActivity).isLeadTrade) {
            val currentProductAccount =
                LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
            okPrivateSubWSManager = OKPrivateSubWSManager(currentProductAccount)
            okBusinessSubWSManager = OKBusinessSubWSManager(currentProductAccount)
            // These observers use this fragment as lifecycle owner, so they end with it. Each
            // handler checks mData before using it.
            okPrivateSubWSManager?.ordersData?.observe(this@OKXCurrentDelegateFragment) {
                orderDataWSChange(it)
            }
            okBusinessSubWSManager?.algoOrdersData?.observe(this@OKXCurrentDelegateFragment) {
                algoOrderWSChange(it)
            }
        } else {
            OKPrivateWSManager.ordersData.observe(this@OKXCurrentDelegateFragment) {
                orderDataWSChange(it)
            }
            OKBusinessWSManager.algoOrdersData.observe(this@OKXCurrentDelegateFragment) {
                algoOrderWSChange(it)
            }
        }
    }

    /**
     * Matches each pushed order to a row by ordId and copies its filled size, dropping the row
     * once state is "filled". Pushes with no matching row are ignored.
     */
    private fun orderDataWSChange(it: List<OKXOpenOrderBean>) {
        try {
            if (mData != null) {
                it.forEach { post ->
                    var remove: OKXOpenOrderBean? = null
                    for (okxOpenOrderBean in mData!!) {
                        if (post.ordId == okxOpenOrderBean.ordId) {
                            okxOpenOrderBean.accFillSz = post.accFillSz
                            if (post.state == "filled") {
                                remove = okxOpenOrderBean
                            }
                            break
                        }
                    }
                    // The removal happens after the inner loop, because removing during the
                    // for-each would throw a ConcurrentModificationException. For example, a push
                    // with ordId A and state "filled" removes row A.
                    if (remove != null) mData!!.remove(remove)
                }
            }
            // Redraws even when mData is null; any exception is only printed.
            listAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches pushed algo orders to rows by algoId and removes a row once its state is
     * "effective". No other fields are copied from the push.
     */
    private fun algoOrderWSChange(it: List<OKXOpenOrderBean>) {
        try {
            if (mData != null) {
                // Reads the first pushed element for the log line. An empty push therefore throws,
                // and the catch below absorbs it, so nothing is removed.
                LogUtils.d("dev++++", "${it.size}; ${it[0].algoId}")
                it.forEach { post ->
                    var remove: OKXOpenOrderBean? = null
                    for (okxOpenOrderBean in mData!!) {
                        if (post.algoId == okxOpenOrderBean.algoId) {
                            if (post.state == "effective") {
                                remove = okxOpenOrderBean
                            }
                            break
                        }
                    }
                    if (remove != null) mData!!.remove(remove)
                }
            }
            // Redraws after all removals, whether or not any row changed.
            listAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
