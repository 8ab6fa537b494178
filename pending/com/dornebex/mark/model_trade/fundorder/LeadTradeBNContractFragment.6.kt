package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupBnContractMoreBinding
import com.dornebex.mark.model_trade.model.BNContractRateBean
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment :
    BaseVmFragment<BNContractTradeViewModel>() {

    private lateinit var side: String

    private var morePopupWindow: PopupWindow? = null

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var popupViewBinding: PopupBnContractMoreBinding? = null
    private var bnKycStatusBean: BNKycStatusBean? = null

    var pairBean: BNFuturePairBean? = null

    private var guideCount = 0


    private fun setRateData(bean: BNContractRateBean) {
        // The countdown length is the gap between the next funding time and the server time in the
        // bean, so the device clock has no effect on it. For example, a time of 1000 and a
        // nextFundingTime of 61000 give a countdown of 60000.
        val time = bean.nextFundingTime - bean.time
        val rate = NumberUtil.getRate(bean.lastFundingRate, digits = 4, maxDigits = 4)
        mViewModel?.initDownTimer(time) {
            Applanga.r(binding.tvRateAndTime, "$rate / $it")
        }
        // Both the depth tiers and the displayed mark price fall back to 2 decimals while no pair
        // is set.
        val tiers = OrderBookDepthUtil.getDepthDefault(pairBean?.pricePrecision() ?: 2)
        Applanga.r(binding.tvOrderBookDepth, tiers)
        val showPrecision = pairBean?.pricePrecision() ?: 2
        val remarkPrice = NumberUtil.formatShowAmount(
            bean.markPrice,
            precision = showPrecision,
            minPrecision = showPrecision
        )
        orderBookDividerViewBinding?.tvRemarkPrice?.let {
            // The font size is chosen from the formatted string, so long prices get a smaller
            // font. It must be set before the text so the divider does not lay out twice at the
            // wrong size.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(remarkPrice))
        }
        orderBookDividerViewBinding?.tvRemarkPrice?.let { Applanga.r(it, remarkPrice) }
        // The order-book manager and the view both take their precision from the tier string, not
        // from the pair. For example, a tier of "0.01" gives 2 decimals.
        BNUFuturesOrderBookManager.updateTiers(tiers)
        binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(tiers))
    }

    private fun setSide(isBuy: Boolean) {
        // Switching side resets the percentage slider to 0, so an amount picked for one side is
        // never carried over to the other.
        binding.percentView.setCurPercentage(0F)
        if (isBuy) {
            // side is lateinit, so setSide must run before sideIsSame or any other read of side,
            // or the read throws.
            side = BNOrderSide.BUY.value
            binding.tvBuy.apply {
                setBackgroundResource(R.drawable.btn_buy_green)
                setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            }
            binding.tvSell.apply {
                setBackgroundResource(R.drawable.btn_sell_grey)
                setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            }
            binding.keyboard.setDoneKeyText(Applanga.d(this, R.string.buy))
            // The percent view uses color index 0 for buy and 1 for sell, matching the green and
            // red drawables.
            binding.percentView.setColor(0)
            binding.tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
            Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this, R.string.ok_order_max_buy))
        } else {
            side = BNOrderSide.SELL.value
            binding.tvBuy.apply {
                setBackgroundResource(R.drawable.btn_buy_grey)
                setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
            }
            binding.tvSell.apply {
                setBackgroundResource(R.drawable.btn_sell_red)
                setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
            }
            binding.keyboard.setDoneKeyText(Applanga.d(this, R.string.sell))
            binding.percentView.setColor(1)
            binding.tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
            Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this, R.string.ok_order_max_sell))
        }
        // Confirm-button state and available balance both depend on side, so they are refreshed
        // only after side has been assigned.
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

    private fun showGuide() {
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        // guideCount is the index of the step now on screen. Each branch of the dismiss listener
        // draws the next step and then advances the counter. Any value outside 1..8 falls through
        // to dismiss, which ends the guide after step 9.
        guideCount = 1
        binding.llConfirmTips.gone()
        binding.llAssetTips.gone()
        // The outer 400 ms delay lets the scroll position settle and the parent scroll to top
        // before any view is located; the inner 200 ms delay gives the layout time to redraw
        // before the first target's screen position is read.
        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, 0)
            (parentFragment as TradeBaseFragment).scrollToTop()
            val dialog =
                GuideTextDialog().withShowExit(true)
                    .withGotItText(Applanga.d(this, R.string.ok_guide_next))
            // This one array is reused by every guide step. Each step overwrites it with its own
            // target's position before calling updateGuide, so the steps must keep reading the
            // location right before they use it.
            val imageLocation = IntArray(2)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.clPairName.getLocationOnScreen(imageLocation)
                dialog.showGuideWithProgress(
                    parentFragmentManager,
                    Applanga.d(this, R.string.bn_guide_1),
                    ImageUtil.createViewBitmap(binding.clPairName),
                    location = imageLocation,
                    topLocation = true,
                    stepCount = "1/9"
                )
                // The announcement view is hidden for the whole guide, and it comes back only when
                // the dialog is dismissed, including through the exit button.
                dialog.setOnDismissListener {
                    (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                }
            }, 200L)
            // Each tap moves the guide on to the next highlighted view
            dialog.setDismissListener {
                when (guideCount) {
                    1 -> {
                        binding.viewKLine.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.okx_spot_guide_2),
                            ImageUtil.createViewBitmap(binding.viewKLine),
                            location = imageLocation,
                            stepCount = "2/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 2
                    }

                    2 -> {
                        binding.orderBookView.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_orderbook),
                            ImageUtil.createViewBitmap(binding.orderBookView),
                            location = imageLocation,
                            stepCount = "3/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 3
                    }

                    3 -> {
                        binding.tvLeverage.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_leverage),
                            ImageUtil.createViewBitmap(binding.tvLeverage),
                            location = imageLocation,
                            stepCount = "4/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 4
                    }

                    4 -> {
                        binding.rlType.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_order_type),
                            ImageUtil.createViewBitmap(binding.rlType),
                            location = imageLocation,
                            stepCount = "5/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 5
                    }

                    5 -> {
                        binding.clSetView.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_set_params),
                            ImageUtil.createViewBitmap(binding.clSetView),
                            location = imageLocation,
                            stepCount = "6/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 6
                    }

                    6 -> {
                        binding.itemMargin.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_margin),
                            ImageUtil.createViewBitmap(binding.itemMargin),
                            location = imageLocation,
                            stepCount = "7/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 7
                    }

                    7 -> {
                        binding.bgConfirm.getLocationOnScreen(imageLocation)
                        dialog.updateGuide(
                            Applanga.d(this, R.string.ok_guide_confirm),
                            ImageUtil.createViewBitmap(binding.bgConfirm),
                            location = imageLocation,
                            stepCount = "8/9"
                        )
                        dialog.setGotItLabel(Applanga.d(this, R.string.ok_guide_next))
                        guideCount = 8
                    }

                    8 -> {
                        // The tab layout sits below the fold, so the view scrolls down 300 px
                        // first. The location is then read 200 ms later, after the smooth scroll
                        // has had time to move it; reading it at once would give the pre-scroll
                        // position.
                        binding.scrollView.smoothScrollTo(0, 300)
                        binding.scrollView.postDelayed({
                            binding.tabLayout.getLocationOnScreen(imageLocation)
                            dialog.updateGuide(
                                Applanga.d(this, R.string.ok_guide_tablayout),
                                ImageUtil.createViewBitmap(binding.tabLayout),
                                location = imageLocation,
                                stepCount = "9/9"
                            )
                            dialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                            // guideCount is set to 9 only after the delayed step is drawn. A tap
                            // that lands within those 200 ms still sees 8 and repeats this branch.
                            guideCount = 9
                        }, 200L)
                    }

                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        }, 400L)
    }

    fun showMorePopup(view: View) {
        // The user fee rate is requested each time the popup opens, so the fee entry reflects the
        // current pair.
        mViewModel?.getUserRate(pairBean?.symbol)
        // A fresh binding and window are created on every call, replacing the references to any
        // earlier popup.
        popupViewBinding = PopupBnContractMoreBinding.inflate(LayoutInflater.from(activity))
        Applanga.r(
            popupViewBinding!!.tvLevel, ResourceUtil.getString(R.string.bn_contract_level_info)
        )

        popupViewBinding?.llFee?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x1)

        popupViewBinding?.tvKyc?.click {
            val isPass =
                bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus == BNKycStatus.PASS.value
            if (isPass) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_kyc_already_pass))
            } else {
                BNUtil.showClickMoreBNKycDialog(
                    context, bnKycStatusBean, childFragmentManager, dismiss = true,
                    dialogCallback = LeadTradeBNContractFragmentShowMorePopupClosure1x2x1(this@LeadTradeBNContractFragment)
                )
            }

        }

        popupViewBinding?.tvSetting?.click {
            // With no context, for example after the fragment has been detached, the tap does
            // nothing and the popup stays open.
            context?.let {
                BNSettingActivity.startActivity(it)
                morePopupWindow?.dismiss()
            }
        }
        popupViewBinding?.tvOkTrans?.gone()
        popupViewBinding?.tvProductInfo?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x4)
        popupViewBinding?.tvIntroduce?.click(LeadTradeBNContractFragmentShowMorePopupClosure1x5)
        popupViewBinding?.tvNewHand?.gone()
        popupViewBinding?.run {
            morePopupWindow =
                PopupWindow(
                    root,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true
                )
            morePopupWindow?.let {
                it.setOnDismissListener {
                    backgroundAlpha(1f)
                }
                it.isOutsideTouchable = true
                it.isFocusable = true
                it.isTouchable = true
                // The negative x offset shifts the dropdown left by 235 dp so it opens toward the
                // screen's interior from the anchor.
                it.showAsDropDown(
                    view,
                    -ResourceUtil.getDimension(R.dimen.dp_235),
                    0,
                    0
                )
                // The background is dimmed once the popup is shown, and the dismiss listener
                // restores it to full opacity.
                backgroundAlpha(0.5f)
            }
        }
    }

    private fun sideIsSame(positionAmount: String): Boolean {
        // This returns true when the signed position amount points the same way as the chosen
        // side: positive for buy, negative for sell. A zero amount never matches either side.
        return (DecimalUtils.compare(positionAmount, "0") > 0 && side == BNOrderSide.BUY.value)
                || (DecimalUtils.compare(positionAmount, "0") < 0 && side == BNOrderSide.SELL.value)

    }

    private fun handleKlineResult(result: ActivityResult) {
        // The result carries the side chosen on the K-line screen. Clicking the tab runs the same
        // handler as a user tap. A missing or unknown value leaves the side unchanged.
        val resultVal = result.data?.getStringExtra("type")
        if (BNOrderSide.BUY.value == resultVal) {
            binding.tvBuy.performClick()
        } else if (BNOrderSide.SELL.value == resultVal) {
            binding.tvSell.performClick()
        }
    }

}
