/*
 * Shows the user's OKX contract positions as a list and handles their per-row actions. The
 * position list comes from the activity-scoped OKXOrderListViewModel, while the current pair and
 * currency settings come from OKXContractViewModel. setData rebuilds the list whenever positions,
 * the current pair or the "hide other" preference change: it filters by the current pair, orders
 * the result with sort, and copies it into mData, the list the adapter holds. Adapter row
 * callbacks index into mData to open the margin, leverage, stop or close dialogs, or to close at
 * market. initView must create the lateinit mAdapter before setListener or the currency observers
 * touch it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OkContractPositionAdapter
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxContractPositionBinding
import com.dornebex.mark.model_trade.dialog.OkPositionSortDialog
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.ViewPagerInScrollView
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * viewPager is optional; when it is given, initView registers this fragment's root view with it at
 * position 1.
 */
class OKXContractPositionFragment(private val viewPager: ViewPagerInScrollView? = null) :
    BaseVmFragment<OKXOrderListViewModel>() {
    private lateinit var mAdapter: OkContractPositionAdapter
    var tradeViewModel: OKXContractViewModel? = null
    private val binding by FragmentViewBindingDelegate(FragmentOkxContractPositionBinding::class.java, this)

    /**
     * This is the same list instance handed to the adapter, so setData changes it in place with
     * clear and addAll instead of replacing it; adapter positions index it.
     */
    var mData = arrayListOf<OKPositionBean>()
    /**
     * Holds the label of the current sort choice, which is passed to the sort dialog as its
     * selected entry.
     */
    var curDirection: String = ""



    override fun initView() {
        viewPager?.setObjectForPosition(
            binding.root,
            1
        )
        binding.apply {
            llEmpty.minimumHeight = (ResourceUtil.getScreenHeight() - ResourceUtil.dp(204))
            recyclerView.minimumHeight =
                (ResourceUtil.getScreenHeight() - ResourceUtil.dp(204))
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            mAdapter = OkContractPositionAdapter(mActivity, mData)
            recyclerView.adapter = mAdapter
            recyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so this list does not take part in nested scrolling
            // inside its scrolling host.
            recyclerView.isNestedScrollingEnabled = false
            // When the host is LeadTradeOrderActivity, the summary entry is hidden; the
            // position-size row is hidden for that host as well.
            if (context is LeadTradeOrderActivity) {
                positionSummary.gone()
            }
        }
        // Derives the label from the stored sort preference so the sort dialog opens with the
        // current choice marked.
        setcurDirection()
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
        tradeViewModel = getActivityViewModel(OKXContractViewModel::class.java)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The checkbox is re-synced from preferences on every resume, and then the list is
        // rebuilt. This programmatic change does not pass the isPressed check in the listener, so
        // it is not written back.
        binding.cbInvisibleOther.isChecked = UserPrefs.isOkxContractHideOther()
        setData()
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun startObserve() {
        super.startObserve()
        tradeViewModel?.let { model ->
            model.currentPairModel.observe(this) {
                setData()
            }
            // Every row depends on the currency setting, so the whole adapter is redrawn.
            model.openCurrencyType.observe(this) {
                mAdapter.setCurrentOpenCurrency(it)
                mAdapter.notifyDataSetChanged()
            }
            model.currencyStandardType.observe(this) {
                mAdapter.setCurrencyStandardOpenCurrency(it)
                mAdapter.notifyDataSetChanged()
            }
            // Size 0 hides the row. Otherwise the formatted count is shown with the number's
            // digits coloured.
            model.bnPositionSize.observe(this) { size ->
                if (context is LeadTradeOrderActivity) {
                    binding.rlPositionSize.gone()
                } else if (size != 0) {
                    binding.rlPositionSize.visible()
                    val text = SpannableString(
                        String.format(ResourceUtil.getString(R.string.bn_open_position_size), size)
                    )
                    // The colour is applied at the first place the count's digits appear in the
                    // formatted text. For example, size 12 colours the two characters starting
                    // where "12" first occurs.
                    val start = text.indexOf(size.toString())
                    StringSpanUtil.setSpanColor(
                        text,
                        start,
                        size.toString().length + start,
                        ResourceUtil.getColor(R.color.textColor_008EEF)
                    )
                    Applanga.r(binding.tvPositionSize, text)
                } else {
                    binding.rlPositionSize.gone()
                }
            }
        }
        mViewModel?.let { model ->
            model.positionListModel.observe(this) {
                setData()
            }
        }
    }

    override fun setListener() {
        binding.apply {
            positionSummary.click {
                checkKycAndAccount(OKXContractPositionFragmentSetListenerClosure1x1x1(this@OKXContractPositionFragment))
            }
            sortIV.click {
                // The labels are added in the order normal, price, lettle, which matches the
                // preference values 0, 1 and 2 used by setcurDirection.
                val directList = ArrayList<String>(4).apply {
                    add(Applanga.d(this@OKXContractPositionFragment, R.string.ok_position_sort_normal))
                    add(Applanga.d(this@OKXContractPositionFragment, R.string.ok_position_sort_price))
                    add(Applanga.d(this@OKXContractPositionFragment, R.string.ok_position_sort_lettle))
                }

                OkPositionSortDialog()
                    .setSelect(curDirection)
                    .setData(directList)
                    .setTitle(Applanga.d(this@OKXContractPositionFragment, R.string.ok_position_sort))
                    .setOnSelect(OKXContractPositionFragmentSetListenerClosure1x2x1(this@OKXContractPositionFragment))
                    .setMinHeight(false)
                    .show(childFragmentManager)
            }
            cbInvisibleOther.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    UserPrefs.setOkxContractHideOther(isChecked)
                    setData()
                }
            }
            // 当前持仓总数的 仓位管理 点击事件
            rlPositionSize.click {
                val bundle = Bundle()
                // The bundle asks for tab 1. The code assumes this fragment sits inside an
                // OkXContractFragment whose parent is a TradeBaseFragment.
                bundle.putInt("contract_default_tab", 1)
                val parentFragment = (parentFragment as OkXContractFragment).parentFragment
                (parentFragment as TradeBaseFragment).updateBNContractData(bundle)
            }
        }
        // The six callbacks are, in order: adjust margin, leverage, stop profit/loss, close
        // dialog, market close, and item click. Each receives an adapter position into mData.
        mAdapter.setListener({ pos ->
            showAdjustMarginDialog(pos)
        }, { pos ->
            showSetLeverageDialog(pos)
        }, { pos ->
            showSetStopDialog(pos)
        }, { pos ->
            showCloseDialog(pos)
        }, { pos ->
            marketClose(pos)
        }, { pos ->
            // item click switches the current pair
            val newInstId = mAdapter.data?.get(pos)?.instId ?: ""
            // Setting the pair fires the currentPairModel observer, which calls setData, so the
            // tapped pair's positions move to the front.
            tradeViewModel?.currentPairModel?.value = OKContractPairDao.getPair(newInstId)
        })
    }


    fun setData() {
        mViewModel?.positionListModel?.value?.let { list ->
            if (list.size == 1 && list[0].pos == "0") {
                binding.llEmpty.visible()
                binding.recyclerView.gone()
                return
            }

            // positions of the current pair come first; with "hide other" only those are shown
            var newData = if (UserPrefs.isOkxContractHideOther()) {
                list.filter {
                    (tradeViewModel?.currentPairModel?.value?.symbol ?: "") == it.instId
                }
            } else {
                list.filter {
                    (tradeViewModel?.currentPairModel?.value?.symbol ?: "") == it.instId
                } + list.filter {
                    (tradeViewModel?.currentPairModel?.value?.symbol ?: "") != it.instId
                }
            }
            // sortedWith is stable, so rows with equal sort keys keep the current-pair-first
            // order.
            newData = sort(newData)

            // On an empty result mData is not cleared; the old rows stay in the adapter but the
            // list is hidden.
            if (newData.isEmpty()) {
                binding.llEmpty.visible()
                binding.recyclerView.gone()
            } else {
                binding.llEmpty.gone()
                binding.recyclerView.visible()
                mData.clear()
                mData.addAll(newData)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun sort(list: List<OKPositionBean>): List<OKPositionBean> {

        // Preference 0 and any unknown value leave the order unchanged. Value 1 applies a
        // descending comparator and value 2 an ascending one, each returning a new list.
        return when (UserPrefs.getOkPositionSort()) {
            0 -> {
                list
            }
            1 -> {
                list.sortedWith(OKXContractPositionFragmentSortInlinedSortedByDescendingClosure<OKPositionBean>())

            }
            2 -> {
                list.sortedWith(OKXContractPositionFragmentSortInlinedSortedByClosure<OKPositionBean>())

            }
            else -> {
                list
            }
        }
    }

    private fun setcurDirection() {
        curDirection = when (UserPrefs.getOkPositionSort()) {
            1 -> Applanga.d(this, R.string.ok_position_sort_price)
            2 -> Applanga.d(this, R.string.ok_position_sort_lettle)
            else -> Applanga.d(this, R.string.ok_position_sort_normal)
        }
    }

    private fun showAdjustMarginDialog(pos: Int) {
        val dialog = OkContractAdjustMarginDialog(mData[pos])

        dialog.show(childFragmentManager)
    }

    private fun showCloseDialog(pos: Int) {
        val dialog = OkContractPositionCloseDialogNew(mData[pos])

        // Unlike the other dialogs here, this one is shown on the activity's fragment manager.
        dialog.show(mActivity.supportFragmentManager)
    }

    private fun marketClose(pos: Int) {
        val item = mData[pos]
        val pair = OKContractPairDao.getPair(item.instId)
        // These are the request parameters for closing the whole position, with autoCxl set to
        // true.
        val params = HashMap<String, Any>().apply {
            put("instId", item.instId)
            put("posSide", item.posSide)
            put("mgnMode", item.mgnMode)
            put("ccy", item.ccy)
            put("autoCxl", true)
        }

        val posSideStr = if (isLong(item)) Applanga.d(this, R.string.ok_long) else Applanga.d(this, R.string.ok_short)
        // For example, pair name X with lever "10" gives "X <perp> <long/short> 10x". If the pair
        // is not found, the name part prints as null.
        val prompt = "${pair?.name} ${Applanga.d(this, R.string.bn_contract_perp)} $posSideStr ${item.lever}x"

        // The confirmation is shown unless the user has previously turned it off; the default is
        // to show it.
        if (UserPrefs.getBooleanByKey("show_ok_market_close_confirm_dialog", true)) {
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.ok_market_close_dialog_title))
                .setContent(String.format(Applanga.d(this, R.string.ok_market_close_dialog_content), prompt))
                .setCheckBoxVisible(true)
                .setCheckBoxContent(Applanga.d(this, R.string.not_remind_again))
                .setLeftText(Applanga.d(this, R.string.cancel))
                .setRightText(Applanga.d(this, R.string.confirm))
                .setWithCheckConfirmListener {
                    // it is the checkbox state. When it is checked, later market closes skip this
                    // dialog and go straight to the request.
                    if (it) {
                        UserPrefs.setBooleanByKey("show_ok_market_close_confirm_dialog", false)
                    }
                    showLoading()
                    mViewModel?.closePosition(params, OKXContractPositionFragmentMarketCloseClosure1x1(this))
                }.show(childFragmentManager)
        } else {
            showLoading()
            // On success the order-success flag is raised and a toast is shown; the loading
            // indicator is dismissed whether or not the request succeeds.
            mViewModel?.closePosition(params) { success ->
                if (success) {
                    tradeViewModel?.orderSuccess?.value = true
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                }
                dismissLoading()
            }
        }
    }

    private fun showSetLeverageDialog(pos: Int) {
        val item = mData[pos]
        // An empty lever returns early because toFloat would throw on an empty string.
        if (item.lever.isEmpty()) return
        val leverageDialog = OKXAdjustLeverageDialog(item.instId, item.mgnMode).setCurrentLeverageData(item.lever.toFloat()).setSuccessListener {
            // After the leverage changes, positions are fetched again with empty parameters.
            mViewModel?.getPosition(HashMap(), OKXContractPositionFragmentShowSetLeverageDialogClosure1x1)
        }
        leverageDialog.show(childFragmentManager)
    }

    // In long/short mode pos is positive on both sides, so posSide gives the direction; in net
    // mode it is the sign of pos.
    private fun isLong(item: OKPositionBean) =
        if (item.posSide == "long" || item.posSide == "short") item.posSide == "long" else item.sideIsBuy()

    private fun showSetStopDialog(position: Int) {
        val item = mData[position]
        val isBuy = isLong(item)
        // Only the first close-order algo entry is used. When there is none, its id and trigger
        // fields are passed as empty strings.
        val closeOrderAlgo = if (item.closeOrderAlgo.isEmpty()) null else item.closeOrderAlgo[0]
        val params = OKSetStopProfitLossParams(
            item.instId,
            item.mgnMode,
            isBuy,
            item.lever,
            item.pos,
            item.avgPx,
            item.liqPx,
            item.last,
            closeOrderAlgo?.algoId ?: "",
            closeOrderAlgo?.tpTriggerPx ?: "",
            "",
            closeOrderAlgo?.tpTriggerPxType ?: "",
            closeOrderAlgo?.slTriggerPx ?: "",
            "",
            closeOrderAlgo?.slTriggerPxType ?: ""

        )

        OKPositionSetStopProfitLossDialog().setData(params).show(childFragmentManager)
    }

    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        // Runs the finance and verification check for this fragment's context and child fragment
        // manager, and hands finish on inside the callback object.
        AppRouter.getProductCategoryProvider()
            .checkFinanceAndVerify(
                context,
                "47",
                childFragmentManager,
                OKXContractPositionFragmentCheckKycAndAccountClosure(finish, this),
                true
            )
    }

}
