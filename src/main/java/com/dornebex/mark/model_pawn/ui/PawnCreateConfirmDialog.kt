/*
 * A confirmation dialog shows the loan terms of a pawn shop about to be created and submits the
 * creation request. Callers must call setData before the dialog is shown: initData and createPawn
 * read the three lateinit fields, and an unset field throws when it is accessed. Submit shows
 * loading and sends trial, config and pair ids through the view model. Success arrives through the
 * pawnResultModel observer and opens the success screen. A failure arrives in the error callback,
 * which opens one of two follow-up dialogs.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.utils.StringResourceUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogPawnCreateConfirmBinding
import com.dornebex.mark.model_pawn.model.PawnConfigBean
import com.dornebex.mark.model_pawn.model.PawnPairDataBean.Pair
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopCreateViewModel
import unnamed.click

class PawnCreateConfirmDialog : BaseVmDialog<PawnShopCreateViewModel>() {

    private val binding: DialogPawnCreateConfirmBinding by FragmentViewBindingDelegate(DialogPawnCreateConfirmBinding::class.java, this)
    private lateinit var pairModel: Pair
    private lateinit var configBean: PawnConfigBean
    private lateinit var trialBean: PawnShopTrialDataBean

    fun setData(pairBean: Pair, trialBean: PawnShopTrialDataBean, configBean: PawnConfigBean): PawnCreateConfirmDialog {
        this.pairModel = pairBean
        this.configBean = configBean
        this.trialBean = trialBean
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass(): Class<PawnShopCreateViewModel> = PawnShopCreateViewModel::class.java

    override fun initView() {
        // Back press and outside taps no longer close the dialog, so only the close icon, a
        // success result or the error dialogs can end it.
        isCancelable = false
    }

    override fun initData() {
        val lendCurrency = pairModel.lend_currency
        val pledgeCurrency = pairModel.pledge_currency
        val config = configBean

        binding.itemPrincipal.setValue("${NumberUtil.formatShowAmount(config.total_lend_amount)} $lendCurrency")
        binding.itemPledgeAmount.setValue("${NumberUtil.formatShowAmount(config.pledge_amount)} $pledgeCurrency")
        binding.itemTotalInterest.setValue("${NumberUtil.formatShowAmount(config.total_interest_amount)} $lendCurrency")
        // The amount due is the principal plus the total interest. For example, a
        // total_lend_amount of 1000 and a total_interest_amount of 15 show as 1015, followed by
        // the lend currency.
        binding.itemAmountDue.setValue("${NumberUtil.formatShowAmount(DecimalUtils.addFormatted(config.total_lend_amount, config.total_interest_amount))} $lendCurrency")
        binding.itemDayInterest.setValue(TextFormat.formatPercentThreeDecimals(config.day_apr))
        // A null loan_duration falls back to one day.
        binding.itemTenor.setValue(StringResourceUtil.getDayString(config.loan_duration?.toInt() ?: 1))
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }

        binding.tvSubmit.click {
            createPawn()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { vm ->
            vm.pawnResultModel.observe(this) {
                dismiss()
                dismissLoading()

                startActivity(Intent(activity, PawnShopCreateSuccessActivity::class.java))
            }
        }
    }

    private fun createPawn() {
        // Loading stays visible until either the observer in startObserve or the error callback
        // below dismisses it.
        showLoading()
        val requestParams = ArrayMap<String, String>()
        requestParams["trial_id"] = trialBean.trial_id
        requestParams["config_id"] = configBean.pair_config_id
        requestParams["pair_id"] = pairModel.pair_id

        // The error callback hides loading first, so neither follow-up dialog opens over a
        // spinner.
        mViewModel?.pawnCreate(requestParams, error = { code ->
            dismissLoading()
            if (code == 13000059) { // 超时
                PawnShopCreateTimeoutDialog().show(childFragmentManager)
            } else {
                // 其他错误
                PawnNoticeDialog()
                    .setTitle(ResourceUtil.getString(R.string.pawn_loan_create_timeout_title))
                    .setContent(ResourceUtil.getString(R.string.pawn_loan_create_timeout_content))
                    .setCloseVisible(false)
                    .setBtnText(ResourceUtil.getString(R.string.pawn_loan_create_timeout_confirm))
                    .setConfirmClick {
                        // The confirm click dismisses this dialog, finishes the second and third
                        // creation activities and then opens the orders list.
                        dismiss()
                        ActivityCollector.finishActivity(PawnShopCreateSecondActivity::class.java)
                        ActivityCollector.finishActivity(PawnShopCreateThirdActivity::class.java)
                        PawnShopOrdersActivity.startActivity(requireActivity())
                    }
                    .show(childFragmentManager)
            }
        })
    }
}
