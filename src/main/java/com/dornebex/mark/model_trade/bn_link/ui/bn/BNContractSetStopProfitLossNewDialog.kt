/*
 * Builds a bottom-sheet style dialog for setting stop-profit and stop-loss on one futures
 * position. The caller must first pass the position and margin type through setData, because
 * initView reads them to look up the trading pair, title the dialog and build the two pages.
 * initData then subscribes to the symbol's mark-price and ticker streams and observes their live
 * data, so the mark and last prices refresh while the dialog is open. The tabs switch between a
 * partial-position page and a whole-position page, and each switch hands the shared keyboard to
 * the page being shown.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKStopProfitAndLossQuestionDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnPositionSetStopProfitLossNewBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableBottom

class BNContractSetStopProfitLossNewDialog : BaseVmDialog<BNContractTradeViewModel>() {
    /**
     * The binding is available only between view creation and destruction, so every view access
     * here must happen inside the lifecycle callbacks.
     */
    private val binding by FragmentViewBindingDelegate(DialogBnPositionSetStopProfitLossNewBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = binding

    private var partialFragment: BNSetStopPositionPartialFragment? = null
    private var positionAllFragment: BNSetStopPositionAllFragment? = null
    /**
     * Assigned in initView from the binding, so reading this or keyboard before initView runs
     * throws.
     */
    lateinit var viewKeyboardHeight: View
    private lateinit var positionBean: BNContractPositionBean
    private lateinit var side: String

    private var orderViewModel: BNOrderListViewModel? = null
    private var pairBean: BNFuturePairBean? = null

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    lateinit var keyboard: MarkKeyboard
    val scrollView: NestedScrollView get() = binding.scrollView

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If no pair is cached for the symbol, setup stops here: pairBean stays null, and the
        // pages, keyboard and side are never assigned.
        pairBean = BNContractPairDao.getPair(positionBean.symbol) ?: return
        // Falls back to 2 decimals when the pair gives no precision.
        val positionPrecision = pairBean?.pricePrecision() ?: 2
        keyboard = binding.keyboard
        viewKeyboardHeight = binding.viewKeyboardHeight
        // A positive amount is treated as a long and anything else as a short. For example, "-0.5"
        // takes the else branch, so the title is red and labelled short, and "0" also lands there.
        if (DecimalUtils.compare(positionBean.positionAmt,"0") > 0) {
            side = BNOrderSide.BUY.value
            binding.itemName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(
                binding.itemName,
                pairBean!!.symbol + " " + ResourceUtil.getString(R.string.bn_contract_perp) + " / " + ResourceUtil.getString(
                    R.string.ok_long
                ) + " " + BNUtil.formatLeverage2Decimal(positionBean.leverage.toFloat()) + "x"
            )
        } else {
            side = BNOrderSide.SELL.value
            binding.itemName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(
                binding.itemName,
                pairBean!!.symbol + " " + ResourceUtil.getString(R.string.bn_contract_perp) + " / " + ResourceUtil.getString(
                    R.string.ok_short
                ) +
                        " " + BNUtil.formatLeverage2Decimal(positionBean.leverage.toFloat()) + "x"
            )
        }
        // The entry price is rounded to the pair's precision and suffixed with the quote currency.
        binding.itemOpenPrice.setValue(
            NumberUtil.formatShowAmount(positionBean.entryPrice, precision = positionPrecision) + " " + pairBean?.behindCurrency
        )
        // isBase is read here, so setData must have set it before the view is built.
        partialFragment = BNSetStopPositionPartialFragment(positionBean, isBase, this)
        positionAllFragment = BNSetStopPositionAllFragment(positionBean, this)
        val fragments = mutableListOf<Fragment>()
        fragments.add(partialFragment!!)
        fragments.add(positionAllFragment!!)
        // List order fixes the page indexes, with 0 as partial and 1 as whole position, which
        // setSelectTab relies on.
        val mAdapter = FragmentAdapter(childFragmentManager, ArrayList(fragments))
        binding.viewpager.adapter = mAdapter
    }

    override fun initData() {
        BinanceWSSubscribeUtil.subscribeMarkPrice(positionBean.symbol, true)
        BinanceWSSubscribeUtil.subscribeTicker(positionBean.symbol, true)
        // On each mark-price push, the update is filtered down to this position's symbol before
        // the row is formatted.
        BNFuturesWSManager.markPriceData.observe(this) {
            val markPrice = BNFuturesWSManager.getMarkPrice(positionBean.symbol)
            binding.itemMarkPrice.setValue(
                NumberUtil.formatShowAmount(markPrice?.markPrice, precision = pairBean?.pricePrecision ?: 2) + " " + (pairBean?.behindCurrency
                    ?: "")
            )
        }
        BNFuturesWSManager.recentTickersData.observe(this){
            val symbol = pairBean?.symbol ?: ""
            // The last-price row changes only when a ticker for this symbol has arrived, so it
            // keeps its old text until then.
            BNFuturesWSManager.getTickerPrice(symbol)?.let {
                binding.itemLastPrice.setValue(
                    NumberUtil.formatShowAmount(it.lastPrice, precision = pairBean?.pricePrecision ?: 2) + " " +
                            (pairBean?.behindCurrency?: ""))
            }
        }
    }

    /**
     * Returns the dialog itself so this call can be chained before showing it.
     */
    fun setData(positionBean: BNContractPositionBean, isBase: Boolean): BNContractSetStopProfitLossNewDialog {
        this.positionBean = positionBean
        this.isBase = isBase
        return this
    }

    private var isBase = true//是否是币本位合约

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvPositionPartial.click {
            setSelectTab(0)//部分仓位
        }
        binding.tvPositionAll.click {
            setSelectTab(1)//全部仓位
        }
        binding.ivPositionType.click {
            val dialog = OKStopProfitAndLossQuestionDialog()
            dialog.show(childFragmentManager)
        }
    }

    /**
     * 0 selects the partial page and any other value selects the whole-position page. Each call
     * restyles both tabs, pages with animation, and rebinds the keyboard to the newly visible
     * page's inputs.
     */
    fun setSelectTab(tab: Int){
        if (tab == 0) {
            binding.tvPositionPartial.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.tvPositionPartial.drawableBottom(R.drawable.line_tab_black)
            binding.tvPositionAll.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            binding.tvPositionAll.drawableBottom(0)
            binding.viewpager.setCurrentItem(0, true)
            partialFragment?.setKeyboardListener()

        } else {
            binding.tvPositionAll.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.tvPositionAll.drawableBottom(R.drawable.line_tab_black)
            binding.tvPositionPartial.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            binding.tvPositionPartial.drawableBottom(0)
            binding.viewpager.setCurrentItem(1, true)
            positionAllFragment?.setKeyboardListener()
        }
        // Scrolls back to the top after a 200 ms delay, so it runs after the page switch has
        // started rather than in the same frame.
        binding.apply { scrollView.postDelayed({ scrollView.smoothScrollTo(0, 0) }, 200) }
    }

    var currentTab = -1
    /**
     * Only stores the requested tab and returns the dialog for chaining; it does not call
     * setSelectTab.
     */
    fun setTab(tab: Int): BNContractSetStopProfitLossNewDialog{
        currentTab = tab
        return this
    }
}
