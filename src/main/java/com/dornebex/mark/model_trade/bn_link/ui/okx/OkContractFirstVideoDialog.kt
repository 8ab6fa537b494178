/*
 * A first-contract tip dialog with a cover image, a guide button, a cancel button and a close
 * icon. initView decides whether the cover is hidden or filled from a video frame. setListener
 * wires the buttons: guide runs the stored callback and then dismisses, cancel and close only
 * dismiss, and tapping the cover opens the tutorial video through AppRouter.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogOkFirstVideoBinding
import app.navigation.AppRouter
import app.resource.VideoThumbnails
import unnamed.click
import unnamed.gone

/**
 * 首次合约提示弹窗
 */
class OkContractFirstVideoDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogOkFirstVideoBinding by FragmentViewBindingDelegate(DialogOkFirstVideoBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Null until setConfirmListener is called, so a guide tap without it only dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * Returns this so the setter can be chained onto the new dialog.
     */
    fun setConfirmListener(listener: () -> Unit): OkContractFirstVideoDialog {
        this.confirmListener = listener
        return this
    }

    override fun initData() {

    }

    /**
     * The cover is either hidden or loaded asynchronously, so it may stay blank until the bitmap
     * arrives.
     */
    override fun initView() {
        if(TextUtils.isEmpty("")){
            binding.topIV.gone()
        }else{
            // 封面在回调线程加载完成后切回主线程显示
            VideoThumbnails.loadVideoFrame("") { bitmap ->
                Handler(Looper.getMainLooper()).post {
                    binding.topIV.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun setListener() {
        with(binding) {
            // The close icon and the cancel button both dismiss without invoking the listener.
            ivClose.click{
                dismiss()
            }
            tvGuide.click {
                // The callback runs before dismiss.
                confirmListener?.invoke()
                dismiss()
            }
            tvCancel.click {
                dismiss()
            }
            topIV.click {
                AppRouter.openTutorialVideo("")
            }
        }
    }
}
