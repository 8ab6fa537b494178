/*
 * Builds a centred prompt dialog with an optional title, message and two text buttons, set up
 * through chained setters that store strings and callbacks. initDialog makes the window full
 * width, with a side margin and a transparent background. initView shows each text view only when
 * its stored string is non-empty. setListener wires each button to run its callback and dismiss
 * the dialog.
 */
package com.dornebex.mark.common_base.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.DialogVCommonBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click
import unnamed.gone

class CommonVDialog : BaseVmDialog<BaseViewModel>() {

    private var bottomBtListener: (() -> Unit)? = null
    private var topBtListener: (() -> Unit)? = null
    private val binding by FragmentViewBindingDelegate(DialogVCommonBinding::class.java, this)
    /**
     * Kept as a field so a value set before the dialog exists can be applied later in initView.
     */
    private var outsideDismiss = true

    private var mBottomBtText = ""
    private var mTopBtText = ""
    private var mTitle = ""
    private var mContent = ""

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // horizontalMargin is a fraction of the screen width, so 40dp is divided by the width
            // in pixels. If 40dp is 120px on a 1080px-wide screen, the margin is about 0.11.
            attributes.horizontalMargin =
                ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {
        // Reapplies the stored value: an earlier setOutsideDismiss call may have found dialog null
        // and only set the field.
        setOutsideDismiss(outsideDismiss)
        // Every text defaults to "", so a setter that is never called leaves its view hidden.
        if (mTitle.isNotEmpty()) {
            Applanga.r(binding.tvTitle, mTitle)
        } else {
            binding.tvTitle.gone()
        }

        if (mContent.isNotEmpty()) {
            Applanga.r(binding.tvDesc, mContent)
        } else {
            binding.tvDesc.gone()
        }

        if (mBottomBtText.isNotEmpty()) {
            Applanga.r(binding.tvBottomButton, mBottomBtText)
        } else {
            binding.tvBottomButton.gone()
        }

        if (mTopBtText.isNotEmpty()) {
            Applanga.r(binding.tvTopButton, mTopBtText)
        } else {
            binding.tvTopButton.gone()
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        // The top button runs its callback before dismissing; the bottom button dismisses first
        // and then runs its callback.
        binding.tvTopButton.click {
            topBtListener?.invoke()
            dismiss()
        }

        binding.tvBottomButton.click {
            dismiss()
            bottomBtListener?.invoke()
        }
    }

    fun setTopBtListener(listener: () -> Unit): CommonVDialog {
        this.topBtListener = listener
        return this
    }

    fun setOutsideDismiss(dismiss: Boolean = true): CommonVDialog {
        this.outsideDismiss = dismiss
        dialog?.setCanceledOnTouchOutside(dismiss)
        return this
    }

    fun setBottomBtListener(listener: () -> Unit): CommonVDialog {
        this.bottomBtListener = listener
        return this
    }

    /**
     * The default cancel string applies only when the setter is called with no argument; never
     * calling it hides the bottom button.
     */
    fun setBottomText(bottomStr: String = ResourceUtil.getString(R.string.cancel)): CommonVDialog {
        this.mBottomBtText = bottomStr
        return this
    }

    fun setTopText(topStr: String = ResourceUtil.getString(R.string.confirm)): CommonVDialog {
        this.mTopBtText = topStr
        return this
    }

    fun setTitle(title: String = ResourceUtil.getString(R.string.notice)): CommonVDialog {
        this.mTitle = title
        return this
    }

    /**
     * With no argument the message uses the same notice string as setTitle's default.
     */
    fun setContent(content: String = ResourceUtil.getString(R.string.notice)): CommonVDialog {
        mContent = content
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
