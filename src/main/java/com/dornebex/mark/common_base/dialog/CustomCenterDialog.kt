/*
 * Shows a centered dialog with a title, a message and one button that dismisses it. A caller may
 * set a close callback with setCloseListener and then calls showDialog. showDialog stores the two
 * strings before showing, so initData can bind them once the view exists. initDialog makes the
 * window full width with a small side margin and a transparent background. onDismiss runs the
 * callback after every dismissal, whether it comes from the button or from elsewhere.
 */
package com.dornebex.mark.common_base.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.databinding.DialogCustomCenterBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate

class CustomCenterDialog : BaseVmDialog<BaseViewModel>() {

    private var mTitle: String ?= null
    private var mMessage: String ?= null
    private val binding by FragmentViewBindingDelegate(DialogCustomCenterBinding::class.java,this)


    override fun initView() {
    }

    override fun setListener() {
        binding.tvGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // horizontalMargin is a fraction of the screen width, so 15 dp in pixels is divided by
            // the width: at density 3 on a 1080 px screen that is 45 / 1080, about 0.042.
            attributes.horizontalMargin = ResourceUtil.dpToPx(15).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Touches outside close the dialog only when isOutCancel() returns true.
        dialog?.setCanceledOnTouchOutside(isOutCancel() == true)
    }

    override fun initData() {
       Applanga.r(binding.tvTitle,mTitle)
       Applanga.r(binding.tvMessage,mMessage)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.invoke()
    }

    private var closeListener:( () -> Unit)?= null
    fun setCloseListener(listener:( () -> Unit)):CustomCenterDialog{
        this.closeListener = listener
        return this
    }

    fun showDialog(fragmentManager:FragmentManager,title:String,message : String){
        mTitle = title
        mMessage = message
        super.show(fragmentManager)
    }
}
