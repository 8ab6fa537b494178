/*
 * Shows an introduction dialog with two text options and a picture. Tapping any of them dismisses
 * the dialog and then runs the callback the caller set through the matching chainable setter.
 * initView sizes the picture to a fixed 265:100 aspect ratio.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.databinding.DialogRollingBuyIntroduceBinding
import unnamed.click

class RollingBuyIntroduceDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogRollingBuyIntroduceBinding by FragmentViewBindingDelegate(
        DialogRollingBuyIntroduceBinding::class.java,
        this
    )
    /**
     * All three callbacks are lateinit, so each must be set before its view is tapped, or the tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRollingListener: () -> Unit
    private lateinit var mDualListener: () -> Unit
    private lateinit var mVideoListener: () -> Unit
    override fun initView() {

        // Width is the screen width less 110 dp. With a 1080 px screen and a 330 px margin, width
        // 750 gives height 750 * 100 / 265 = 283 after integer division.
        val width = ResourceUtil.screenWidth() - ResourceUtil.dpToPx(110)
        val height = width * 100 / 265
        val params = binding.ivPic.layoutParams
        params.height = height
        params.width = width
        binding.ivPic.layoutParams = params
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.tvRolling.click {
            dismiss()
            mRollingListener.invoke()
        }

        binding.tvDual.click {
            dismiss()
            mDualListener.invoke()
        }

        binding.ivPic.click {
            dismiss()
            mVideoListener.invoke()
        }
    }

    fun setRollingListener(listener: () -> Unit): RollingBuyIntroduceDialog {
        mRollingListener = listener
        return this
    }

    fun setDualListener(listener: () -> Unit): RollingBuyIntroduceDialog {
        mDualListener = listener
        return this
    }

    fun setVideoListener(listener: () -> Unit): RollingBuyIntroduceDialog {
        mVideoListener = listener
        return this
    }
}
