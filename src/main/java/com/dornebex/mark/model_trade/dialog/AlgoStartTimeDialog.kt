/*
 * Lets the user choose between an immediate start (the Asap row) and a custom start time. It
 * reports an empty string for the first and the chosen time string for the second. refreshUI
 * derives the whole highlight state from customTime alone: null or empty highlights the Asap row,
 * and anything else highlights the Custom row and shows the time. Picking Custom opens
 * AlgoCustomTimeDialog, whose result is forwarded through this dialog's callback before this
 * dialog closes.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoStartTimeBinding

import app.resource.ResourceUtil

import unnamed.inVisible
import unnamed.visible

class AlgoStartTimeDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * The field is public and can also be set through setOnSelect; both routes write the same
     * field.
     */
    var mSelectCallback: ((String) -> Unit)? = null
    private var customTime: String? = null
    private val binding by FragmentViewBindingDelegate(DialogAlgoStartTimeBinding::class.java, this)


    override fun initData() {

    }

    private fun refreshUI() {
        binding.apply {
            // Each branch styles both rows, so calling refreshUI again from either state leaves no
            // leftover highlight.
            if (customTime.isNullOrEmpty()) {
                tvAsap.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
                rlAsap.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
                ivAsap.visible()
                tvCustom.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                rlCustom.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                ivCustom.inVisible()
                tvCustomTime.inVisible()
            } else {
                tvCustom.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
                rlCustom.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
                Applanga.r(tvCustomTime, customTime)
                ivCustom.visible()
                tvAsap.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                rlAsap.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                ivAsap.inVisible()
            }
        }
    }

    override fun initView() {
        refreshUI()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setCustomTime(customTime: String?): AlgoStartTimeDialog {
        this.customTime = customTime
        return this
    }

    override fun setListener() {
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            rlAsap.setOnClickListener {
                // customTime is cleared before refreshUI so the highlight switches to Asap; the
                // empty string sent next is the callback's signal for an immediate start.
                customTime = null
                refreshUI()
                mSelectCallback?.invoke("")
                dismiss()
            }

            rlCustom.setOnClickListener {
                val dialog = AlgoCustomTimeDialog()
                    .setOnSelect { data: String ->
                        mSelectCallback?.invoke(data)
                        // Dismisses this dialog once the custom time has been forwarded;
                        // customTime here is not updated with that value.
                        dismiss()
                    }
                // The parent fragment manager is used, so the new dialog is shown from the same
                // host as this one.
                dialog.show(parentFragmentManager)
            }
        }
    }


    fun setOnSelect(callback: ((String) -> Unit)): AlgoStartTimeDialog {
        mSelectCallback = callback
        return this
    }
}
