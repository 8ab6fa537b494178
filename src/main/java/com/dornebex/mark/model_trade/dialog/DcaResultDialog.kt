/*
 * Shows the progress of a DCA buy: a spinning clock first, then a success, failed or pending
 * state. Callers chain `setCurrency`, `setAgainClickListener` and `setDoneClickListener` before
 * showing. All three back `lateinit` fields, so a missing one throws when it is first read.
 * `initView` starts the spin and blocks back or outside cancel. `initData` writes the currency
 * into the title. `updateStatus` later swaps the pending area for a result icon, a label and the
 * matching buttons.
 */
package com.dornebex.mark.model_trade.dialog

import android.view.View
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaStartResultBinding

import app.resource.ResourceUtil

import unnamed.gone
import unnamed.inVisible
import unnamed.isVisible
import unnamed.click
import unnamed.visible

class DcaResultDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogDcaStartResultBinding by FragmentViewBindingDelegate(DialogDcaStartResultBinding::class.java, this)

    /**
     * These stay unset until the chained setters run. Invoking an unset one throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var againListener: () -> Unit
    private lateinit var doneListener: () -> Unit
    private lateinit var mCurrency: String

    private fun endPendingRotate() {
        binding.ivPendingMin.clearAnimation()
        binding.ivPendingHour.clearAnimation()
    }

    /**
     * The two hands get different values passed to `getRotateAnim` (6000 and 1000), so they turn
     * independently.
     */
    private fun startPending() {
        binding.ivPendingHour.startAnimation(AnimUtil.getRotateAnim(6000))
        binding.ivPendingMin.startAnimation(AnimUtil.getRotateAnim(1000))
    }

    override fun initData() {
        Applanga.r(binding.tvTitle, String.format(ResourceUtil.getString(R.string.dca_buy_progress_dialog_title), mCurrency))
    }

    override fun initView() {
        // Not cancelable: the dialog closes only through the done or close buttons, or by the
        // caller.
        isCancelable = false
        startPending()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.btnAgain.click {
            // "Again" does not dismiss. The caller decides what happens to the dialog.
            againListener.invoke()
        }
        binding.btnDone.click {
            doneListener.invoke()
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
            // The done button is shown only by status 1, so closing after a success also reports
            // done. Closing after a failure only dismisses.
            if (binding.btnDone.isVisible()) doneListener.invoke()
        }
    }

    fun setCurrency(currency: String): DcaResultDialog {
        mCurrency = currency
        return this
    }

    fun setAgainClickListener(listener: () -> Unit): DcaResultDialog {
        againListener = listener
        return this
    }

    fun setDoneClickListener(listener: () -> Unit): DcaResultDialog {
        doneListener = listener
        return this
    }

    /**
     * Returns early if the fragment is not attached, so calls that arrive late do not touch its
     * views. With the default `isStopAnim`, status 3 is ignored and the current view stays as it
     * is. Passing false redraws the pending state.
     */
    fun updateStatus(status: Int, isStopAnim: Boolean = true) {
        if (!this.isAdded) return
        if (status == 3 && isStopAnim) return

        // These steps reset the view to a result layout before the `when` runs. Status 3 then
        // undoes them, and a status outside 1–3 leaves the result views visible but unset.
        endPendingRotate()
        binding.rlPending.visibility = View.GONE
        binding.ivResult.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        when (status) {
            1 -> { //"Success"
                binding.ivResult.setImageResource(R.drawable.ic_status_success)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.success))
                binding.btnDone.visible()
                binding.btnAgain.gone()
                binding.ivClose.visible()
            }
            2 -> {//"failed"
                binding.ivResult.setImageResource(R.drawable.ic_status_failed)
                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.failed))
                binding.btnAgain.visible()
                binding.btnDone.gone()
                binding.ivClose.visible()
            }
            3 -> { // "pending"
                startPending()
                binding.rlPending.visible()
                binding.ivResult.gone()
                binding.tvStatus.gone()
                binding.btnAgain.gone()
                binding.btnDone.inVisible()
                binding.ivClose.visible()
            }
        }
    }
}
