/*
 * Drives a fiat-to-token purchase screen: the user picks a fiat currency, a token, a pay type and
 * a channel, types an amount on an in-page keyboard, and the confirm button starts the order flow
 * of the selected channel. The view model's LiveData values feed a chain of observers: the current
 * fiat sets fiatBean and requests tokens, the token list sets tokenBean and requests limits, and
 * the default pay type sets payType, then channelModel, then the quote in payTypeModel. The
 * channel code held in mChannel is the shared state that picks the branch in amount validation,
 * receive-amount validation, purchase and the price countdown. Every edit of the pay amount is
 * checked against limits and, if valid, sends a price inquiry whose result re-enables or resets
 * the channel area.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.viewmodel.BankPurchaseViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBankTransferPurchaseCurrencyBinding
import com.dornebex.mark.widget.MyTextWatcher
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.ui.message.WalletRouter
import java.util.concurrent.atomic.AtomicReference
import unnamed.click
import unnamed.disable
import unnamed.drawableEnd
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class BankPurchaseCurrencyFragment :
    BaseVmFragment<BankPurchaseViewModel>() {

    internal val binding: FragmentBankTransferPurchaseCurrencyBinding by FragmentViewBindingDelegate(
        FragmentBankTransferPurchaseCurrencyBinding::class.java,
        this
    )

    /**
     * Code of the selected channel; empty means none is selected, and then the channel-specific
     * branches of checkAmount, checkTokenAmount and purchase are all skipped.
     */
    private var mChannel: String = ""
    internal var fiatBean: CreditFiatBean? = null

    /**
     * Selected pay type; the channel and pay-type dialogs dereference it with !!, so they expect
     * setPayType to have run first.
     */
    internal var payType: BankInquiryBean.PriceDto.PayType? = null
    internal var channelModel: BankInquiryBean? = null
    /**
     * Quote for the current pay type and channel; its price, amount, quote_id, valid_until and
     * service_time feed the rate text, the receive amount, the order requests and the countdown.
     */
    private var payTypeModel: BankInquiryBean.PriceDto? = null
    internal var tokenBean: BankTokenBean? = null

    /**
     * Price countdown; it is non-null only between cabitalInquiryTimer and
     * cabitalInquiryTimerCancel.
     */
    internal var countDownTimer: CountDownTimer? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * Fiat and token codes read from the launching intent in initView; empty means no
     * preselection.
     */
    private var defaultFiat: String = ""
    private var defaultToken: String = ""

    /**
     * Which fiat request runs depends on defaultFiat, so it relies on initView having already read
     * the intent. With no default fiat, getFiatData is not called here; on that path only the
     * defaultFiatCode observer in startObserve requests fiat data.
     */
    override fun initData() {
        showLoading()
        mViewModel?.let {
            if (defaultFiat.isEmpty()) {
                it.getCountryIsoCode()
            } else {
                it.getFiatData { dismissLoading() }
            }
            it.getBanxaProtocol()
            it.getMercuryoProtocol()
            it.getBankAccount()
            it.getKycLimit()
        }
    }

    override fun initView() {
        // A missing extra or a missing activity both become an empty string, which later means
        // "use the first entry".
        defaultFiat = activity?.intent?.getStringExtra("fiat") ?: ""
        defaultToken = activity?.intent?.getStringExtra("currency") ?: ""
        LogUtils.d("BankPurchaseCurrencyFragment defaultFiat==", "${defaultFiat}defaultToken==$defaultToken")
        // Amounts are limited to two decimals. The system soft keyboard is suppressed because the
        // page shows its own keyboard view bound on focus.
        binding.etPayAmount.setPrecision(2)
        binding.etPayAmount.setShowSoftInputOnFocus(false)
        // The done key starts with the inactive background and stays that way until an amount
        // passes validation.
        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        // The same "transfer_submit" event name is sent when the page opens and again in purchase,
        // where it also carries the order details.
        GATrackEventUtil.start().addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
            .addParam("recharge_type", "wire_transfer")
            .addParam("source_page", ActivityCollector.getLast2TopActivityLabel()).sendEvent("transfer_submit")
    }


    override fun setListener() {
        binding.tvQuestion click {
            SupportHelper.openArticle(activity, AppConfigHelper.dualCurrencyCalculatorUrl())
        }
        binding.llPayCurrency click {
            mViewModel?.fiatData?.value?.let {
                // The fiat dialog opens only after fiat data has loaded, and the current fiat code
                // is preselected.
                CreditSelectFiatDialog().setData(it).setSelect(fiatBean?.fiat ?: "")
                    .setConfirmClick(BankPurchaseCurrencyFragmentSetListenerClosure1x2x1(this@BankPurchaseCurrencyFragment)).show(
                        childFragmentManager
                    )
            }
        }
        // Tapping the receive label shows a static notice about the exchange rate.
        binding.tvReceive click { // 汇率说明
            CommonDialog().setTitle(ResourceUtil.getString(R.string.notice))
                .setContent(ResourceUtil.getString(R.string.credit_price_notice))
                .setButtonContent().show(childFragmentManager)
        }
        binding.llReceiveCurrency click {
            // The token dialog likewise needs loaded token data and preselects the current token's
            // currency.
            mViewModel?.tokenData?.value?.let {
                BankSelectTokenDialog().setData(it).setSelect(tokenBean?.currency ?: "")
                    .setConfirmClick(BankPurchaseCurrencyFragmentSetListenerClosure1x4x1(this@BankPurchaseCurrencyFragment)).show(
                        childFragmentManager
                    )
            }
        }
        // When the amount field gains focus, the custom keyboard is attached to it and shown, and
        // the confirm button is hidden but keeps its space in the layout.
        binding.etPayAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.setEditText(binding.etPayAmount.editText)
                binding.keyboard.visible()
                binding.btnConfirm.inVisible()
            }
        }
        binding.keyboard.setDoneClickListener(BankPurchaseCurrencyFragmentSetListenerClosure1x6(binding, this))
        // The channel picker needs a pay type and a non-empty channel list; checkAmount disables
        // this row on every edit, and only setPayType enables it again when there is more than one
        // channel.
        binding.rlChannel click {
            payType ?: return@click
            mViewModel?.getChannelData(payType!!)?.let {
                if (it.isEmpty()) return@let
                BankSelectChannelDialog().setData(it).setCurrency(fiatBean, tokenBean)
                    .setConfirmClick(BankPurchaseCurrencyFragmentSetListenerClosure1x7x1(this@BankPurchaseCurrencyFragment))
                    .setSelectChannel(mChannel).setMinHeight(false).show(childFragmentManager)
            }
        }
        binding.llPayType click {
            mViewModel?.payTypeDataModel?.value?.let {
                // An empty pay-type list exits the click without opening the dialog.
                if (it.isEmpty()) return@click
                BankSelectPaymentDialog().setData(it).setSelect(payType!!)
                    .setConfirmClick(BankPurchaseCurrencyFragmentSetListenerClosure1x8x1(this@BankPurchaseCurrencyFragment))
                    .setMinHeight(false).show(childFragmentManager)
            }
        }
        // Each change of the pay amount is validated and, when valid, starts an inquiry; the
        // Boolean result is ignored here.
        binding.etPayAmount.setOnContentChangeListener {
            checkAmount(it.toString())
        }
        // The receive amount is written by setChannelData and cleared by showChannelNoneView, and
        // each of those writes is validated against the per-channel token limits.
        binding.tvReceiveAmount.addTextChangedListener(MyTextWatcher(onTextChanged = { s, _, _, _ ->
            checkTokenAmount(s.toString())
        }))
        // The tip is enabled only in the over-limit case of the "CIRCLE" branch of checkAmount,
        // where this dialog shows the KYC level and the current and next quotas, with a button to
        // upgrade.
        binding.tvPayTips click {
            mViewModel?.kycLimitData?.value?.let {
                val decimal = DecimalUtils.addFormatted(it.kyc_level, "")
                CommonDialog().setTitle(ResourceUtil.getString(R.string.bank_kyc_dialog_title))
                    .setContent(
                        java.lang.String.format(
                            ResourceUtil.getString(R.string.bank_kyc_dialog_content),
                            it.kyc_level,
                            NumberUtil.formatShowAmount(it.p_quota, true),
                            decimal,
                            NumberUtil.formatShowAmount(it.next_p_quota, true)
                        )
                    ).setLeftText(ResourceUtil.getString(R.string.got_it))
                    .setRightText(ResourceUtil.getString(R.string.to_upgrade))
                    .setRightListener(BankPurchaseCurrencyFragmentSetListenerClosure1x11x1x1).show(childFragmentManager)
            }
        }
        binding.btnConfirm click {
            purchase()
        }
    }


    override fun onPause() {
        super.onPause()
        // The countdown must not keep running while the page is in the background.
        cabitalInquiryTimerCancel()
    }

    override fun onResume() {
        super.onResume()
        // Only the "CABITAL" channel uses the price countdown, so it is restarted on return only
        // for that channel.
        if (mChannel == "CABITAL") {
            cabitalInquiryTimer()
        }
    }

    /**
     * Validates the typed fiat amount for the current channel, updates the tip, the confirm button
     * and the done key, and returns true when the amount passed. With isInquiry set to true, a
     * passing amount also starts a price inquiry. Any running countdown is cancelled first,
     * because the old quote no longer matches the new amount.
     */
    private fun checkAmount(amount: String, isInquiry: Boolean = true): Boolean {
        cabitalInquiryTimerCancel()
        binding.rlChannel.disable()
        // An empty amount resets the channel area and cancels any pending inquiry through
        // showChannelNoneView, then disables confirm.
        if (amount.isEmpty()) {
            showChannelNoneView()
            binding.tvPayTips.inVisible()
            binding.tvInquiring.inVisible()
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            binding.btnConfirm.disable()
            return false
        } else {
            // The "CIRCLE" channel is limited by the KYC quota, not by the limit data. If the
            // quota has not loaded yet, the method returns true without touching the button or the
            // tip.
            if (mChannel == "CIRCLE") {
                mViewModel?.kycLimitData?.value ?: return true
                binding.tvPayTips.disable()
                binding.tvPayTips.inVisible()
                binding.tvCabitalBalance.inVisible()
                mViewModel?.kycLimitData?.value?.let {
                    // The next-level quota is used when quota_effect is set, otherwise the current
                    // one. Example: quota_effect false, p_quota scaled to 5000, amount 6000, so
                    // the comparison is above 0 and the amount is rejected.
                    val max = if (it.quota_effect) DecimalUtils.scaleDownFormatted(
                        it.next_p_quota
                    ) else DecimalUtils.scaleDownFormatted(it.p_quota)
                    if (DecimalUtils.compare(amount, max) > 0) {
                        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                        binding.btnConfirm.disable()
                        binding.tvPayTips.visible()
                        binding.tvPayTips.enable()
                        // Below KYC level 3 the tip reads as over the limit and gets a red
                        // question icon, and the enabled tip opens the KYC dialog. At level 3 or
                        // above it shows the maximum amount without an icon.
                        if (DecimalUtils.compare(it.kyc_level, "3") < 0) {
                            Applanga.r(
                                binding.tvPayTips,
                                ResourceUtil.getString(R.string.exceed_the_limit)
                            )
                            binding.tvPayTips.drawableEnd(R.drawable.ic_quesetion_red)
                        } else {
                            Applanga.r(
                                binding.tvPayTips,
                                String.format(
                                    ResourceUtil.getString(R.string.credit_max_limit),
                                    fiatBean?.symbol + DecimalUtils.formatGrouped(max)
                                )
                            )
                            binding.tvPayTips.drawableEnd()
                        }
                        return false
                    } else {
                        if (isInquiry) {
                            inquiry(amount)
                        }
                        binding.btnConfirm.enable()
                        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                        return true
                    }
                } ?: let {
                    if (isInquiry) {
                        inquiry(amount)
                    }
                    binding.btnConfirm.enable()
                    binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                    return true
                }
            } else {
                // The other channels use the fiat limit data. The tip is disabled here, so its KYC
                // dialog applies only to the "CIRCLE" case.
                binding.tvPayTips.disable()
                binding.tvPayTips.drawableEnd()
                // If the limit data is null, its min and max are passed to toPercentNormalized as
                // null.
                val minAmount = (mViewModel?.limitData?.value)
                val min = AmountFormat.toPercentNormalized(minAmount?.minValue)
                val max = AmountFormat.toPercentNormalized(minAmount?.maxValue)
                if (DecimalUtils.compare(amount, min) < 0) {
                    showChannelNoneView()
                    binding.tvPayTips.visible()
                    binding.tvInquiring.inVisible()
                    binding.tvCabitalBalance.inVisible()
                    Applanga.r(
                        binding.tvPayTips, String.format(
                            ResourceUtil.getString(R.string.credit_purchase_min),
                            fiatBean?.symbol + DecimalUtils.formatGrouped(min)
                        )
                    )
                    return false
                } else {
                    // A max that is not above 0 means there is no upper bound. Example: max "0"
                    // with amount 99999 skips this branch and, if min is met, goes to the inquiry.
                    if (DecimalUtils.compare(max, "0") > 0 && DecimalUtils.compare(
                            amount,
                            max
                        ) > 0
                    ) {
                        showChannelNoneView()
                        binding.tvInquiring.inVisible()
                        binding.tvPayTips.visible()
                        binding.tvCabitalBalance.inVisible()
                        Applanga.r(
                            binding.tvPayTips, String.format(
                                ResourceUtil.getString(R.string.credit_max_limit),
                                fiatBean?.symbol + DecimalUtils.formatGrouped(max)
                            )
                        )
                        return false
                    } else {
                        binding.tvPayTips.inVisible()
                        if (isInquiry) {
                            inquiry(amount)
                        }
                        binding.btnConfirm.enable()
                        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                        return true
                    }
                }
            }
        }
    }


    /**
     * Checks the quoted token amount against the token limits of the "MERC" or "BITGIN" channel.
     * If those limits have not loaded, it returns leaving the button as checkAmount set it.
     */
    private fun checkTokenAmount(amount: String) {
        binding.tvCabitalBalance.inVisible()

        if (mChannel == "MERC") {
            // The tip text uses tokenBean!!, so a quote must only be shown after a token is
            // selected.
            val mercLimit = mViewModel?.mercuryoLimitData?.value ?: return
            val min = DecimalUtils.scaleDownFormatted(mercLimit.minLimit)
            val max = DecimalUtils.scaleDownFormatted(mercLimit.maxLimit)

            // Example: min scaled to 20 and a quoted amount of 15 make the comparison below 0, so
            // confirm is disabled and the minimum tip is shown.
            if (DecimalUtils.compare(amount, min) < 0) { // 小于最小
                binding.btnConfirm.disable()
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                binding.tvPayTips.visible()
                Applanga.r(
                    binding.tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_xanpool_min_amount_tip),
                        min, tokenBean!!.tokenShowName
                    )
                )
            } else if (DecimalUtils.compare(amount, max) > 0) { // 大于最大
                binding.btnConfirm.disable()
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                binding.tvPayTips.visible()
                Applanga.r(
                    binding.tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_single_max_amount_tip),
                        max, tokenBean!!.tokenShowName
                    )
                )
            } else {
                binding.btnConfirm.enable()
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                binding.tvPayTips.gone()
            }
        } else if (mChannel == "BITGIN") {
            val limit = mViewModel?.bitginLimitData?.value ?: return
            val min = DecimalUtils.scaleDownFormatted(limit.minLimit)
            val max = DecimalUtils.scaleDownFormatted(limit.maxLimit)

            if (DecimalUtils.compare(amount, min) < 0) { // 小于最小
                binding.btnConfirm.disable()
                // This branch switches the done key with setDoneEnable instead of changing its
                // background as the "MERC" branch does.
                binding.keyboard.setDoneEnable(false)
                binding.tvPayTips.visible()
                Applanga.r(
                    binding.tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_xanpool_min_amount_tip),
                        min, tokenBean!!.tokenShowName
                    )
                )
            } else if (DecimalUtils.compare(amount, max) > 0) { // 大于最大
                binding.btnConfirm.disable()
                binding.keyboard.setDoneEnable(false)
                binding.tvPayTips.visible()
                Applanga.r(
                    binding.tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_single_max_amount_tip),
                        max, tokenBean!!.tokenShowName
                    )
                )
            } else {
                binding.btnConfirm.enable()
                binding.keyboard.setDoneEnable(true)
                binding.tvPayTips.gone()
            }
        } else {
            // Other channels only enable on a non-empty quote. An empty one leaves the button as
            // it is, and showChannelNoneView, which clears the text, has already disabled it.
            if (amount.isNotEmpty()) {
                binding.btnConfirm.enable()
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                binding.tvPayTips.gone()
            }
        }
    }

    /**
     * Sends a price inquiry for the typed amount, the fiat code and the first token info's name.
     * The amount passes through multiplyByHundred before sending, the same conversion every fiat
     * order request uses. A failed inquiry resets the channel area and shows the no-channel tip,
     * while the animated "inquiring" text stays until the pay-type observer or showChannelNoneView
     * dismisses it.
     */
    private fun inquiry(content: String) {
        cabitalInquiryTimerCancel()
        binding.tvCabitalBalance.inVisible()

        mViewModel?.inquiry(ArrayMap<String, String?>().apply {
            this["amount"] = AmountFormat.multiplyByHundred(content)
            this["fiat"] = fiatBean?.fiat
            this["tokenName"] = tokenBean?.tokenInfos?.get(0)?.tokenName
        }) {
            showChannelNoneView()
            showChannelNoneTip()
        }
        showInquiring()
    }


    private fun cancelInquiry() {
        mViewModel?.cancelInquiry()
    }


    /**
     * Observers are registered with the fragment as owner, so they stop when the fragment is
     * destroyed.
     */
    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.fiatData.observe(this) {
                // Each new fiat list is narrowed to the preselected fiat, whose result arrives
                // through currentFiatModel.
                viewModel.filterCurrentFiat(defaultFiat)
            }
            viewModel.defaultFiatCode.observe(this) {
                viewModel.getFiatData(BankPurchaseCurrencyFragmentStartObserveClosure1x2x1(this))
            }
            // fiatBean is set here before setFiatData requests tokens, which setTokenData needs
            // because it dereferences fiatBean with !!.
            viewModel.currentFiatModel.observe(this) {
                dismissLoading()
                fiatBean = it
                setFiatData()
            }
            viewModel.tokenData.observe(this) { data ->
                dismissLoading()
                // Token choice: a null or empty list clears the token, so setTokenData returns
                // early. With no preselection the first token is used, otherwise the first one
                // with a matching currency, falling back to the first when nothing matches.
                tokenBean = if (data.isNullOrEmpty()) null else if (defaultToken.isEmpty()) {
                    data[0]
                } else {
                    val matched = data.filter { it.currency == defaultToken }
                    if (matched.isEmpty()) data[0] else matched[0]
                }
                setTokenData()
            }
            // Result of an inquiry: null is ignored, an empty list shows that no channel exists,
            // and a non-empty list shows the channel and enables confirm. The "inquiring" text is
            // dismissed in every case.
            viewModel.payTypeDataModel.observe(this) {
                dismissInquiring()
                if (it != null) {
                    if (it.isEmpty()) {
                        showChannelNoneView()
                        showChannelNoneTip()
                    } else {
                        binding.tvChannelNone.inVisible()
                        binding.ivChannelIcon.visible()
                        binding.tvChannelPrice.visible()
                        binding.btnConfirm.enable()
                        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                    }
                }
            }
            viewModel.defaultPayTypeModel.observe(this) {
                payType = it
                setPayType()
            }
            // Each order result closes the loading state before leaving the page for its checkout.
            viewModel.banxaBanxaOrderData.observe(this) {
                dismissLoading()
                toBanxaBuy(it.checkout_url)
            }
            viewModel.mercuryoOrderData.observe(this) {
                dismissLoading()
                toMercuryoBuy(it.url)
            }
            viewModel.bitginOrderData.observe(this) {
                dismissLoading()
                toBitginBuy(it.url)
            }
            viewModel.simplexOrderData.observe(this) {
                dismissLoading()
                toSimplexBuy(it)
            }
        }
    }

    /**
     * Applies a new fiat: it clears the amount and the channel so that no channel branch runs with
     * a stale selection, hides the pay type, and loads the tokens for this fiat.
     */
    internal fun setFiatData() {
        fiatBean ?: return
        Applanga.r(binding.tvPayCurrency, fiatBean!!.fiat)
        ImageLoadUtils.loadCurrencyImage(binding.ivPayIcon, fiatBean!!.icon)
        binding.etPayAmount.content = ""
        mChannel = ""
        binding.tvPayTypeEmpty.visible()
        binding.ivTypeMore.gone()
        binding.llPayType.gone()
        showLoading()
        mViewModel?.getTokenData(fiatBean!!.fiat)
    }

    /**
     * Applies a new token: it clears the receive amount, revalidates the current pay amount and
     * requests the three limit sets. It needs a non-null fiatBean and at least one entry in
     * tokenInfos, since both are dereferenced directly.
     */
    internal fun setTokenData() {
        tokenBean ?: return
        Applanga.r(binding.tvReceiveCurrency, tokenBean!!.tokenShowName)
        ImageLoadUtils.loadCurrencyImage(binding.ivReceiveIcon, tokenBean!!.icon)
        Applanga.r(binding.tvReceiveAmount, "")
        val content = binding.etPayAmount.content
        checkAmount(content)
        mViewModel?.let {
            it.getLimit(fiatBean?.fiat!!, tokenBean!!.tokenInfos[0].tokenName)
            it.getMercuryoLimit(fiatBean?.fiat!!, tokenBean!!.tokenInfos[0].tokenName)
            it.getBitginLimit(fiatBean?.fiat!!, tokenBean!!.tokenInfos[0].tokenName)
        }
    }

    /**
     * Applies the pay type and picks its first channel as the default, so the channel list must
     * not be empty here. The channel row becomes selectable only when more than one channel
     * exists.
     */
    internal fun setPayType() {
        payType ?: return
        binding.tvPayTypeEmpty.gone()
        binding.ivTypeMore.visible()
        binding.llPayType.visible()
        payType?.let {
            ImageLoadUtils.loadImage(binding.ivPayType, it.icon)
            Applanga.r(binding.tvPayTypeDesc, it.desc)
        }
        mViewModel?.getChannelData(payType!!)?.let {
            if (it.size > 1) {
                binding.ivChannelSelect.visible()
                binding.rlChannel.enable()
            } else {
                binding.ivChannelSelect.gone()
                binding.rlChannel.disable()
            }
            channelModel = it[0]
            setChannelData()
        }
    }

    @SuppressLint("")
    internal fun setChannelData() {
        channelModel ?: return
        payTypeModel = mViewModel?.getPayTypeModel(payType!!, channelModel!!)
        cabitalInquiryTimerCancel()
        channelModel?.let {
            mChannel = it.channel
            ImageLoadUtils.loadImage(binding.ivChannelIcon, it.channelIcon)
        }
        Applanga.r(
            binding.tvChannelPrice, String.format(
                ResourceUtil.getString(R.string.credit_exchange_rate),
                fiatBean?.symbol,
                DecimalUtils.scaleDownFormatted(payTypeModel?.price),
                tokenBean?.tokenShowName
            )
        )
        Applanga.r(binding.tvReceiveAmount, DecimalUtils.scaleDownFormatted(payTypeModel?.amount ?: "--"))

    }

    /**
     * Users below KYC level 2 get the KYC dialog and no order is placed. Otherwise the submit
     * event is sent and the flow splits by mChannel, and any channel code not listed below,
     * including an empty one, sends the event and does nothing else.
     */
    internal fun purchase() {
        if (UserPrefs.getUserKycLevel() < 2) {
            KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                BankPurchaseCurrencyFragmentPurchaseClosure(),
                childFragmentManager, "2"
            )
        } else {
            GATrackEventUtil.start()
                .addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
                .addParam("pay_amount", binding.etPayAmount.content)
                .addParam("pay_currency", fiatBean?.fiat ?: "")
                .addParam("received_currency", tokenBean?.currency ?: "")
                .addParam(
                    "received_amount", binding.tvReceiveAmount.text.toString()
                ).addParam("pay_channel", mChannel)
                .addParam("recharge_type", "wire_transfer")
                .addParam("pay_method", payType?.name ?: "").sendEvent("transfer_submit")
            when (mChannel) {
                "BANXA" -> {
                    // The "BANXA" and "MERC" channels show their agreement dialog once, until the
                    // agreement flag is stored. If the agreement text has not loaded, the order
                    // goes straight through without the dialog.
                    mViewModel?.banxaProtocolModel?.value?.let {
                        if (!MarkDataStore.isCreditBanxaAgreement()) {
                            CreditAgreementDialog("banxa").setData(it).setAgreeClick {
                                MarkDataStore.setCreditBanxaAgreement()
                                purchaseBanxa()
                            }.show(childFragmentManager)
                            return
                        }
                    }
                    purchaseBanxa()
                }

                "MERC" -> {
                    mViewModel?.mercuryoProtocolModel?.value?.let {
                        if (!MarkDataStore.isCreditMercuryoAgreement()) {
                            CreditAgreementDialog("mercuryo").setData(it).setAgreeClick {
                                MarkDataStore.setCreditMercuryoAgreement()
                                purchaseMercuryo()
                            }.show(childFragmentManager)
                            return
                        }
                    }
                    purchaseMercuryo()
                }

                "SIMPLEX" -> {
                    purchaseSimplex()
                }

                "BITGIN" -> {
                    BitginStepDialog().setConfirmClickListener {
                        purchaseBitgin()
                    }.show(childFragmentManager)
                }

                "CIRCLE" -> {
                    // With a bank bound the deposit page opens; without one the user is sent to
                    // bind a bank first.
                    if (mViewModel?.isBindBank() == true) {
                        WalletRouter.openDeposit(mActivity, "", 3037)
                    } else {
                        bindBank()
                    }
                }
            }
        }
    }


    /**
     * The Simplex order sends the fiat amount the user typed and the token amount and quote_id
     * taken from the current quote. tokenShowName is dereferenced with !!, so a token must be
     * selected.
     */
    private fun purchaseSimplex() {
        showLoading()
        mViewModel?.simplexOrder(ArrayMap<String, Any?>().apply {
            this["fiat_total_amount"] = arrayMapOf(
                "amount" to AmountFormat.multiplyByHundred(binding.etPayAmount.content),
                "currency" to fiatBean?.fiat
            )
            this["requested_digital_amount"] = arrayMapOf(
                "amount" to payTypeModel?.amount,
                "currency" to tokenBean?.tokenShowName!!
            )
            this["quote_id"] = payTypeModel?.quote_id
            this["tokenName"] = tokenBean?.tokenInfos?.get(0)?.tokenName
        }) { code, message ->
            showError(code, message)
        }
    }

    /**
     * The Mercuryo order sends both the typed fiat amount and the quoted target amount.
     */
    private fun purchaseMercuryo() {
        showLoading()
        mViewModel?.mercuryoOrder(ArrayMap<String, String?>().apply {
            this["redirect_url"] = "credit_purchase_success"
            this["source"] = fiatBean?.fiat
            this["source_amount"] = AmountFormat.multiplyByHundred(binding.etPayAmount.content)
            this["target_amount"] = payTypeModel?.amount
            this["token_name"] = tokenBean?.tokenInfos?.get(0)?.tokenName
        }) { code, message -> showError(code, message) }
    }

    /**
     * The Banxa order takes its pay method from the quote's pay type and names fixed return keys
     * for the cancel, failure and success outcomes.
     */
    private fun purchaseBanxa() {
        showLoading()
        mViewModel?.banxaOrder(ArrayMap<String, String?>().apply {
            this["amount"] = AmountFormat.multiplyByHundred(binding.etPayAmount.content)
            this["fiat_currency"] = fiatBean?.fiat
            this["type"] = "2"
            this["pay_method"] = payTypeModel?.payType?.code
            this["token_name"] = tokenBean?.tokenInfos?.get(0)?.tokenName
            this["return_url_on_canceled"] = "credit_purchase_canceled"
            this["return_url_on_failure"] = "credit_purchase_failure"
            this["return_url_on_success"] = "credit_purchase_success"
        }) { code, message -> showError(code, message) }
    }

    /**
     * The Bitgin order sends only the quoted token amount and the token name, not the fiat amount.
     */
    private fun purchaseBitgin() {
        showLoading()
        mViewModel?.bitginOrder(ArrayMap<String, String?>().apply {
            this["amount"] = payTypeModel?.amount
            this["token_name"] = tokenBean?.tokenInfos?.get(0)?.tokenName
        }) { code, message -> showError(code, message) }
    }

    /**
     * A null Mercuryo URL is opened in the in-app web view as an empty string.
     */
    private fun toMercuryoBuy(checkoutUrl: String?) {
        CreditWebViewActivity.startActivity(mActivity, "mercuryo", checkoutUrl ?: "")
    }

    private fun toSimplexBuy(orderBean: CreditSimplexOrderBean) {
        CreditWebViewActivity.startActivity(mActivity, "simplex", orderBean)
    }

    /**
     * Banxa and Bitgin checkouts open outside the app through an ACTION_VIEW intent on the
     * returned URL.
     */
    private fun toBanxaBuy(checkoutUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))
        startActivity(intent)
    }

    private fun toBitginBuy(checkoutUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))
        startActivity(intent)
    }

    /**
     * Every order failure closes the loading state. Error code -10079 shows the KYC limit dialog
     * with the server message, and any other code shows it as a toast.
     */
    private fun showError(code: Int, msg: String?) {
        dismissLoading()
        when (code) {
            -10079 -> {
                KycAppRouterCommon.kycExportImpl
                    .showKYCLimitDialogWithContent(null, childFragmentManager, msg ?: "")
            }

            else -> {
                showToast(msg ?: "")
            }
        }
    }

    /**
     * Replaces the countdown text with a spinning loading icon.
     */
    internal fun cabitalInquiry() {
        AnimUtil.rotateForever(binding.ivLoading)
        binding.ivLoading.visible()
        binding.tvChannelPriceTime.gone()
    }

    /**
     * 定时刷新Cabital价格
     */
    private fun cabitalInquiryTimer() {
        // The binding is touched only while the fragment is attached, since this also runs from
        // onResume.
        if (isAdded && !isDetached) {
            binding.flPriceTimer.visible()
            binding.ivLoading.clearAnimation()
            binding.ivLoading.gone()
            binding.tvChannelPriceTime.visible()
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: valid_until 1000, service_time 970 and a clock at 980000 ms give a
                // timeout of 1000000 - 980000 = 20000. The condition holds, and since 20000
                // exceeds 10000 the timeout is replaced by 1000 - 970 = 30.
                val timeout = AtomicReference<Long?>(
                    (payTypeModel?.valid_until ?: 0L) * 1000 - currentTimeMillis
                )
                // A quote that is not later than the service time, or one already past, skips the
                // countdown and shows the spinner.
                if ((payTypeModel?.valid_until ?: 0L) > (payTypeModel?.service_time
                        ?: 0L) && (timeout.get() ?: 0L) > 0
                ) {
                    if ((timeout.get() ?: 0L) > 10 * 1000L) {
                        timeout.set(
                            (payTypeModel?.valid_until
                                ?: 0L) - (payTypeModel?.service_time ?: 0L)
                        )
                    }
                    // The timer object receives the same AtomicReference, so it reads the timeout
                    // value chosen above.
                    countDownTimer = BankPurchaseCurrencyFragmentCabitalInquiryTimerClosure(timeout, this)
                    countDownTimer?.start()
                } else {
                    cabitalInquiry()
                }
            } catch (e: Exception) {
                // Any exception while setting up the timer falls back to cancelling it.
                cabitalInquiryTimerCancel()
            }
        }
    }

    /**
     * Stops and drops the countdown and hides its frame. This runs on pause, on every amount
     * check, on each inquiry and on each channel change.
     */
    private fun cabitalInquiryTimerCancel() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.flPriceTimer.gone()
    }

    /**
     * Shows the no-channel message in grey text; the color is set here and not reset by the other
     * tips.
     */
    private fun showChannelNoneTip() {
        binding.tvPayTips.visible()
        binding.tvPayTips.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
        Applanga.r(binding.tvPayTips, ResourceUtil.getString(R.string.credit_purchase_no_channel))
    }

    /**
     * Returns the channel area to its empty state: it cancels any pending inquiry, hides the pay
     * type, channel, price and timer, clears the receive amount and disables confirm.
     */
    private fun showChannelNoneView() {
        cancelInquiry()
        binding.llPayType.gone()
        binding.tvPayTypeEmpty.visible()
        binding.ivTypeMore.inVisible()
        binding.tvChannelNone.visible()
        binding.tvCabitalBalance.inVisible()
        binding.tvChannelPrice.inVisible()
        binding.ivChannelIcon.inVisible()
        binding.ivChannelSelect.inVisible()
        binding.flPriceTimer.inVisible()
        Applanga.r(binding.tvReceiveAmount, "")
        binding.btnConfirm.disable()
        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        dismissInquiring()
    }

    @SuppressLint("")
    private fun showInquiring() {
        binding.btnConfirm.disable()
        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        binding.tvPayTips.gone()
        binding.tvInquiring.visible()
        val arr = arrayOf(".  ", ".. ", "...")
        // The animator is created once and reused on later calls.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
            valueAnimator?.repeatCount = ValueAnimator.INFINITE
            // It counts 0 to 3 every second, and the value modulo 3 picks the dots. Example: a
            // value of 3 gives index 0, so ".  " shows again.
            valueAnimator?.addUpdateListener {
                Applanga.r(
                    binding.tvInquiring,
                    ResourceUtil.getString(R.string.credit_inquiring) + arr[(it.animatedValue as Int) % arr.size]
                )
            }
        }
        valueAnimator!!.start()
    }

    private fun dismissInquiring() {
        // Only the binding access is guarded, so the animator is always cancelled.
        valueAnimator?.cancel()
        if (isAdded && !isDetached) {
            binding.tvInquiring.gone()
        }
    }

    /**
     * A missing or empty country code sends the user to choose a country first, and otherwise
     * opens bank binding.
     */
    private fun bindBank() {
        when (AppRouter.getUserInfoProvider().getCountryCode()) {
            "", null -> {
                AppRouter.openChooseCountry(mActivity, 3035)
            }

            else -> {
                WalletRouter.openBindBankActivity()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun provideVMClass(): Class<BankPurchaseViewModel> =
        BankPurchaseViewModel::class.java
}
