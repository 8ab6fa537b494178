/*
 * Runs an in-app transfer screen: the user picks a currency, enters an amount and an address, and
 * the screen validates them, shows limits and routes the transfer through two verification dialogs
 * before opening a fund-flow detail page and closing. initData starts the TransferViewModel loads.
 * Results come back through LiveData observers and through Message objects on the "MESSAGE"
 * RxEventBus channel, both wired in initView. Input listeners call checkAddr and checkWithdraw,
 * which use the visibility of the two error labels as shared validation state and switch
 * tvWithdraw on or off. A tap on tvWithdraw goes to checkUserIsCanWithdraw; the VERIFY_STEP1
 * message then opens step 1, step 1 leads to step 2, and either step can end in doWithdrawSuccess.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_wallet.model.DeCloseMsg
import com.dornebex.mark.api_wallet.model.FundFlowItemBean
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityTransferBinding
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1Dialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog
import com.dornebex.mark.model_wallet.state.TransferViewModel
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider
import app.core.RxEventBus
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.invest.nav.callback.BackgroundClickListener
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.ViewTextUtil
import app.resource.ViewUtil
import app.ui.callback.CurrencySelectListener
import app.wallet.cache.AssetsCache
import app.wallet.cache.WithdrawInfoCache
import app.wallet.withdraw.WithdrawFormPresenter
import wallet.cache.CurrencyTokenCache
import io.reactivex.Observable
import unnamed.click

class TransferActivity : BaseVMActivity<TransferViewModel>() {

    /**
     * Values of Message.what that the bus subscriber in initView switches on; that switch also
     * matches the literal codes -10094 and -10095.
     */
    companion object {
        const val TOP_MSG = 0
        const val CONTINUE_LAST_WITHDRAW = 1
        const val TO_KYC = 2
        const val KYC_LIMIT = 3
        const val VERIFY_STEP1 = 4
        const val DISMISS = 5
        const val UPDATE_WITHDRAW = 6

        @JvmStatic
        fun startActivity(context: Context, currency: String) {
            // LPOA users only get a toast and the activity is not launched.
            if (AppRouter.getUserInfoProvider().isLpoa) {
                ToastUtil.showToast(
                    ResourceUtil.getAppContext(),
                    ResourceUtil.getString(R.string.lpoa_disabled_notice)
                )
                return
            }
            val intent = Intent(context, TransferActivity::class.java)
            // initView passes the intent to setData, which reads this "currency" extra.
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }

    private val mBinding: ActivityTransferBinding by ActivityViewBindingDelegate(
        ActivityTransferBinding::class.java
    )
    /**
     * The channel is registered when the activity is constructed, so events can arrive before
     * initView subscribes; onDestroy unregisters it.
     */
    private var mObservable: Observable<Message>? =
        RxEventBus.getInstance().register<Message>("MESSAGE")
    /**
     * Kept across calls so a second CONTINUE_LAST_WITHDRAW message does not stack another notice
     * while the first is showing.
     */
    private var continueLastWithdrawDialog: NoticeDialogIprovider? = null

    /**
     * 校验当前提币地址
     */
    private fun checkAddr() {
        // Runs on every address edit. It enables the transfer button only when the address is not
        // the user's own, no amount error is showing and the amount is non-zero; every other early
        // return leaves the button as it was.
        if (mViewModel?.isCanTransfer == false) {
            return
        }
        val curAddr = mBinding.etWithdrawAddress.content
        var addr = AppRouter.getUserInfoProvider().phone
        // Drops a prefix before a hyphen: "86-13800000000" splits into two parts and index 1 gives
        // "13800000000"; a value with no hyphen is used whole.
        addr = addr.split("-")[if (addr.split("-").size == 1) 0 else 1]
        if (!TextUtils.isEmpty(curAddr) && (curAddr == addr || curAddr == AppRouter.getUserInfoProvider().email)) {
            paddingAddressError(Applanga.d(resources, R.string.withdraw_address_is_own_notice))
            //disable
            mBinding.tvWithdraw.isEnabled = false
            return
        }
        paddingAddressError("")
        if (mViewModel?.isCanTransfer == false) return
        val curWithdrawAmount = mBinding.etWithdrawAmount.content
        // The amount error label's visibility, set by paddingAmountError, stands in for the
        // amount's validation result.
        if (mBinding.tvWithdrawAmountError.visibility == View.VISIBLE) {
            return
        }
        if (DecimalUtils.isZero(curWithdrawAmount)) {
            return
        }
        mBinding.tvWithdraw.isEnabled = true
    }


    private fun checkWithdraw(isToast: Boolean): Boolean {
        // Disabled first, so every early return below leaves the button disabled.
        mBinding.tvWithdraw.isEnabled = false
        if (mViewModel?.isCanTransfer == false) {
            return false
        }
        val withdrawAmount = mBinding.etWithdrawAmount.content
        if (DecimalUtils.isZero(withdrawAmount)) {
            // isToast is true only when the button is tapped; edit and state updates pass false so
            // they re-validate without messages.
            if (isToast) {
                // Besides the toast, the error lambda dismisses loading and stops the refresh
                // spinner.
                error.invoke(Applanga.d(resources, R.string.please_input_withdraw_amount))
            }
            return false
        }
        val address = mBinding.etWithdrawAddress.content
        if (TextUtils.isEmpty(address)) {
            if (isToast) {
                error.invoke(Applanga.d(resources, R.string.please_input_withdraw_address))
            }
            return false
        }
        var phone: String = AppRouter.getUserInfoProvider().phone
        // Same hyphen split as in checkAddr, so the own-number check matches in both places.
        phone = phone.split("-")[if (phone.split("-").size == 1) 0 else 1]
        //自己添加 或 同柜台不允许提币
        if (address == phone || address == AppRouter.getUserInfoProvider().email) {
            if (isToast) {
                paddingAddressError(Applanga.d(resources, R.string.withdraw_address_is_own_notice))
            }
            return false
        }
        if (mBinding.tvWithdrawAddressError.visibility == View.VISIBLE) {
            return false
        }
        // The return value is ignored here; the next check reads isJustLeftLimitNotEnough after
        // this call.
        mViewModel?.isLeftLimitEnough(
            mBinding.etWithdrawAmount.content, false
        )
        // A visible amount error blocks the transfer unless it comes only from the remaining
        // limit, so that case still reaches the isLeftLimitEnough(…, true) call on tap.
        if (mViewModel?.isJustLeftLimitNotEnough == false && mBinding.tvWithdrawAmountError.visibility == View.VISIBLE) {
            return false
        }
        mBinding.tvWithdraw.isEnabled = true
        return true
    }

    /**
     * 提币地址 error 更新
     */
    private fun paddingAddressError(errorMsg: String?) {
        // An empty or null message clears the error state; any other message shows it and also
        // disables the transfer button. Both branches pass the message to the label's text.
        if (TextUtils.isEmpty(errorMsg)) {
            mBinding.let {
                it.tvWithdrawAddressError.visibility = View.GONE
                it.etWithdrawAddress.updateErrorStatus(false)
            }
        } else {
            mBinding.let {
                it.etWithdrawAddress.updateErrorStatus(true)
                it.tvWithdrawAddressError.visibility = View.VISIBLE
                it.tvWithdraw.isEnabled = false
            }
        }
        ViewTextUtil.setTextOrPlaceholder(mBinding.tvWithdrawAddressError, errorMsg)
    }


    //根据金额对应的状态栏
    private fun paddingAmountError(errorMsg: String?) {
        // A shown error hides the maximum-amount row and swaps the underline drawable to the error
        // style; an empty message restores both. checkAddr and checkWithdraw read the label's
        // visibility.
        if (TextUtils.isEmpty(errorMsg)) {
            mBinding.let {
                it.tvWithdrawAmountError.visibility = View.GONE
                it.maximumTv.visibility = View.VISIBLE
                it.tvWithdrawMaxAmount.visibility = View.VISIBLE
                it.ivWithdrawMaxAmountDescribe.visibility = View.VISIBLE
                it.llWithdrawReceiveAmount.setBackgroundResource(R.drawable.bg_edit_gray_only_line)
            }
        } else {
            mBinding.let {
                Applanga.r(it.tvWithdrawAmountError, errorMsg)
                it.tvWithdrawAmountError.visibility = View.VISIBLE
                it.maximumTv.visibility = View.GONE
                it.tvWithdrawMaxAmount.visibility = View.GONE
                it.ivWithdrawMaxAmountDescribe.visibility = View.GONE
                it.llWithdrawReceiveAmount.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line)
            }

        }
    }

    /**
     * 更新maxAmount
     */
    @SuppressLint("SetTextI18n")
    private fun paddingMax(maxAmountStr: String) {
        // Called by the accountMax observer, so it runs whenever the ViewModel publishes a new
        // maximum.
        val currencyStr =
            CurrencyTokenCache.getInstance().getShowName(mViewModel?.mCurrency)
        // An empty maximum is shown as "0" and "--" is shown as is; both clear any amount error
        // instead of re-checking the input.
        if (TextUtils.isEmpty(maxAmountStr)) {
            Applanga.r(mBinding.tvWithdrawMaxAmount, "0 " + currencyStr)
            paddingAmountError("")
            return
        }
        if (maxAmountStr == "--") {
            Applanga.r(mBinding.tvWithdrawMaxAmount, "-- " + currencyStr)
            paddingAmountError("")
            return
        }
        Applanga.r(
            mBinding.tvWithdrawMaxAmount,
            AmountFormat.formatEight(maxAmountStr) + " " + currencyStr
        )
        val withdrawAmount = mBinding.etWithdrawAmount.content
        // Input that starts with the decimal separator, such as ".5", is not re-checked and keeps
        // its current error state.
        if (!TextUtils.isEmpty(withdrawAmount) && !withdrawAmount.startsWith(
                NumberParser.decimalSeparator()
            )
        ) {
            val currentInput = DecimalUtils.parseDecimal(withdrawAmount)
            // Uses getMaxAmount(false), while the amount listener uses getMaxAmount(true). With a
            // maximum of 10, an input of 12 shows the exceed notice and an input of 10 clears the
            // error.
            if (currentInput > DecimalUtils.parseDecimal(mViewModel?.getMaxAmount(false))) {
                paddingAmountError(Applanga.d(resources, R.string.exceed_withdraw_limit_notice))
            } else {
                paddingAmountError("")
            }
        }
    }

    /**
     * 根据币种刷新页面
     */
    private fun paddingViewByCurrency(currency: String?) {
        // On a currency switch it clears both inputs, the maximum label and the address error
        // before the ViewModel reloads.
        mBinding.let {
            Applanga.r(it.tvCommonHeaderTitle, CurrencyUtil.getCurrencyName(currency))
            setCurrencyIV(currency)
            it.etWithdrawAmount.content = ""
            it.etWithdrawAddress.content = ""
            Applanga.r(it.tvWithdrawMaxAmount, "")
        }
        paddingAddressError("")
    }

    private fun setCurrencyIV(currency: String?) {
        val res = R.drawable.ic_default_currency
        // The application context ties the image request to the app's lifecycle. The default icon
        // covers loading, load failure and a null symbol.
        Glide.with(ApplicationUtils.getApp())
            .load(CurrencyUtil.getCurrencySymbol(currency)).placeholder(res)
            .error(res).fallback(res).into(mBinding.ivCurrencyHeaderMiniLogo)
    }

    @SuppressLint("SetTextI18n")
    private fun setKycLimitInfo() {
        // Triggered by the KYC_LIMIT message. It reads kycUsedBean, which getKycUsed fills, so
        // before that load formatUsd gets null values.
        Applanga.r(
            mBinding.tvWithdraw24HourLimit,
            WithdrawFormPresenter.formatUsd(
                mViewModel?.kycUsedBean?.usdLimit
            )
        )
        Applanga.r(
            mBinding.tvWithdraw24HourUsed,
            WithdrawFormPresenter.formatUsd(
                mViewModel?.kycUsedBean?.usedUsdLimit
            )
        )
        Applanga.r(mBinding.tvWithdrawKycLevel, "KYC " + UserPrefs.getUserKycLevel())
        Applanga.r(
            mBinding.allTokenTV,
            WithdrawFormPresenter.formatUsd(mViewModel?.kycUsedBean?.allUnconfirmedEquityUsd)
        )
    }

    /**
     * 币种选择
     */
    private fun showChooseCurrencyDialog() {
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(
            CurrencySelectListener { isFirstLetter: Boolean, currency: String ->
                if (ViewUtil.isFastClick()) return@CurrencySelectListener
                paddingViewByCurrency(currency)
                // The loading shown here is dismissed through the error lambda, which the DISMISS
                // message also calls.
                showLoading()
                mViewModel?.updateCurrency(currency)
            },
            supportFragmentManager,
            null,
            AssetsCache.getCurrencyChooseList(),
            mViewModel?.mCurrency,
            false,
            true,
            Applanga.d(this, R.string.choose_currency_title)
        )
    }

    /**
     * 展示存在未完成提币地址弹窗
     */
    private fun showContinueLastWithdrawDialog() {
        // The provider is fetched and cast on first use. Later calls return early while its dialog
        // is still showing.
        if (continueLastWithdrawDialog == null) {
            continueLastWithdrawDialog = AppRouter.getNoticeDialogProvider() as NoticeDialogIprovider
        } else {
            if (continueLastWithdrawDialog?.getDialog() != null && continueLastWithdrawDialog?.getDialog()!!
                    .isShowing()
            ) {
                return
            }
        }
        // Passes 4 together with a two-callback listener, unlike the other notices in this class,
        // which pass 6 and a null listener.
        continueLastWithdrawDialog!!.showNotice(this,
            supportFragmentManager,
            4,
            object : BackgroundClickListener {
                override fun onNoBgBtClick() {
                    continueLastWithdrawDialog?.dismiss()
                    // This choice discards the cached unfinished withdrawal.
                    WithdrawInfoCache.clearWithdrawInfo()
                }

                override fun onWithBgClick() {
                    continueLastWithdrawDialog?.dismiss()
                    // This choice refills address, amount and remark from the ViewModel's
                    // withdrawInfoBean.
                    paddingLastWithdrawInfo(mViewModel?.withdrawInfoBean)
                }
            },
            Applanga.d(this, R.string.notice),
            Applanga.d(this, R.string.continue_uncompleted_withdraw_notice),
            Applanga.d(this, R.string.withdraw_restart),
            Applanga.d(this, R.string.resume))
    }

    /**
     * 显示最大可提币计算说明
     */
    private fun showMaxDescribeDialog() {
        var maxWithdrawCalculation = mViewModel?.getDialogNoticeStr()
        // Falls back to the initial calculation text until the ViewModel supplies one.
        if (TextUtils.isEmpty(maxWithdrawCalculation)) {
            maxWithdrawCalculation =
                Applanga.d(resources, R.string.max_withdraw_calculation_content_init)
        }
        AppRouter.getNoticeDialogProvider().showNotice(this,
            supportFragmentManager,
            6,
            null,
            Applanga.d(
                resources,
                R.string.max_withdraw_calculation
            ),
            maxWithdrawCalculation,
            "",
            Applanga.d(resources, R.string.got_it))
    }

    private fun showStopDialog() {
        // Expects the TOP_MSG handler to have stored a DeCloseMsg in tipTv.tag; the handler stores
        // it only when the message has text.
        val bean = mBinding.tipTv.tag as DeCloseMsg
        AppRouter.getNoticeDialogProvider()
            .showNotice(this,
                supportFragmentManager,
                6,
                null,
                bean.title,
                bean.msg,
                "",
                Applanga.d(resources, R.string.got_it))
    }

    /**
     * 24hour 超限显示dialog
     */
    private fun showToKycDialog(leftLimit: String) {
        // Triggered by TO_KYC with the remaining limit as the message object, which is inserted
        // into the description. Level 3 users get only an acknowledgement; others also get a
        // verify button handled by the closure, which holds the same provider.
        val isKyc3 = UserPrefs.getUserKycLevel() == 3
        val noticeDialog = AppRouter.getNoticeDialogProvider()
        if (isKyc3) {
            noticeDialog.showNotice(this,
                supportFragmentManager,
                6,
                null,
                Applanga.d(
                    resources,
                    R.string.exceed_withdraw_limit
                ),
                String.format(
                    Applanga.d(resources, R.string.kyc3_exceed_withdraw_limit_describe), leftLimit
                ),
                "",
                Applanga.d(resources, R.string.got_it))
            return
        }
        noticeDialog.showNotice(this,
            supportFragmentManager,
            4,
            TransferActivityShowToKycDialogClosure(noticeDialog),
            Applanga.d(
                resources,
                R.string.exceed_withdraw_limit
            ),
            String.format(
                Applanga.d(resources, R.string.exceed_withdraw_limit_describe), leftLimit
            ),
            Applanga.d(resources, R.string.got_it),
            Applanga.d(resources, R.string.go_to_verify))
    }

    private fun showVerifyStep1Dialog() {
        // Step 1 either hands the collected credentials to step 2 through checkDone or reports a
        // finished transfer through withdrawSuccess.
        val withdrawVerifyStep1Dialog = WithdrawVerifyStep1Dialog(true)
        withdrawVerifyStep1Dialog.setCallback(object :
            WithdrawVerifyStep1Dialog.WithdrawCallback {
            override fun checkDone(
                fundPwd: String,
                idCardTail: String,
                amount: String,
                address: String,
                preTxId: String,
                preRandom: String
            ) {
                showVerifyStep2Dialog(fundPwd, idCardTail, amount, address, preTxId, preRandom)
            }

            override fun withdrawSuccess(bizSerialNumber: String) {
                doWithdrawSuccess(bizSerialNumber)
            }
        })
        // Must be set before showWithdrawDialog so the dialog has it when shown.
        withdrawVerifyStep1Dialog.chainName = mViewModel?.remark
        // The non-null assertion expects the currency token from getCurrencyToken in initData to
        // be loaded.
        withdrawVerifyStep1Dialog.showWithdrawDialog(
            supportFragmentManager,
            mViewModel?.mCurrency,
            mViewModel?.getCurrCurrencyToken()!!,
            mViewModel?.address,
            mViewModel?.amount,
            mViewModel?.getPreTxId(),
            mViewModel?.getPreRandom(),
            mViewModel?.isCheckId == true
        )
    }

    private fun updateWithdraw(isEnable: Boolean) {
        // Triggered by UPDATE_WITHDRAW. It swaps the button label, then re-validates silently so
        // the enabled state matches the current inputs.
        if (isEnable) {
            Applanga.q(mBinding.tvWithdraw, R.string.transfer)
        } else {
            Applanga.q(mBinding.tvWithdraw, R.string.transfer_stop)
        }
        checkWithdraw(false)
    }


    /**
     * 1.清除提币缓存数据
     * 2.跳转流水详情
     * 3.关闭当前页面
     */
    fun doWithdrawSuccess(bizSerialNumber: String?) {
        // Clears both the cache and the ViewModel's copy, so the finished transfer is not offered
        // again as unfinished.
        WithdrawInfoCache.clearWithdrawInfo()
        mViewModel?.setWithdrawInfo(null)
        val bean = FundFlowItemBean()
        bean.direction = 1
        bean.txType = "2004"
        val txStr = Applanga.d(resources, R.string.transfer_out)
        bean.bizSerialNumber = bizSerialNumber
        // The detail bean is built locally from the typed amount and the returned serial number,
        // not fetched.
        bean.amount = DecimalUtils.scaleUpFormatted(mBinding.etWithdrawAmount.content)
        FundFlowDetailActivity.startActivity(
            this@TransferActivity,
            bean,
            txStr,
            mViewModel?.mCurrency,
            true
        )
        // The activity closes right after the detail page starts, so Back does not return to a
        // filled-in form.
        finish()
    }

    override fun initData() {
        // Also called by pull-to-refresh. All five loads start together; only the first two
        // receive the error callback.
        showLoading()
        mViewModel?.let {
            it.getCurrencyToken(error)
            it.getDWCondition(error)
            it.getAsset()
            it.getKycUsed()
            it.queryTokenSwitches()
        }

    }

    /**
     * Shared failure handler: it stops both loading indicators and shows a toast only for a
     * non-empty message, so the DISMISS message passes "" just to stop them.
     */
    var error: (String) -> Unit = { msg ->
        dismissLoading()
        mBinding.swipeWithdrawalFragment.isRefreshing = false
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this@TransferActivity, msg)
        }
    }


    override fun initHeader() {
        super.initHeader()
        setPageTitle(Applanga.d(resources, R.string.transfer))
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        // Must run first, because the lines after it read mCurrency.
        mViewModel?.setData(intent)
        setCurrencyIV(mViewModel?.mCurrency)
        Applanga.r(
            mBinding.tvCommonHeaderTitle,
            CurrencyUtil.getCurrencyName(
                mViewModel?.mCurrency
            )
        )
        // The minimum amount is shown as the amount field's hint.
        mViewModel?.accountMin?.observe(this) { value ->
            mBinding.etWithdrawAmount.setHintStr(
                String.format(
                    Applanga.d(this, R.string.transfer_amount),
                    value
                )
            )
        }
        mViewModel?.accountMax?.observe(this) { value ->
            paddingMax(value)
        }
        mViewModel?.apply {
            isInAddress?.observe(this@TransferActivity) {
                // Inside apply, this is the ViewModel, so the closure gets both the activity and
                // the ViewModel.
                mViewModel?.preWithdraw(TransferActivityInitViewClosure3x1x1(this@TransferActivity, this))
            }
        }


        // The subscription result is not kept; the stream ends when onDestroy unregisters it. The
        // literal code -10094 opens the 24-hour limit dialog, and -10095 marks the address as
        // blacklisted.
        mObservable?.subscribe { message: Message ->
            when (message.what) {
                TOP_MSG -> {
                    val bean = message.obj as DeCloseMsg
                    // A null message shows tipTv alone. Otherwise tipLl is shown and the bean is
                    // stored in tipTv.tag for showStopDialog.
                    if (bean.msg == null) {
                        mBinding.tipTv.visibility = View.VISIBLE
                        mBinding.tipLl.visibility = View.GONE
                    } else {
                        mBinding.tipTv.visibility = View.GONE
                        mBinding.tipLl.visibility = View.VISIBLE
                        Applanga.r(mBinding.tipTv, bean.msg)
                        mBinding.tipTv.tag = bean
                    }
                }
                CONTINUE_LAST_WITHDRAW -> showContinueLastWithdrawDialog()
                TO_KYC -> showToKycDialog(message.obj as String)
                KYC_LIMIT -> setKycLimitInfo()
                VERIFY_STEP1 -> {
                    // Users with a pay password go straight to step 1; others get a full-screen
                    // loading while the address book loads.
                    if (AppRouter.getUserInfoProvider().userInfo?.isSet_pay_password == true) {
                        showVerifyStep1Dialog()
                    } else {
                        showFullLoading()
                        mViewModel?.getAddressBook(mViewModel?.mCurrency)
                    }
                }
                DISMISS -> error.invoke("")
                UPDATE_WITHDRAW -> updateWithdraw(message.obj as Boolean)
                -10094 -> show24HourLimitDialog()
                -10095 -> paddingAddressError(Applanga.d(
                    ResourceUtil.getContext(),
                    R.string.address_in_blacklist_error
                ))
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun providerVMClass(): Class<TransferViewModel> {
        return TransferViewModel::class.java
    }


    override fun onDestroy() {
        super.onDestroy()
        // The non-null assertion expects the field to still be set; it is cleared right after.
        RxEventBus.getInstance().unregister("MESSAGE", mObservable!!)
        mObservable = null
    }

    /**
     * 超额 24Hour 限额
     */
    private fun show24HourLimitDialog() {
        // Shown for bus code -10094.
        AppRouter.getNoticeDialogProvider().showNotice(
            this,
            supportFragmentManager,
            6,
            null,
            Applanga.d(resources, R.string.cannot_withdraw_for_now),
            Applanga.d(resources, R.string.hour_24_withdraw_limit_describe),
            "",
            Applanga.d(resources, R.string.got_it)
        )
    }

    /**
     * 展示上次未提交的地址，金额，备注信息
     */
    fun paddingLastWithdrawInfo(
        withdrawInfoBean: WithdrawInfoBean?
    ) {
        // A null bean leaves the fields untouched.
        if (withdrawInfoBean == null) return
        mBinding.etWithdrawAddress.content = withdrawInfoBean.address
        // Trailing zeros are stripped, so a value such as "1.50000000" is shown as "1.5".
        val lastAmount = AmountFormat.stripTrailingZeros(DecimalUtils.scaleDownEight(withdrawInfoBean.amount).toPlainString())
        mBinding.etWithdrawAmount.content = lastAmount
        mBinding.etRemark.content = withdrawInfoBean.remark
    }

    override fun setListener() {
        mBinding.currencyLl.click {
            if (ViewUtil.isFastClick()) return@click
            showChooseCurrencyDialog()
        }
        mBinding.infoTv.setOnClickListener {
            if (ViewUtil.isFastClick()) return@setOnClickListener
            showStopDialog()
        }
        mBinding.ivWithdrawMaxAmountDescribe.click {
            if (ViewUtil.isFastClick()) return@click
            showMaxDescribeDialog()
        }
        // Pull-to-refresh reruns every load; the error lambda stops the spinner.
        mBinding.swipeWithdrawalFragment.setOnRefreshListener {
            initData()
        }
        mBinding.tvMax.click(
            TransferActivitySetListenerClosure1x5(
                mBinding,
                this
            )
        )
        // Mirrors focus into the selected state so the field's background can reflect it.
        mBinding.etWithdrawAmount.setOnEditFocusChangedListener {
            mBinding.etWithdrawAmount.isSelected = it
        }
        mBinding.etWithdrawAddress.setOnContentChangeListener {
            checkAddr()
        }
        mBinding.etWithdrawAmount.setOnContentChangeListener { content: String ->
            //精度为币种精度，有几位就是几位的精度
            mBinding.etWithdrawAmount.precision =
                mViewModel?.currTokenInfo?.decimal ?: 8
            // Empty input or input that starts with the separator, such as ".", clears the error
            // without parsing.
            if (!TextUtils.isEmpty(content) && !content.startsWith(
                    NumberParser.decimalSeparator()
                )
            ) {
                try {
                    val currentInput = DecimalUtils.parseDecimal(content)
                    // Compares against getMaxAmount(true). With a maximum of 5 and an input of 6,
                    // isBalanceEnough decides the message: true shows the limit notice, false
                    // shows the balance notice.
                    if (currentInput > DecimalUtils.parseDecimal(mViewModel?.getMaxAmount(true))) {
                        if (mViewModel?.isBalanceEnough(currentInput) == true) {
                            paddingAmountError(Applanga.d(resources, R.string.exceed_withdraw_limit_notice))
                        } else {
                            paddingAmountError(Applanga.d(resources, R.string.exceed_withdraw_balance_limit))
                        }
                    } else {
                        paddingAmountError("")
                    }
                } catch (e: Throwable) {
                    // Input that cannot be parsed is wiped and its error cleared.
                    mBinding.etWithdrawAmount.content = ""
                    paddingAmountError("")
                }
            } else {
                paddingAmountError("")
            }
            // Re-validates without toasts after every edit, so the button state follows the
            // amount.
            checkWithdraw(false)
        }
        mBinding.tvWithdraw.click {
            // Re-validates with messages on tap; the address, amount and remark go to the
            // ViewModel only if the remaining limit also covers the amount.
            if (!checkWithdraw(true)) return@click

            val withdrawAmount = mBinding.etWithdrawAmount.content
            if (mViewModel?.isLeftLimitEnough(withdrawAmount, true) == true) {
                val withdrawAddress = mBinding.etWithdrawAddress.content
                val remark = mBinding.etRemark.content
                mViewModel?.checkUserIsCanWithdraw(withdrawAddress, withdrawAmount, remark)
            }
        }
    }

    /**
     * 验证2的dialog
     */
    fun showVerifyStep2Dialog(
        fundPwd: String?,
        idCardTail: String?,
        amount: String?,
        address: String?,
        preTxId: String?,
        preRandom: String?
    ) {
        val withdrawVerifyStep2Dialog = WithdrawVerifyStep2Dialog(true)
        withdrawVerifyStep2Dialog.setWithdrawSuccessCallback { bizSerialNumber: String? ->
            doWithdrawSuccess(bizSerialNumber)
        }
        val bean = WithdrawInfoBean()
        // The ViewModel currency is tagged with a "Transfer" suffix.
        bean.currency = mViewModel?.mCurrency + "Transfer"
        bean.tokenName = mViewModel?.getCurrTokenName()
        bean.address = address
        bean.amount = amount
        bean.occurTime = System.currentTimeMillis()
        bean.preTxId = preTxId
        bean.random = preRandom
        // The remark comes from the ViewModel, not from a parameter.
        bean.remark = mViewModel?.remark
        withdrawVerifyStep2Dialog.showWithdrawDialog(
            supportFragmentManager,
            bean, fundPwd, idCardTail
        )
        // Set after the dialog is shown, marking that the withdraw process has started.
        mViewModel?.setHadStartWithdrawProcess(true)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
