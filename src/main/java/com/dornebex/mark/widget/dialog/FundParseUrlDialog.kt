/*
 * A fixed-width, centered dialog shows a title and a code, with a close button and a confirm
 * button. The setters return the dialog so calls can be chained, and they must run before the view
 * is built, because initView copies mTitle and mCode into the views only once. Confirm opens mUrl
 * through AppRouter and closes the dialog. Close dismisses the dialog and then calls the optional
 * cancel callback.
 */
package com.dornebex.mark.widget.dialog

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.databinding.DialogFundParseUrlBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click

/**
 * 接入链接的弹窗
 */
class FundParseUrlDialog: BaseVmDialog<BaseViewModel>() {

    private var cancelListener: (() -> Unit)? = null
    private var mTitle = ""
    private var mCode = ""
    private var mUrl = ""
    private val binding by FragmentViewBindingDelegate(DialogFundParseUrlBinding::class.java, this)

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                // The width is fixed at 295dp. With the transparent window background, only the
                // layout's own shape is visible.
                width = ResourceUtil.dp2px(295f)
            }
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {
        Applanga.r(binding.titleTV, mTitle)
        Applanga.r(binding.codeTV, mCode)
    }

    override fun initData() {

    }

    override fun setListener() {
        // Only the close button calls cancelListener. Confirming dismisses without calling it.
        binding.closeIV.click {
            dismiss()
            cancelListener?.invoke()
        }
        binding.confirmTV.click {
            // mUrl is opened exactly as set. If setUrl was never called, it is an empty string.
            AppRouter.openWeb(mUrl,"",false, false)
            dismiss()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setCancelListener(listener: () -> Unit): FundParseUrlDialog {
        cancelListener = listener
        return this
    }

    fun setTitle(title:String):FundParseUrlDialog{
        mTitle = title
        return this
    }

    fun setCode(code:String):FundParseUrlDialog{
        mCode = code
        return this
    }

    fun setUrl(url:String):FundParseUrlDialog{
        mUrl = url
        return this
    }



}
