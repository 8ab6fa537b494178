/*
 * Lets the user choose how much of a dual-currency order to terminate early, check that amount
 * against a step and the remaining amount, see an estimated payout, and submit. initData reads the
 * order from the arguments and derives the pay currency and step. Each edit of the amount
 * re-validates it, clears any previous offer and asks the view model for a new estimate. The
 * confirm button and the keyboard's done key are enabled only when the amount is in range and
 * either an estimate with both fields has arrived or the principal switch is on. placeOrder either
 * proposes a step-aligned amount or submits, and the terminationData observer replaces this dialog
 * with the result dialog.
 */
package com.dornebex.mark.model_invest.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogDualccyEarlyTerminationBinding
import com.dornebex.mark.model_invest.state.DualCcyEarlyTerminationViewModel
import com.dornebex.mark.widget.MarkKeyboard
import app.core.AppConfigHelper
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.invest.cache.ProductCategoryCache
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.resource.ViewUtil
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.visible

/**
 * Input comes from the custom MarkKeyboard bound in initView, not from the system soft keyboard.
 */
class DualCcyEarlyTerminationDialog : BaseVmDialog<DualCcyEarlyTerminationViewModel>() {

    private val binding: DialogDualccyEarlyTerminationBinding by FragmentViewBindingDelegate(
        DialogDualccyEarlyTerminationBinding::class.java,
        this
    )
    /**
     * Upper bound for a valid amount. Bundle.getFloat yields 0f when the key is absent, and then
     * every non-empty amount fails validation.
     */
    private var remainAmount: Float = 0f
    private var payCurrency: String = ""
    private var orderBean: OrderItemBean? = null
    private var orderId: String? = ""
    private var productType: String? = ""
    private var linkedPrice: String? = ""
    /**
     * One map is reused for every estimate request, and each edit overwrites its order_id and
     * amount entries before it is passed to startCal.
     */
    private var params: MutableMap<String, String> = mutableMapOf()

    /**
     * Result of updateTipStatus for the current content. It is combined with hasOffer and
     * isGuaranteedOpen in updataBtnStatus.
     */
    private var isAmountAvailable = false
    /**
     * Mirrors the enabled state set by updataBtnStatus. The keyboard's done() checks it because
     * the done key can still be tapped.
     */
    private var isKeyboardCanDone = false
    var isGuaranteedOpen = false
    var hasOffer = false

    private fun getStep(): String {
        val category = ProductCategoryCache.getCategory(productType)
        // An empty step makes the callers' toFloat calls fail (a linked product gets "0" instead),
        // so callers rely on the category config being present.
        val num = category?.config?.channel_step ?: ""
        // For linked products the step is scaled by the linked price, so the step is in
        // pay-currency terms. Example: channel_step 0.1 and linkedPrice 2000 give a step of 200.
        // The product is computed in decimal arithmetic, so the string carries no rounding digits.
        return if (AppRouter.productCategoryProvider.isLinkedProduct(productType) && !TextUtils.isEmpty(linkedPrice)) {
            DecimalUtils.toBigDecimal(num).multiply(DecimalUtils.toBigDecimal(linkedPrice!!))
                .stripTrailingZeros().toPlainString()
        } else {
            num
        }
    }

    /**
     * True when the amount is not a whole multiple of the step. Example: 250 with step 100 leaves
     * 50, so it returns true, and 300 returns false.
     */
    private fun needAdjust(): Boolean {
        return DecimalUtils.compare(
            DecimalUtils.remainder(binding.etPayAmount.getContent().toString(), getStep()),
            "0"
        ) != 0
    }

