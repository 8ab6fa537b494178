/*
 * Shows one fixed free-trial order and lets the user share it as a poster image. The presenter is
 * built from the intent extras in initData, reloads the order on every onResume, and calls back
 * paddingOrderInfo to fill the labels, status tag, bottom button and timeline. The order the
 * presenter holds also drives createSharePoster, which fills an offscreen layout, renders it to a
 * bitmap and passes it to ShareActivity. A poster is made when the share icon is tapped, when a
 * screenshot is detected, or once on its own the first time order data arrives. UserPrefs flags
 * track whether each kind of share has already happened.
 */
package com.dornebex.mark.model_calbetia.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.QRCodeUtil
import com.dornebex.frame.util.ScreenShotUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.contract.FixedFreeOrderContract
import com.dornebex.mark.model_calbetia.databinding.ActivityFixedFreeOrderBinding
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.presenter.FixedFreeOrderPresenter

import app.decimal.AmountFormat
import app.decimal.TextFormat
import app.core.UserPrefs
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.resource.ViewUtil
import app.resource.CurrencyUtil
import app.resource.TagColorUtils
import app.resource.ResourceUtil
import com.bumptech.glide.Glide

import unnamed.click

/**
 * Acts as the view for FixedFreeOrderPresenter; paddingOrderInfo is the callback through which the
 * presenter pushes order data back.
 */
class FixedFreeOrderActivity : BaseActivity(), FixedFreeOrderContract.ViewListener {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, orderId: String) {
            context.startActivity(Intent(context, FixedFreeOrderActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityFixedFreeOrderBinding::class.java)
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Created in initData, so onResume and createSharePoster rely on initData having run first.
     */
    lateinit var presenter: FixedFreeOrderPresenter


    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false

    }

    /**
     * Nullable because it is only built in initView; the lifecycle callbacks use safe calls so
     * they do nothing before then.
     */
    var screenShotUtil: ScreenShotUtil? = null


    override fun initHeader() {
        super.initHeader()

        setHeaderBackListener { finish() }
    }

    override fun initData() {
        presenter = FixedFreeOrderPresenter(context, this@FixedFreeOrderActivity)
        presenter.setData(intent.extras)

        // 3044 is the request code that onActivityResult checks, so a cancelled login closes this
        // screen instead of leaving it with no user.
        if (AppRouter.getUserInfoProvider().isNotLoggedIn()) {
            toLoginResult(3044)
        }
    }

    override fun initView() {
        with(viewBinding) {
            // The animated icon only loads until the user has shared by tapping; once that flag is
            // set, the icon stays as declared in the layout.
            if (!UserPrefs.isFixedFreeClickShareShown()) {
                Glide.with(context).load(R.drawable.share_icon).into(viewBinding.ivShare)
            }
            Applanga.r(tvUid, "UID:" + AppRouter.getUserInfoProvider().getUserId())

            // Swaps in the static header icon at once, so the animated hint stops after the first
            // tap even if no poster bitmap is produced.
            ivShare.click {
                ivShare.setImageResource(R.drawable.ic_header_share)
                createSharePoster(true)
            }
        }


        // Any detected screenshot builds the same poster as a tap on the share icon, because the
        // listener also passes true.
        screenShotUtil = ScreenShotUtil(context)
        screenShotUtil!!.setScreenShotListener { createSharePoster(true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result for the login request finishes the activity; a successful login
        // falls through and the screen stays open.
        if (requestCode == 3044 && resultCode == RESULT_CANCELED) finish()
    }


    override fun onPause() {
        super.onPause()
        screenShotUtil?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The order is requested again on every resume, so paddingOrderInfo can run many times,
        // for example after returning from ShareActivity.
        presenter.getFreeTrialOrder()
        screenShotUtil?.onResume()
    }

    /**
     * A null order leaves the screen as it was, including the auto-share check at the end.
     */
    override fun paddingOrderInfo(orderBean: FixedFreeTrialOrderBean?) {
        if (orderBean == null) return

        with(viewBinding) {
            Applanga.r(productName, orderBean.product_name)
            // Each status code picks a tag text and colours plus the state of the bottom button;
            // codes 2, -1 and 4 hide the button, and any code not listed here only hides the
            // button and keeps whatever tag was set before.
            if (orderBean.status == 0) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.active))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.usdxTipBgColor))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                bottomButton.visibility = View.VISIBLE
                bottomButton.setEnabled(false)
                bottomButton.setTextColor(getColor(R.color.textColorCCC))
                Applanga.r(bottomButton, Applanga.d(this@FixedFreeOrderActivity, R.string.fixed_free_active_over))

