/*
 * Shows one grid pre-plan's details and lets the user stop it or stop it and re-create it as an
 * adjusted grid. initData hands the launch intent to GridPreViewModel and asks it to load the
 * plan. setListener observes the view model's gridPlanData and redraws every field each time it
 * emits. It also observes the shared IndexDataHub to keep the spot price current. The stop and
 * adjust buttons call the view model's stopPlan; a successful stop either reloads the plan or
 * moves on to GridCreateActivity.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.IndexDataHub
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridPreDetailBinding
import com.dornebex.mark.model_trade.viewmodel.GridPreViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class GridPrePlanDetailActivity : BaseVMActivity<GridPreViewModel>() {
    val viewBinding: ActivityGridPreDetailBinding by ActivityViewBindingDelegate(ActivityGridPreDetailBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Context, planId: String) {
            val intent = Intent(context, GridPrePlanDetailActivity::class.java).apply {
                // The plan id travels only as this "currPlanId" extra, so the key has to match
                // what reads it from the intent given to setData in initData.
                putExtra("currPlanId", planId)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // setData receives the intent before getPlanInfo runs, so the plan request is made after
        // the view model has been given the launch extras.
        mViewModel?.setData(intent)
        showLoading()
        // Loading is dismissed only inside the callback, so the spinner stays up for the whole
        // request.
        mViewModel?.getPlanInfo {
            dismissLoading()
        }
    }

    override fun initExtendsVM() {
        // Every later use of mViewModel goes through ?., so nothing happens if this has not run
        // yet.
        mViewModel = getActivityViewModel(GridPreViewModel::class.java)
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.order_detail))
        viewBinding.tvStopPlan.click {
            showLoading()
            // Stopping the plan and then reloading it makes gridPlanData emit again, and the
            // observer in setListener redraws the page with the stopped state.
            mViewModel?.stopPlan { success, errorCode, message ->
                if (success) {
                    showLoading()
                    mViewModel?.getPlanInfo {
                        dismissLoading()
                    }
                } else if (errorCode == 13650009) {
                    // the pre-order is currently being triggered
                    showToast(Applanga.d(this, R.string.grid_pre_order_triggering_notice))
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message)
                }
                // This runs after whichever branch was taken, including the success branch that
                // has just started a reload.
                dismissLoading()
            }
        }

        // Adjusting first stops the running pre-plan. Only then is the same plan data passed to
        // the create screen to be set up again.
        viewBinding.tvAdjust.click {
            //启动调整前提示框
            CommonDialog().setTitle(Applanga.d(this, R.string.grid_adjust_notice_title))
                .setContent(Applanga.d(this, R.string.grid_adjust_notice_content))
                .setLeftText(Applanga.d(this, R.string.grid_do_not_adjust))
                .setRightText(Applanga.d(this, R.string.grid_continue_adjust))
                .setRightListener {
                    showLoading()
                    // The adjust flow handles stopPlan errors the same way as the stop button: a
                    // toast for the triggering code, otherwise the server message if it is not
                    // empty.
                    mViewModel?.stopPlan { success, errorCode, message ->
                        if (success) {
                            // If gridPlanData has no value yet, nothing is opened and this screen
                            // stays up, even though the plan was stopped.
                            mViewModel?.gridPlanData?.value?.let {
                                GridCreateActivity.startActivity(this, it)
                                finish()
                            }
                        } else if (13650009 == errorCode) {
                            showToast(Applanga.d(this, R.string.grid_pre_order_triggering_notice))
                        } else if (!TextUtils.isEmpty(message)) {
                            showToast(message)
                        }
                        dismissLoading()
                    }
                }.show(supportFragmentManager)
        }
    }

    /**
     * Gives the base activity the delegate-backed binding declared above.
     */
    override fun provideViewBinding(): ViewBinding = viewBinding

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        // Both observers are registered with this activity as lifecycle owner, so they stop
        // delivering when the activity is destroyed.
        mViewModel?.let { detail ->
            detail.gridPlanData.observe(this) {
                //触发条件
                if (it.isPrePlanActive) {
                    showLoading()
                    // The adjust button is shown only when this callback reports true. Nothing in
                    // this method hides it again.
                    detail.getGridPairs {
                        dismissLoading()
                        if (it) {
                            viewBinding.tvAdjust.visible()
                        }
                    }
                    viewBinding.layoutTrigger.visible()
                    // For example, an upward plan with pre_price 0.5 gives the above label, a
                    // space, and 0.5 formatted to eight decimals. This same fragment is the part
                    // highlighted in blue inside the trigger line.
                    val preTrigger =
                        if (it.isPrePlanDirectionAbove) Applanga.d(this, R.string.grid_above) + " " + AmountFormat.formatEight(
                            it.pre_price
                        ) else Applanga.d(this, R.string.grid_below) + " " + AmountFormat.formatEight(
                            it.pre_price
                        )
                    Applanga.r(viewBinding.tvTriggerPrice,
                        TextFormat.highlightClickable(Applanga.d(this, R.string.grid_trigger_by_price) + ": " + preTrigger,
                            preTrigger,
                            getColor(R.color.textColorBlue),
                            resources.getDimensionPixelSize(R.dimen.fontSize13),
                            false,
                            null
                        ))
                    // The spot price starts as a dash and is filled in by the IndexDataHub
                    // observer below once a price for this plan's pair arrives.
                    Applanga.r(viewBinding.tvSpotPrice, Applanga.d(this, R.string.spot_price) + ": -")
                    detail.subscribeIndex()
                    viewBinding.layoutBottomBt.visible()
                } else {
                    // When the plan is not an active pre-plan, both the trigger block and the
                    // bottom buttons are hidden.
                    viewBinding.layoutTrigger.gone()
                    viewBinding.layoutBottomBt.gone()
                }
                Applanga.r(viewBinding.tvPlanId, it.plan_id)
                if (it.isPositive) {
                    Applanga.r(viewBinding.tvMarketOption, String.format(
                        Applanga.d(this, R.string.grid_parameter_market_options_up_currency),
                        it.baseCurrency
                    ))
                } else {
                    Applanga.r(viewBinding.tvMarketOption, String.format(
                        Applanga.d(this, R.string.grid_parameter_market_options_down_currency),
                        it.baseCurrency
                    ))
                }
                //投入货币
                Applanga.r(viewBinding.tvInvestEarn,
                    if (it.isPositive) it.quote_symbol else it.base_symbol)
                //价格上限
                Applanga.r(viewBinding.tvUpperLimitPrice,
                    AmountFormat.formatExactDigits(it.top, detail.quotePrecision))
                //价格下限
                Applanga.r(viewBinding.tvLowerLimitPrice,
                    AmountFormat.formatExactDigits(it.bottom, detail.quotePrecision))

                //网格数量
                Applanga.r(viewBinding.tvGrids, it.number)
                //每格投资额
                if (DecimalUtils.isZero(it.per_base)) {
                    // A zero per-grid amount is shown as a dash rather than as a formatted zero.
                    Applanga.r(viewBinding.tvQuantityPerGrid, "-")
                } else {
                    Applanga.r(viewBinding.tvQuantityPerGrid,
                        AmountFormat.formatExactDigits(it.per_base, detail.basePrecision))
                }
                //网格收益率
                if (TextUtils.isEmpty(it.estimate_profit_bottom) || TextUtils.isEmpty(it.estimate_profit_top)) {
                    // The range is shown only when both ends are present. For example, 0.1 and 0.3
                    // give "0.1-0.3".
                    Applanga.r(viewBinding.tvGridProfitRate, "-")
                } else {
                    Applanga.r(viewBinding.tvGridProfitRate,
                        it.estimate_profit_bottom + "-" + it.estimate_profit_top)
                }
                //初始投资额
                val initInvest =
                    if (it.isPositive) CurrencyUtil.joinCurrencyLabel(
                        AmountFormat.formatRange(
                            it.quote_qty, detail.quotePrecision, 0
                        ), detail.quotaCurrency
                    ) else CurrencyUtil.joinCurrencyLabel(
                        AmountFormat.formatRange(
                            it.base_qty, detail.basePrecision, 0
                        ), detail.baseCurrency
                    )
                // A positive plan shows the quote quantity with quotePrecision and the quote
                // currency label. Otherwise it shows the base quantity with basePrecision and the
                // base currency label.
                Applanga.r(viewBinding.tvGridInitAmount, initInvest)

                //创建时间
                Applanga.r(viewBinding.tvCreateTime, TimeUtils.formatDateTime(it.create_time))
                // This line picks above or below by comparing direction with the string "1". The
                // highlighted trigger text above uses isPrePlanDirectionAbove instead.
                val trigger = if (it.direction == "1") {
                    Applanga.d(this, R.string.grid_above) + " " + AmountFormat.formatEight(it.pre_price)
                } else Applanga.d(this, R.string.grid_below) + " " + AmountFormat.formatEight(it.pre_price)
                Applanga.r(viewBinding.tvTrigger, trigger)
                // The agreement link appears if either agreement id is non-empty.
                if (!it.agreement_id.isNullOrEmpty() || !it.risk_agreement_id.isNullOrEmpty()) {
                    viewBinding.tvAgreement.visible()
                    val agreementRes =
                        String.format(
                            ResourceUtil.getString(R.string.category_product_agreement),
                            ResourceUtil.getString(R.string.grid_trading)
                        )
                    Applanga.r(viewBinding.tvAgreement, agreementRes)
                    // The click handler is built with this activity and the plan object from this
                    // emission, not with the latest value.
                    viewBinding.tvAgreement.click(GridPrePlanDetailActivitySetListenerClosure1x1x1x2(this, it))
                } else {
                    viewBinding.tvAgreement.gone()
                }
            }

            // The index hub is shared and holds the latest index snapshot. Each update is matched
            // to this plan through indexSubscribePair.
            IndexDataHub.getInstance().latestIndex.observe(this) { indexItem ->
                if (indexItem == null) return@observe
                detail.gridPlanData.value?.let { plan ->
                    val indexPrice = indexItem.getPrice(plan.indexSubscribePair)
                    // An empty price for the pair leaves whatever spot price was shown last,
                    // including the initial dash.
                    if (!TextUtils.isEmpty(indexPrice)) {
                        Applanga.r(viewBinding.tvSpotPrice, Applanga.d(this, R.string.spot_price) + ": " +
                                AmountFormat.formatExactDigits(indexPrice, plan.quotePrecision))
                    }
                }
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        // The superclass receives the context returned by Applanga.u, not the one passed in.
        super.attachBaseContext(Applanga.u(context))
    }
}
