/*
 * Drives a card purchase screen: the user picks a fiat currency and a token, types a fiat amount
 * on an in-page keyboard, gets a price inquiry, and submits an order through a channel. Data moves
 * through a chain of LiveData observers: the fiat list picks a default fiat, setFiatData requests
 * tokens, the token observer picks a default token, and setTokenData requests limits that
 * checkAmount applies before calling inquiry. Pay-type results select the first pay type,
 * setPayType selects its first channel, and setChannelData fills mChannel, payTypeModel, the rate
 * and the receive amount. purchase then builds a request map for that channel, and each order
 * observer opens the returned checkout. The fields below hold the selections these steps read and
 * rewrite.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean.PriceDto
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.bank.viewmodel.CreditPurchaseCurrencyViewModel
import com.dornebex.mark.model_trade.databinding.FragmentCreditPurchaseCurrencyBinding
import com.dornebex.mark.widget.MyTextWatcher
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import check.ParamChecks
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class CreditPurchaseCurrencyFragment : BaseVmFragment<CreditPurchaseCurrencyViewModel>() {

    private val mBinding by FragmentViewBindingDelegate(FragmentCreditPurchaseCurrencyBinding::class.java, this)

    // 当前选择的fiatBean
    internal var fiatBean: CreditFiatBean? = null

    // 当前选择的tokenBean
    internal var tokenBean: CreditTokenBean? = null

    /**
     * Compared literally in purchase and checkTokenAmount; it stays empty until setChannelData
     * first copies channelModel.channel.
     */
    internal var mChannel: String = "" //当前渠道

    /**
     * setPayType sets this to the first entry of getChannelData, and setChannelData returns early
     * while it is null.
     */
    internal var channelModel: CreditInquiryBean? = null

    /**
     * The payTypeDataModel observer resets this to the first result; setChannelData and the
     * pay-type dialog assert it is non-null.
     */
    internal var payType: PriceDto.PayType? = null

    /**
     * Price entry for the current pay type and channel, taken from getPayTypeModel; its amount and
     * quoteId feed the order payloads.
     */
    private var payTypeModel: PriceDto? = null

    /**
     * Created on the first showInquiring call and reused after that; dismissInquiring only cancels
     * it.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Preferred fiat and token taken from the activity intent; an empty value means the first list
     * item is used.
     */
    private var defaultFiat: String = ""
    private var defaultToken: String = ""

    override fun initData() {
        // Loading is shown here and dismissed by the getFiatList callback or by the fiatData
        // observer. The other four requests run alongside, and their results land in LiveData that
        // is read later, such as activityData and the protocol models checked in purchase.
        mViewModel?.run {
            showLoading()
            getFiatList { dismissLoading() }
            getBanxaProtocol()
            getMercuryoProtocol()
            getActivityUrl()
            getXanPoolLimit()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun initView() {
        // The intent extras "fiat" and "currency" become the defaults; a missing extra gives an
        // empty string, which the observers treat as no preference.
        defaultFiat = activity?.intent?.getStringExtra("fiat") ?: ""
        defaultToken = activity?.intent?.getStringExtra("currency") ?: ""
        LogUtils.d("BankPurchaseCurrencyFragment defaultFiat==", "${defaultFiat}defaultToken==$defaultToken")
        ParamChecks.check("")
        mBinding.run {
            // Two decimal places for the fiat amount, and the system keyboard is suppressed so
            // that input comes from the in-page keyboard view. The done key starts with the
            // unclickable background until an amount passes checkAmount.
            etPayAmount.setPrecision(2)
            etPayAmount.setShowSoftInputOnFocus(false)
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        }

        // Page-view event that carries the labels of the current activity and of the activity
        // below it.
        GATrackEventUtil.start()
            .addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
            .addParam("recharge_type", "credit_card")
            .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
            .sendEvent("transfer_pageview")
    }

    override fun setListener() {
        mBinding.run {
            // Gaining focus hands the edit text to the in-page keyboard and hides the confirm
            // button while typing; losing focus does nothing here.
            etPayAmount.setOnEditFocusChangedListener { hasFocus ->
                if (hasFocus) {
                    keyboard.setEditText(etPayAmount.editText)
                    keyboard.visible()
                    btnConfirm.inVisible()
                }
            }
            keyboard.setDoneClickListener(CreditPurchaseCurrencyFragmentSetListenerClosure1x2(this, this@CreditPurchaseCurrencyFragment))
            btnConfirm.click {
                ParamChecks.check("")
                purchase()
            }
            llPayCurrency.click {
                // The dialog opens only after fiatData has a value, with the current fiat
                // preselected.
                mViewModel?.fiatData?.value?.let {
                    CreditSelectFiatDialog().setData(it)
                        .setSelect(fiatBean?.fiat ?: "")
                        .setConfirmClick(CreditPurchaseCurrencyFragmentSetListenerClosure1x4x1(this@CreditPurchaseCurrencyFragment))
                        .show(childFragmentManager)
                    ParamChecks.check("")
                }
            }
            tvReceive.click {
                CommonDialog().setTitle(ResourceUtil.getString(R.string.notice))
                    .setContent(ResourceUtil.getString(R.string.credit_price_notice))
                    .setButtonContent()
                    .show(childFragmentManager)
                ParamChecks.check("")
            }
            llReceiveCurrency.click {
                mViewModel?.tokenData?.value?.let {
                    CreditSelectTokenDialog().setData(it)
                        .setSelect(tokenBean?.currency ?: "")
                        .setConfirmClick(CreditPurchaseCurrencyFragmentSetListenerClosure1x6x1(this@CreditPurchaseCurrencyFragment))
                        .show(childFragmentManager)
                    ParamChecks.check("")
                }
            }
            Applanga.d(this@CreditPurchaseCurrencyFragment, R.string.credit_price_notice)
            rlChannel.click(CreditPurchaseCurrencyFragmentSetListenerClosure1x7(this, this@CreditPurchaseCurrencyFragment))
            rlPayType.click {
                // Returns when the pay-type list is null or empty. Otherwise payType is asserted
                // non-null, which holds once the payTypeDataModel observer has set it from a
                // non-empty list.
                mViewModel?.payTypeDataModel?.value.let {
                    if (it.isNullOrEmpty()) return@click
                    CreditSelectPaymentTypeDialog().setData(it)
                        .setSelectChannel(payType!!)
                        .setConfirmClick(CreditPurchaseCurrencyFragmentSetListenerClosure1x8x1(this@CreditPurchaseCurrencyFragment))
                        .setMinHeight(false)
                        .show(childFragmentManager)
                }
            }
            // Every change to the fiat amount reruns checkAmount with the default refresh, so each
            // valid edit starts a new inquiry.
            etPayAmount.setOnContentChangeListener {
                checkAmount(it.toString())
            }
            // Any change to the receive amount text reruns the per-channel token limit check.
            tvReceiveAmount.addTextChangedListener(MyTextWatcher(onTextChanged = { s, _, _, _ ->
                checkTokenAmount(s.toString())
            }))
            ivDragWidget.click {
                // Opens the link only when activityData holds a non-empty url, which is the same
                // condition under which the activityData observer shows dlActivity.
                val urlTemp = mViewModel?.activityData?.value?.url
                if (urlTemp.isNullOrEmpty()) {
                    return@click
                }
                toActivity(mViewModel?.activityData?.value?.url!!)
            }
        }
    }

    private fun toActivity(url: String) {
        AppRouter.openWeb(url, "", true, true)
    }

    internal fun purchase() {
        // Dispatches on the exact mChannel string. Any other value, including empty, submits no
        // order but still sends the submit event. For the two channels that need an agreement, the
        // dialog appears only when the protocol has loaded and the stored flag is unset. Agreeing
        // stores the flag and orders directly, and because of the early return the submit event is
        // not sent on that path.
        when (mChannel) {
            "simplex" -> {
                purchaseSimplex()
            }

            "xanPool" -> {
                purchaseXanPool()
            }

            "mercuryo" -> {
                val protocol = mViewModel?.mercuryoProtocolModel?.value
                if (protocol != null && !MarkDataStore.isCreditMercuryoAgreement()) {
                    CreditAgreementDialog(mChannel).setData(protocol).setAgreeClick {
                        MarkDataStore.setCreditMercuryoAgreement()
                        purchaseMercuryo()
                    }.show(childFragmentManager)
                    return
                }
                purchaseMercuryo()
            }

            "banxa" -> {
                val protocol = mViewModel?.banxaProtocolModel?.value
                if (protocol != null && !MarkDataStore.isCreditBanxaAgreement()) {
                    CreditAgreementDialog(mChannel).setData(protocol).setAgreeClick {
                        MarkDataStore.setCreditBanxaAgreement()
                        purchaseBanxa()
                    }.show(childFragmentManager)
                    return
                }
                purchaseBanxa()
            }
        }

        GATrackEventUtil.start()
            .addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
            .addParam("pay_amount", mBinding.etPayAmount.content)
            .addParam("pay_currency", fiatBean?.fiat ?: "")
            .addParam("received_currency", tokenBean?.currency ?: "")
            .addParam("received_amount", mBinding.tvReceiveAmount.text.toString())
            .addParam("pay_channel", mChannel)
            .addParam("pay_method", payType?.name ?: "")
            .sendEvent("creditbuy_submit")
    }

    // mercuryo购买
    private fun purchaseMercuryo() {
        // Loading stays until the mercuryoOrderData observer or showError dismisses it. The fiat
        // amount passes through AmountFormat.multiplyByHundred, while target_amount is
        // payTypeModel.amount as received, and the token is the first entry of tokenInfos.
        showLoading()
        val json = ArrayMap<String, String?>().apply {
            put("redirect_url", "credit_purchase_success")
            put("source", fiatBean?.fiat)
            put("source_amount", AmountFormat.multiplyByHundred(mBinding.etPayAmount.content))
            put("target_amount", payTypeModel?.amount)
            put("token_name", tokenBean?.tokenInfos?.get(0)?.tokenName)
        }
        mViewModel?.mercuryoOrder(json) { code, msg ->
            showError(code, msg)
        }
    }

    //banxa购买
    private fun purchaseBanxa() {
        // Uses the same amount conversion as the other orders, with fixed type and pay_method
        // values and three return keys naming the outcome pages; the result arrives in
        // banxaBanxaOrderData.
        showLoading()
        val json = ArrayMap<String, String?>().apply {
            put("type", "1")
            put("amount", AmountFormat.multiplyByHundred(mBinding.etPayAmount.content))
            put("fiat_currency", fiatBean?.fiat)
            put("pay_method", "1")
            put("token_name", tokenBean?.tokenInfos?.get(0)?.tokenName)
            put("return_url_on_canceled", "credit_purchase_canceled")
            put("return_url_on_failure", "credit_purchase_failure")
            put("return_url_on_success", "credit_purchase_success")
        }
        mViewModel?.banxaOrder(json) { code, msg ->
            showError(code, msg)
        }
    }

    //simplex购买
    private fun purchaseSimplex() {
        // Unlike the flat maps of the other channels, the amounts here are nested per side: the
        // fiat total with its currency, and the requested token amount with tokenShowName.
        // tokenBean must therefore be set, because tokenShowName is asserted. quote_id ties the
        // order to the price entry held in payTypeModel.
        showLoading()
        val json = ArrayMap<String, Any?>().apply {
            put(
                "fiat_total_amount", arrayMapOf(
                    "amount" to AmountFormat.multiplyByHundred(mBinding.etPayAmount.content),
                    "currency" to fiatBean?.fiat
                )
            )
            put(
                "requested_digital_amount", arrayMapOf(
                    "amount" to payTypeModel?.amount,
                    "currency" to tokenBean?.tokenShowName!!
                )
            )
            put("quote_id", payTypeModel?.quoteId)
            put("tokenName", tokenBean?.tokenInfos?.get(0)?.tokenName)
        }
        mViewModel?.simplexOrder(json) { code, msg ->
            showError(code, msg)
        }
    }
    //xanPool购买
    private fun purchaseXanPool() {
        // Uses the same fields as purchaseMercuryo but with an empty redirect_url; the result
        // comes back through orderData.
        showLoading()
        val json = ArrayMap<String, String?>().apply {
            put("redirect_url", "")
            put("source", fiatBean?.fiat)
            put("source_amount", AmountFormat.multiplyByHundred(mBinding.etPayAmount.content))
            put("target_amount", payTypeModel?.amount)
            put("token_name", tokenBean?.tokenInfos?.get(0)?.tokenName)
        }
        mViewModel?.xanPoolOrder(json) { code, msg ->
            showError(code, msg)
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            fiatData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                // Picks the first item whose fiat equals defaultFiat, otherwise the list head; a
                // default that matches nothing falls back to it[0]. The choice then cascades
                // through setFiatData into a token list request.
                val defaultData = if (defaultFiat.isEmpty()) it[0] else {
                    val list = arrayListOf<CreditFiatBean>()
                    it.forEach { item ->
                        if (item.fiat == defaultFiat) {
                            list.add(item)
                        }
                    }
                    if (list.isEmpty()) it[0] else list[0]
                }
                fiatBean = defaultData
                setFiatData()
            }

            tokenData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                // Applies the same default rule to tokens, matched on currency; setTokenData then
                // requests the limits for this fiat and token.
                val defaultData = if (defaultToken.isEmpty()) it[0] else {
                    val list = arrayListOf<CreditTokenBean>()
                    it.forEach { item ->
                        if (item.currency == defaultToken) {
                            list.add(item)
                        }
                    }
                    if (list.isEmpty()) it[0] else list[0]
                }
                tokenBean = defaultData
                setTokenData()
            }

            limitData.observe(this@CreditPurchaseCurrencyFragment) {
                // The hint shows the maximum after toPercentNormalized and grouping. The current
                // amount is then rechecked, because the limits it was validated against have
                // changed.
                mBinding.etPayAmount.setHintStr(String.format(ResourceUtil.getString(R.string.dca_max_pay), DecimalUtils.formatGrouped(AmountFormat.toPercentNormalized(it?.maxValue))))
                checkAmount(mBinding.etPayAmount.content)
            }
            payTypeDataModel.observe(this@CreditPurchaseCurrencyFragment) { result ->
                dismissInquiring()
                result?.let {
                    if (it.isEmpty()) { //显示没有可用通道
                        showChannelNoneView()
                        showChannelNoneTip() //提示
                    } else {
                        mBinding.run {
                            tvChannelNone.inVisible()
                            ivChannelSelect.visible()
                            tvChannelPrice.visible()
                            ivChannelIcon.visible() //显示出来
                            // The first pay type becomes the selection, and setPayType carries on
                            // to its first channel and the rate display.
                            payType = it[0]
                            setPayType()
                            btnConfirm.enable() //可用
                            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                        }
                    }
                }
            }
            banxaBanxaOrderData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                // Hands checkout_url to whatever handles an ACTION_VIEW intent for it, while the
                // other three channels open CreditWebViewActivity.
                toBanxaBuy(it.checkout_url)
            }
            simplexOrderData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                toSimplexBuy(it)
            }
            orderData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                toXanPoolBuy(it.url)
            }

            mercuryoOrderData.observe(this@CreditPurchaseCurrencyFragment) {
                dismissLoading()
                toMercuryoBuy(it.url)
            }

            activityData.observe(this@CreditPurchaseCurrencyFragment) {
                // The activity banner is only shown here when a url is present; nothing here hides
                // it again.
                if (!it.url.isNullOrEmpty()) {
                    mBinding.dlActivity.visible()
                }
            }
        }
    }

    /**
     * 设置选择框默认的fiat货币信息
     */
    internal fun setFiatData() {
        mBinding.run {
            // Clears the amount so that no value entered for the previous currency remains, then
            // requests tokens for this fiat, or for an empty string when no fiat is set; the
            // tokenData observer continues the chain.
            Applanga.r(tvPayCurrency, fiatBean?.fiat)
            ImageLoadUtils.loadImage(ivPayIcon, fiatBean?.icon)
            etPayAmount.setContent("")
            mViewModel?.getTokenList(fiatBean?.fiat ?: "")
        }
    }

    /*
    * 设置默认payType信息
    * */
    internal fun setPayType() {
        mBinding.run {
            // The views are switched on before the null check, so a null payType still shows the
            // pay-type row. When getChannelData returns an empty list, channelModel keeps its
            // previous value and setChannelData redraws that channel.
            tvPayTypeEmpty.gone() //不显示 提示选择payType
            ivTypeMore.visible()
            ivPayType.visible()
            ImageLoadUtils.loadImageWithDefault(ivPayType, payType?.icon, R.drawable.ic_credit_visa)
            if (payType == null) return
            val arrayModel = mViewModel?.getChannelData(payType!!)
            arrayModel?.let {
                if (it.size > 0) {
                    channelModel = arrayModel[0] //显示第一个渠道
                }
                setChannelData()
            }
        }
    }

    internal fun setChannelData() {
        if (channelModel == null) return
        // mChannel and payTypeModel are updated together, so purchase and the payload builders
        // match the channel that is shown. The rate is the price of the first priceDto entry,
        // scaled down for display between the fiat symbol and the token name, and the receive
        // amount is channelModel.amount scaled the same way.
        mChannel = channelModel!!.channel
        payTypeModel = mViewModel?.getPayTypeModel(payType!!, channelModel!!)
        mBinding.run {
            ImageLoadUtils.loadImage(ivChannelIcon, channelModel?.channelIcon)
            val rate = channelModel!!.priceDto[0].price
            Applanga.r(
                tvChannelPrice, String.format(
                    ResourceUtil.getString(R.string.credit_exchange_rate),
                    fiatBean?.symbol,
                    DecimalUtils.scaleDownFormatted(rate),
                    tokenBean?.tokenShowName
                )
            )
            Applanga.r(tvReceiveAmount, DecimalUtils.scaleDownFormatted(channelModel!!.amount))
        }
    }

    /*
    * 币种切换的时候显示默认选择信息
    * */
    internal fun setTokenData() {
        // Clears the receive amount, then requests both the general limit and the per-token limit
        // for the current fiat and the first tokenInfos name. Without a fiat no limits are
        // requested, and limitData keeps its last value.
        if (tokenBean == null) return
        mBinding.run {
            Applanga.r(tvReceiveCurrency, tokenBean?.tokenShowName)
            Applanga.r(tvReceiveAmount, "")
            ImageLoadUtils.loadImage(
                ivReceiveIcon, CurrencyUtil.getCurrencySymbol(
                    tokenBean?.currency
                )
            )
        }
        if (!fiatBean?.fiat.isNullOrEmpty()) {
            mViewModel?.run {
                getLimit(fiatBean?.fiat!!, tokenBean!!.tokenInfos[0].tokenName)
                getMercuryoLimit(fiatBean?.fiat!!, tokenBean!!.tokenInfos[0].tokenName)
            }
        }
    }

    // 询价
    private fun inquiry(content: String) {
        // Skips when either currency is unset. The failure callback shows the no-channel view and
        // tip. The inquiring state started below lasts until dismissInquiring runs, which both the
        // payTypeDataModel observer and showChannelNoneView call.
        if (tokenBean == null || fiatBean == null) return
        val json = ArrayMap<String, String?>().apply {
            put("amount", AmountFormat.multiplyByHundred(content))
            put("fiat", fiatBean?.fiat)
            put("tokenName", tokenBean?.tokenInfos?.get(0)?.tokenName)
        }
        mViewModel?.inquiry(json) {
            showChannelNoneView()
            showChannelNoneTip()
        } // 询价
        showInquiring()
    }

    private fun cancelInquiry() {
        mViewModel?.cancelInquiry() // 取消询价
    }

    private fun checkTokenAmount(content: String) {
        // With mChannel empty, the receive amount is compared with getXanPoolCurrencyLimit for the
        // token's display name. With "mercuryo" it is compared with the scaled minimum and maximum
        // of mercuryoLimitData, and nothing happens if those limits have not arrived. For example,
        // with a minimum of 10 and content 5, compare returns below zero, so confirm is disabled
        // and the minimum tip is shown.
        if (mChannel == "") {
            val minAmount = mViewModel?.getXanPoolCurrencyLimit(tokenBean!!.tokenShowName)
            if (DecimalUtils.compare(content, minAmount) < 0) {
                mBinding.run {
                    btnConfirm.disable()
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                    tvPayTips.visible()
                    Applanga.r(
                        tvPayTips,
                        String.format(
                            ResourceUtil.getString(R.string.credit_xanpool_min_amount_tip), minAmount, tokenBean!!.tokenShowName
                        )
                    )
                }
            } else {
                mBinding.run {
                    btnConfirm.enable()
                    tvPayTips.gone()
                }
            }
        } else if (mChannel == "mercuryo") {
            mViewModel?.mercuryoLimitData?.value?.apply {
                val minData = DecimalUtils.scaleDownFormatted(minLimit)
                val maxData = DecimalUtils.scaleDownFormatted(maxLimit)
                if (DecimalUtils.compare(content, minData) < 0) {
                    mBinding.run {
                        btnConfirm.disable()
                        keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                        tvPayTips.visible()
                        Applanga.r(
                            tvPayTips,
                            String.format(
                                ResourceUtil.getString(R.string.credit_xanpool_min_amount_tip), minData, tokenBean!!.tokenShowName
                            )
                        )
                    }
                } else if (DecimalUtils.compare(content, maxData) > 0) {
                    mBinding.run {
                        btnConfirm.disable()
                        keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                        tvPayTips.visible()
                        Applanga.r(
                            tvPayTips,
                            String.format(
                                ResourceUtil.getString(R.string.credit_single_max_amount_tip), maxData, tokenBean!!.tokenShowName
                            )
                        )
                    }
                } else {
                    mBinding.run {
                        btnConfirm.enable()
                        keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                        tvPayTips.gone()
                    }
                }
            }
        } else {
            // Any other channel only re-enables confirm; empty text leaves the button and tips as
            // they were.
            if (content.isNotEmpty()) {
                mBinding.run {
                    btnConfirm.enable()
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                    tvPayTips.gone()
                }
            }
        }
    }

    private fun checkAmount(content: String, refresh: Boolean = true): Boolean {
        // Returns true when the amount is acceptable. An empty amount resets to the no-channel
        // state, and when no limits are loaded any non-empty amount passes. Otherwise the amount
        // must be at least minData and, only when maxData is above zero, at most maxData; for
        // example, maxData "0" with content "5000" skips the upper check and passes. With refresh
        // false the amount is validated without starting an inquiry.
        mBinding.run {
            if (content.isEmpty()) {
                showChannelNoneView()
                tvPayTips.inVisible()
                tvInquiring.inVisible()
                keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                btnConfirm.disable()
                return false
            }
            val limitData = mViewModel?.limitData?.value
            if (limitData == null) {
                tvPayTips.inVisible()
                if (refresh) {
                    inquiry(content) // 询价
                }
                btnConfirm.enable()
                keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                return true
            }
            val minData = AmountFormat.toPercentNormalized(limitData.minValue)
            val maxData = AmountFormat.toPercentNormalized(limitData.maxValue)
            if (DecimalUtils.compare(content, minData) < 0) {
                showChannelNoneView()
                tvPayTips.visible()
                tvInquiring.inVisible()
                Applanga.r(
                    tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_purchase_min),
                        "${fiatBean?.symbol}${DecimalUtils.formatGrouped(minData)}"
                    )
                )
                return false
            } else if (DecimalUtils.compare(maxData, "0") > 0 && DecimalUtils.compare(content, maxData) > 0) {
                showChannelNoneView()
                tvInquiring.inVisible()
                tvPayTips.visible()
                Applanga.r(
                    tvPayTips, String.format(
                        ResourceUtil.getString(R.string.credit_max_limit),
                        "${fiatBean?.symbol}${DecimalUtils.formatGrouped(maxData)}"
                    )
                )
                return false
            }
            tvPayTips.inVisible()
            if (refresh) {
                inquiry(content) // 询价
            }
            btnConfirm.enable()
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            return true
        }
    }

    override fun provideVMClass(): Class<CreditPurchaseCurrencyViewModel> {
        return CreditPurchaseCurrencyViewModel::class.java
    }

    private fun toBanxaBuy(checkoutUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl)))
    }

    private fun toMercuryoBuy(checkoutUrl: String) {
        CreditWebViewActivity.startActivity(mActivity, "mercuryo", checkoutUrl)
    }

    private fun toSimplexBuy(creditSimplexOrderBean: CreditSimplexOrderBean) {
        CreditWebViewActivity.startActivity(mActivity, "simplex", creditSimplexOrderBean)
    }

    private fun toXanPoolBuy(checkoutUrl: String) {
        // Passes an empty channel tag, unlike the named tags used for the other web checkouts.
        CreditWebViewActivity.startActivity(mActivity, "", checkoutUrl)
    }

    // 显示无通道，输入框
    private fun showChannelNoneView() {
        mBinding.run {
            // Calls cancelInquiry before blanking the channel, pay-type and receive areas. It then
            // disables confirm and the done key, and dismisses the inquiring label.
            cancelInquiry()
            tvChannelNone.visible()
            tvPayTypeEmpty.visible()
            ivTypeMore.gone()
            ivPayType.gone()
            tvChannelPrice.inVisible()
            ivChannelSelect.gone()
            ivChannelIcon.inVisible()
            Applanga.r(tvReceiveAmount, "")
            btnConfirm.disable()
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            dismissInquiring()
        }
    }

    // 显示无通道，提示
    private fun showChannelNoneTip() {
        mBinding.run {
            tvPayTips.visible()
            Applanga.r(tvPayTips, ResourceUtil.getString(R.string.credit_purchase_no_channel))
        }
    }

    private fun showError(code: Int, msg: String?) {
        // Dismisses the loading shown by the order builders. Code -10079 routes the message to the
        // KYC limit dialog, and any other code shows it as a toast; a null message is shown as
        // empty text.
        dismissLoading()
        if (code == -10079) {
            KycAppRouterCommon.kycExportImpl.showKYCLimitDialogWithContent(
                null, childFragmentManager, msg ?: ""
            )
        } else {
            showToast(msg ?: "")
        }
    }

    // 正在询价
    @SuppressLint("", "Recycle")
    private fun showInquiring() {
        if (!isAdded) return
        // Disables confirm while a price is pending. ValueAnimator.ofInt(0, 3), running one second
        // and repeating forever, yields 0 to 3, and diff % 3 maps these to one, two and three
        // dots, with 3 wrapping back to one dot after the inquiring text.
        mBinding.btnConfirm.disable()
        mBinding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        mBinding.run {
            tvInquiring.visible()
            val ss = arrayOf(
                ".  ", ".. ", "..."
            )
            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                valueAnimator?.repeatCount = ValueAnimator.INFINITE
                valueAnimator?.addUpdateListener {
                    val diff = it.animatedValue as Int
                    Applanga.r(mBinding.tvInquiring, ResourceUtil.getString(R.string.credit_inquiring) + ss[diff % ss.size])
                }
            }
            valueAnimator!!.start()
        }
    }

    private fun dismissInquiring() {
        // Hides the label and cancels the looping animator so that its update callbacks stop
        // writing to tvInquiring.
        mBinding.tvInquiring.gone()
        valueAnimator?.cancel()
    }
}
