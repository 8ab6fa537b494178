/*
 * Shows a dialog for setting take-profit and stop-loss on one open OKX contract position. The
 * header shows the instrument, its side, its leverage, and the open and liquidation prices. Live
 * mark and last prices come from public WebSocket subscriptions. A two-page pager, switched by two
 * tabs, hosts the partial-position and whole-position fragments. The caller must pass the position
 * through setData before the dialog's lifecycle callbacks run, because positionBean is lateinit
 * and initData and initView both read it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkPositionSetStopProfitLossBinding
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.drawableBottom

class OKPositionSetStopProfitLossDialog :
    BaseVmDialog<OKXContractViewModel>() {

    /**
     * Set in initView from positionBean.sideIsBuy: "buy" for a long position and "sell" for a
     * short one.
     */
    private lateinit var side: String
    /**
     * Stays null until initView finds the pair in OKContractPairDao, which is why price formatting
     * falls back to precision 2 and currency access uses safe calls.
     */
    private var pairBean: OKXContractPairBean? = null
    private var orderViewModel: OKXOrderListViewModel? = null

    /**
     * Both fragments get positionBean and this dialog, and setSelectTab calls setKeyboardListener
     * on whichever one it shows.
     */
    private var partialFragment: OKSetStopPositionPartialFragment? = null
    private var positionAllFragment: OKSetStopPositionAllFragment? = null

    private lateinit var positionBean: OKSetStopProfitLossParams

    /**
     * Assigned from the binding in initView, so reading it before then throws. It also throws if
     * initView returned early because the pair was not found.
     */
    lateinit var keyboard: MarkKeyboard

    private val binding: DialogOkPositionSetStopProfitLossBinding by FragmentViewBindingDelegate(
        DialogOkPositionSetStopProfitLossBinding::class.java, this
    )
    val scrollView: NestedScrollView
        get() = binding.scrollView
    /**
     * Holds the value given to setTab, and -1 means no tab was requested.
     */
    var currentTab = -1
    lateinit var viewKeyboardHeight: View

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        LogUtils.out("父类initData执行")
        // These subscriptions feed the observers below. onDetach releases only the index
        // subscription.
        OKWSSubscribeUtil.subscribeMarkPrice(positionBean.instId, true)
        OKWSSubscribeUtil.subscribeTicker(positionBean.instId, true)
        val index = pairBean?.uly ?: ""
        OKWSSubscribeUtil.subscribeIndex(index, true)

        val manager = OKPublicWSManager
        // The observer is bound to this dialog's lifecycle. On each emission it looks up the mark
        // price for this instId from the manager instead of using the emitted data directly.
        manager.markPriceListData.observe(this) {
            val tickData = manager.getMarkPrice(positionBean.instId)
            binding.itemMarkPrice.setValue(
                NumberUtil.formatShowAmount(
                    tickData?.markPx,
                    precision = pairBean?.pricePrecision() ?: 2
                ) .toString() + " " + pairBean?.behindCurrency
            )

        }


        manager.recentTickersData.observe(this) {
            val tickerData = manager.getTickerPrice(positionBean.instId)
            binding.itemLastPrice.setValue(
                NumberUtil.formatShowAmount(
                    tickerData?.last,
                    precision = pairBean?.pricePrecision() ?: 2
                ).toString() + " " + pairBean?.behindCurrency
            )

        }

    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The introduction dialog opens whenever this preference reads true, and true is also the
        // value used when the key was never stored.
        if (UserPrefs.getBooleanByKey("ok_stop_profit_loss_introduce", true)) {
            val introduceDialog = OKStopProfitAndLossIntroduceDialog()
            introduceDialog.show(childFragmentManager)
        }


        // If the pair is unknown, the rest of the setup is skipped. The keyboard fields then stay
        // uninitialized and the pager gets no adapter.
        val pair = OKContractPairDao.getPair(positionBean.instId) ?: return
        pairBean = pair
        val pricePrecision = pair.pricePrecision()

        keyboard = binding.keyboard
        viewKeyboardHeight = binding.viewKeyboardHeight

        // The side picks green or red text and the long or short label. For example, leverage 10
        // on a long position ends the title with "long 10x".
        if (positionBean.sideIsBuy) {
            side = "buy"
            binding.itemName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(binding.itemName, "${pairBean!!.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(
                R.string.ok_long)} ${positionBean.lever}x")
        } else {
            side = "sell"
            binding.itemName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.itemName, "${pairBean!!.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(
                R.string.ok_short)} ${positionBean.lever}x")
        }


        binding.itemOpenPrice.setValue(
            NumberUtil.formatShowAmount(
                positionBean.avgPx,
                precision = pricePrecision
            ).toString() + " " + pairBean?.behindCurrency
        )

        // The liquidation price is shown only when it is non-empty and does not compare equal to
        // zero. Both the empty case and the zero case show "--".
        if (positionBean.liqPx.isNotEmpty()) {
            if (DecimalUtils.compare(positionBean.liqPx, "0") != 0) {
                binding.itemLiquidatePrice.setValue(
                    NumberUtil.formatShowAmount(
                        positionBean.liqPx,
                        precision = pricePrecision
                    ).toString() + " " + pairBean?.behindCurrency
                )
            } else {
                binding.itemLiquidatePrice.setValue("--")
            }
        } else {
            binding.itemLiquidatePrice.setValue("--")
        }


        // The page order fixes the pager indices: partial is page 0 and whole position is page 1,
        // matching the tab numbers used by setSelectTab.
        val fragmentList = mutableListOf<Fragment>()
        partialFragment = OKSetStopPositionPartialFragment(positionBean, this)
        positionAllFragment = OKSetStopPositionAllFragment(positionBean, this)
        fragmentList.add(partialFragment!!)
        fragmentList.add(positionAllFragment!!)
        val adapter = FragmentAdapter(childFragmentManager, ArrayList(fragmentList))
        binding.viewpager.adapter = adapter

    }

    /**
     * Computes uly again from pairBean to unsubscribe the same index key that initData subscribed.
     */
    override fun onDetach() {
        super.onDetach()
        val index = pairBean?.uly ?: ""
        OKWSSubscribeUtil.subscribeIndex(index, false)
    }

    /**
     * Builder style, returning this so the call can be chained before the dialog is shown.
     */
    fun setData(positionBean: OKSetStopProfitLossParams): OKPositionSetStopProfitLossDialog {
        this.positionBean = positionBean
        return this
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvPositionPartial.click {
            setSelectTab(0)
        }
        binding.tvPositionAll.click {
            setSelectTab(1)
        }
        binding.ivPositionType.click {
            val dialog = OKStopProfitAndLossQuestionDialog()
            dialog.show(childFragmentManager)
        }
    }


    /**
     * Tab 0 selects the partial page, and any other value selects the whole-position page. The
     * chosen label turns dark with an underline, the other turns grey with no underline, and the
     * keyboard listener of the shown fragment is attached again.
     */
    fun setSelectTab(tab: Int) {
        if (tab == 0) {
            binding.tvPositionPartial.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.tvPositionPartial.drawableBottom(R.drawable.line_tab_black)
            binding.tvPositionAll.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_A4A8A8
                )
            )
            binding.tvPositionAll.drawableBottom(0)
            binding.viewpager.setCurrentItem(0, true)

            partialFragment?.setKeyboardListener()
        } else {
            binding.tvPositionAll.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.tvPositionAll.drawableBottom(R.drawable.line_tab_black)
            binding.tvPositionPartial.setTextColor(
                ResourceUtil.getColor(
                    R.color.textColor_A4A8A8
                )
            )
            binding.tvPositionPartial.drawableBottom(0)
            binding.viewpager.setCurrentItem(1, true)
            positionAllFragment?.setKeyboardListener()
        }


        // Scrolling back to the top is deferred by 200 ms instead of running immediately after the
        // page switch starts.
        binding.scrollView.postDelayed({
            binding.scrollView.smoothScrollTo(0, 0)
        }, 200)

    }

    /**
     * Builder style: only records the tab index in currentTab and returns this for chaining.
     */
    fun setTab(tab: Int): OKPositionSetStopProfitLossDialog {
        currentTab = tab
        return this
    }

}
