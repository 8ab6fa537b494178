/*
 * Collects an email address for the agreement PDF and then shows the send result in the same
 * dialog. Callers must use setSubmitListener and setType before show, because initView reads mType
 * when the view is built. Submit hands the typed text to the listener. The caller later calls
 * upDateStatus, which hides the input section and shows the result section.
 */
package com.dornebex.mark.model_invest.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogPdfSendEmailBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class PdfSendEmailDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * Null until setSubmitListener is called; while null, submit taps do nothing.
     */
    private var mSubmitListener: ((String) -> Unit)? = null
    /**
     * Stays empty unless setType runs before initView.
     */
    private var mType: String = ""

    private val binding: DialogPdfSendEmailBinding by FragmentViewBindingDelegate(DialogPdfSendEmailBinding::class.java, this)

    override fun initData() {}

    override fun initView() {
        val email = ResourceUtil.getString(R.string.pdf_send_email_address)
        val descPre = ResourceUtil.getString(R.string.pdf_send_email_desc)
        // Two format arguments in this order: mType, then the address; the resource string decides
        // where each one appears in the text.
        val desc = String.format(descPre, mType, email)
        val descSpan = SpannableString(desc)
        // The first occurrence is used, so if mType itself contains the address text, the earlier
        // match is the one coloured.
        val emailStartIndex = desc.indexOf(email)
        // The end index is exclusive: a start of 20 with a 13-character address colours indices 20
        // to 32.
        StringSpanUtil.setSpanColor(descSpan, emailStartIndex, emailStartIndex + email.length)
        Applanga.r(binding.tvDesc, descSpan)
        // This lets any clickable spans in tvDesc respond to taps, and the transparent highlight
        // hides the press colour.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.highlightColor = Color.TRANSPARENT
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.metEmail.setOnContentChangeListener {
            // Submit is enabled only while the input is non-empty; no email format check happens
            // here.
            binding.tvSubmit.isEnabled = it.isNotEmpty()
        }
        binding.tvSubmit.click {
            mSubmitListener?.let {
                // The text is read when the tap happens and passed as is, and the dialog stays
                // open until the caller reports a result.
                val content = binding.metEmail.getContent()
                it.invoke(content)
            }
        }
        binding.tvResultConfirm.click {
            dismiss()
        }
    }

    fun setSubmitListener(listener: (String) -> Unit): PdfSendEmailDialog {
        this.mSubmitListener = listener
        return this
    }

    fun setType(type: String): PdfSendEmailDialog {
        mType = type
        return this
    }

    /**
     * Touches binding, so it must run after the view exists; isSuccess picks the icon, the status
     * text and the description together.
     */
    fun upDateStatus(isSuccess: Boolean) {
        binding.llSendView.gone()
        binding.llResultView.visible()
        if (isSuccess) {
            binding.ivResult.setImageResource(R.drawable.ic_status_success)
            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.success))
            Applanga.r(binding.tvResultDesc, ResourceUtil.getString(R.string.pdf_send_email_success_desc))
        } else {
            binding.ivResult.setImageResource(R.drawable.ic_status_failed)
            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.failed))
            Applanga.r(binding.tvResultDesc, ResourceUtil.getString(R.string.pdf_send_email_failed_desc))
        }
    }
}
