package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue

import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.model.BNContractRateBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import app.decimal.NumberFormatter
import app.core.AppDataStore
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {































    private var pairBean: BNFuturePairBean? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private lateinit var marginType: String





























    private fun setPairAccountInfo() {
        val currentPair = pairBean
        if (currentPair == null) {
            return
        }

        // Does nothing until the view model has a position for the pair, so the leverage, margin
        // mode and balance keep their previous values.
        mViewModel?.pairPosition?.let { pairPosition ->
            binding.apply {
                // currentLeverage is stored before resetDefaultLeverage runs, which may read it.
                currentLeverage = pairPosition.leverage
                tvLeverage.text = "${BNUtil.formatLeverage2Decimal(currentLeverage)}x"
                resetDefaultLeverage()
                // marginType is assigned as a side effect inside the branch, so it is always set
                // whenever the margin mode text is set. It is lateinit and must not be read before
                // this runs.
                tvMarginMode.text =
                    if (pairPosition.isolated) {
                        marginType = "ISOLATED"
                        ResourceUtil.getString(R.string.bn_isolated)
                    } else {
                        marginType = "CROSSED"
                        ResourceUtil.getString(R.string.bn_cross)
                    }

                setAvailableBalance()
            }
        }
    }











    private fun setRateData(bean: BNContractRateBean) {








        // Countdown length is the gap between the next funding time and the bean's own timestamp.
        // For example, nextFundingTime 1,000,000 and time 400,000 give 600,000.
        val amount = bean.nextFundingTime - bean.time
        val rate = NumberUtil.getRate(bean.lastFundingRate, digit = 4, fractionDigit = 4)
        mViewModel?.initDownTimer(amount) { time ->
            binding.tvRateAndTime.text = "$rate / $time"
        }


        // A pair with no loaded bean falls back to a price precision of 2 for both the depth
        // default and the mark price.
        val defaultDepth = OrderBookDepthUtil.getDepthDefault(pairBean?.pricePrecision() ?: 2)
        binding.tvOrderBookDepth.text = defaultDepth
        val pricePrecision = pairBean?.pricePrecision() ?: 2
        val markPrice = NumberUtil.formatShowAmount(
            bean.markPrice,
            digit = pricePrecision,
            fractionDigit = pricePrecision
        )
        // Font size is chosen from the formatted string, so it must be set from the same text that
        // is shown next.
        orderBookDividerViewBinding?.tvRemarkPrice?.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(markPrice))
        orderBookDividerViewBinding?.tvRemarkPrice?.text = markPrice
        // The order book tiers and the order book view's decimals both come from the default
        // depth, keeping grouping and displayed precision consistent. For example, a depth of
        // "0.01" gives 2 decimals.
        BNUFuturesOrderBookManager.updateTiers(defaultDepth)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(defaultDepth))
    }

    private lateinit var side: String

    private fun setSide(isBuy: Boolean) {
        binding.apply {
            // Switching side resets the percentage slider to 0, so an amount picked for one side
            // never carries over to the other.
            percentView.setCurPercentage(0f)
            if (isBuy) {
                side = BNOrderSide.BUY.getValue()
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                keyboard.setDoneKeyText(getString(R.string.buy))
                // 0 selects the buy color and 1 the sell color, matching the green and red
                // backgrounds set alongside.
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                tvMaxCanOpenTitle.text = getString(R.string.ok_order_max_buy)
            } else {
                side = BNOrderSide.SELL.getValue()
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                keyboard.setDoneKeyText(getString(R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                tvMaxCanOpenTitle.text = getString(R.string.ok_order_max_sell)
            }
        }
        // Runs after side is assigned so the confirm button and available balance reflect the new
        // side.
        updateConfirmBtnStatus(isBuy)
        setAvailableBalance()
    }

    private fun setTradeError(isError: Boolean) {


        if (isError) {
            binding.llNoTrade.visible()
        } else {
            binding.llNoTrade.gone()
        }
    }
































    private var isConfirmTipsShow = false
    private var isAssetTipsShow = false
    private var currentLeverage = 0f
    private var guideCount = 0
    private fun showGuide() {
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        // guideCount records which step is on screen. Each click handler shows the following step
        // and advances the count; any value past 8 closes the dialog.
        guideCount = 1
        binding.apply {

            llConfirmTips.gone()
            llAssetTips.gone()


            // The outer delay lets the scroll reset settle before any target view is measured. The
            // inner 200 ms delay then lets the parent's scrollToTop finish before clPairName is
            // measured, so the highlight lands on the view's final screen position.
            scrollView.postDelayed({
                scrollView.scrollTo(0, 0)
                (parentFragment as TradeBaseFragment).scrollToTop()
                val guideDialog = GuideTextDialog().withShowExit(true).withGotItText(getString(R.string.ok_guide_next))
                // One location array is reused by every guide step; each step overwrites it with
                // getLocationOnScreen right before passing it to updateGuide.
                val location = IntArray(2)
                Handler(Looper.getMainLooper()).postDelayed({
                    clPairName.getLocationOnScreen(location)
                    val clPairNameBitmap = ImageUtil.createViewBitmap(clPairName)
                    guideDialog.showGuideWithProgress(parentFragmentManager, getString(R.string.bn_guide_1), clPairNameBitmap, location, needMask = true, progressText = "1/9")
                    // Restores only the tips that were visible before the guide hid them, and
                    // shows the parent announcement again, however the dialog is closed.
                    guideDialog.setOnDismissListener {
                        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                        if (isConfirmTipsShow) {
                            llConfirmTips.visible()
                        }
                        if (isAssetTipsShow) {
                            llAssetTips.visible()
                        }
                    }
                }, 200)
                // Each tap on the guide button highlights the next view; past the last step the dialog closes
                guideDialog.setOnGotItClickListener {
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(location)
                            val klineViewBitmap = ImageUtil.createViewBitmap(viewKLine)
                            guideDialog.updateGuide(getString(R.string.okx_spot_guide_2), klineViewBitmap, location, "2/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 2
                        }

                        2 -> {
                            orderBookView.getLocationOnScreen(location)
                            val orderBookViewBitmap = ImageUtil.createViewBitmap(orderBookView)
                            guideDialog.updateGuide(getString(R.string.ok_guide_orderbook), orderBookViewBitmap, location, "3/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 3
                        }

                        3 -> {
                            tvLeverage.getLocationOnScreen(location)
                            val tvLeverageBitmap = ImageUtil.createViewBitmap(tvLeverage)
                            guideDialog.updateGuide(getString(R.string.ok_guide_leverage), tvLeverageBitmap, location, "4/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 4
                        }

                        4 -> {
                            rlType.getLocationOnScreen(location)
                            val rlTypeBitmap = ImageUtil.createViewBitmap(rlType)
                            guideDialog.updateGuide(getString(R.string.ok_guide_order_type), rlTypeBitmap, location, "5/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 5
                        }

                        5 -> {
                            clSetView.getLocationOnScreen(location)
                            val clSetViewBitmap = ImageUtil.createViewBitmap(clSetView)
                            guideDialog.updateGuide(getString(R.string.ok_guide_set_params), clSetViewBitmap, location, "6/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 6
                        }

                        6 -> {
                            itemMargin.getLocationOnScreen(location)
                            val itemMarginBitmap = ImageUtil.createViewBitmap(itemMargin)
                            guideDialog.updateGuide(getString(R.string.ok_guide_margin), itemMarginBitmap, location, "7/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 7
                        }

                        7 -> {
                            bgConfirm.getLocationOnScreen(location)
                            val bgConfirmBitmap = ImageUtil.createViewBitmap(bgConfirm)
                            guideDialog.updateGuide(getString(R.string.ok_guide_confirm), bgConfirmBitmap, location, "8/9")
                            guideDialog.setGotItLabel(getString(R.string.ok_guide_next))
                            guideCount = 8
                        }

                        8 -> {
                            // The tab layout sits lower in the scroll view, so it is scrolled into
                            // view first. Measuring waits 200 ms so the smooth scroll has moved
                            // before the location and bitmap are captured.
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(location)
                                val tabLayoutBitmap = ImageUtil.createViewBitmap(tabLayout)
                                guideDialog.updateGuide(getString(R.string.ok_guide_tablayout), tabLayoutBitmap, location, "9/9")
                                guideDialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                                // Step 9 falls to the else branch on the next click, which
                                // dismisses the dialog; the label becomes "done" to match.
                                guideCount = 9
                            }, 200)
                        }

                        else -> {
                            guideDialog.dismiss()
                        }
                    }
                }
            }, 400)
        }
    }

    private fun showKLinePopup() {
        // Shown only while the data store flag says the K-line hint is pending; the flag is reset
        // at once, so the hint appears at most once until it is set again.
        if (AppDataStore.isKlineViewGuideShow().not()) return
        binding.apply {
            llKLineTips.visible()
            AppDataStore.resetKlineViewGuideShow()
            // The hint hides itself after 5 seconds.
            Handler(Looper.getMainLooper()).postDelayed({
                llKLineTips.gone()
            }, 5000)
        }
    }
}
