package com.dornebex.mark.model_trade.ui.grid

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridCreateBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.math.BigDecimal

/**
 * Creates a grid plan: pick a pair, give the price range, the number of grids and the amount to
 * invest (and optionally a trigger price), confirm, and the place-order schedule follows.
 */
class GridCreateActivity : BaseVMActivity<GridCreateViewModel>() {

    val viewBinding by ActivityViewBindingDelegate(ActivityGridCreateBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isPositive: Boolean) {
            val intent = Intent(context, GridCreateActivity::class.java)
            intent.putExtra("isPositive", isPositive)
            context.startActivity(intent)
        }

        /** The create screen on a given pair (the home grid module, a scheme link). */
        @JvmStatic
        fun startActivity(context: Context, selectedTradePair: String?, isPositive: Boolean) {
            val intent = Intent(context, GridCreateActivity::class.java)
            intent.putExtra("isPositive", isPositive)
            intent.putExtra("selectedTradePair", selectedTradePair)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, planTemplate: GridPlanItemBean) {
            val intent = Intent(context, GridCreateActivity::class.java)
            intent.putExtra("gridPlanTemplate", planTemplate)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, leaderboardTemplate: GridTradingLeaderboardModel) {
            val intent = Intent(context, GridCreateActivity::class.java)
            intent.putExtra("gridLeaderboardTemplate", leaderboardTemplate)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<GridCreateViewModel> = GridCreateViewModel::class.java

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setTitleBarGone()
        mViewModel?.setData(intent.extras)
        val viewModel = mViewModel ?: return
        viewBinding.run {
            ivCommonHeaderBack.click { finish() }
            Applanga.r(tvCommonHeaderTitle, Applanga.d(this@GridCreateActivity, R.string.grid_trading))
            layoutPair.click {
                GridChoosePairDialog(GridCreateActivityInitViewClosure1x1x3x1(viewModel))
                    .showDialog(supportFragmentManager, viewModel.pairListData.value, viewModel.currPairData.value)
            }
            ivPriceRangeDesc.click(GridCreateActivityInitViewClosure1x1x6(viewModel, this@GridCreateActivity))
            tvDeposit.click(GridCreateActivityInitViewClosure1x1x16(viewModel, this@GridCreateActivity))
            rlKnowGrid.click(GridCreateActivityInitViewClosure1x1x21)
            keyboard.setEditText(editUpperLimit.editText)
            tvContinue.click { toConfirm() }
            paddingAgreement()
        }
    }

