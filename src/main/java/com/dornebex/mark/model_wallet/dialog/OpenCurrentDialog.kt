/*
 * Shows a dialog that asks the user to accept a flexible-savings agreement and a staking agreement
 * before confirming, each paired with a risk reminder. The builder-style setters store the title,
 * the support-row flag and the success listener, and `initView` reads the title and flag.
 * `initData` asks the view model for four agreements, and `startObserve` copies each result into a
 * field. The clickable spans read those fields only when tapped, so a tap before the data arrives
 * passes an empty content or a null bean. When `openBalanceAutoToFlexModel` emits, the success
 * listener runs and the dialog closes.
 */
package com.dornebex.mark.model_wallet.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_calbetia.arouter.CalbeTiaRouterCommon
import com.dornebex.mark.api_calbetia.listener.OperationListener
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_wallet.listener.OnOpenCurrentListener
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogOpenCurrentBinding
import com.dornebex.mark.model_wallet.state.WalletHomeViewModel
import com.dornebex.mark.model_wallet.ui.FlexAndStakingActivity
import unnamed.click

class OpenCurrentDialog : BaseVmDialog<WalletHomeViewModel>() {
    private val binding: DialogOpenCurrentBinding by FragmentViewBindingDelegate(DialogOpenCurrentBinding::class.java, this)
    private var onSuccessListener: OnOpenCurrentListener? = null
    /**
     * Stays null unless `setTitle` is called, and `initView` then falls back to the default
     * auto-flexi string.
     */
    private var title: String? = null
    private var isShowSupport = false
    /**
     * Null until the matching LiveData emits; a span tapped earlier opens its agreement with empty
     * content or its risk dialog with null.
     */
    private var agreementBean: LoanAgreementBean? = null
    private var riskAgreementBean: LoanAgreementBean? = null
    private var stakingAgreementBean: LoanAgreementBean? = null
    private var stakingRiskAgreementBean: LoanAgreementBean? = null

    /**
     * 是否点击空白区域取消
     */
    override fun isOutCancel(): Boolean {
        return true
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<WalletHomeViewModel> {
        return WalletHomeViewModel::class.java
    }

    override fun initView() {
        // Read once when the view is built, so `setShowSupport` only takes effect if it is called
        // before the dialog is shown.
        binding.llSupport.visibility = if (isShowSupport) View.VISIBLE else View.GONE
        Applanga.r(
            binding.tvTitle,
            title ?: ResourceUtil.getString(R.string.model_wallet_settled_auto_flexi)
        )
        initAgreementView()
    }

    private fun initAgreementView() {
        val readAndAgree = ResourceUtil.getString(R.string.had_read_and_agree)
        val spec = ResourceUtil.getString(R.string.flex_saving_agreement)
        val and = ResourceUtil.getString(R.string.and)
        val riskReminder = ResourceUtil.getString(R.string.risk_reminder)
        val stakingSpec = ResourceUtil.getString(R.string.staking_product_agreement)
        val content = StringBuilder().append(readAndAgree + " ")
            .append("$spec $and $riskReminder; ")
            .append("$stakingSpec $and $riskReminder")
        val contentSpan = SpannableString(content.toString())

        // `indexOf` takes the first match, so spans only land right if no earlier part of the text
        // contains the same words.
        setSpanClick(
            contentSpan,
            content.indexOf(spec),
            content.indexOf(spec) + spec.length
        ) {
            CalbeTiaRouterCommon.toCalbeTiaAgreementActivity(spec, agreementBean?.content ?: "")
        }

        setSpanClick(
            contentSpan,
            content.indexOf(stakingSpec),
            content.indexOf(stakingSpec) + stakingSpec.length
        ) {
            CalbeTiaRouterCommon.toCalbeTiaAgreementActivity(
                stakingSpec,
                stakingAgreementBean?.content ?: ""
            )
        }

        // First riskReminder (index 12 in the example) opens the flexible-product risk agreement.
        setSpanClick(
            contentSpan,
            content.indexOf(riskReminder),
            content.indexOf(riskReminder) + riskReminder.length
        ) {
            showRiskDialog(riskAgreementBean)

        }

        /**
         * 使用lastIndexOf寻找
         */
        setSpanClick(
            contentSpan, content.lastIndexOf(riskReminder),
            content.lastIndexOf(riskReminder) + riskReminder.length
        ) {
            showRiskDialog(stakingRiskAgreementBean)
        }
        LogUtils.d("kmr", contentSpan.toString())
        Applanga.r(binding.tvAgreement, contentSpan)
        // ClickableSpan only receives taps when LinkMovementMethod is set, and the transparent
        // highlight hides the pressed-link background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance();
        binding.tvAgreement.highlightColor = Color.TRANSPARENT;
    }

    private fun setSpanClick(
        contentSpan: SpannableString, start: Int, end: Int, listener: () -> Unit
    ) {
        // The colour span and the click span share the same [start, end) range.
        contentSpan.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        contentSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Repeated quick taps are dropped by the shared fast-click guard.
                if (ViewUtil.isFastClick())
                    return
                listener()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline so only the blue colour marks a link.
                ds.isUnderlineText = false
            }

        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    }

    private fun showRiskDialog(riskAgreementBean: LoanAgreementBean?) {
        // Shown on `childFragmentManager`, so the risk dialog is tied to this dialog, and its
        // agree callback does nothing.
        CalbeTiaRouterCommon.calbeTiaIProvider.showTDRiskAgreementDialog(
            childFragmentManager,
            riskAgreementBean,
            false,
            object : OperationListener {
                override fun agree(isNotRemindAgain: Boolean) {
                }
            })
    }

    override fun initData() {
        // If `mViewModel` is null, no agreement is requested and every bean stays null.
        mViewModel?.apply {
            getAgreement()
            getRiskAgreement()
            getStakingAgreement()
            getStakingRiskAgreement()
        }
    }

    override fun setListener() {
        binding.apply {
            // Confirm is enabled only while the agreement box is checked.
            cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                tvConfirm.isEnabled = isChecked
            }
            tvConfirm.click {
            }
            tvLater.click {
                dismiss()
            }
            llSupport.click {
                startActivity(
                    Intent(
                        activity,
                        FlexAndStakingActivity::class.java
                    )
                )
            }
        }

    }

    /**
     * Returns this so callers can chain the setters before showing the dialog.
     */
    fun setOnSuccessListener(listener: OnOpenCurrentListener): OpenCurrentDialog {
        this.onSuccessListener = listener
        return this
    }

    fun setTitle(title: String): OpenCurrentDialog {
        this.title = title
        return this
    }

    fun setShowSupport(
        isSupport: Boolean
    ): OpenCurrentDialog {
        this.isShowSupport = isSupport
        return this
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Each emission notifies the listener (skipped if none was set), hides the loading
            // view and closes the dialog.
            openBalanceAutoToFlexModel.observe(this@OpenCurrentDialog) {
                onSuccessListener?.onSuccess()
                dismissLoading()
                dismiss()
            }
            // Each emission overwrites the stored bean, so a span tap uses the latest value.
            agreementData.observe(this@OpenCurrentDialog) {
                agreementBean = it
            }
            riskAgreementData.observe(this@OpenCurrentDialog) {
                riskAgreementBean = it
            }
            stakingAgreementData.observe(this@OpenCurrentDialog) {
                stakingAgreementBean = it
            }
            stakingRiskAgreementData.observe(this@OpenCurrentDialog) {
                stakingRiskAgreementBean = it
            }
        }
    }
}