    private fun placeOrder() {
        val amount = binding.etPayAmount.getContent().toString()
        if (TextUtils.isEmpty(amount)) return
        if (needAdjust()) {
            // Suggest the nearest multiple of the step that does not exceed the remaining amount
            val step = getStep()
            // Worked case with step 100 and amount 250: half-up division gives 3, i.e. 300. With
            // remainAmount 1000 the result stays 300. With remainAmount 280, 300 is too large, so
            // it drops to the rounded-down 2, giving 200.
            var end = DecimalUtils.divideHalfUp(amount, step, 0)
            val mul = DecimalUtils.toBigDecimal(step).multiply(DecimalUtils.toBigDecimal(end))
            if (mul > DecimalUtils.toBigDecimal(remainAmount.toString())) {
                end = DecimalUtils.divideDown(amount, step, 0)
            }
            val final = DecimalUtils.multiplyDown(step, end)
            // On this path nothing is submitted; the dialog's button only writes the proposed
            // amount into the field, and the user must confirm again.
            TerminationAmountAdjustDialog().setStepValue(NumberUtil.formatShowAmount(getStep()))
                .setValue(NumberUtil.formatShowAmount(final).toString(), payCurrency)
                .setBtnClick { binding.etPayAmount.setContent(final) }.show(parentFragmentManager)
        } else {
            mViewModel?.apply {
                showLoading()
                // The request callback is empty. The outcome arrives through the terminationData
                // observer in startObserve, which also dismisses the loading shown here.
                val make = mutableMapOf<String, Any>()
                make["order_id"] = orderId ?: ""
                make["amount"] = amount
                // hedging_type is 1 when the principal switch is on, otherwise 0.
                make["hedging_type"] = if (binding.switchPrincipal.isChecked) 1 else 0
                earlyTermination(make) { }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<DualCcyEarlyTerminationViewModel> {
        return DualCcyEarlyTerminationViewModel::class.java
    }

    override fun initData() {
        arguments?.apply {
            // Missing strings become empty, and a missing "item" falls back to a fresh
            // OrderItemBean, so orderBean is non-null afterwards.
            orderId = getString("orderId") ?: ""
            productType = getString("productType") ?: ""
            linkedPrice = getString("linkedPrice") ?: ""
            remainAmount = getFloat("remainAmount")
            orderBean = (getSerializable("item") ?: OrderItemBean()) as OrderItemBean
        }
        // Linked products take the currency from the order's pay_symbol (falling back to "USDC");
        // other products ask the category provider.
        payCurrency = if (AppRouter.productCategoryProvider.isLinkedProduct(productType)) {
            orderBean?.pay_symbol ?: "USDC"
        } else {
            AppRouter.productCategoryProvider.getPayCurrency(productType)
        }
        Applanga.r(binding.tvPayCurrency, payCurrency)
        // The minimum shown is the step itself. getStep reads productType and linkedPrice, so it
        // must run after the arguments are copied above.
        binding.etPayAmount.setHintStr(
            "${ResourceUtil.getString(R.string.minimum_amount_key)}${
                NumberUtil.formatShowAmount(
                    getStep()
                )
            }"
        )
        Applanga.r(
            binding.amountTips,
            String.format(
                ResourceUtil.getString(R.string.termination_amount_tips),
                NumberUtil.formatShowAmount(getStep())
            )
        )
        Applanga.r(
            binding.tvMaxAmount,
            String.format(
                ResourceUtil.getString(R.string.termination_amount_remain),
                "${NumberUtil.formatShowAmount(remainAmount.toString())} $payCurrency"
            )
        )
        // Placeholders until an estimate arrives or the principal switch is turned on.
        Applanga.r(binding.tvYield, "--")
        Applanga.r(binding.tvAmount, "--")
    }

    override fun initView() {
        // Allows up to 8 decimal places. The done key and confirm button start disabled until an
        // amount passes validation and an offer or the switch allows it.
        binding.etPayAmount.setPrecision(8)
        binding.etPayAmount.editText.showSoftInputOnFocus = false
        binding.etPayAmount.editText.requestFocus()
        binding.keyboard.setEditText(binding.etPayAmount.editText)
        binding.keyboard.setDoneEnable(false)
        binding.btnConfirm.disable()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the periodic estimate requests so no further results reach this dialog after it
        // closes.
        mViewModel?.stopCalTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // llOrder is only revealed by a negative estimate, so its visibility is saved
            // explicitly. Any exception here is ignored and the flag is then not saved.
            outState.putBoolean("orderIsShow", binding.llOrder.visibility == View.VISIBLE)
        } catch (e: Exception) {
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            try {
                // Restores the llOrder visibility saved above; without a saved flag getBoolean
                // gives false and the section is hidden.
                binding.llOrder.visibility =
                    if (getBoolean("orderIsShow")) View.VISIBLE else View.GONE
            } catch (e: Exception) {
            }
        }
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivTips.setOnClickListener {
            val transform = AppRouter.productCategoryProvider.getTransformType(productType)
            // Appends four query parameters to the help page URL: the category, its transform
            // type, and the display names of both.
            val url =
                UrlBuilder.appendParam(
                    UrlBuilder.appendParam(
                        UrlBuilder.appendParam(
                            UrlBuilder.appendParam(
                                AppConfigHelper.earlyTerminationH5(),
                                "category",
                                productType
                            ), "transform", transform
                        ), "categoryName", AppRouter.productCategoryProvider.getCategoryName(productType)
                    ), "transformName", AppRouter.productCategoryProvider.getCategoryName(transform)
                )
            LogUtils.d("zys4", url)
            AppRouter.openWeb(
                url,
                "",
                false,
                false
            )
        }
        // With the switch on, the yield is fixed at 0% and the payout is the entered amount, so an
        // estimate is not needed to enable the button. Turning it off leaves those labels until
        // the next estimate arrives.
        binding.switchPrincipal.setOnCheckedChangeListener { buttonView, isChecked ->
            isGuaranteedOpen = isChecked
            updateDoneText(isChecked)
            updataBtnStatus()
            if (isChecked) {
                updateYieldTips(true)
                Applanga.r(binding.tvYield, "0%")
                Applanga.r(binding.tvAmount, "${binding.etPayAmount.getContent()} $payCurrency")
            }
        }
        // While the field has focus the custom keyboard replaces the confirm button. The
        // keyboard's dismiss() restores the button.
        binding.etPayAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.visible()
                binding.btnConfirm.gone()
                binding.etPayAmount.requestToFocus()
            }
        }
        binding.etPayAmount.setRightClickListener {
            val step = getStep()
            // Fills in the largest step multiple not above remainAmount. Example: remainAmount
            // 1234.5 and step 100 give 12 steps, i.e. 1200.
            binding.etPayAmount.setContent(
                DecimalUtils.multiplyDown(
                    step,
                    DecimalUtils.divideDown(remainAmount.toString(), step, 0)
                )
            )
        }
        binding.etPayAmount.setOnContentChangeListener {
            // The offer is cleared before validating, so an estimate for the previous amount
            // cannot keep the button enabled.
            hasOffer = false
            isAmountAvailable = updateTipStatus()
            updataBtnStatus()
            // An emptied field stops the timer instead of requesting an estimate.
            if (TextUtils.isEmpty(it)) {
                Applanga.r(binding.tvYield, "--")
                Applanga.r(binding.tvAmount, "0 $payCurrency")
                mViewModel?.stopCalTimer()
                return@setOnContentChangeListener
            }
            if (isGuaranteedOpen) {
                Applanga.r(binding.tvYield, "0%")
                Applanga.r(binding.tvAmount, "$it $payCurrency")
            }
            params["order_id"] = orderId ?: ""
            params["amount"] = it
            // Requests an estimate for the new amount. The success handling repeats what the
            // calData observer in startObserve does.
            mViewModel?.startCal(params) { result ->
                result.onSuccess { model ->
                    hasOffer = model.estimate_profit != null && model.expect_amount != null
                    updataBtnStatus()
                    if (!isGuaranteedOpen) {
                        updateYieldTips(true)
                        model.expect_amount?.let {
                            Applanga.r(
                                binding.tvAmount,
                                "${
                                    NumberUtil.formatNumberAmount(
                                        it
                                    )
                                } $payCurrency"
                            )
                        }
                        model.estimate_profit?.let {
                            Applanga.r(
                                binding.tvYield,
                                TextFormat.formatPercentWithDecimals(
                                    NumberUtil.formatNumberAmount(it),
                                    6
                                )
                            )
                            // A negative estimated profit reveals the llOrder section and may show
                            // the one-time guide.
                            if (it.isNotEmpty() && it.toFloat() < 0) {
                                binding.llOrder.visible()
                                showGuideView()
                            }
                        }
                    }
                }
            }
        }
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                binding.keyboard.gone()
                binding.etPayAmount.clearFocus()
                binding.btnConfirm.visible()
            }

            override fun done() {
                if (ViewUtil.isFastClick()) return
                // Submits only when updataBtnStatus last enabled the done key. The fast-click
                // check drops repeated taps.
                if (isKeyboardCanDone) placeOrder()
            }
        })
        binding.btnConfirm.setOnClickListener {
            if (ViewUtil.isFastClick()) return@setOnClickListener
            placeOrder()
        }
    }

    fun showGuideView() {
        // The guide appears at most once: the stored flag defaults to true and is cleared before
        // the guide is built, so a failure inside the try also prevents later attempts.
        if (UserCommonSP.getBoolean("early_termination_preservation", true)) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    UserCommonSP.putBoolean("early_termination_preservation", false)
                    val dialog = GuideTextDialog()
                    val location: IntArray = IntArray(2)
                    // Position and bitmap of tvOrderTermination are taken inside the task posted
                    // with a 500 ms delay, after llOrder was made visible by the caller.
                    binding.tvOrderTermination.getLocationOnScreen(location)
                    val bitmap = ImageUtil.createViewBitmap(binding.tvOrderTermination)
                    dialog.showGuide(
                        parentFragmentManager,
                        ResourceUtil.getString(R.string.principal_termination_guide_tips),
                        bitmap,
                        location
                    )
                } catch (e: Exception) {

                }
            }, 500)
        }
    }


    fun updataBtnStatus() {
        // Valid amount plus either a complete estimate or the principal switch. Example: a valid
        // amount with the switch off stays disabled until both estimate fields arrive.
        if (isAmountAvailable && (hasOffer || isGuaranteedOpen)) {
            binding.btnConfirm.enable()
            binding.keyboard.setDoneEnable(true)
            isKeyboardCanDone = true
        } else {
            binding.btnConfirm.disable()
            binding.keyboard.setDoneEnable(false)
            isKeyboardCanDone = false
        }
    }

    private fun updateDoneText(isChecked: Boolean) {
        if (isChecked) {
            Applanga.r(binding.btnConfirm, ResourceUtil.getString(R.string.submit))
            binding.keyboard.setDoneKeyText(ResourceUtil.getString(R.string.submit))
        } else {
            Applanga.r(binding.btnConfirm, ResourceUtil.getString(R.string.early_termination_btn_exit))
            binding.keyboard.setDoneKeyText(ResourceUtil.getString(R.string.early_termination_btn_exit))
        }
    }

    private fun updateTipStatus(): Boolean {
        val content = binding.etPayAmount.getContent().toString()
        // An empty field counts as invalid without changing any colours or messages.
        if (TextUtils.isEmpty(content)) return false
        // A non-multiple is only marked red here and still counts as valid; placeOrder then
        // proposes an adjusted amount instead of submitting.
        if (needAdjust()) {
            binding.amountTips.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
        } else {
            binding.amountTips.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
        }

        // Three ranges with Float comparisons. Example with step 100 and remainAmount 500: 50
        // shows the minimum message and is invalid, 100 to 500 inclusive is valid, and 600 shows
        // the maximum message and is invalid.
        return when {
            content.toFloat() < getStep().toFloat() -> {
                Applanga.r(
                    binding.tvMaxAmount,
                    String.format(
                        ResourceUtil.getString(R.string.termination_amount_remain_min),
                        "${NumberUtil.formatShowAmount(getStep().toFloat().toString())} $payCurrency"
                    )
                )
                binding.tvMaxAmount.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                false
            }

            getStep().toFloat() <= content.toFloat() && content.toFloat() <= remainAmount -> {
                Applanga.r(
                    binding.tvMaxAmount,
                    String.format(
                        ResourceUtil.getString(R.string.termination_amount_remain),
                        "${NumberUtil.formatShowAmount(remainAmount.toString())} $payCurrency"
                    )
                )
                binding.tvMaxAmount.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                true
            }

            else -> {
                Applanga.r(
                    binding.tvMaxAmount,
                    String.format(
                        ResourceUtil.getString(R.string.termination_amount_remain_max),
                        "${NumberUtil.formatShowAmount(remainAmount.toString())} $payCurrency"
                    )
                )
                binding.tvMaxAmount.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                false
            }
        }

    }

    fun updateYieldTips(isValid: Boolean) {
        if (isValid) {
            // Restores the normal yield hint in the neutral colour.
            Applanga.r(binding.yieldTips, ResourceUtil.getString(R.string.termination_yield_amount_tips))
            binding.yieldTips.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
        } else {
            // Shows the no-price message in red in place of the normal yield hint.
            Applanga.r(binding.yieldTips, ResourceUtil.getString(R.string.early_termination_order_has_no_price))
            binding.yieldTips.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
        }
    }

    private var mConfirmCallback: ((String) -> Unit)? = null
    fun setOnConfirm(callback: (String) -> Unit): DualCcyEarlyTerminationDialog {
        mConfirmCallback = callback
        return this
    }


    override fun startObserve() {
        super.startObserve()
        // hasOffer requires both estimate_profit and expect_amount. With the principal switch on,
        // the button state is still updated but the estimate is not displayed.
        mViewModel?.calData?.observe(this) { model ->
            hasOffer = model.estimate_profit != null && model.expect_amount != null
            updataBtnStatus()
            if (isGuaranteedOpen) return@observe
            updateYieldTips(true)
            model.expect_amount?.let {
                Applanga.r(binding.tvAmount, "${NumberUtil.formatNumberAmount(it)} $payCurrency")
            }
            model.estimate_profit?.let {
                Applanga.r(binding.tvYield, TextFormat.formatPercentWithDecimals(NumberUtil.formatNumberAmount(it),6))
                if (it.isNotEmpty() && it.toFloat() < 0) {
                    binding.llOrder.visible()
                    showGuideView()
                }
            }
        }
        mViewModel?.terminationData?.observe(this) { model ->
            dismissLoading()
            val bundle = Bundle()
            bundle.putParcelable("data", model)
            bundle.putString("payCurrency", payCurrency)
            DualCcyEarlyTerminationResultDialog().apply {
                arguments = bundle
            }.show(parentFragmentManager)
            dismiss()
        }
    }
}
