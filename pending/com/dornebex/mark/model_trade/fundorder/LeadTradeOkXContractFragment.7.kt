package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.widget.TextView
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.OKContractUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    private var side: String = "buy"

    private var currentLimitMarketSize: Int = 0
    private var currentStopSize: Int = 0

    /**
     * Applies the colors, labels and titles for the current side: "buy" takes the green set, and
     * any other value takes the red set. The recalculations at the end then run again against the
     * new side.
     */
    private fun setSide() = binding.run {
        if (side == "buy") {
            tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
            tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))// 字体颜色

            tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
            tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))// 字体颜色

            tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
            Applanga.r(tvConfirm, Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_long))
            keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.buy))
            percentView.setColor(0)
            tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
            Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_order_max_buy))

        } else {
            tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
            tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))// 字体颜色

            tvSell.setBackgroundResource(R.drawable.btn_sell_red)
            tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))// 字体颜色

            tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
            Applanga.r(tvConfirm, Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_short))

            keyboard.setDoneKeyText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.sell))
            percentView.setColor(1)
            tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
            Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_order_max_sell))
        }
        // These run after the styling, whichever branch was taken, so the available amount,
        // maximum size, validity checks and margin always match the side that was just set.
        setAvailable()
        setMaxCanOpen()
        checkAmountValidity()
        checkPrice()
        setMargin()
    }


    private fun setStopLossWithAnimation(newInput: String) {
        binding.ametStopLoss.setContentWithAnimation(newInput)
    }

    private fun setStopProfitWithAnimation(newInput: String) {
        binding.ametStopProfit.setContentWithAnimation(newInput)
    }

    /**
     * When the first page is not selected, tab 0 only jumps back to it. When it is selected, tab 0
     * opens a filter list whose counts are captured now, so the list shows the sizes as of this
     * call.
     */
    internal fun setTabDrawable() = binding.run {
        val tabTitle = (tabLayout.getTabAt(0) as TextView)
        val tabTitle2 = (tabLayoutCopy.getTabAt(0) as TextView)
        if (viewpager.currentItem != 0) {
            tabTitle.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                binding.viewpager.currentItem = 0
            }
            tabTitle2.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle2.compoundDrawablePadding = 0
            tabTitle2.click {
                binding.viewpager.currentItem = 0
            }
        } else {
            val listData = ArrayList<String>()

            // The "all" entry shows the sum of the two counts. For example, 3 limit or market
            // orders plus 2 stop orders gives 5.
            listData.add(ResourceUtil.getString(R.string.ok_order_open_all_type)+OKContractUtil.formatSize(
                currentStopSize + currentLimitMarketSize
            ))
            listData.add(ResourceUtil.getString(R.string.okx_order_limit_market)+OKContractUtil.formatSize(currentLimitMarketSize))
            listData.add(ResourceUtil.getString(R.string.bn_order_detail_profit_loss)+OKContractUtil.formatSize(currentStopSize))

            tabTitle.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                // The listener is re-checked on click because the page may have changed after this
                // listener was set.
                if (binding.viewpager.currentItem != 0) return@click
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getString(R.string.ok_order_open_select_title))
                    .setData(listData)
                    .setIsLeft(true)
                    .setCancelVisible(false)
                    .setTitleLineVisible(false)
                    .setCurrent((binding.tabLayout.getTabAt(0) as TextView).text.toString().replace(ResourceUtil.getString(R.string.trade_open_orders_tab_title), ResourceUtil.getString(R.string.ok_order_open_all_type))).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(LeadTradeOkXContractFragmentSetTabDrawableClosure3x1(this@LeadTradeOkXContractFragment, listData))
                    .show(parentFragmentManager)
            }
            tabTitle2.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle2.compoundDrawablePadding = 0
            tabTitle2.click {
                if (binding.viewpager.currentItem != 0) return@click
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getString(R.string.ok_order_open_select_title))
                    .setData(listData)
                    .setCurrent((binding.tabLayout.getTabAt(0) as TextView).text.toString()).setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(LeadTradeOkXContractFragmentSetTabDrawableClosure4x1(this@LeadTradeOkXContractFragment, listData))
                    .setMinHeight(false)
                    .show(parentFragmentManager)
            }

        }
    }
    /**
     * Both tab rows, the main one and its copy, are updated together so they always show the same
     * text. A null size shows the bare title, and otherwise the formatted count is appended.
     */
    internal fun setTabText(index:Int,tabText:String?,size:Int?)
    {
        val tabTitle = (binding.tabLayout.getTabAt(index) as TextView)
        val tabTitle2 = (binding.tabLayoutCopy.getTabAt(index) as TextView)
        if(size==null)
        {
            Applanga.r(tabTitle, tabText)
            Applanga.r(tabTitle2, tabText)
        }
        else
        {
            // A null tabText here is turned into the string "null" by concatenation.
            Applanga.r(tabTitle, tabText+OKContractUtil.formatSize(size))
            Applanga.r(tabTitle2, tabText+OKContractUtil.formatSize(size))
        }
    }

    private fun setTradeError(show: Boolean) = binding.run {
        if (show) {
            llNoTrade.visible()
        } else {
            llNoTrade.gone()
        }
    }


    private var guideCount = 0

    private fun showGuide() {
        // The parent fragment is cast to TradeBaseFragment without a check, so this screen has to
        // be hosted inside one.
        if (isFragmentInvalid()) return
        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)

        // The counter starts at 1 because step 1/10 is shown directly below, and the dismiss
        // listener expects the number of the step currently on screen.
        guideCount = 1
        (parentFragment as TradeBaseFragment).scrollToTop()

        // The delayed steps keep using the binding taken here
        val binding = this.binding
        // The step callbacks below run after a delay and after dialog dismissals, so they capture
        // this local binding rather than re-reading the fragment property each time.
        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, 0)

            val dialog = GuideTextDialog()
                .withShowExit(true)
                .withGotItText(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))

            // One array is reused for every step; each getLocationOnScreen call overwrites it
            // before the next updateGuide call reads it.
            val location = IntArray(2)

            binding.clPairName.getLocationOnScreen(location)
            val bitmap = ImageUtil.createViewBitmap(binding.clPairName)

            dialog.showGuideWithProgress(
                parentFragmentManager,
                Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_guide_switch_pair),
                bitmap,
                location,
                true,
                "1/10"
            )

            // Whatever way the guide closes, the announcement view hidden at the start is made
            // visible again.
            dialog.setOnDismissListener {
                (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
            }

            // Each "got it" press lands here; guideCount says which step was just shown, so the
            // branch draws the next one and then advances the counter. Reordering the assignments
            // would skip or repeat a step.
            dialog.setDismissListener {
                when (guideCount) {
                    1 -> {
                        binding.viewKLine.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.viewKLine)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.okx_spot_guide_2),
                            bitmap, location, "2/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 2
                    }
                    2 -> {
                        binding.orderBookView.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.orderBookView)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_orderbook),
                            bitmap, location, "3/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 3
                    }

                    3 -> {
                        binding.tvLeverage.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.tvLeverage)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_leverage),
                            bitmap, location, "4/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 4
                    }
                    4 -> {
                        binding.rlType.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.rlType)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_order_type),
                            bitmap, location, "5/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 5
                    }
                    5 -> {
                        binding.clSetView.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.clSetView)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_set_params),
                            bitmap, location, "6/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 6
                    }
                    6 -> {
                        binding.llProfitLoss.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.llProfitLoss)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_set_stop_profit),
                            bitmap, location, "7/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 7
                    }
                    7 -> {
                        binding.itemMargin.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.itemMargin)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_margin),
                            bitmap, location, "8/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))
                        guideCount = 8
                    }
                    8 -> {
                        binding.bgConfirm.getLocationOnScreen(location)
                        val bitmap = ImageUtil.createViewBitmap(binding.bgConfirm)
                        dialog.updateGuide(
                            Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_confirm),
                            bitmap, location, "9/10"
                        )
                        dialog.setGotItLabel(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_next))

                        guideCount = 9
                    }
                    // The last target sits lower on the page, so the view scrolls by 300 pixels
                    // first and measures the tab row only after a 200 ms delay, once the scroll
                    // has moved it to its final screen position.
                    9 -> {
                        binding.scrollView.smoothScrollTo(0, 300)
                        binding.scrollView.postDelayed({
                            binding.tabLayout.getLocationOnScreen(location)
                            val bitmap = ImageUtil.createViewBitmap(binding.tabLayout)
                            dialog.updateGuide(
                                Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_guide_tablayout),
                                bitmap, location, "10/10"
                            )
                            dialog.setGotItLabel(ResourceUtil.getString(R.string.done))
                            guideCount = 10
                        }, 200)
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        }, 400)
    }

    private fun showStopProfitAndLossDialog() {
        CommonDialog()
            .setTitle()
            .setContent(Applanga.d(this, R.string.bn_contract_stop_profit_loss_set_price_error))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(parentFragmentManager)
    }

}
