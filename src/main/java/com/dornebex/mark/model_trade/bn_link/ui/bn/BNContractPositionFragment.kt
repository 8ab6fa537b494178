/*
 * Shows the signed-in user's contract positions in a list and lets each row open margin, leverage,
 * stop, close, share or pair-switch actions. Data arrives through the activity-scoped order-list
 * view model: its position list is filtered and ordered against the pair currently selected in the
 * trade view model, then copied into mData, which the adapter reads. Row callbacks pass an adapter
 * index that is looked up in mData, so mData must match what is on screen. Market-price updates
 * and the saved "hide other pairs" flag both refresh the same list, and trade and account calls go
 * through the trade view model.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.os.Bundle
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNContractPositionAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnContractPositionBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.persion.ui.PositionListActivity
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.ViewPagerInScrollView
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.navigation.AppRouter
import app.decimal.DecimalUtils
import app.position.share.PositionShareHelper
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The optional pager is only used to register this fragment's root view as its page at index 1.
 */
class BNContractPositionFragment(private val viewPager: ViewPagerInScrollView? = null) :
    BaseVmFragment<BNOrderListViewModel>() {

    /**
     * Shared with the host activity, so the selected pair set here by the pair-switch callback is
     * seen by other fragments of that activity.
     */
    var tradeViewModel: BNContractTradeViewModel? = null

    private val binding: FragmentBnContractPositionBinding by FragmentViewBindingDelegate(
        FragmentBnContractPositionBinding::class.java,
        this
    )
    /**
     * Holds the rows currently shown, and every action callback indexes into it by position.
     */
    var mData = arrayListOf<BNContractPositionBean>()
    private lateinit var mAdapter: BNContractPositionAdapter
    override fun provideViewBinding(): ViewBinding = binding
    override fun initExtendsVM() {
        // Both view models are taken from the activity scope, so this fragment sees the same
        // position and pair state as its siblings.
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
        tradeViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
    }

    override fun initView() {
        viewPager?.setObjectForPosition(binding.root, 1)
        binding.apply {
            // The empty view and the list get the same minimum height, so switching between them
            // does not change the page height.
            llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
            recyclerView.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                mAdapter = BNContractPositionAdapter(mActivity, mData)
                adapter = mAdapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
            // Inside LeadTradeOrderActivity the link to the full position list is hidden, and the
            // size banner is also hidden there by the observer.
            if (context is LeadTradeOrderActivity) {
                positionSummary.gone()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The checkbox is set in code here, and its listener ignores changes not made by a press,
        // so this sync does not write the preference again.
        binding.cbInvisibleOther.isChecked = UserPrefs.isBnContractHideOther()
        setData()
    }

    private fun setData() {
        // When no position list has loaded yet, nothing changes and the previous rows stay on
        // screen.
        val data = mViewModel?.positionListModel?.value ?: return
        // With the flag on, only positions of the selected pair remain; otherwise those come first
        // and all other pairs follow, ordered by the comparator.
        val finalList = if (UserPrefs.isBnContractHideOther()) {
            data.filter { (tradeViewModel?.currentPairModel?.value?.symbol ?: "") == it.symbol }
        } else {
            data.filter { (tradeViewModel?.currentPairModel?.value?.symbol ?: "") == it.symbol } +
                data.filter { (tradeViewModel?.currentPairModel?.value?.symbol ?: "") != it.symbol }
                    .sortedWith(BNContractPositionFragmentSetDataInlinedSortedByDescendingClosure())
        }
        binding.apply {
            // An empty result only swaps the views; mData keeps its old rows while hidden.
            if (finalList.isEmpty()) {
                llEmpty.visible()
                recyclerView.gone()
            } else {
                llEmpty.gone()
                recyclerView.visible()
                // The list is refilled in place and the whole adapter redrawn, because row
                // contents may differ even when the count is the same.
                mData.clear()
                mData.addAll(finalList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            openCurrencyIsBase.observe(this@BNContractPositionFragment) {
                mAdapter.setOpenCurrencyIsBase(it)
            }
            positionListModel.observe(this@BNContractPositionFragment) {
                setData()
            }
            // The banner shows a count from the view model and is hidden when that count is 0.
            okxPositionSize.observe(this@BNContractPositionFragment) {
                if (context is LeadTradeOrderActivity) {
                    binding.rlPositionSize.gone()
                } else {
                    if (it == 0) {
                        binding.rlPositionSize.gone()
                    } else {
                        binding.rlPositionSize.visible()
                        val positionSize = String.format(ResourceUtil.getString(R.string.okx_open_position_size), it)
                        val spannableString = SpannableString(positionSize)
                        // Only the first occurrence of the number's text is coloured; for a count
                        // of 12 the span covers the two characters starting where "12" first
                        // appears.
                        val start = positionSize.indexOf(it.toString())
                        StringSpanUtil.setSpanColor(spannableString, start, start + it.toString().length, ResourceUtil.getColor(R.color.textColor_008EEF))
                        Applanga.r(binding.tvPositionSize, spannableString)
                    }
                }
            }
            // Each mark-price emission triggers notifyPositionData so that price-dependent row
            // values can refresh.
            BNFuturesWSManager.markPriceData.observe(this@BNContractPositionFragment) {
                notifyPositionData()
            }
        }
    }

    override fun setListener() {
        binding.apply {
            positionSummary.click {
                context?.let {
                    PositionListActivity.startActivity(it, AppRouter.getUserUtils().userId, "", "")
                }
            }
            cbInvisibleOther.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                UserPrefs.setBnContractHideOther(isChecked)
                setData()
            }
            rlPositionSize.click {
                // Opens the contract tab with index 1, which requires that this fragment sits
                // inside BNContractFragment, itself inside TradeBaseFragment; any other nesting
                // makes the casts throw.
                val bundle = Bundle()
                bundle.putInt("contract_default_tab", 1)
                ((parentFragment as BNContractFragment).parentFragment as TradeBaseFragment).updateOKXContractData(bundle)
            }
        }
        // The adapter takes seven callbacks in a fixed order, and each receives a row index into
        // mData; the last one sets the selected pair to the row's symbol, and the shared view
        // model then carries that change.
        mAdapter.setListener({
            // 証拠金調整
            showAdjustMarginDialog(it)
        }, {
            // レバレッジ調整
            showSetLeverageDialog(it)
        }, {
            // 利確・損切りを設定
            showSetStopDialog(it)
        }, {
            // ポジションをクローズ
            showCloseDialog(it)
        }, {
            // ポジションをすぐにクローズ
            marketClose(it)
        }, {
            // ポジションをシェアする
            val posData = mData[it]
            PositionShareHelper(posData, 1).showDialog(parentFragmentManager)
        }, {
            // ポジションの通貨ペアに切り替える
            tradeViewModel?.currentPairModel?.value = BNContractPairDao.getPair(mData[it].symbol)
        })
    }

    /**
     * 証拠金調整
     */
    private fun showAdjustMarginDialog(position: Int) {
        val item = mData[position]
        BNContractAdjustMarginDialog(item).show(childFragmentManager)
    }

    /**
     * レバレッジ調整ダイアログを表示する
     */
    private fun showSetLeverageDialog(position: Int) {
        val item = mData[position]
        // Without leverage-bracket data for the symbol, no dialog opens.
        val leverageData = mViewModel?.getSymbolLeverageBean(item.symbol) ?: return
        // The first bracket's initialLeverage is passed as the upper value, and the margin mode is
        // read as isolated only when marginType equals "isolated".
        BNContractAdjustLeverageDialog(
            item.symbol,
            item.leverage.toFloat(),
            leverageData.brackets[0].initialLeverage.toFloat(),
            BNContractPairDao.getPair(item.symbol)?.quoteAsset ?: "",
            item.marginType == "isolated"
        ).setCurrentLeverageData(leverageData)
            .setSuccessListener {
                // After a leverage change both the account and the position list are reloaded so
                // that the rows show the new leverage.
                showLoading()
                tradeViewModel?.getAccount(BNContractPositionFragmentShowSetLeverageDialogClosure1x1)
                mViewModel?.getPositionList(BNContractPositionFragmentShowSetLeverageDialogClosure1x2(this@BNContractPositionFragment))
            }.show(childFragmentManager)
    }

    /**
     * 利確・損切りダイアログを表示する
     */
    private fun showSetStopDialog(position: Int) {
        // When no currency preference has been observed yet, the dialog defaults to true for the
        // opening currency.
        BNContractSetStopProfitLossNewDialog()
            .setData(mData[position], mViewModel?.openCurrencyIsBase?.value ?: true)
            .show(childFragmentManager)
    }

    /**
     * ポジションをクローズする
     */
    private fun showCloseDialog(position: Int) {
        val posBean = mData[position]
        // Unlike the other dialogs, this one is attached to the activity's fragment manager rather
        // than to this fragment's child manager.
        BNContractPositionCloseNewDialog(posBean, mViewModel?.openCurrencyIsBase?.value ?: true).show(mActivity.supportFragmentManager)
    }

    /**
     * ポジションをすぐに閉じる
     */
    private fun marketClose(position: Int) {
        val posBean = mData[position]
        val mParams = hashMapOf<String, Any>()
        mParams["symbol"] = posBean.symbol
        mParams["type"] = "MARKET"
        // The order goes against the position: a positive amount such as "0.5" gives SELL, and
        // zero or a negative amount such as "-0.5" gives BUY, with a quantity of "0.5" in both
        // cases.
        mParams["side"] = if (DecimalUtils.compare(posBean.positionAmt, "0") > 0) BNOrderSide.SELL.value else BNOrderSide.BUY.value
        // Flagged reduce-only, so the order can only shrink the existing position.
        mParams["reduceOnly"] = true
        mParams["quantity"] = DecimalUtils.abs(posBean.positionAmt)

        // 確認ダイアログを表示するかどうか
        if (UserPrefs.getBooleanByKey("show_bn_market_close_confirm_dialog", true)) {
            val tag = if (DecimalUtils.compare(posBean.positionAmt, "0") > 0) ResourceUtil.getString(R.string.ok_long) else ResourceUtil.getString(R.string.ok_short)
            // The confirmation text combines the symbol, the perpetual label, the long or short
            // label and the formatted leverage followed by "x".
            val mTickTag = posBean.symbol + " " + Applanga.d(this, R.string.bn_contract_perp) + " " + tag + " " + BNUtil.formatLeverage2Decimal(posBean.leverage.toFloat()) + "x"
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.ok_market_close_dialog_title))
                .setContent(String.format(Applanga.d(this, R.string.ok_market_close_dialog_content), mTickTag))
                .setCheckBoxVisible(true)
                .setCheckBoxContent(Applanga.d(this, R.string.not_remind_again))
                .setLeftText(Applanga.d(this, R.string.cancel))
                .setRightText(Applanga.d(this, R.string.confirm))
                .setWithCheckConfirmListener {
                    // A ticked checkbox turns off future confirmations before the order is sent.
                    if (it) {
                        UserPrefs.setBooleanByKey("show_bn_market_close_confirm_dialog", false)
                    }
                    showLoading()
                    tradeViewModel?.createOrder(mParams, BNContractPositionFragmentMarketCloseClosure1x1(this@BNContractPositionFragment))
                }.show(childFragmentManager)
        } else {
            showLoading()
            showLoading()
            // With confirmations turned off the order is sent at once, and the callback only
            // dismisses the loading state.
            tradeViewModel?.createOrder(mParams) {
                dismissLoading()
            }
        }
    }

    override fun initData() {
        // Inside LeadTradeOrderActivity the position level loads directly; elsewhere it loads only
        // after isRegisterBN reports true.
        if (context is LeadTradeOrderActivity) {
            mViewModel?.getPositionLevel()
        } else {
            tradeViewModel?.isRegisterBN {
                if (it) {
                    mViewModel?.getPositionLevel()
                }
            }
        }
    }
}
