/*
 * Shows the result of a transfer between the wallet balance and flexible savings, in the direction
 * chosen by mType. The caller configures the dialog through chained setters that each return the
 * dialog. While the result is awaited, two pending images rotate. updateStatus(code) stops that
 * rotation, hides the pending block, and fills the status icon, title, description and button text
 * according to the code and direction. The confirm button then either only dismisses or first
 * hands the stored code to the confirm listener, depending on that code.
 */
package com.dornebex.mark.model_wallet.dialog

import android.text.Html
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWalletBalanceToFlexSuccessBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class WalletBalanceFlexTransferDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogWalletBalanceToFlexSuccessBinding::class.java, this)

    /**
     * Holds the last code passed to updateStatus; it stays 0 until then, so an earlier confirm tap
     * would report 0 to the listener.
     */
    private var mCode: Int = 0
    /**
     * Must be set before confirm is tapped with any code other than -1, 12010024 or 12000003,
     * because reading an unset lateinit throws.
     */
    private lateinit var mListener: Function1<Int, Unit>
    private var mCloseListener: (() -> Unit)? = null
    /**
     * Amount shown in the success descriptions; stays "--" if setContent is never called.
     */
    private var mAmount: String = "--"
    /**
     * Empty selects the full-success wording; any other value selects partial-success wording and
     * fills its second format slot.
     */
    private var mAvaBalanceAmount: String = ""
    private var mType = 1 //1-balance to flex, otherwise flex to balance

    override fun initView() {
        // Both rotations run until endPendingRotate clears them when a status arrives.
        binding.ivPendingHour.startAnimation(AnimUtil.getRotateAnim(6000L))
        binding.ivPendingMin.startAnimation(AnimUtil.getRotateAnim(1000L))
    }

    override fun initData() {
        // mType is read here, so setType must be called before initData runs for the title to
        // match the direction.
        Applanga.r(binding.tvTitle, if (mType == 1) ResourceUtil.getString(R.string.transfer_flex_saving) else ResourceUtil.getString(R.string.transfer_to_balance))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.flClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            // These three failure codes show a close button and dismiss without calling the
            // listener; every other code, including 0 and 12010009, reaches the listener first.
            if (mCode == -1 || mCode == 12010024 || mCode == 12000003) {
                dismiss()
            } else {
                mListener(mCode)
                dismiss()
            }
        }
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setContent(amount: String): WalletBalanceFlexTransferDialog {
        mAmount = amount
        return this
    }

    fun setBalance(avaBalance: String): WalletBalanceFlexTransferDialog {
        mAvaBalanceAmount = avaBalance
        return this
    }

    fun setType(type: Int): WalletBalanceFlexTransferDialog {
        this.mType = type
        return this
    }

    fun setConfirmListener(listener: Function1<Int, Unit>) :WalletBalanceFlexTransferDialog{
        mListener = listener
        return this
    }

    private fun endPendingRotate() {
        binding.ivPendingHour.clearAnimation()
        binding.ivPendingMin.clearAnimation()
    }

    fun updateStatus(code: Int) {
        // When the dialog is not attached, it returns before storing the code or touching any
        // views.
        if (!this.isAdded){
            return
        }
        mCode = code
        endPendingRotate()
        binding.rlPending.gone()

        val statusImage = binding.ivStatus
        statusImage.visible()
        binding.tvContent.visible()
        binding.tvConfirm.visible()

        // For example, code 0 with mType 1 and an empty mAvaBalanceAmount shows the
        // deposit-success title and formats the description with mAmount alone.
        when (code) {
            0 -> {
                statusImage.setImageResource(R.drawable.ic_status_success)
                if (mType == 1) {
                    val descPart1: String
                    // The partial branch passes both mAmount and mAvaBalanceAmount, so its format
                    // string needs two slots.
                    if (mAvaBalanceAmount.isEmpty()) {
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.wallet_deposit_success))
                        descPart1 = String.format(ResourceUtil.getString(R.string.wallet_balance_to_flex_success_desc), mAmount)
                    } else {
                        Applanga.r(binding.tvStatus, Applanga.d(this, R.string.wallet_deposit_part_success))
                        descPart1 = String.format(ResourceUtil.getString(R.string.wallet_balance_to_flex_part_success_desc), mAmount, mAvaBalanceAmount)
                    }
                    // Html.fromHtml renders any markup carried by the formatted string instead of
                    // showing it as literal text.
                    Applanga.r(binding.tvContent, Html.fromHtml(descPart1))
                    Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.wallet_to_flex_saving))
                } else {
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.redeem_success))
                    val descPart2 = String.format(ResourceUtil.getString(R.string.wallet_flex_to_balance_success_desc), mAmount)
                    Applanga.r(binding.tvContent, Html.fromHtml(descPart2))
                    Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.to_balance))
                }
            }
            // Both codes share the abnormal-failure text and a close button.
            12000003, 12010024 -> {
                statusImage.setImageResource(R.drawable.ic_status_failed)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.wallet_deposit_failure))
                Applanga.r(binding.tvContent, ResourceUtil.getString(R.string.wallet_deposit_failure_abnormal))
                Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.wallet_close))
            }
            12010009 -> {
                statusImage.setImageResource(R.drawable.ic_status_pending)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.pending))
                Applanga.r(binding.tvContent, ResourceUtil.getString(R.string.redeem_queueing))
                Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.to_check_view))
            }
            -1 -> {
                statusImage.setImageResource(R.drawable.ic_status_failed)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.wallet_deposit_failure))
                Applanga.r(binding.tvContent, ResourceUtil.getString(R.string.wallet_deposit_failure_used_up))
                Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.wallet_close))
            }
            else -> {
                statusImage.setImageResource(R.drawable.ic_status_pending)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.network_is_bad))
                Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.to_check_view))
                if (mType == 1) {
                    Applanga.r(binding.tvContent, ResourceUtil.getString(R.string.to_balance_view_result))
                } else {
                    Applanga.r(binding.tvContent, ResourceUtil.getString(R.string.to_flex_saving_view_result))
                }
            }
        }
    }

}
