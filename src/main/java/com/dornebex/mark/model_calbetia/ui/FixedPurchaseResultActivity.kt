package com.dornebex.mark.model_calbetia.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.TextFormat
import app.fixedorder.util.DecimalFormatUtil
import app.fixedorder.util.FixedOrderMapper
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.resource.ViewUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.QRCodeUtil
import com.dornebex.frame.util.UnitUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.contract.FixedPurchaseResultContract
import com.dornebex.mark.model_calbetia.databinding.ActivityFixedPurchaseResultBinding
import com.dornebex.mark.model_calbetia.databinding.LayoutFixedOrderShareBinding
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean
import com.dornebex.mark.model_calbetia.presenter.FixedPurchaseResultPresenter
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The result of a fixed-product purchase: a free-trial order is shown as
 * passed in; a bought order is shown as pending while FixedPurchaseResultPresenter polls its status
 * by serial number, then with the order's details (or as failed).
 */
class FixedPurchaseResultActivity : BaseActivity(), FixedPurchaseResultContract.ViewListener {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, orderBean: FixedFreeTrialOrderBean) {
            context.startActivity(Intent(context, FixedPurchaseResultActivity::class.java).apply {
                putExtra("isFreeTrial", true)
                putExtra("orderItemBean", orderBean)
            })
        }

        @JvmStatic
        fun startActivity(context: Context, serialNumber: String, isForNewbie: Boolean, productBean: FixedProductBean) {
            context.startActivity(Intent(context, FixedPurchaseResultActivity::class.java).apply {
                putExtra("orderId", serialNumber)
                putExtra("isForNewbie", isForNewbie)
                putExtra("productItemBean", productBean)
            })
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityFixedPurchaseResultBinding::class.java)
    lateinit var presenter: FixedPurchaseResultPresenter

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        viewBinding.resultSuccessDone.click { finish() }
    }

    override fun initData() {
        presenter = FixedPurchaseResultPresenter(this, this)
        presenter.setData(intent.extras)
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.stopTimer()
        super.onDestroy()
    }

    override fun paddingFixedOrder(productBean: FixedProductBean?, orderBean: FixedOrderDetailBean?) {
        if (orderBean == null) return
        with(viewBinding) {
            Applanga.r(productName, productBean?.showName ?: "")
            Applanga.r(principalTv, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatDigits(DecimalFormatUtil.formatAmount(orderBean.amount, FixedOrderMapper.getOrderKind(orderBean.currency))), orderBean.currency))
            Applanga.r(annualizedYield, DecimalFormatUtil.formatRatePercent(orderBean.ror, 2))
            Applanga.r(tenorTv, orderBean.tenor)
            Applanga.r(tenorUnit, ResourceUtil.getString(R.string.days_lower_case))
            Applanga.r(purchaseTime, TimeUtils.formatDateMinute(orderBean.raised_time))
        }
    }

    override fun paddingFreeTrialOrder(orderBean: FixedFreeTrialOrderBean?) {
        if (orderBean == null) return
        with(viewBinding) {
            Applanga.r(productName, orderBean.product_name ?: "")
            Applanga.r(principalTv, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatByCurrency(orderBean.principal, orderBean.currency), orderBean.currency))
            Applanga.r(annualizedYield, TextFormat.toPercentString(orderBean.annualized_rate))
            Applanga.r(tenorTv, orderBean.tenor.toString())
            Applanga.r(tenorUnit, ResourceUtil.getString(R.string.days_lower_case))
            Applanga.r(purchaseTime, orderBean.showPurchaseTime)
        }
        updateStatus(1)
    }

    /** The newbie gift of the purchase, as a share poster (the share screen opens with it). */
    override fun showSharePoster(profitBean: NewbieWelfareProfitBean?) {
        val gift = profitBean?.newbie_gift_value ?: return
        val poster = LayoutFixedOrderShareBinding.inflate(LayoutInflater.from(this))
        val title = String.format(ResourceUtil.getString(R.string.fixed_order_share_title), "$" + AmountFormat.formatDigitsGrouping(gift, 2, 0, false))
        Applanga.r(poster.tvShareTitle, title)
        Applanga.r(poster.tvShareContent, String.format(ResourceUtil.getString(R.string.fixed_order_share_content), profitBean.fixed_exp_value ?: ""))
        val url = QRCodeUtil.getShareUrl()
        QRCodeUtil.createQRCodeBitmap(url, UnitUtil.dip2px(this, 150f), UnitUtil.dip2px(this, 150f))?.let { poster.ivShareQrcode.setImageBitmap(it) }
        ViewUtil.layoutView(poster.root, UnitUtil.dip2px(this, 320f), UnitUtil.dip2px(this, 540f))
        ShareActivity.startActivity(this, ImageUtil.createViewBitmap(poster.root), "$title $url")
    }

    /** 1 succeeded, 2 failed, 0 still unknown when the wait ended. */
    override fun updateStatus(status: Int) {
        with(viewBinding) {
            layoutResultPending.gone()
            when (status) {
                1 -> {
                    Applanga.r(resultStatus, ResourceUtil.getString(R.string.success))
                    layoutResultInfo.visible()
                    resultNotSuccessDesc.gone()
                }
                2 -> {
                    Applanga.r(resultStatus, ResourceUtil.getString(R.string.failed))
                    layoutResultInfo.gone()
                    resultNotSuccessDesc.visible()
                }
                else -> {
                    Applanga.r(resultStatus, ResourceUtil.getString(R.string.processing))
                    layoutResultInfo.gone()
                    resultNotSuccessDesc.visible()
                }
            }
        }
    }

    override fun startPendingRotate() {
        viewBinding.layoutResultPending.visible()
        Applanga.r(viewBinding.resultStatus, ResourceUtil.getString(R.string.processing))
    }

    override fun endPendingRotate() {
        viewBinding.layoutResultPending.gone()
    }
}
