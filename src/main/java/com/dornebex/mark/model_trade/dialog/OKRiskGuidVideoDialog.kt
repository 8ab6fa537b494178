/*
 * Bottom-sheet dialog that previews a tutorial video and offers to continue to the guide or to
 * acknowledge, reusing OKRiskGuidDialog's GuidListener. Tapping the preview opens the video
 * through AppRouter. initView also starts loading a frame of the same video and posts the bitmap
 * to the main thread to show it. The next and acknowledge buttons dismiss first and then call
 * toGuid or pass, and setListener returns the dialog for chaining.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.VideoThumbnails
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogOkRiskGuidVedioBinding
import unnamed.click

class OKRiskGuidVideoDialog : BaseBottomVMDialog() {

    val viewBinding: DialogOkRiskGuidVedioBinding by FragmentViewBindingDelegate(DialogOkRiskGuidVedioBinding::class.java, this)
    /**
     * Null unless setListener is called; OKRiskGuidDialog opens this dialog without one, so there
     * the next and acknowledge buttons only dismiss.
     */
    private var listener: OKRiskGuidDialog.GuidListener? = null

    override fun resolveBundle(args: Bundle?) {}

    override fun initView(content: View?) {
        viewBinding.apply {
            ivClose.click {
                dismiss()
            }
            tvnext.click {
                dismiss()
                listener?.toGuid()
            }
            tvKnowned.click {
                dismiss()
                listener?.pass()
            }
            topIV.click {
                AppRouter.openTutorialVideo("https://media.example/mp4/videocn.mp4")
            }
            // Uses the same video address as the click handler, so the preview frame matches what
            // plays, and it is reloaded each time initView runs.
            VideoThumbnails.loadVideoFrame("https://media.example/mp4/videocn.mp4") { bitmap ->
                //注意：回调方法不是主线程，需转换
                Handler(Looper.getMainLooper()).post {
                    viewBinding.topIV.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun initData() {}

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun setListener(listener: OKRiskGuidDialog.GuidListener): OKRiskGuidVideoDialog {
        this.listener = listener
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, null, "OKTransferQuickenDialog")
    }

}
