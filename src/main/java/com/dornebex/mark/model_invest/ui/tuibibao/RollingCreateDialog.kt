/*
 * Shows a modal "creating" state with two images rotating, which the user can't dismiss by the
 * back key or an outside touch because isCancelable is false. The caller later calls updateStatus
 * to switch the same dialog to a timeout state. That stops the rotation, shows the close button
 * and confirm button, and sets the status text. Confirm sends mCode to the listener set through
 * setConfirmListener.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogRollingCreateBinding

import app.resource.ResourceUtil

import unnamed.click
import unnamed.visible

class RollingCreateDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogRollingCreateBinding by FragmentViewBindingDelegate(DialogRollingCreateBinding::class.java, this)

    /**
     * Never reassigned here, so the confirm listener always gets 0.
     */
    private var mCode = 0

    private lateinit var mListener: (Int) -> Unit

    fun setConfirmListener(listener: (Int) -> Unit): RollingCreateDialog {
        mListener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Clears the animations started in initView; both close and updateStatus call it.
     */
    fun endPendingRotate() {
        binding.apply {
            ivPendingHour.clearAnimation()
            ivPendingMin.clearAnimation()
        }
    }

    override fun initView() {
        binding.apply {
            // The hour image gets a 6000 ms value and the minute image 1000 ms, so the two turn at
            // different rates.
            ivPendingHour.startAnimation(AnimUtil.getRotateAnim(6000L))
            ivPendingMin.startAnimation(AnimUtil.getRotateAnim(1000L))

        }
        isCancelable = false
    }

    override fun setListener() {
        binding.apply {
            flClose.click {
                endPendingRotate()
                dismiss()
            }
            tvConfirm.click {
                mListener.invoke(mCode)
                dismiss()
            }
        }
    }

    /**
     * Switches to the timeout view. The status text is set through Applanga.r with the
     * create_timeout string, and the close button, content and confirm are shown.
     */
    fun updateStatus() {
        binding.apply {
            endPendingRotate()
            flClose.visible()
            Applanga.r(tvStatus, ResourceUtil.getString(R.string.create_timeout))
            tvContent.visible()
            tvConfirm.visible()
        }
    }

    override fun initData() {

    }
}