    private fun paddingAgreement() {
        val text = viewBinding.tvAgreement.text?.toString() ?: ""
        val span = SpannableString(text)
        span.setSpan(GridCreateActivityPaddingAgreementClosure(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Applanga.r(viewBinding.tvAgreement, span)
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        showLoading()
        mViewModel?.getGridConfig(GridCreateActivityStartObserveClosure1x2x1(this))
        mViewModel?.getGridRisk(GridCreateActivityInitDataClosure1x2)
    }

    override fun setListener() {
    }

    override fun startObserve() {
        super.startObserve()
        val viewModel = mViewModel ?: return
        viewModel.pairListData.observe(this) { list ->
            if (viewModel.currPairData.value != null || list.isNullOrEmpty()) return@observe
            // The template's or the caller's pair is taken when the list holds it, else the first.
            viewModel.currPairData.value =
                list.firstOrNull { it.symbol == viewModel.initPair || it.indexSubscribePair == viewModel.initPair } ?: list[0]
        }
        viewModel.currPairData.observe(this) { pair -> updatePair(pair) }
        viewModel.currQuoteAssets.observe(this) { updateBalance() }
        viewModel.currBaseAssets.observe(this) { updateBalance() }
        viewModel.planItemData.observe(this) { planItem ->
            // A plan with a trigger price waits as a pre-plan; the others are placed at once.
            val listener = if (TextUtils.isEmpty(viewModel.triggerPrice)) {
                GridCreateActivityStartObserveScheduleDialogClosure1x13x1x1(this, planItem)
            } else {
                GridCreateActivityStartObserveScheduleDialogClosure1x13x1x2(this, planItem)
            }
            GridPlaceScheduleDialog(true, false, listener)
                .showDialog(supportFragmentManager, planItem.plan_id ?: "", viewModel.requestParams)
        }
        viewModel.createGridTimeout.observe(this) { timeout ->
            if (timeout == true) {
                GridPlaceScheduleDialog(true, true, GridCreateActivityStartObserveScheduleDialogClosure1x12x1(this))
                    .showDialog(supportFragmentManager, "", viewModel.requestParams)
            }
        }
    }

    private fun updatePair(pair: GridPairBean?) {
        pair ?: return
        viewBinding.run {
            Applanga.r(tvPair, "${pair.baseCurrency}/${pair.quoteCurrency}")
            val investCurrency = if (mViewModel?.isPositive() == false) pair.baseCurrency else pair.quoteCurrency
            Applanga.r(tvInvestCurrency, investCurrency)
            if (editUpperLimit.content.isEmpty()) editUpperLimit.setContent(pair.top ?: "")
            if (editLowerLimit.content.isEmpty()) editLowerLimit.setContent(pair.bottom ?: "")
        }
        mViewModel?.getCurrAssets()
    }

    private fun updateBalance() {
        val viewModel = mViewModel ?: return
        val assets = if (viewModel.isPositive() || viewModel.isPositiveData.value == null) viewModel.currQuoteAssets.value else viewModel.currBaseAssets.value
        Applanga.r(viewBinding.tvBalance, DecimalUtils.scaleDownFormatted(assets?.avbBalance ?: "0"))
    }

    /**
     * Checks the inputs, puts them into the request and shows the confirmation; an empty or zero
     * field, a lower limit not below the upper one, or a grid count outside the pair's bounds stops
     * here with the error under the field.
     */
    private fun toConfirm() {
        val viewModel = mViewModel ?: return
        val pair = viewModel.currPairData.value ?: return
        viewBinding.run {
            val upper = editUpperLimit.content
            val lower = editLowerLimit.content
            val gridNum = editGridNum.content
            val amount = editInvestAmount.content
            tvGridNumError.gone()
            tvInvestAmountError.gone()
            if (DecimalUtils.toBigDecimal(upper) <= BigDecimal.ZERO || DecimalUtils.toBigDecimal(lower) <= BigDecimal.ZERO
                || DecimalUtils.toBigDecimal(lower) >= DecimalUtils.toBigDecimal(upper)) {
                tvPriceRangeNotice.visible()
                return
            }
            tvPriceRangeNotice.gone()
            val num = gridNum.toIntOrNull() ?: 0
            if (num < pair.min_grid || num > pair.max_grid || num <= 0) {
                tvGridNumError.visible()
                return
            }
            if (DecimalUtils.toBigDecimal(amount) <= BigDecimal.ZERO) {
                tvInvestAmountError.visible()
                return
            }
            viewModel.requestParams["symbol"] = pair.symbol
            viewModel.requestParams["top"] = upper
            viewModel.requestParams["bottom"] = lower
            viewModel.requestParams["number"] = gridNum
            viewModel.requestParams["quote_qty"] = amount
            if (!TextUtils.isEmpty(viewModel.triggerPrice)) {
                viewModel.requestParams["pre_price"] = viewModel.triggerPrice
                viewModel.requestParams["direction"] = viewModel.triggerDirection
            }
            GridConfirmDialog(GridCreateActivityStartObserveClosure1x11x1x1x1(this@GridCreateActivity, viewModel))
                .showDialog(
                    supportFragmentManager,
                    "${pair.baseCurrency}/${pair.quoteCurrency}",
                    "$lower - $upper",
                    gridNum,
                    amount,
                    tvInvestCurrency.text.toString(),
                    tvGridProfitRate.text.toString(),
                    viewModel.triggerPrice
                )
        }
    }
}
