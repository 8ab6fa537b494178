/*
 * Shows the outcome of a pawn investment purchase. A caller opens it through the companion's
 * startActivity, which packs the amount, product bean and order bean into the intent. initData
 * reads them back and treats a non-null order bean as success. It then fills the status, the
 * purchase time and the product details, and fills the below/above strike return rows only on
 * success. The confirm button closes the buy and product screens held by ActivityCollector, then
 * finishes this one.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.NotificationUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.PawnUtil
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestResultBinding
import com.dornebex.mark.model_pawn.model.PawnInvestResultBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Invest result view, display invest success or failed view
 */
class PawnInvestResultActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            amount: String,
            productBean: PawnInvestProductBean?,
            orderBean: PawnInvestResultBean?
        ) {
            // The extra keys "amount", "productItemBean" and "orderItemBean" must match the ones
            // initData reads. Passing a null orderBean makes the screen show the failed state.
            val intent = Intent(context, PawnInvestResultActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("productItemBean", productBean)
            intent.putExtra("orderItemBean", orderBean)
            context.startActivity(intent)
        }
    }

    /**
     * The binding comes from the delegate, and provideViewBinding hands this same instance to the
     * base activity.
     */
    val viewBinding: ActivityPawnInvestResultBinding by ActivityViewBindingDelegate(
        ActivityPawnInvestResultBinding::class.java
    )
    var productBean: PawnInvestProductBean? = null
    private var resultBean: PawnInvestResultBean? = null

    /**
     * This starts as true and is overwritten only when the intent carries extras.
     */
    private var isSuccess = true
    private var investAmount: String = ""

    override fun initView() {
        viewBinding.tvConfirm.click {
            // After confirming, the buy and product screens are closed along with this one, so the
            // user does not land back in the purchase flow.
            ActivityCollector.finishActivity(PawnInvestBuyActivity::class.java)
            ActivityCollector.finishActivity(PawnProductActivity::class.java)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // If the intent has no extras, the whole block is skipped and every view keeps its layout
        // defaults.
        val bundle = intent?.extras
        bundle?.run {
            investAmount = bundle.getString("amount", "")
            productBean = bundle.getParcelable("productItemBean")
            resultBean = bundle.getParcelable("orderItemBean")
            // Success depends only on whether an order bean arrived. The amount and the product
            // bean play no part in this choice.
            isSuccess = (resultBean != null)
            viewBinding.run {
                if (isSuccess) {
                    layoutReturn.visible()
                    ivStatus.setImageResource(R.drawable.ic_status_success)
                    Applanga.r(tvStatus, Applanga.d(this@PawnInvestResultActivity, R.string.success))
                    resultBean?.let {
                        Applanga.r(tvPurchaseTime, TimeUtils.formatDateTime(it.created_at))
                    }
                    // The notification permission check runs only after a successful purchase.
                    NotificationUtil.checkNotificationPermission(this@PawnInvestResultActivity, supportFragmentManager)
                }else {
                    layoutReturn.gone()
                    ivStatus.setImageResource(R.drawable.ic_status_failed)
                    Applanga.r(tvStatus, Applanga.d(this@PawnInvestResultActivity, R.string.failed))
                    // A failed purchase has no order creation time, so the current device time is
                    // shown instead.
                    Applanga.r(tvPurchaseTime, TimeUtils.formatDateTime(System.currentTimeMillis()))
                }
                productBean?.let {
                    Applanga.r(tvName, it.display_name)
                    Applanga.r(tvLinkedPrice, AmountFormat.formatUsdDigits(it.strike_price, it.linkPriceScale))
                    Applanga.r(tvPurchaseQuantity, CurrencyUtil.setupFont(AmountFormat.formatEight(investAmount), it.currency))
                    // The duration is compared numerically with "1" to choose between the singular
                    // and plural word. For example, "1" gives "1 day" and "7" gives "7 days".
                    Applanga.r(
                        tvTenor,
                        if (DecimalUtils.compare(
                                it.duration, "1"
                            ) == 0
                        ) "${it.duration} ${Applanga.d(this@PawnInvestResultActivity, R.string.day)}" else "${it.duration} ${Applanga.d(this@PawnInvestResultActivity, R.string.days)}"
                    )
                    // The return rows are filled only on success. On failure their container,
                    // layoutReturn, was already hidden above.
                    if (isSuccess){
                        // The strike is formatted with the same scale as tvLinkedPrice. It serves
                        // as the threshold in both keys, so the two rows split the settlement
                        // price at exactly the strike.
                        val strike = AmountFormat.formatUsdDigits(it.strike_price, it.linkPriceScale)
                        Applanga.r(tvBelowKey, "${it.pledge_currency} ≤ $strike")
                        Applanga.r(tvAboveKey, "${it.pledge_currency} > $strike")
                        val belowReturn = PawnUtil.getShowBelowLinkReturn(investAmount, it)
                        val aboveReturn = PawnUtil.getShowAboveLinkReturn(this@PawnInvestResultActivity, investAmount, it)
                        Applanga.r(tvBelowReturn, belowReturn)
                        Applanga.r(tvAboveReturn, aboveReturn)
                    }
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {}

    override fun attachBaseContext(newBase: Context?) {
        // The incoming base context is passed through Applanga.u before the superclass attaches
        // it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
