/*
 * Shows the parameters of one grid trading plan taken from the view model's gridPlanData, and lets
 * the user switch its closing condition on or off or edit its take-profit and stop-loss prices.
 * initExtendsVM fetches the view model, initView wires the click and switch handlers, and
 * startObserve redraws the whole screen each time a new plan value arrives. The handlers read the
 * current LiveData value when they fire, so they do nothing until a plan has been loaded. Every
 * path that edits the closing condition goes through showAdvancedSettingDialog, which shares the
 * settingDialog field so that only one dialog is shown at a time.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentGridParametersBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.util.GridUtil
import com.dornebex.mark.model_trade.viewmodel.GridDetailViewModel
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

class GridParametersFragment : BaseVmFragment<BaseViewModel>(){
    val viewBinding: FragmentGridParametersBinding by FragmentViewBindingDelegate(FragmentGridParametersBinding::class.java, this)
    /**
     * Stays null until initExtendsVM runs; every handler and startObserve return early while it is
     * null.
     */
    var viewModel: GridDetailViewModel? = null
    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
        viewModel= getActivityViewModel(GridDetailViewModel::class.java)
    }

    override fun initView() {
        // The settings row only opens the dialog for a plan whose status is 5 and whose closing
        // condition is already on.
        viewBinding.layoutAdvancedSetting.click {
            val gridPlanItemBean = viewModel?.gridPlanData?.value
            if(gridPlanItemBean == null || gridPlanItemBean.status != 5){
                return@click
            }
            if(gridPlanItemBean.isOpenClosing){
                showAdvancedSettingDialog(gridPlanItemBean)
            }
        }
        // startObserve calls setChecked on this switch, which fires this listener too.
        viewBinding.switchClose.setOnCheckedChangeListener { buttonView, isChecked ->
            val gridPlanItemBean = viewModel?.gridPlanData?.value?:return@setOnCheckedChangeListener
            // When the switch already matches the plan, the change came from startObserve, so this
            // returns without opening the dialog or sending a request again.
            if(gridPlanItemBean.isOpenClosing==isChecked){
                return@setOnCheckedChangeListener
            }
            // Turning the switch on only opens the dialog; the condition is saved through the
            // dialog's callback, not here.
            if(isChecked)
                showAdvancedSettingDialog(gridPlanItemBean)
            else {
                showLoading()
                // Turning the switch off sends empty take-profit and stop-loss prices, and the
                // loading indicator is dismissed in the completion callback.
                viewModel?.setPlanStopCondition(false, "", "") {
                    dismissLoading()
                }
            }
        }
        viewBinding.layoutTakeProfitPrice.click {
            // Price rows are editable only while the switch is both visible and checked, which
            // startObserve allows only for status 5.
            if(viewBinding.switchClose.isVisible()&&viewBinding.switchClose.isChecked){
                var gridPlanItemBean=viewModel?.gridPlanData?.value
                showAdvancedSettingDialog(gridPlanItemBean)
            }
        }
        viewBinding.layoutStopLossPrice.click(GridParametersFragmentInitViewClosure1x4(viewBinding, this))
    }
    /**
     * Holds the last dialog created, so showAdvancedSettingDialog can skip opening a second one
     * while it is still showing.
     */
    private var settingDialog: GridAdvancedSettingDialog? = null
    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // Nothing is observed if the fragment has no context or the view model is not set yet.
        val context = context ?: return
        val viewModel = viewModel ?: return
        viewModel.gridPlanData.observe(this, { gridPlanItemBean ->
            Applanga.r(viewBinding.tvPlanId,gridPlanItemBean.plan_id)
            if(gridPlanItemBean.isPositive){
                Applanga.r(viewBinding.tvMarketOption,
                    String.format(Applanga.d(context, R.string.grid_parameter_market_options_up_currency),gridPlanItemBean.baseCurrency))
            }else{
                Applanga.r(viewBinding.tvMarketOption,
                    String.format(Applanga.d(context, R.string.grid_parameter_market_options_down_currency),gridPlanItemBean.baseCurrency))
            }
            // A positive plan invests and earns in the quote symbol, and any other plan in the
            // base symbol.
            Applanga.r(viewBinding.tvInvestEarn,if(gridPlanItemBean.isPositive) gridPlanItemBean.quote_symbol else gridPlanItemBean.base_symbol)
            Applanga.r(viewBinding.tvUpperLimitPrice,AmountFormat.formatExactDigits(gridPlanItemBean.top,viewModel.quotePrecision))
            Applanga.r(viewBinding.tvLowerLimitPrice,AmountFormat.formatExactDigits(gridPlanItemBean.bottom,viewModel.quotePrecision))
            Applanga.r(viewBinding.tvStartPrice,AmountFormat.formatExactDigits(gridPlanItemBean.open_price,viewModel.quotePrecision))
            Applanga.r(viewBinding.tvGrids,gridPlanItemBean.number)
            Applanga.r(viewBinding.tvQuantityPerGrid, AmountFormat.formatExactDigits(gridPlanItemBean.per_base,viewModel.basePrecision))
            // Shows the two raw estimates joined by a dash, so a bottom of 0.5 and a top of 1.2
            // give "0.5-1.2".
            Applanga.r(viewBinding.tvGridProfitRate,"${gridPlanItemBean.estimate_profit_bottom}-${gridPlanItemBean.estimate_profit_top}")
            // Like the label above, the initial amount is shown in the quote currency for positive
            // plans and in the base currency otherwise.
            Applanga.r(viewBinding.tvGridInitAmount,if(gridPlanItemBean.isPositive)
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatRange(gridPlanItemBean.quote_qty, viewModel.quotePrecision, 0),
                    viewModel.quotaCurrency
                )
            else
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatRange(gridPlanItemBean.base_qty, viewModel.basePrecision, 0),
                    viewModel.baseCurrency
                )
            )
            Applanga.r(viewBinding.tvCreateTime,TimeUtils.formatDateTime(gridPlanItemBean.create_time))
            Applanga.r(viewBinding.tvRunningTime,GridUtil.getShowRunningTime(mActivity,gridPlanItemBean.running_time))
            // A stopped plan hides the settings and stop-price rows, and shows the abort reason
            // only when the reason has both a type and a price.
            if(gridPlanItemBean.isStopped){
                viewBinding.layoutAdvancedSetting.gone()
                viewBinding.layoutStopPrice.gone()
                viewBinding.layoutAbortReason.gone()
                gridPlanItemBean.abortReason?.let {
                    val type=it.type
                    val price=it.price
                    if(!TextUtils.isEmpty(type)&&!TextUtils.isEmpty(price)){
                        viewBinding.layoutAbortReason.visible()
                        val showPrice=AmountFormat.formatExactDigits(price,viewModel.quotePrecision)
                        // The type "take" selects the take-profit text, and any other non-empty
                        // type selects the stop text.
                        if(type== "take"){
                            Applanga.r(viewBinding.tvAbortReason,String.format(getString(R.string.grid_abort_reason_take_desc), showPrice))
                        }else{
                            Applanga.r(viewBinding.tvAbortReason,String.format(getString(R.string.grid_abort_reason_stop_desc), showPrice))
                        }
                    }
                }
            }else {
                viewBinding.layoutAbortReason.gone()
                val isOpenClosing = gridPlanItemBean.isOpenClosing
                // This fires the switch listener, which the equality check in initView turns into
                // a no-op.
                viewBinding.switchClose.setChecked(isOpenClosing)
                if (isOpenClosing) {
                    viewBinding.layoutAdvancedSetting.visible()
                    viewBinding.layoutStopPrice.visible()
                    // With closing on, the prices stay visible for every status, but only status 5
                    // shows the switch and description that allow changes.
                    if (gridPlanItemBean.status == 5) {
                        viewBinding.switchClose.visible()
                        viewBinding.tvAdvancedSettingDesc.visible()
                    } else {
                        viewBinding.switchClose.gone()
                        viewBinding.tvAdvancedSettingDesc.gone()
                    }
                } else {
                    // With closing off, the whole section is hidden unless the status is 5, so the
                    // user can turn it on.
                    if (gridPlanItemBean.status != 5)
                        viewBinding.layoutAdvancedSetting.gone()
                    else {
                        viewBinding.layoutAdvancedSetting.visible()
                        viewBinding.layoutStopPrice.visible()
                        viewBinding.tvAdvancedSettingDesc.visible()
                    }
                }
                // When closing_take is not positive, the row shows "--" in the grey color and
                // hides the arrow; closing_stop below follows the same rule.
                if (DecimalUtils.isPositive(gridPlanItemBean.closing_take)) {
                    Applanga.r(viewBinding.tvTakeProfitPrice,AmountFormat.formatExactDigits(gridPlanItemBean.closing_take, viewModel.quotePrecision))
                    viewBinding.tvTakeProfitPrice.setTextColor(context.getColor(R.color.textColorLBDark))
                    viewBinding.ivTakeProfitPriceArrow.visible()
                } else {
                    Applanga.r(viewBinding.tvTakeProfitPrice,"--")
                    viewBinding.tvTakeProfitPrice.setTextColor(context.getColor(R.color.textColorAAA))
                    viewBinding.ivTakeProfitPriceArrow.gone()
                }
                if (DecimalUtils.isPositive(gridPlanItemBean.closing_stop)) {
                    Applanga.r(viewBinding.tvStopLossPrice,AmountFormat.formatExactDigits(gridPlanItemBean.closing_stop, viewModel.quotePrecision))
                    viewBinding.tvStopLossPrice.setTextColor(context.getColor(R.color.textColorLBDark))
                    viewBinding.ivStopLossPriceArrow.visible()
                } else {
                    Applanga.r(viewBinding.tvStopLossPrice,"--")
                    viewBinding.tvStopLossPrice.setTextColor(context.getColor(R.color.textColorAAA))
                    viewBinding.ivStopLossPriceArrow.gone()
                }

            }

            // Trigger plans also show the trigger condition and the open time; the direction "1"
            // reads as above, and any other value reads as below.
            if(gridPlanItemBean.isTriggerPlan){//条件单
                viewBinding.tvTriggerKey.visible()
                viewBinding.tvTrigger.visible()
                viewBinding.tvOpenTimeKey.visible()
                viewBinding.tvOpenTime.visible()
                val direction= if(gridPlanItemBean.direction== "1") getString(R.string.grid_above) else getString(R.string.grid_below)
                Applanga.r(viewBinding.tvTrigger,"$direction ${AmountFormat.formatEight(gridPlanItemBean.pre_price)}")
                Applanga.r(viewBinding.tvOpenTime,TimeUtils.formatDateTimeString(gridPlanItemBean.pre_time))
            }
            // The agreement link is hidden only when both agreement ids are null or empty.
            if(gridPlanItemBean.agreement_id.isNullOrEmpty() && gridPlanItemBean.risk_agreement_id.isNullOrEmpty()){
                viewBinding.tvAgreement.gone()
            }else{
                viewBinding.tvAgreement.visible()
                Applanga.r(viewBinding.tvAgreement,String.format(ResourceUtil.getString(R.string.category_product_agreement),ResourceUtil.getString(R.string.grid_trading)))
                // The click handler receives this fragment and the current plan bean.
                viewBinding.tvAgreement.click(GridParametersFragmentStartObserveClosure1x1x1x1x2(this, gridPlanItemBean))
            }
        })
    }

    override fun setListener() {

    }

    override fun initData() {

    }

    /**
     * Ignores a null plan and does nothing while an earlier dialog is still showing; otherwise it
     * creates a new dialog and hands it a callback that holds the dialog, this fragment and the
     * plan.
     */
    internal fun showAdvancedSettingDialog(plan: GridPlanItemBean?){
        plan?:return
        if((settingDialog!=null) && settingDialog!!.isShowing()){
            return
        }
        settingDialog = GridAdvancedSettingDialog()
        settingDialog?.let { dialog ->
            dialog.showDialog(childFragmentManager,plan,GridParametersFragmentShowAdvancedSettingDialogClosure1x1(dialog, this, plan))
        }
    }
}
