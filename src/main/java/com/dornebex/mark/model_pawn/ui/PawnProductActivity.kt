/*
 * Shows one pawn investment product, chosen by the "productId" extra, and fills the screen again
 * each time PawnProductViewModel publishes currProductData. Every step goes through the nullable
 * viewModel, so nothing loads, renders or reacts until initExtendsVM has set it. One product value
 * feeds the header, a return calculator driven by editCalcAmount, and two expandable sections
 * inflated in initView. A shared index hub updates the live index price. A sold-out result from
 * the first load, from a refresh or from the observed product opens one reused dialog whose button
 * closes the screen, and the index subscription started on each render is dropped in onDestroy.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_pawn.PawnUtil
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnProductBinding
import com.dornebex.mark.model_pawn.databinding.LayoutPawnInvestProductProcedureBinding
import com.dornebex.mark.model_pawn.databinding.LayoutPawnInvestSettlementRulesBinding
import com.dornebex.mark.model_pawn.viewmodel.PawnProductViewModel
import kotlin.jvm.JvmStatic
import unnamed.click
import unnamed.gone
import unnamed.visible
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.document.ModelInvestRouter
import app.market.ws.IndexDataHub
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.SupportHelper
import app.resource.TimeUtils

@Route(path = "/model_pawn/PawnProductActivity")
class PawnProductActivity : BaseVMActivity<BaseViewModel>() {


    val viewBinding: ActivityPawnProductBinding by ActivityViewBindingDelegate(
        ActivityPawnProductBinding::class.java
    )
    /**
     * Nullable because it is only assigned in initExtendsVM; every later use goes through a safe
     * call.
     */
    var viewModel: PawnProductViewModel? = null

    /**
     * Inflated once in initView and filled by the currProductData observer, which skips them while
     * they are still null.
     */
    private var proceduresBinding: LayoutPawnInvestProductProcedureBinding? = null
    private var settlementRulesBinding: LayoutPawnInvestSettlementRulesBinding? = null

    /**
     * Built lazily and kept, so repeated sold-out signals show the same dialog instance instead of
     * creating new ones.
     */
    private var soldOutDialog: CommonDialog? = null


    companion object {
        @JvmStatic
        fun startActivity(context: Context, productId: String) {
            val intent = Intent(context, PawnProductActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }

    }

    override fun initData() {
        // Inside getProductInfo's callback, `it` is the Boolean result and shadows the view model;
        // false means the product is unavailable and leads to the sold-out dialog.
        viewModel?.let {
            it.setData(intent.extras)
            // An empty id means there is nothing to load, so the activity finishes before any
            // loading indicator is shown.
            if (TextUtils.isEmpty(it.productId)) {
                finish()
                return
            }
            showFullLoading()
            it.getProductInfo {
                dismissLoading()
                if (!it) {
                    showSoldOutDialog()
                }
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(PawnProductViewModel::class.java)
    }

    override fun initView() {
        setRefreshLayout(findViewById<SwipeRefreshLayout>(R.id.refreshLayout))
        setTitleBarGone()
        viewBinding.apply {
            ivBack.click {
                finish()
            }

            // Pull to refresh reloads the same product; the spinner stops whatever the result, and
            // a false result opens the sold-out dialog.
            refreshLayout.setOnRefreshListener {
                viewModel?.getProductInfo {
                    viewBinding.refreshLayout.isRefreshing = false
                    if (!it) {
                        showSoldOutDialog()
                    }
                }
            }

            // `it` is the amount typed into the calculator; nothing is computed until a product
            // has loaded. The above-link line accrues that amount at year_rate over duration and
            // formats it to the invest currency scale.
            editCalcAmount.setOnContentChangeListener {
                viewModel?.currProductData?.value?.let { product ->
                    tvCalcBelowReceive.text = PawnUtil.getShowBelowLinkReturn(it, product)
                    val dailyProfit = AmountFormat.dailyAccrual(product.year_rate, product.duration)
                    val totalProfit = AmountFormat.accrueTotal(it, dailyProfit, "", product.duration)
                    tvCalcAboveReceive.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(totalProfit, product.investCurrencyScale), product.currency)

                    // A zero staking rate clears the boost text so a value from an earlier product
                    // or amount does not stay on screen.
                    if (DecimalUtils.isZero(product.staking_profit_rate)) {
                        tvCalcAboveReceiveBoost.text = ""
                    } else {
                        // The boost is computed separately from the base return, at
                        // staking_profit_rate, and shown in brackets after it.
                        val boostProfit = DecimalUtils.multiplyDown(it, AmountFormat.dailyAccrual(product.staking_profit_rate, product.duration))
                        val totalBoostReceived = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(boostProfit, product.investCurrencyScale), product.currency)
                        val boostStr = "( +$totalBoostReceived${getString(R.string.pawn_square_brackets_boost)} )"
                        // Only the boost label inside the bracketed string is styled, in blue at
                        // the 13 size.
                        tvCalcAboveReceiveBoost.text = TextFormat.highlightClickable(
                            boostStr,
                            getString(R.string.pawn_square_brackets_boost),
                            getColor(R.color.textColorBlue),
                            resources.getDimensionPixelSize(R.dimen.fontSize13),
                            false,
                            null
                        )
                    }
                }
            }

            // Created here so the observer in setListener can fill their views each time a product
            // arrives.
            proceduresBinding = LayoutPawnInvestProductProcedureBinding.inflate(layoutInflater)
            expandProcedures.setContentView(proceduresBinding!!.root)

            settlementRulesBinding = LayoutPawnInvestSettlementRulesBinding.inflate(layoutInflater)
            expandSettlementRules.setContentView(settlementRulesBinding!!.root)


            layoutIntroduction.click {
                val id = ModelInvestRouter.getProductCategoryProvider().getArticleId("34")
                // The article opens only when the provider returns a non-empty id for category
                // "34".
                if (!TextUtils.isEmpty(id)) SupportHelper.openArticle(this@PawnProductActivity, id)
            }

            tvInvestNow.click {
                // Users who are not logged in are sent to login and the category dialog is not
                // shown.
                if (!isUserRequest()) {
                    toLoginResult(0)
                    return@click
                }
                AppRouter.getProductCategoryProvider()
                    .showCategoryDialog(
                        this@PawnProductActivity,
                        "34",
                        supportFragmentManager,
                        PawnProductActivityInitViewClosure1x5x1(this@PawnProductActivity),
                        true
                    )
            }
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun setListener() {
        viewModel?.apply {
            // Runs on the first load and on every later change, so each emission rewrites every
            // field from the current product.
            currProductData.observe(this@PawnProductActivity) {
                dismissLoading()
                // A null value only dismisses the loading indicator; a sold-out product opens the
                // dialog and skips the render and the index subscription.
                if (it == null) return@observe
                if (it.isSoldOut) {
                    showSoldOutDialog()
                    return@observe
                }
                // Called on every non-sold-out emission, so a refresh subscribes again for the
                // same product.
                subscribeIndex()

                viewBinding.apply {
                    tvIndexKey.text = String.format(getString(R.string.pawn_index_key), it.pledge_currency)
                    tvName.text = it.display_name
                    tvInvestCurrency.text = it.investCurrency
                    tvQuotaLeft.text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(it.quotaLeft, 2), it.currency)

                    // 年化收益区域收益
                    val annualStr = TextFormat.toPercentString(it.year_rate)
                    tvAnnualizedYield.text =
                        TextFormat.spanAfterPercent(
                            annualStr,
                            resources.getDimensionPixelSize(R.dimen.fontSize27),
                            resources.getDimensionPixelSize(R.dimen.fontSize19)
                        )
                    // With no staking rate the boost text is cleared, the plain yield label is
                    // used and the yield info icon is hidden.
                    if (DecimalUtils.isZero(it.staking_profit_rate)) {
                        tvBoost.text = ""
                        tvYieldKey.text = getString(R.string.annualized_yield)
                        ivYieldDesc.gone()
                    } else {
                        tvBoost.text = "+ ${TextFormat.toPercentString(it.staking_profit_rate)}"
                        tvYieldKey.text = getString(R.string.pawn_annualized_yield_boost)
                        ivYieldDesc.visible()
                    }
                    // The click handler is rebound on each emission so it always holds the latest
                    // product.
                    ivYieldDesc.click(PawnProductActivitySetListenerClosure1x1x1x1(this@PawnProductActivity, it))

                    tvLinkedPrice.text = AmountFormat.formatUsdDigits(it.strike_price, it.linkPriceScale)
                    // The singular unit is used only when duration compares numerically equal to
                    // 1; any other value, including 0, uses the plural.
                    tvTenor.text = if (DecimalUtils.compare(it.duration, "1") == 0) it.duration + " " + getString(R.string.day) else "${it.duration} ${getString(R.string.days)}"
                    tvTipMin.text =
                        getString(R.string.minimum_key) + " " + CurrencyUtil.joinCurrencyLabel(
                            AmountFormat.formatWithDigits(
                                it.raise_success_threshold,
                                it.investCurrencyScale,
                                it.investCurrencyScale
                            ),
                            it.currency
                        )

                    CurrencyUtil.loadCurrencyIcon(this@PawnProductActivity, it.currency, ivCalcInvestCurrency)
                    CurrencyUtil.loadCurrencyIcon(this@PawnProductActivity, it.pledge_currency, ivCalcPledgeCurrency)
                    val linkPrice = AmountFormat.formatUsdDigits(it.strike_price, it.linkPriceScale)
                    tvBelowLinkPrice.text = String.format(getString(R.string.if_settlement_price_receive), "≤ $linkPrice")
                    tvAboveLinkPrice.text = String.format(getString(R.string.if_settlement_price_receive), "> $linkPrice")
                    // Precision is set before the minimum amount is written, so the prefilled
                    // threshold follows the invest currency scale.
                    editCalcAmount.setPrecision(it.investCurrencyScale)
                    editCalcAmount.setContent(it.raise_success_threshold)

                    // 投资流程
                    proceduresBinding?.apply {
                        // The invest date is the device's current time at render, not a product
                        // field, while the earning and payoff dates come from the product.
                        tvInvestTime.text = TimeUtils.formatDate(System.currentTimeMillis())
                        tvEarningTime.text = TimeUtils.formatDateFromString(it.interest_start_at)
                        tvPayoffTime.text = TimeUtils.formatDateFromString(it.settle_at)
                    }

                    // 结算规则
                    settlementRulesBinding?.apply {
                        tvLinkedPrice.text = "${getString(R.string.linked_price_key)} ${AmountFormat.formatUsdDigits(it.strike_price, it.linkPriceScale)}"
                        tvBelowSettleIn.text = "${getString(R.string.settle_in)} ${it.pledge_currency}"
                        tvAboveSettleIn.text = "${getString(R.string.settle_in)} ${it.currency}"
                        CurrencyUtil.loadCurrencyIcon(this@PawnProductActivity, it.currency, ivInvestCurrency)
                        CurrencyUtil.loadCurrencyIcon(this@PawnProductActivity, it.pledge_currency, ivPledgeCurrency)
                        // The wording of the above-link formula depends on whether a staking boost
                        // exists, matching the boost line in the calculator.
                        if (DecimalUtils.isZero(it.staking_profit_rate)) {
                            tvAboveFormula.text = getString(R.string.pawn_invest_below_link_formula_no_boost)
                        } else {
                            tvAboveFormula.text = getString(R.string.pawn_invest_below_link_formula)
                        }
                    }

                }
            }

            // The hub is shared across screens; prices are ignored until a product has loaded and
            // whenever the pair for this product has no price.
            IndexDataHub.getInstance().latestIndex.observe(this@PawnProductActivity) { newIndex ->
                if (currProductData.value == null) return@observe
                val dkuUsdPrice = newIndex.getPrice(getIndexPair())
                if (TextUtils.isEmpty(dkuUsdPrice)) return@observe
                // A scale of 4 is used if the product has meanwhile become null.
                viewBinding.tvIndex.text = AmountFormat.formatUsdDigits(dkuUsdPrice, viewModel?.currProductData?.value?.linkPriceScale ?: 4)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }


    /**
     * The dialog is built on the first call and shown again on each later call; its single button
     * closes the activity.
     */
    fun showSoldOutDialog() {
        if (soldOutDialog == null) {
            soldOutDialog = CommonDialog().setTitle(getString(R.string.sold_out))
                .setContent(getString(R.string.sold_out_describe))
                .setButtonContent(getString(R.string.explore_more))
                .setRightListener {
                    finish()
                }
        }
        soldOutDialog?.show(supportFragmentManager)
    }

    override fun onDestroy() {
        // Drops the index subscription made during rendering before the activity is torn down.
        viewModel?.unsubscribeIndex()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga.u before the framework attaches it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
