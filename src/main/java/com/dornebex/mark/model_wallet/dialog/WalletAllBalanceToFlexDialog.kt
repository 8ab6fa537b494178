/*
 * Shows a dialog that moves wallet balances into flexible saving. It renders a tappable agreement
 * link and an HTML risk notice, loads the supported currencies, and on confirm submits all of them
 * as enabled through WalletSettingViewModel. setAgreement and callback are chained before the
 * dialog is shown, and initView reads the agreement beans, so setAgreement must run first. Loading
 * is shown before each request and hidden by a LiveData observer or by the request's lambda. The
 * listener gets true from the status observer, which also dismisses, or false from the request
 * lambda.
 */
package com.dornebex.mark.model_wallet.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_calbetia.arouter.CalbeTiaRouterCommon
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWalletBalanceToFlexBinding
import com.dornebex.mark.model_wallet.state.WalletSettingViewModel
import unnamed.click

// 资产划转到活期弹窗
class WalletAllBalanceToFlexDialog : BaseVmDialog<WalletSettingViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogWalletBalanceToFlexBinding::class.java, this)
    /**
     * callback must be set before a confirm request returns, or invoking this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: (isSuccess: Boolean) -> Unit
    /**
     * Read only when the link is tapped, so a later setAgreement still changes the content that
     * opens.
     */
    private var agreementBean: LoanAgreementBean? = null
    /**
     * Read once in initAgreementView; null loads an empty page.
     */
    private var riskAgreementBean: LoanAgreementBean? = null

    override fun initView() {
        initAgreementView()
    }

    override fun initData() {
        // The lambda is empty; the flexSupportCurrencyData observer hides the loading.
        showLoading()
        mViewModel?.getSupportFlexSavingCurrency {
        }
    }
    override fun setListener() {
        binding.flClose.click {
            dismiss()
        }
        // Confirm is enabled only while the agreement box is checked.
        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvConfirm.isEnabled = isChecked
        }
        binding.tvConfirm.click {
            showLoading()
            // Every supported currency goes into enable_currencies and none into
            // disable_currencies; a null LiveData value is put in as null.
            val currency = ArrayMap<String, Any?>()
            currency["enable_currencies"] = mViewModel?.flexSupportCurrencyData?.value
            currency["disable_currencies"] = emptyList<String>()
            currency["product_type"] = "flexi_saving"
            mViewModel?.setAutoToFlexStatus(currency) {
                mListener.invoke(false)
                dismissLoading()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            flexSupportCurrencyData.observe(this@WalletAllBalanceToFlexDialog) {
                dismissLoading()
            }
            setAutoToFlexStatusModel.observe(this@WalletAllBalanceToFlexDialog) {
                mListener.invoke(true)
                dismissLoading()
                dismiss()
            }
        }
    }

    override fun provideVMClass(): Class<WalletSettingViewModel> {
        return WalletSettingViewModel::class.java
    }
    override fun provideViewBinding(): ViewBinding {
        return binding
    }
    override fun isOutCancel(): Boolean = true
    fun setAgreement(agreementBean: LoanAgreementBean?, riskAgreementBean: LoanAgreementBean?): WalletAllBalanceToFlexDialog{
        this.agreementBean = agreementBean
        this.riskAgreementBean = riskAgreementBean
        return this
    }

    /**
     * 初始化活期协议内容
     */
    private fun initAgreementView() {
        val depositAgreement = ResourceUtil.getString(R.string.had_read_and_agree)
        // 组装投资协议
        val flexSavingAgreement = ResourceUtil.getString(R.string.flex_saving_agreement)
        val agreement = StringBuilder(depositAgreement).apply {
            append(" ")
            append(flexSavingAgreement)
        }
        val contentSpan = SpannableString(agreement)
        // Takes the first occurrence. For example, a 7-character prefix plus the space gives
        // startIndex 8 and endIndex 8 plus the agreement length.
        val startIndex = agreement.indexOf(flexSavingAgreement)
        val endIndex = startIndex + flexSavingAgreement.length
        setSpanClick(contentSpan, startIndex, endIndex) {
            CalbeTiaRouterCommon.toCalbeTiaAgreementActivity(agreementName = flexSavingAgreement, agreementContent = agreementBean?.content ?: "")

        }
        Applanga.r(binding.tvAgreement, contentSpan)
        // The ClickableSpan gets no taps without LinkMovementMethod, and the transparent highlight
        // hides the press tint.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvContent.settings.defaultTextEncodingName = "utf-8"
        val data = riskAgreementBean?.content ?: ""
        binding.tvContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private fun setSpanClick(contentSpan: SpannableString, startIndex: Int, endIndex: Int, listener: () -> Unit) {
        contentSpan.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColor_1c2526)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Repeated taps are dropped, so the agreement screen opens once.
                if (ViewUtil.isFastClick()) {
                    return
                }
                listener()
            }

            // Skipping super keeps the ForegroundColorSpan colour instead of the link colour and
            // leaves no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    /**
     * Returns this so it can be chained with setAgreement.
     */
    fun callback(listener: (isSuccess: Boolean) -> Unit): WalletAllBalanceToFlexDialog {
        this.mListener = listener
        return this
    }
}