                // Reads the configured link when tapped and does nothing if it is empty.
                bottomButton.click {
                    val linkUrl = AppConfigHelper.getFixedFreeLinkUrl()
                    if (!TextUtils.isEmpty(linkUrl)) {
                        AppRouter.openLink(linkUrl, "")
                    }
                }
            } else if (orderBean.status == 1) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.waiting_to_receive))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.usdxTipBgColor))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                bottomButton.visibility = View.VISIBLE
                bottomButton.setEnabled(false)
                bottomButton.setTextColor(getColor(R.color.textColorCCC))
                Applanga.r(bottomButton, Applanga.d(this@FixedFreeOrderActivity, R.string.fixed_free_active_over))

                bottomButton.click {
                    if (!TextUtils.isEmpty(AppConfigHelper.getFixedFreeLinkUrl())) {
                        AppRouter.openLink(AppConfigHelper.getFixedFreeLinkUrl(), "")
                    }
                }
            } else if (orderBean.status == 2) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.pending))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.bgLabelGray))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                bottomButton.visibility = View.GONE
            } else if (orderBean.status == -1) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.had_canceled))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.bgLabelGray))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                bottomButton.visibility = View.GONE

            } else if (orderBean.status == 4) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.failed))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.bgLabelGray))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                bottomButton.visibility = View.GONE

            } else if (orderBean.status == 3) {
                Applanga.r(statusTip, ResourceUtil.getString(R.string.settled))
                TagColorUtils.setBackgroundColor(statusTip, ResourceUtil.getColor(R.color.bgLabelGray))
                statusTip.setTextColor(ResourceUtil.getColor(R.color.textColorBody))

                bottomButton.visibility = View.VISIBLE
                bottomButton.setEnabled(true)
                bottomButton.setTextColor(getColor(R.color.textColorBlue))
                Applanga.r(bottomButton, ResourceUtil.getString(R.string.fixed_free_check_receive_record))

                // Status 3 is the only branch that enables the button and gives it the blue text
                // colour; the click handler receives this order.
                bottomButton.click(FixedFreeOrderActivityPaddingOrderInfoClosure1x1x3(orderBean))
            } else {
                bottomButton.visibility = View.GONE

            }


            // Fills the fields shared by every status, whatever branch ran above.
            Applanga.r(annualizedYield, TextFormat.toPercentString(orderBean.annualized_rate))

            // Only a tenor of exactly 1 takes the singular unit, so 1 shows "day" and 7 shows
            // "days".
            if (orderBean.tenor == 1) {
                Applanga.r(tenorUnit, ResourceUtil.getString(R.string.day))
            } else {
                Applanga.r(tenorUnit, ResourceUtil.getString(R.string.days))
            }
            Applanga.r(tenorTv, orderBean.tenor.toString())
            Applanga.r(principalTv, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(orderBean.principal), orderBean.currency))

            Applanga.r(settlementAmount, orderBean.showSettleAmount)
            Applanga.r(revenue, orderBean.showEarning)
            Applanga.r(purchaseTime, orderBean.showPurchaseTime)
            Applanga.r(effectiveTime, orderBean.showEffectiveTime)
            Applanga.r(settlementTime, orderBean.showSettleTime)

            // For statuses 3, 4 and -1, both timeline steps are marked as passed without checking
            // the timestamps.
            if (orderBean.status == 3 || orderBean.status == 4 || orderBean.status == -1) {
                indicatorEffectiveTime.setImageResource(R.drawable.ic_step_passed)
                indicatorSettlementTime.setImageResource(R.drawable.ic_step_passed)
            } else {
                // The timestamp strings are parsed as Long and compared with currentTimeMillis, so
                // they are treated as epoch milliseconds. For example, a start time 1000 ms after
                // now greys that step's key and value instead of marking it passed.
                val now = System.currentTimeMillis()
                if (!orderBean.interest_start_at.isNullOrEmpty()) {
                    // The null-or-empty check above guards the !! but not the parse, so a
                    // non-numeric value would throw here.
                    if (now >= orderBean.interest_start_at!!.toLong()) {
                        indicatorEffectiveTime.setImageResource(R.drawable.ic_step_passed)
                        dottedLinePurchaseTime.setLineColor(ResourceUtil.getColor(R.color.btBlue))
                    } else {
                        effectiveTimeKey.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                        effectiveTime.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                    }
                }

                if (!orderBean.settled_at.isNullOrEmpty()) {
                    if (now >= orderBean.settled_at!!.toLong()) {
                        indicatorSettlementTime.setImageResource(R.drawable.ic_step_passed)
                    } else {
                        settlementTimeKey.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                        settlementTime.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                    }
                }
            }
        }

        // Sets the flag before building the poster, so the automatic share happens at most once
        // even though this method runs on every resume.
        if (!UserPrefs.isFixedFreeAutoShareShown()) {
            UserPrefs.markFixedFreeAutoShareShown()
            createSharePoster(false)
        }
    }

    /**
     * Refilled on each createSharePoster call from a newly inflated poster; they are not the
     * screen's own views.
     */
    lateinit var mTvInterest: TextView
    lateinit var mTvContent: TextView
    lateinit var mIvQrcode: ImageView

    /**
     * 创建海报
     */
    fun createSharePoster(isClickShare: Boolean) {
        // Does nothing until the presenter has an order, which includes screenshots and taps that
        // come before the first load.
        if (presenter.orderBean == null) {
            return
        }
        val posterView =
            LayoutInflater.from(context).inflate(R.layout.layout_fixed_free_share, null)
        // The same 320x540 dp size is used again in layoutView below, so the detached view gets a
        // real size before it is drawn to a bitmap.
        val llp = LinearLayout.LayoutParams(UnitUtil.dip2px(context, 320f), UnitUtil.dip2px(context, 540f))
        posterView.layoutParams = llp

        mTvInterest = posterView.findViewById(R.id.tv_interest)
        mTvContent = posterView.findViewById(R.id.tv_content)
        mIvQrcode = posterView.findViewById(R.id.iv_qrcode)

        val orderBean = presenter.orderBean!!

        // content holds the title with the dollar earning inserted; content1 is then reused for a
        // different string.
        var content1 =
            "$" + AmountFormat.formatDigitsGrouping(orderBean.earning, 2, 0, false)
        val content =
            String.format(ResourceUtil.getString(R.string.fixed_free_share_title2), content1)


        // content1 becomes the amount phrase with the same dollar earning; content2 wraps it in
        // the share body text.
        content1 = ResourceUtil.getString(R.string.fixed_free_amount_for_free)

        content1 = String.format(
            content1, "$" + AmountFormat.formatDigitsGrouping(
                orderBean.earning, 2, 0, false
            )
        )

        val content2 =
            String.format(ResourceUtil.getString(R.string.fixed_free_share_content1), content1)


        // The dollar earning string is built again here in the same way, so the highlight text
        // matches the part inserted into content.
        Applanga.r(
            mTvInterest,
            TextFormat.highlightClickable(
                content,
                "$" + AmountFormat.formatDigitsGrouping(
                    orderBean.earning, 2, 0, false
                ),
                ResourceUtil.getColor(R.color.textColorBlue),
                UnitUtil.sp2px(context, 32f),
                true,
                null
            )
        )

        // Highlights the amount phrase within content2, so content1 has to stay the exact text
        // that was inserted into it.
        Applanga.r(
            mTvContent, TextFormat.highlightClickable(
                content2,
                content1,
                ResourceUtil.getColor(R.color.textColorBlue),
                ResourceUtil.getDimen(R.dimen.fontSize15),
                true,
                null
            )
        )

        // The same URL goes into the QR code and onto the end of the share text; if the bitmap is
        // null, the QR image is left unset.
        val url = QRCodeUtil.getShareUrl()
        QRCodeUtil.createQRCodeBitmap(url, UnitUtil.dip2px(context, 150f), UnitUtil.dip2px(context, 150f))?.let {
            mIvQrcode.setImageBitmap(it)
        }

        ViewUtil.layoutView(posterView, UnitUtil.dip2px(context, 320f), UnitUtil.dip2px(context, 540f))
        // Nothing is shared and no flags change if the view cannot be rendered to a bitmap.
        ImageUtil.getCacheBitmapFromView(posterView)?.let {
            ShareActivity.startActivity(context, it, "$content2 ${ResourceUtil.getString(R.string.fixed_free_share_content2)}  $url")
            // A share the user started marks both flags, so a later order load does not open an
            // automatic share as well; an automatic share marks only its own flag earlier.
            if (isClickShare) {
                UserPrefs.markFixedFreeClickShareShown()
                UserPrefs.markFixedFreeAutoShareShown()
            }
        }
    }

    /**
     * Wraps the base context with Applanga before the activity uses it.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

}
