package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.OKContractUtil
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    /**
     * These hold the limit/market and stop order counts shown in the tab labels and in the filter
     * list.
     */
    private var currentLimitMarketSize = 0
    private var currentStopSize = 0

    /**
     * This is the current guide step, from 1 to 10, or 0 when no guide has been shown.
     */
    private var guideCount = 0

    private lateinit var side: String

    /**
     * side must be set before this is called, since it is lateinit. Any value other than "buy" is
     * treated as sell.
     */
    private fun setSide() {
        with(getBinding()) {
            if (side == "buy") {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)

                // The account info reply is handled by a side-specific closure, so buy and sell
                // each refresh their own values.
                OKSubAccountManager.getAccountInfo(OkXContractFragmentSetSideClosure1x1(this, this@OkXContractFragment))
                keyboard.setDoneKeyText(Applanga.d(this@OkXContractFragment, R.string.buy))
                // 0 selects the buy color for the percent view and 1 the sell color, matching the
                // branch below.
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@OkXContractFragment, R.string.ok_order_max_buy))
            } else {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                OKSubAccountManager.getAccountInfo(OkXContractFragmentSetSideClosure1x2(this, this@OkXContractFragment))
                keyboard.setDoneKeyText(Applanga.d(this@OkXContractFragment, R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                Applanga.r(tvMaxCanOpenTitle, Applanga.d(this@OkXContractFragment, R.string.ok_order_max_sell))
            }

            // These run after the side-specific setup because available balance, max size, amount,
            // price and margin all depend on the side just chosen.
            setAvailable()
            setMaxCanOpen()
            checkAmountValidity()
            checkPrice()
            setMargin()
        }

    }

    private fun setStopLossWithAnimation(newInput: String) {
        with (getBinding().ametStopLoss) {
            setContentWithAnimation(newInput)
        }
    }

    private fun setStopProfitWithAnimation(newInput: String) {
        with (getBinding().ametStopProfit) {
            setContentWithAnimation(newInput)
        }
    }

    /**
     * Both tab layouts, the main one and its copy, are kept in the same state so either can be
     * used.
     */
    internal fun setTabDrawable() {

        val tabTitle =
            getBinding().tabLayout.getTabAt(0) as TextView
        val tabTitleCopy =
            getBinding().tabLayoutCopy.getTabAt(0) as TextView

        // Away from page 0 the tab gets a plain end drawable and acts as a way back to page 0; on
        // page 0 it gets the triangle and opens the order-type filter instead.
        if (getBinding().viewpager.currentItem != 0) {
            tabTitle.drawableEnd(R.drawable.bg_white_size_16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                getBinding().viewpager.currentItem = 0
            }
            tabTitleCopy.drawableEnd(R.drawable.bg_white_size_16)
            tabTitleCopy.compoundDrawablePadding = 0
            tabTitleCopy.click {
                getBinding().viewpager.currentItem = 0
            }
        } else {
            // Labels are built once, when this branch runs, from the current counts. For example,
            // 2 stop orders and 3 limit/market orders give all = 5, limit/market = 3 and
            // profit/loss = 2. The dialog shows these until setTabDrawable is called again.
            val datas = arrayListOf<String>()
            datas.add(ResourceUtil.getStr(R.string.ok_order_open_all_type) + OKContractUtil.formatSize(currentStopSize + currentLimitMarketSize))
            datas.add(ResourceUtil.getStr(R.string.okx_order_limit_market) + OKContractUtil.formatSize(currentLimitMarketSize))
            datas.add(ResourceUtil.getStr(R.string.bn_order_detail_profit_loss) + OKContractUtil.formatSize(currentStopSize))
            tabTitle.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitle.compoundDrawablePadding = 0
            tabTitle.click {
                // The label may be tapped after the pager moved on; the filter list is only
                // offered while page 0 is current.
                if (getBinding().viewpager.currentItem != 0) {
                    return@click
                }
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getStr(R.string.ok_order_open_select_title))
                    .setData(datas)
                    .setIsLeft(true)
                    .setCancelVisible(false)
                    .setTitleLineVisible(false)
                    .setCurrent(
                        (getBinding().tabLayout.getTabAt(0) as TextView).text.toString()
                            .replace(
                                ResourceUtil.getStr(R.string.trade_open_orders_tab_title),
                                ResourceUtil.getStr(R.string.ok_order_open_all_type)
                            )
                    )
                    .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(OkXContractFragmentSetTabDrawableClosure3x1(this@OkXContractFragment, datas))
                    .show(parentFragmentManager)
            }
            tabTitleCopy.drawableEnd(R.drawable.ic_triangle_down16)
            tabTitleCopy.compoundDrawablePadding = 0

            tabTitleCopy.click {
                if (getBinding().viewpager.currentItem != 0) {
                    return@click
                }
                CommonListDialog()
                    .setCancelVisible(true)
                    .setTitle(ResourceUtil.getStr(R.string.ok_order_open_select_title))
                    .setData(datas)
                    .setCurrent((getBinding().tabLayout.getTabAt(0) as TextView).text.toString())
                    .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    .setOnItemClick(OkXContractFragmentSetTabDrawableClosure4x1(this@OkXContractFragment, datas))
                    .setMinHeight(false)
                    .show(parentFragmentManager)
            }
        }
    }

    /**
     * A null size sets the bare label; otherwise the formatted count is appended to it. Index must
     * be a tab that exists in both layouts, or the cast fails.
     */
    internal fun setTabText(index: Int, tabText: String, size: Int?) {
        val tab = (getBinding().tabLayout.getTabAt(index) as TextView)
        val tabCopy = (getBinding().tabLayoutCopy.getTabAt(index) as TextView)
        if (size == null) {
            Applanga.r(tab, tabText)
            Applanga.r(tabCopy, tabText)
            return
        }
        Applanga.r(tab, tabText + OKContractUtil.formatSize(size))
        Applanga.r(tabCopy, tabText + OKContractUtil.formatSize(size))
    }

    private fun setTradeError(isError: Boolean) {
        if (isError) {
            getBinding().llNoTrade.visible()
        } else {
            getBinding().llNoTrade.gone()
        }
    }

    private fun showGuide() {
        // The guide touches the binding and the parent fragment, so it stops when the fragment is
        // no longer usable.
        if (isFragmentInvalid())
            return

        (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(false)
        // Step 1 is shown directly below, so the counter starts at 1 to make the first dismiss go
        // on to step 2.
        guideCount = 1
        (parentFragment as TradeBaseFragment).scrollToTop()

        with(getBinding()) {
            // delay to show guide after scroll top
            scrollView.postDelayed({
                // The parent has already been scrolled to the top; this also resets the inner
                // scroll so the captured positions match the layout the guide draws over.
                scrollView.scrollTo(0, 0)
                // show first
                val textDialog = GuideTextDialog()
                    .withShowExit(true)
                    .withGotItText(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                // Reused by every step: getLocationOnScreen overwrites the x and y screen position
                // of the view that is highlighted next.
                val viewGuideList = IntArray(2)
                clPairName.getLocationOnScreen(viewGuideList)
                val pairBitmap: Bitmap =
                    ImageUtil.createViewBitmap(clPairName) // convert view to bitmap
                textDialog.showGuideWithProgress(
                    parentFragmentManager,
                    Applanga.d(this@OkXContractFragment, R.string.okx_guide_switch_pair),
                    pairBitmap,
                    viewGuideList,
                    true,
                    "1/10"
                )
                // Runs when the dialog really closes, on the last step or on exit, and restores
                // the announcement view hidden at the start of the guide.
                textDialog.setOnDismissListener {
                    (parentFragment as TradeBaseFragment).setAnnouncementViewVisible(true)
                }
                textDialog.setDismissListener {
                    // Each dismiss of the guide dialog advances one step: guideCount names the
                    // step just shown, and the branch shows the next one and moves the counter on.
                    // After step 10 is shown, the counter is 10, so the next dismiss falls to else
                    // and closes the dialog for real.
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(viewGuideList)
                            val chartBitmap: Bitmap = ImageUtil.createViewBitmap(viewKLine)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.okx_spot_guide_2),
                                chartBitmap,
                                viewGuideList,
                                "2/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 2
                        }
                        2 -> {
                            orderBookView.getLocationOnScreen(viewGuideList)
                            val orderBookBitmap: Bitmap = ImageUtil.createViewBitmap(orderBookView)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_orderbook),
                                orderBookBitmap,
                                viewGuideList,
                                "3/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 3
                        }
                        3 -> {
                            tvLeverage.getLocationOnScreen(viewGuideList)
                            val leverageBitmap: Bitmap = ImageUtil.createViewBitmap(tvLeverage)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_leverage),
                                leverageBitmap,
                                viewGuideList,
                                "4/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 4
                        }
                        4 -> {
                            rlType.getLocationOnScreen(viewGuideList)
                            val typeBitmap: Bitmap = ImageUtil.createViewBitmap(rlType)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_order_type),
                                typeBitmap,
                                viewGuideList,
                                "5/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 5
                        }
                        5 -> {
                            clSetView.getLocationOnScreen(viewGuideList)
                            val setViewBitmap: Bitmap = ImageUtil.createViewBitmap(clSetView)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_set_params),
                                setViewBitmap,
                                viewGuideList,
                                "6/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 6
                        }
                        6 -> {
                            llProfitLoss.getLocationOnScreen(viewGuideList)
                            val profitLossBitmap: Bitmap = ImageUtil.createViewBitmap(llProfitLoss)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_set_stop_profit),
                                profitLossBitmap,
                                viewGuideList,
                                "7/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 7
                        }
                        7 -> {
                            itemMargin.getLocationOnScreen(viewGuideList)
                            val marginBitmap: Bitmap = ImageUtil.createViewBitmap(itemMargin)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_margin),
                                marginBitmap,
                                viewGuideList,
                                "8/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 8
                        }
                        8 -> {
                            bgConfirm.getLocationOnScreen(viewGuideList)
                            val confirmBitmap: Bitmap = ImageUtil.createViewBitmap(bgConfirm)
                            textDialog.updateGuide(
                                Applanga.d(this@OkXContractFragment, R.string.ok_guide_confirm),
                                confirmBitmap,
                                viewGuideList,
                                "9/10"
                            )
                            textDialog.setGotItLabel(Applanga.d(this@OkXContractFragment, R.string.ok_guide_next))
                            guideCount = 9
                        }
                        9 -> {
                            // scroll down so the tab layout is on screen before highlighting it
                            scrollView.smoothScrollTo(0, 300)
                            // Capture runs after 200 ms so the smooth scroll to y = 300 has
                            // settled; taking the position earlier would place the highlight on
                            // the pre-scroll spot.
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(viewGuideList)
                                val tabBitmap: Bitmap = ImageUtil.createViewBitmap(tabLayout)
                                textDialog.updateGuide(
                                    Applanga.d(this@OkXContractFragment, R.string.ok_guide_tablayout),
                                    tabBitmap,
                                    viewGuideList,
                                    "10/10"
                                )
                                textDialog.setGotItLabel(ResourceUtil.getStr(R.string.done))
                                guideCount = 10
                            }, 200)
                        }
                        else -> {
                            textDialog.dismiss()
                        }
                    }
                }
            }, 400)
        }
    }

    private fun showKLinePopup() {
        // This is shown only once: the flag is reset as soon as the tips appear, so later calls
        // return here.
        if (!MarkDataStore.isKlineViewGuideShow()) return
        getBinding().apply {
            llKLineTips.visible()
            MarkDataStore.resetKlineViewGuideShow()
            // The tips hide themselves after 5000 ms on the main thread; the post is not tied to
            // the view, so it can still fire after the view is gone.
            Handler(Looper.getMainLooper()).postDelayed({
                llKLineTips.gone()
            }, 5000)
        }
    }
}
