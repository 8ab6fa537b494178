/*
 * Drives the entry screen for algorithmic orders of type TWAP, VWAP or PoV: two amount fields with
 * an on-screen keyboard, pair selection, a balance line, pickers for the order parameters, and a
 * confirm button that submits createRequestModel. The fragment passes itself to ExchangePresenter
 * and implements ExchangeListener, whose methods push loaded state such as balances, hints,
 * errors, config and announcements onto the views. Typing flows through onPayChange or
 * onReceiveChange into updateInputAmount, which fills the other field from the latest rate; index
 * prices observed in updateWS call the same converter. One-shot flags, the local text-listener
 * flags and the presenter's amount-locked and rate-inverted flags, must be set just before a
 * programmatic setContent so the resulting content change is not treated as user input. Order
 * parameters are held both as display strings and in createRequestModel, and
 * initAlgoCreateViewAndModel resets both together.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_home.model.WidgetItemBean
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CashierBalanceDialog
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import com.dornebex.mark.model_trade.dialog.AlgoDurationDialog
import com.dornebex.mark.model_trade.dialog.AlgoIntervalDialog
import com.dornebex.mark.model_trade.dialog.AlgoPCTDialog
import com.dornebex.mark.model_trade.dialog.AlgoSelectDialog
import com.dornebex.mark.model_trade.dialog.AlgoStartTimeDialog
import com.dornebex.mark.model_trade.dialog.AlgoTipsDialog
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean
import com.dornebex.mark.model_trade.util.AlgoUtil
import com.dornebex.mark.model_trade.util.GridUtil
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.currency.TradePairItemDbUtil
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.document.ModelInvestRouter
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewTextUtil
import app.resource.ViewUtil
import app.ui.dialog.CountryLimitDialogUtils
import app.trade.swap.ExchangePresenter
import app.trade.view.ExchangeListener
import java.util.concurrent.atomic.AtomicReference
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class AlgoFragment : BaseFragment(), ExchangeListener {
    /**
     * Created in initView. Every other member dereferences it, so nothing that touches the
     * presenter may run before initView, or the lateinit access throws.
     */
    lateinit var presenter: ExchangePresenter
    internal val binding: FragmentAlgoBinding by FragmentViewBindingDelegate(FragmentAlgoBinding::class.java, this)
    /**
     * Value returned by isShowing. It is set true in onResume and after a new pair is chosen, and
     * false in onStop.
     */
    private var showing = true
    /**
     * Records which chooser was opened last, pay side true or receive side false, so
     * onActivityResult can tell switchPair which currency the returned result replaces.
     */
    private var isChangePay = false

    /**
     * Stored by updateAlgoConfig. Only its global_switch is checked in this class, at the moment
     * the config arrives.
     */
    private var algoConfigModel: AlgoConfigModel? = null
    /**
     * Selects which balance the presenter reports. 0 shows the plain balance label, 1 shows the
     * settling label, and 3 is set in initData when the cashier for category "29" is enabled. The
     * value is also handed back to the presenter through getUserAccountKind.
     */
    private var balanceType = 0
    /**
     * Last known rate, expressed as receive units per pay unit. It is used when the user types,
     * replaced by each non-empty rate, and reset to null on a pair switch and in onDestroyView.
     */
    var currentRate: String? = null

    /**
     * One-shot flags. updatePayAmount and updateToAmount set them just before clearing a field, so
     * the content listener for that field skips exactly one change and does not clear the opposite
     * side.
     */
    private var isPayTextListener: Boolean = false
    private var isToTextListener: Boolean = false
    /**
     * Starts true so confirm stays disabled until paddingPayError has validated a real amount. It
     * also blocks the pay-to-receive conversion in updateInputAmount.
     */
    private var isPayError = true
    private var isReceiveError = true
    /**
     * Raw index price of the current pair from the latest feed message. It is passed to
     * getIndexRateDisplay by the observer and by overturnPrice.
     */
    private var wsPrice: String? = ""

    /**
     * Records which field the user edited last. updateInputAmount uses it to pick the conversion
     * direction: true fills receive from pay, false fills pay from receive.
     */
    private var isPayChange = false

    /**
     * Current picker selections, kept as display strings and passed to the dialogs as their
     * initial selection. The select callbacks, which receive this fragment, write new values back
     * here and into createRequestModel.
     */
    internal var orderTypeSelected = "TWAP"
    internal var pctVolumeSelected = "5"
    internal var customTimeSelected = ""
    internal var durationHour = "--"
    internal var durationMinute = ""
    internal var intervalMinute = "--"
    internal var intervalSecond = ""
    /**
     * The request that confirm fills with quantities and submits. Its fields hold the chosen algo
     * type, participation, start time, duration and interval; initAlgoCreateViewAndModel gives
     * them their defaults.
     */
    internal var createRequestModel = AlgoCreateRequestModel(null, null, null, null, null, null, null)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Returns "" whenever the fragment is not added, is detached or is invisible. Every check
     * built on it therefore treats a hidden screen as empty input; for example,
     * refreshBtnConfirmStatus then disables the button.
     */
    override fun getPayContent(): String {
        if (!isAdded || isDetached || !isVisible) {
            return ""
        }
        return binding.etPayAmount.content
    }

    override fun getToContent(): String {
        if (!isAdded || isDetached || !isVisible) {
            return ""
        }
        return binding.etReceiveAmount.content
    }

    override fun paddingDcaView(isSupport: Boolean) {
    }

    override fun paddingDragWidget(itemBean: WidgetItemBean?) {
    }

    @SuppressLint("SetTextI18n")
    override fun updateIndexPrice() {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        Applanga.r(binding.tvIndexFrom, presenter.indexRateLabel)
        Applanga.r(binding.tvIndexTo, presenter.getIndexRateDisplay(null))
    }

    /**
     * Only the pay field shows a hint: the minimum-amount label followed by payHint, or nothing
     * when payHint is empty. toHint is ignored and the receive hint is always cleared.
     */
    override fun updateHint(payHint: String, toHint: String) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (TextUtils.isEmpty(payHint)) {
            binding.etPayAmount.setHintStr("")
        } else {
            binding.etPayAmount.setHintStr(ResourceUtil.getString(R.string.minimum_amount_key) + payHint)
        }
        binding.etReceiveAmount.setHintStr("")
    }

    /**
     * Besides the names and icons, it applies the presenter's precisions to both fields, which
     * limits how many decimals each field will hold for the new currencies.
     */
    override fun paddingCurrency(payCurrency: String, toCurrency: String) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(payCurrency))
        ImageLoadUtils.loadCurrencyImage(
            binding.ivPayIcon,
            CurrencyUtil.getCurrencySymbol(payCurrency)
        )
        binding.etPayAmount.setPrecision(presenter.payPrecision)

        Applanga.r(binding.tvToCurrency, CurrencyUtil.getCurrencyName(toCurrency))
        ImageLoadUtils.loadCurrencyImage(
            binding.ivToIcon,
            CurrencyUtil.getCurrencySymbol(toCurrency)
        )
        binding.etReceiveAmount.setPrecision(presenter.receivePrecision)

    }

    /**
     * The result becomes isPayError, which gates the confirm button and the pay-to-receive
     * conversion. A non-empty msg is shown and counts as an error. Otherwise the typed amount is
     * compared with the balance for balanceType; for example, 1.5 against 1.2 gives a positive
     * comparison, so insufficient balance is shown and the error is set. With enough balance, or
     * when no balance string is known, the tip is hidden and only an empty field remains an error.
     */
    override fun paddingPayError(msg: String?) {

        if (!isAdded || isDetached || !isVisible) {
            return
        }
        isPayError = if (!TextUtils.isEmpty(msg)) {
            ViewTextUtil.setTextOrPlaceholder(binding.tvPayTips, msg)
            binding.tvPayTips.visible()
            true
        } else {
            val avaBalance = presenter.getAvailableBalance(balanceType)
            LogUtils.d(
                "zys6",
                "支付币种： ${presenter.payCurrency}, 余额：$avaBalance"
            )
            if (!TextUtils.isEmpty(avaBalance) && DecimalUtils.compare(
                    binding.etPayAmount.content,
                    avaBalance
                ) > 0
            ) {
                ViewTextUtil.setTextOrPlaceholder(
                    binding.tvPayTips,
                    ResourceUtil.getString(R.string.insufficient_balance)
                )
                binding.tvPayTips.visible()
                true
            } else {
                binding.tvPayTips.inVisible()
                TextUtils.isEmpty(getPayContent())
            }
        }

    }

    /**
     * Records in isReceiveError whether a message was passed in. That flag is not read by the
     * confirm checks, which depend only on isPayError.
     */
    override fun paddingToError(errorMsg: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        isReceiveError = if (!TextUtils.isEmpty(errorMsg)) {
            ViewTextUtil.setTextOrPlaceholder(binding.tvReceiveTips, errorMsg)
            binding.tvReceiveTips.inVisible()
            true
        } else {
            binding.tvReceiveTips.inVisible()
            false
        }

    }

    /**
     * Null and empty amounts are both written as "". No one-shot listener flag is set here, unlike
     * in updatePayAmount.
     */
    override fun setPayAmount(payAmount: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (TextUtils.isEmpty(payAmount)) {
            binding.etPayAmount.setContent("")
        } else {
            binding.etPayAmount.setContent(payAmount)
        }
    }

    override fun setReceiveAmount(receiveAmount: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (TextUtils.isEmpty(receiveAmount)) {
            binding.etReceiveAmount.setContent("")
        } else {
            binding.etReceiveAmount.setContent(receiveAmount)
        }
    }

    /**
     * An empty rate is ignored, so the previous currentRate stays in effect until a non-empty one
     * arrives.
     */
    override fun updatePairRate(pairRate: String?) {
        if (!TextUtils.isEmpty(pairRate)) {
            currentRate = pairRate
        }
    }

    override fun changeFocus(isPayFocus: Boolean) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (isPayFocus) {
            binding.etPayAmount.requestFocus()
        } else {
            binding.etReceiveAmount.requestFocus()
        }
    }

    /**
     * Passes "" to refreshKeyboardDoneStatus, so the keyboard's done key is always disabled here,
     * whatever the fields contain.
     */
    override fun refreshBtnStatus() {
        refreshBtnConfirmStatus()
        refreshKeyboardDoneStatus("")
    }

    override fun updateTimer(timer: String?) {

    }

    override fun getUserAccountKind(): Int {
        return balanceType
    }

    override fun queryPriceFailed() {

    }

    override fun isSlippageShowing(): Boolean {
        return false
    }

    override fun showResultDialog(
        requestBean: ExchangeCreateOrderRequestBean?,
        payAmount: String?,
        receiveAmount: String?,
        showRate: String?,
    ) {
    }

    /**
     * A null message is shown as an empty string.
     */
    override fun showCountryLimitDialog(content: String?) {
        CountryLimitDialogUtils.show(childFragmentManager, content ?: "")
    }

    override fun showKycLimitDialog() {
        KycAppRouterCommon.kycExportImpl
            .showKYCLimitDialog(null, childFragmentManager, presenter.getRfqRequiredUserKyc())
    }

    /**
     * Two steps. First, an amount above the balance for balanceType shows insufficient balance and
     * sets isPayError; this step only raises the error and never clears it. Then the balance line
     * is drawn: from the cashier data when category "29" has the cashier enabled, otherwise from
     * the pay currency's asset, capped to the presenter's pay precision.
     */
    @SuppressLint("SetTextI18n")
    override fun updateBalance() {
        val avaBalance = presenter.getAvailableBalance(balanceType)
        if (!TextUtils.isEmpty(avaBalance) && DecimalUtils.compare(
                getPayContent(),
                avaBalance
            ) > 0
        ) {
            ViewTextUtil.setTextOrPlaceholder(
                binding.tvPayTips,
                ResourceUtil.getString(R.string.insufficient_balance)
            )
            binding.tvPayTips.visible()
            isPayError = true
        }
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            showCashierBalance()
        } else {
            // Leaves the balance line unchanged when the asset is not loaded yet or has no
            // available balance string.
            val asset = presenter.getAsset(presenter.payCurrency) ?: return
            if (asset.avbBalance.isNullOrEmpty()) return
            val avBalanceStr = AmountFormat.formatMaxDigits(DecimalUtils.scaleDownFormatted(asset.avbBalance), presenter.payPrecisionCapped)
            val avBalance =
                CurrencyUtil.joinCurrencyLabel(avBalanceStr, asset.currency)

            val settlingBalanceStr = AmountFormat.formatMaxDigits(DecimalUtils.scaleDownFormatted(asset.settling), presenter.payPrecisionCapped)
            val settlingBalance =
                CurrencyUtil.joinCurrencyLabel(settlingBalanceStr, asset.currency)

            // The settling balance is shown, and balanceType becomes 1, only when the available
            // balance is zero and the scaled settling amount reaches the minimum amount. For
            // example, available "0", settling 50 and minimum 10 show the settling label. Any
            // other case shows the available balance and resets balanceType to 0. The assignment
            // happens while the argument is built, before the text is set.
            Applanga.r(
                binding.tvBalance,
                if (DecimalUtils.compare(asset.avbBalance, "0") == 0 && DecimalUtils.compare(
                        DecimalUtils.scaleDownFormatted(asset.settling),
                        presenter.minAmountText
                    ) >= 0
                ) {
                    balanceType = 1
                    ResourceUtil.getString(R.string.balance_settling) + " " + settlingBalance
                } else {
                    balanceType = 0
                    ResourceUtil.getString(R.string.balance_key) + avBalance
                }
            )
            // The switch link is offered only when some settling balance exists, since toggling
            // would otherwise show nothing new.
            if (DecimalUtils.compare(asset.settling, "0") > 0) {
                binding.tvBalanceSwitch.visible()
            } else {
                binding.tvBalanceSwitch.gone()
            }
        }
    }

    /**
     * An empty amount sets the one-shot flag before the field is cleared, so onPayChange does not
     * also clear the receive side. A non-empty amount is normalized and goes through the listener
     * like user input.
     */
    override fun updatePayAmount(payAmount: String?, showPrice: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (TextUtils.isEmpty(payAmount)) {
            isPayTextListener = true
            binding.etPayAmount.setContent("")
        } else {
            binding.etPayAmount.setContent(NumberParser.normalizeNumber(payAmount))
        }
    }

    /**
     * Mirrors updatePayAmount for the receive field, using isToTextListener to skip the listener
     * once when clearing.
     */
    override fun updateToAmount(toAmount: String?, showPrice: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (TextUtils.isEmpty(toAmount)) {
            isToTextListener = true
            binding.etReceiveAmount.setContent("")
        } else {
            binding.etReceiveAmount.setContent(NumberParser.normalizeNumber(toAmount))
        }
    }

    fun clearPriceTimer() {

    }

    override fun updateQueryPriceLoading(isLoading: Boolean) {

    }

    /**
     * Only status 1 is handled. The form and the presenter's pay amount are reset and a success
     * toast is shown. When an activity and a non-empty orderId exist, the order detail opens with
     * request code 6009, whose return makes onActivityResult refresh balances.
     */
    override fun updateStatus(status: Int, orderId: String?) {
        if (status == 1) {
            initAlgoCreateViewAndModel()
            ToastUtil.showToast(ResourceUtil.getString(R.string.success))
            initAlgoCreateViewAndModel()
            presenter.resetPayAmount()
            // Open order detail
            mActivity?.let {
                if (!TextUtils.isEmpty(orderId)) {
                    AlgoOrderDetailActivity.startActivity(
                        it,
                        orderId,
                        6009
                    )
                }
            }
        }
    }

    override fun showClosedDialog() {
        showTipsDialog(
            ResourceUtil.getString(R.string.trade_algo_cannot_use_title),
            ResourceUtil.getString(R.string.trade_algo_cannot_use_desc)
        )
    }

    /**
     * A null item leaves the current announcement as it is.
     */
    override fun updateAnnouncement(itemBean: PerPageAnnouncementItemBean?) {
        if (itemBean == null) {
            return
        }
        binding.announcement.setData(itemBean)
    }

    /**
     * A null config is ignored and the previous one is kept. The closed dialog appears only when
     * global_switch is exactly false; null does not trigger it.
     */
    override fun updateAlgoConfig(algoConfigModel: AlgoConfigModel?) {
        if (algoConfigModel == null) {
            return
        }
        this.algoConfigModel = algoConfigModel
        if (algoConfigModel.global_switch == false) {
            showClosedDialog()
        }
    }

    /**
     * The system soft keyboard is suppressed because the in-layout keyboard is used instead. The
     * checkbox is restored from the saved risk agreement before setListener attaches its change
     * listener, so restoring it does not open the risk dialog. The agreement text reads the
     * checkbox, so it must be built after the state is restored.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        presenter = ExchangePresenter(this)
        binding.etPayAmount.setShowSoftInputOnFocus(false)
        binding.etReceiveAmount.setShowSoftInputOnFocus(false)
        binding.keyboard.gone()
        binding.btnConfirm.visible()
        binding.cbSwapConfirm.isChecked = UserPrefs.isAlgoRiskAgree()
        refreshBtnConfirmStatus()
        refreshKeyboardDoneStatus("")
        updateAgreementTxt(binding)
        initAlgoCreateViewAndModel()
        // The help row is shown unless the "how_algo_order_works" preference has been stored as
        // false. A missing preference defaults to true.
        if (UserCommonSP.getBoolean("how_algo_order_works", true)) {
            binding.flQa.visible()
        } else {
            binding.flQa.gone()
        }
        setListener()
    }

    /**
     * Currencies come from the activity intent, with defaults. If both are missing, BTC and USDC
     * are used. If only receive is given, pay becomes BTC when receive is USDC or USDT; otherwise
     * pay is the base currency the pair table supports for that receive currency, falling back to
     * BTC. If only pay is given, receive becomes USDC.
     */
    override fun initData() {
        var payCurrency = mActivity?.intent?.getStringExtra("payCurrency") ?: ""
        var receiveCurrency = mActivity?.intent?.getStringExtra("receiveCurrency") ?: ""

        if (payCurrency.isEmpty() && receiveCurrency.isEmpty()) {
            payCurrency = "BTC"
            receiveCurrency = "USDC"
        } else if (payCurrency.isEmpty() && receiveCurrency.isNotEmpty()) {
            payCurrency =
                if ("USDC" == receiveCurrency || "USDT" == receiveCurrency) "BTC" else {
                    val baseCurrency = TradeARouterCommon.tradePairDao.getSupportBaseCurrency(receiveCurrency)
                    if (baseCurrency != null) baseCurrency.currency else "BTC"
                }

        } else if (payCurrency.isNotEmpty() && receiveCurrency.isEmpty()) {
            receiveCurrency = "USDC"
        }
        presenter.setPayCurrency(payCurrency)
        presenter.setReceiveCurrency(receiveCurrency)

        Applanga.r(binding.tvPayCurrency, CurrencyUtil.getCurrencyName(payCurrency))
        presenter.setPair(payCurrency, receiveCurrency)
        // The index subscription key is the pair name, base then quote, e.g. "BTCUSDC"; until the
        // pairs are loaded it is taken from the stored pairs.
        updateWS(presenter.currentPair?.pair ?: TradePairItemDbUtil.findPairName(payCurrency, receiveCurrency).ifEmpty { payCurrency + receiveCurrency })

        // Cashier mode for category "29" uses balance type 3; otherwise the plain balance, type 0.
        // This is set before getData, so the balances loaded afterwards are read with the right
        // type.
        balanceType = if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            3
        } else {
            0
        }

        getData(true)
    }

    /**
     * Starts four independent presenter loads. It is called from initData and from
     * pull-to-refresh. isShowLoading reaches only the asset load.
     */
    fun getData(isShowLoading: Boolean) {
        presenter.loadTradeStatus()
        presenter.refreshAnnouncement()
        presenter.loadAlgoConfig()
        presenter.loadAssets(true, isShowLoading)

    }

    /**
     * Does nothing until the presenter has cashier data. When it does, the settling switch is
     * hidden and the cashier total is shown in the pay currency at the capped pay precision.
     */
    private fun showCashierBalance() {
        val data = presenter.cashierData
        if (data == null) return
        binding.tvBalanceSwitch.gone()
        Applanga.r(binding.tvBalance, ResourceUtil.getString(R.string.balance_key) + NumberUtil.formatShowAmount(data.total, precision = presenter.payPrecisionCapped) + " " + presenter.payCurrency)
    }


    private fun setListener() {
        refreshLayout.setOnRefreshListener {
            getData(true)
        }
        // Gaining focus binds the on-screen keyboard to that field, shows the keyboard and hides
        // confirm. Losing focus is not handled by these listeners.
        binding.etPayAmount.setOnEditFocusChangedListener { hasFocus ->
            if (hasFocus) {
                binding.keyboard.setEditText(binding.etPayAmount.editText)
                binding.keyboard.visible()
                binding.btnConfirm.gone()
            }
        }
        binding.etReceiveAmount.setOnEditFocusChangedListener { hasFocus ->
            if (hasFocus) {
                binding.keyboard.setEditText(binding.etReceiveAmount.editText)
                binding.keyboard.visible()
                binding.btnConfirm.gone()
            }
        }
        // For real edits the order is: update the done key, validate and convert the amount, then
        // re-evaluate confirm. The button check must come last because it reads isPayError and the
        // other field, which the change handler may have just updated.
        binding.etPayAmount.setOnContentChangeListener {
            if (isPayTextListener) {
                isPayTextListener = false
                return@setOnContentChangeListener
            }
            refreshKeyboardDoneStatus(it)
            onPayChange(it)
            refreshBtnConfirmStatus()
        }
        binding.etReceiveAmount.setOnContentChangeListener {
            if (isToTextListener) {
                isToTextListener = false
                return@setOnContentChangeListener
            }
            refreshKeyboardDoneStatus(it)
            onReceiveChange(it)
            refreshBtnConfirmStatus()
        }
        // Toggles between 0 and 1 only. If the type was 3 in cashier mode, the first tap sets it
        // to 0. switchBalance then redraws the balance line for the new type.
        binding.tvBalanceSwitch.click {
            balanceType =
                if (balanceType == 0) 1 else 0
            switchBalance()
        }
        // Opens the cashier breakdown only in cashier mode; otherwise the tap does nothing.
        binding.llBalance.click {
            if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
                CashierBalanceDialog()
                    .setData(presenter.cashierData)
                    .setProductCategory("29")
                    .setShowName(ResourceUtil.getString(R.string.trade_algo_algo_tab))
                    .show(parentFragmentManager)
            }
        }
        // Resets the presenter's pay amount, then writes the full displayable amount for
        // balanceType into the pay field. That write goes through onPayChange, so validation and
        // conversion run as if it were typed.
        binding.tvMax.click {
            presenter.resetPayAmount()
            binding.etPayAmount.setContent(
                presenter.getDisplayAmount(
                    true,
                    balanceType
                )
            )

        }
        // Both choosers use request code 6008 and pass the current pay and receive labels plus the
        // loaded assets. isChangePay tells onActivityResult which side the returned currency
        // replaces.
        binding.llPayCurrency.click {
            isChangePay = true
            mActivity?.let {
                ChooseCurrencyActivity.startActivity(
                    it,
                    true,
                    binding.tvPayCurrency.text.toString(),
                    binding.tvToCurrency.text.toString(),
                    presenter.assets,
                    6008
                )
            }
        }
        binding.llReceiveCurrency.click {
            isChangePay = false
            mActivity?.let {
                ChooseCurrencyActivity.startActivity(
                    it,
                    false,
                    binding.tvToCurrency.text.toString(),
                    binding.tvPayCurrency.text.toString(),
                    presenter.assets,
                    6008
                )
            }
        }
        binding.ivExchange.click(AlgoFragmentSetListenerClosure2x10(binding, this))
        // Tapping the index label flips the quote direction; see overturnPrice.
        binding.tvIndexFrom.click { overturnPrice() }
        binding.tvIndex.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.index_price),
                ResourceUtil.getString(R.string.trade_index_desc)
            )
        }
        binding.keyboard.setDoneClickListener(AlgoFragmentSetListenerClosure2x13(binding))
        binding.btnConfirm.click {
            confirm()
        }
        // Only a check made while no risk agreement is stored opens the risk dialog, with the
        // don't-show-again option. The text is rebuilt on every change because the red marker
        // appears only while the box is unchecked.
        binding.cbSwapConfirm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !UserPrefs.isAlgoRiskAgree()) {
                showRiskDialog(true)
            }
            updateAgreementTxt(binding)
            refreshBtnConfirmStatus()
        }
        // Ignored until the pair is loaded. When the pair has no volume data, only the toast is
        // shown and the picker never opens, so the order type stays as it is.
        binding.rlOrderType.click {
            if (presenter.currentPair == null) {
                return@click
            }
            if (!presenter.currentPair.has_volume) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_order_type_only_toast))
                return@click
            }
            val values = mutableListOf<String>()
            values.add("TWAP")
            values.add("VWAP")
            values.add("PoV")
            AlgoSelectDialog()
                .setTitle(ResourceUtil.getString(R.string.trade_algo_order_type))
                .setData(values)
                .setSelect(orderTypeSelected)
                .setOnSelect(AlgoFragmentSetListenerClosure2x16x1(this, binding))
                .show(parentFragmentManager)
        }
        // Opens the participation picker with the current selection; the callback writes the
        // choice back.
        binding.rlVolume.click {
            AlgoPCTDialog()
                .setSelect(pctVolumeSelected)
                .setOnSelect(AlgoFragmentSetListenerClosure2x17x1(this, binding))
                .show(parentFragmentManager)
        }
        // Opens the start-time picker seeded with any custom time chosen earlier.
        binding.rlStart.click {
            AlgoStartTimeDialog()
                .setCustomTime(customTimeSelected)
                .setOnSelect(AlgoFragmentSetListenerClosure2x18x1(this, binding))
                .show(parentFragmentManager)
        }
        // A suggestion line is added only when a pay amount has been entered. The interval shown
        // in it is the chosen algo_interval, or else AlgoUtil's minimum interval for TWAP or
        // non-TWAP. The duration bounds are nullable strings: a null lower bound gives the
        // too-short message, a null upper bound the too-long message, and both present give the
        // suggested range.
        binding.rlDuration.click {
            val hourData = AlgoUtil.getDurationHourData()
            val minuteData = AlgoUtil.getDurationMinuteData()
            var content = ""
            if (!TextUtils.isEmpty(getPayContent())) {
                val curOrderType = orderTypeSelected
                val intervalMin = createRequestModel.algo_interval
                    ?: AlgoUtil.getIntervalMin(curOrderType == AlgoOrderDetailActivity.getOrderTypeString(
                        AlgoOrderDetailActivity.AlgoOrderType.TWAP.value
                    )
                )
                val durations = AlgoUtil.getDurationMinMax(
                    presenter.minPayAmount.toString(),
                    presenter.maxPayAmount.toString(),
                    getPayContent(),
                    createRequestModel.algo_interval
                )
                if (durations[0] == null) {
                    content =
                        ResourceUtil.getString(R.string.trade_algo_order_no_duration_short)
                } else if (durations[1] == null) {
                    content =
                        ResourceUtil.getString(R.string.trade_algo_order_no_duration_long)
                } else {
                    content = String.format(
                        ResourceUtil.getString(R.string.trade_algo_intercept_duration_suggest),
                        GridUtil.getShowHMSAbbreviation(context, intervalMin),
                        AlgoUtil.getSuggestMinTimeString(
                            context,
                            durations[0]!!.toLong()
                        ),
                        AlgoUtil.getSuggestMaxTimeString(
                            context,
                            durations[1]!!.toLong()
                        )
                    )
                }
            }
            AlgoDurationDialog().setTitle(ResourceUtil.getString(R.string.trade_algo_duration_time))
                .setSuggestion(content)
                .setData1(hourData)
                .setData2(minuteData)
                .setSelect(durationHour, durationMinute)
                .setOnSelect(AlgoFragmentSetListenerClosure2x19x1(hourData, minuteData, this, binding))
                .show(parentFragmentManager)
        }
        // Builds the interval picker. The seconds column is offered only when the order type is
        // TWAP.
        binding.rlInterval.click {
            val minuteData = AlgoUtil.getIntervalMinuteData()
            // Seconds are only offered for TWAP; shared with the select callback
            val secondData = AtomicReference<List<String>?>()
            val isTWAP = orderTypeSelected == AlgoOrderDetailActivity.getOrderTypeString(AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)
            if (isTWAP) {
                secondData.set(AlgoUtil.getIntervalSecondData())
            }
            var content = ""
            if (!TextUtils.isEmpty(getPayContent())) {
                // Without a chosen duration, 1000 * 60 * 5 = 300,000 is used, the same five-minute
                // default that initAlgoCreateViewAndModel sets.
                val duration = createRequestModel.duration ?: 1000 * 60 * 5
                val intervals = AlgoUtil.getIntervalMinMax(
                    presenter.minPayAmount.toString(),
                    presenter.maxPayAmount.toString(),
                    getPayContent(),
                    createRequestModel.duration?.toLong(),
                    isTWAP
                )
                // Null bounds from getIntervalMinMax pick a fixed message; only when both bounds
                // exist is the suggested range formatted with the current duration.
                if (intervals[0] == null) {
                    content =
                        ResourceUtil.getString(R.string.trade_algo_order_no_interval_long)
                } else if (intervals[1] == null) {
                    content =
                        ResourceUtil.getString(R.string.trade_algo_order_no_interval_short)
                } else {
                    content = String.format(
                        ResourceUtil.getString(R.string.trade_algo_intercept_interval_suggest),
                        GridUtil.getShowHMSAbbreviation(context, duration.toLong()),
                        AlgoUtil.getSuggestMinTimeString(context, intervals[0]!!.toLong()),
                        AlgoUtil.getSuggestMaxTimeString(context, intervals[1]!!.toLong())
                    )
                }
            }

            AlgoIntervalDialog()
                .setTitle(ResourceUtil.getString(R.string.trade_algo_order_detail_time_interval))
                .setSuggestion(content)
                .isTWAP(isTWAP)
                .setData1(minuteData)
                .setData2(secondData.get())
                .setSelect(intervalMinute, intervalSecond)
                .setOnSelect(AlgoFragmentSetListenerClosure2x20x1(minuteData, secondData, this, binding))
                .show(parentFragmentManager)
        }
        binding.ivDelete.click(AlgoFragmentSetListenerClosure2x21(binding))
        binding.rlQa.click(AlgoFragmentSetListenerClosure2x22)
        binding.ivTypeTips.click(AlgoFragmentSetListenerClosure2x23)
        // The info icons below open the shared notice dialog, each with its own title and
        // explanation.
        binding.ivVolumeTips.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.trade_algo_algo_pct_volume),
                ResourceUtil.getString(R.string.trade_algo_volume_tips)
            )
        }
        binding.ivDurationTips.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.trade_algo_duration_time),
                ResourceUtil.getString(R.string.trade_algo_duration_tips)
            )
        }
        binding.ivIntervalTips.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.trade_algo_order_detail_time_interval),
                ResourceUtil.getString(R.string.trade_algo_interval_tips)
            )
        }
        binding.ivReceiveTips.click {
            showTipsDialog(
                ResourceUtil.getString(R.string.trade_algo_approx_receive),
                ResourceUtil.getString(R.string.trade_algo_approx_receive_tips_content)
            )
        }
    }

    /**
     * Two modes. When the presenter's amount lock is set, the pay field was just filled from the
     * receive side. The lock is consumed here and only the min/max limits are checked, without
     * converting back, which would loop. Otherwise the amount is validated and, when it is in
     * range, the receive side is recomputed.
     */
    private fun onPayChange(content: String) {
        LogUtils.d("zys5", "onPayChange--${content}--${presenter.isAmountLocked}")
        // The pay field was filled from the receive side: only validate the limits
        if (presenter.isAmountLocked) {
            presenter.setAmountLocked(false)
            if (TextUtils.isEmpty(content)) {
                paddingPayError("")
                return
            }
            // Amount below the minimum or above the maximum shows the limit with trailing zeros
            // stripped, plus the currency. For example, a minimum of "10.000" becomes a notice
            // with 10 followed by BTC.
            val payTemp = DecimalUtils.toBigDecimal(content)
            if (payTemp.compareTo(DecimalUtils.toBigDecimal(presenter.minAmountText)) < 0) {
                val minAmount =
                    AmountFormat.stripTrailingZeros(presenter.minAmountText)
                val minAmountTips = String.format(
                    Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                    minAmount
                )
                paddingPayError(minAmountTips + " " + presenter.payCurrency)
            } else if (payTemp.compareTo(DecimalUtils.toBigDecimal(presenter.maxAmountText)) > 0) {
                val maxAmount =
                    AmountFormat.stripTrailingZeros(presenter.maxAmountText)
                val maxAmountTips = String.format(
                    Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                    maxAmount
                )
                paddingPayError(maxAmountTips + " " + presenter.payCurrency)
            } else {
                paddingPayError("")
            }
            return
        }
        // Clearing the pay field also clears the presenter's receive amount, so the two fields
        // never disagree.
        if (TextUtils.isEmpty(content)) {
            paddingPayError("")
            presenter.clearToAmount()
            return
        }

        isPayChange = true
        // Input that starts with the decimal separator, such as a lone ".", is not parsed; the
        // error is only cleared until more digits arrive.
        if (!TextUtils.isEmpty(content) && !content.startsWith(NumberParser.decimalSeparator())) {
            try {
                val payTemp = DecimalUtils.toBigDecimal(content)
                if (payTemp.compareTo(DecimalUtils.toBigDecimal(presenter.minAmountText)) < 0) {
                    val minAmount =
                        AmountFormat.stripTrailingZeros(presenter.minAmountText)
                    val minAmountTips = String.format(
                        Applanga.d(resources, R.string.exceed_exchange_low_limit_notice),
                        minAmount
                    )
                    paddingPayError(minAmountTips + " " + presenter.payCurrency)
                    presenter.clearToAmount()
                } else if (payTemp.compareTo(DecimalUtils.toBigDecimal(presenter.maxAmountText)) > 0) {
                    val maxAmount =
                        AmountFormat.stripTrailingZeros(presenter.maxAmountText)
                    val maxAmountTips = String.format(
                        Applanga.d(resources, R.string.exceed_exchange_top_limit_notice),
                        maxAmount
                    )
                    paddingPayError(maxAmountTips + " " + presenter.payCurrency)
                    presenter.clearToAmount()
                } else {
                    // paddingPayError must run before updateInputAmount, because the conversion is
                    // skipped while isPayError is still true, for example when the balance is
                    // insufficient.
                    paddingPayError("")
                    updateInputAmount(currentRate)
                    presenter.setPayEdited(true)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            paddingPayError("")
        }
    }


    /**
     * When the presenter's rate-inverted flag is set, the receive field was just filled by
     * updateInputAmount. The flag is consumed and nothing is converted, so pay is not recomputed
     * from its own result. Clearing receive by hand also clears pay and its error.
     */
    private fun onReceiveChange(content: String) {
        LogUtils.d("zys5", "onReceiveChange--${content}--${presenter.isRateInverted}")
        if (presenter.isRateInverted) {
            presenter.setRateInverted(false)
            if (TextUtils.isEmpty(content)) {
                paddingToError("")
            }
            return
        }
        if (TextUtils.isEmpty(content)) {
            paddingToError("")
            presenter.clearPayAmount()
            paddingPayError("")
            return
        }

        // From here on the receive side is treated as the edited field, so updateInputAmount
        // computes pay from receive.
        isPayChange = false
        if (!TextUtils.isEmpty(content) && !content.startsWith(NumberParser.decimalSeparator())) {
            paddingToError("")
            updateInputAmount(currentRate)
            presenter.setPayEdited(false)
        } else {
            paddingToError("")
        }
    }

    /**
     * Called on typing with currentRate and on every feed message with the feed rate; an empty
     * rate, such as one from another pair, is ignored. The rate is receive per pay. Pay to receive
     * multiplies and rounds down, and runs only without a pay error: 0.5 at 60000 gives 30000.
     * Receive to pay divides to 12 decimals, rounding down: 30000 at 60000 gives 0.5.
     */
    private fun updateInputAmount(pairRate: String?) {
        if (!isAdded || isDetached || !isVisible) {
            return
        }
        if (pairRate.isNullOrEmpty()) {
            return
        }
        currentRate = pairRate
        if (isPayChange) {
            if (TextUtils.isEmpty(getPayContent())) {
                return
            }
            LogUtils.d(
                "zys5",
                "updateInputAmount--isPayChange: $isPayChange; payContent: ${getPayContent()} rate: $pairRate 下面的框的结果是：${
                    DecimalUtils.multiplyDown(
                        getPayContent(),
                        pairRate
                    )
                }"
            )
            if (!isPayError) {
                // The flag is set before the write so onReceiveChange recognises the automatic
                // fill and returns without converting back.
                presenter.setRateInverted(true)
                binding.etReceiveAmount.setContent(
                    DecimalUtils.multiplyDown(
                        getPayContent(),
                        pairRate
                    )
                )
            }

        } else {
            if (TextUtils.isEmpty(getToContent())) {
                return
            }
            LogUtils.d(
                "zys5",
                "updateInputAmount--isPayChange: $isPayChange; rate: $pairRate " +
                        "toContent： ${getToContent()} " +
                        "上面的框的结果是：${
                            DecimalUtils.divideDown(
                                getToContent(),
                                pairRate,
                                12
                            )
                        }"
            )
            // Locking first makes onPayChange only check limits for this automatic fill instead of
            // recomputing receive from it.
            presenter.setAmountLocked(true)
            binding.etPayAmount.setContent(
                DecimalUtils.divideDown(getToContent(), pairRate, 12)
            )
        }
    }

    /**
     * Flips the presenter's direction flag and redraws both labels. The value uses the last feed
     * price in wsPrice; no new price is requested.
     */
    private fun overturnPrice() {
        presenter.setDirectionForward(!presenter.isDirectionForward)
        Applanga.r(binding.tvIndexFrom, presenter.indexRateLabel)
        Applanga.r(binding.tvIndexTo, presenter.getIndexRateDisplay(wsPrice))
    }

    /**
     * Uses the same four conditions that confirm checks: both amounts non-empty, the agreement
     * checked and no pay error.
     */
    private fun refreshBtnConfirmStatus() {
        if (TextUtils.isEmpty(getToContent()) || TextUtils.isEmpty(getPayContent()) || !binding.cbSwapConfirm.isChecked || isPayError) {
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
            binding.btnConfirm.isEnabled = false
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_selector)
            binding.btnConfirm.isEnabled = true
        }
    }

    /**
     * The done key is enabled only while the edited field has content.
     */
    private fun refreshKeyboardDoneStatus(content: String?) {
        if (TextUtils.isEmpty(content)) {
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            binding.keyboard.setDoneEnable(false)
        } else {
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            binding.keyboard.setDoneEnable(true)
        }
    }

    /**
     * Does nothing when the presenter has no balance for the chosen type. Type 0 gets the plain
     * balance label; any other type gets the settling label.
     */
    private fun switchBalance() {
        if (TextUtils.isEmpty(presenter.getAvailableBalance(balanceType))) {
            return
        }
        val balanceStr = AmountFormat.formatMaxDigits(presenter.getAvailableBalance(balanceType), presenter.payPrecisionCapped)
        val balance = CurrencyUtil.joinCurrencyLabel(balanceStr, presenter.payCurrency)
        Applanga.r(
            binding.tvBalance,
            if (balanceType == 0) ResourceUtil.getString(R.string.balance_key) + balance
            else ResourceUtil.getString(R.string.balance_settling) + " " + balance
        )
    }

    /**
     * Builds the agreement sentence from the intro, the service name and the risk reminder.
     * Languages for which isBigCNLang is true get no spaces around the service name. While the box
     * is unchecked a marker character is appended. Each clickable part is located with indexOf,
     * meaning its first occurrence in the built text, then colored blue and made clickable. The
     * marker is then turned into a 6 dp red point.
     */
    private fun updateAgreementTxt(binding: FragmentAlgoBinding) {
        val textBuilder = StringBuilder(Applanga.d(resources, R.string.had_read_and_agree))
        val service = Applanga.d(this, R.string.swap_service_agreement)
        if (LangUtil.isBigCNLang()) {
            textBuilder.append(service)
        } else {
            textBuilder.append(" ").append(service).append(" ")
        }

        textBuilder.append(Applanga.d(this, R.string.td_and_risk_reminder))
            .append(Applanga.d(this, R.string.risk_reminder))
        if (!binding.cbSwapConfirm.isChecked) {
            textBuilder.append(" ").append("\ua537")
        }
        val swapAgreement = SpannableString(textBuilder.toString())
        var start = textBuilder.toString().indexOf(service)
        swapAgreement.setSpan(
            ForegroundColorSpan(
                ResourceUtil.getColor(R.color.textColorBlue)
            ),
            start,
            start + service.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The service span's click behaviour comes from AlgoFragmentUpdateAgreementTxtClosure,
        // which receives the service text.
        swapAgreement.setSpan(
            AlgoFragmentUpdateAgreementTxtClosure(service),
            start,
            start + service.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val risk = Applanga.d(this, R.string.risk_reminder)
        start = textBuilder.toString().indexOf(risk)
        swapAgreement.setSpan(
            ForegroundColorSpan(
                ResourceUtil.getColor(R.color.textColorBlue)
            ),
            start,
            start + risk.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Ignores rapid repeat taps and opens the risk text without the don't-show-again option.
        // The underline is removed so the link looks like the blue service link.
        val spanRisk: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                showRiskDialog(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        swapAgreement.setSpan(spanRisk, start, start + risk.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (!binding.cbSwapConfirm.isChecked) {
            val imgStart = textBuilder.indexOf("\ua537")
            StringSpanUtil.setRedPointSpan(
                swapAgreement,
                imgStart,
                imgStart + 1,
                ResourceUtil.dp(6)
            )
        }
        Applanga.r(binding.tvSwapAgreement, swapAgreement)
        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // hides the press highlight.
        binding.tvSwapAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSwapAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun showRiskDialog(showNoMore: Boolean) {
        CommonAgreementDialog(AlgoFragmentShowRiskDialogRiskDialogClosure())
            .showDialog(parentFragmentManager, AppConfigHelper.swapRiskTips(), showNoMore)
    }

    /**
     * Re-checks the button conditions, because confirm can be reached even while the state is
     * changing. A missing pair aborts, and so does a duration or interval outside the bounds, in
     * which case checkMinMaxLimit has already shown its dialog.
     */
    private fun confirm() {
        if (TextUtils.isEmpty(getPayContent()) || TextUtils.isEmpty(getToContent()) || !binding.cbSwapConfirm.isChecked || isPayError) {
            return
        }
        if (presenter.currentPair == null) return
        if (checkMinMaxLimit()) {
            return
        }
        // A null start time, meaning as soon as possible, is sent as now plus 60,000 ms.
        if (createRequestModel.start_time == null) {
            createRequestModel.start_time = System.currentTimeMillis() + 60 * 1000
        }
        // The quantities follow the pair, not the fields. When the pay currency is the quote
        // currency, for example paying 30000 USDC on BTC/USDC, pay becomes qty_quote and receive
        // becomes qty_base; otherwise pay is the base quantity.
        if (presenter.payCurrency == presenter.currentPair.quote_currency) {
            createRequestModel.qty_base = getToContent()
            createRequestModel.qty_quote = getPayContent()
        } else {
            createRequestModel.qty_base = getPayContent()
            createRequestModel.qty_quote = getToContent()
        }
        presenter.submitAlgoOrder(createRequestModel)
    }

    /**
     * Returns true when the order must be blocked, after showing the tips dialog. Both bounds come
     * back from AlgoUtil as nullable strings. The duration falls back to 300,000 and the interval
     * to the type's minimum. For example, duration bounds of 600000 and 3600000 with the default
     * 300000 block the order.
     */
    private fun checkMinMaxLimit(): Boolean {
        val duration = createRequestModel.duration ?: 1000 * 60 * 5
        val intervalMin = createRequestModel.algo_interval
            ?: AlgoUtil.getIntervalMin(orderTypeSelected == AlgoOrderDetailActivity.getOrderTypeString(
                AlgoOrderDetailActivity.AlgoOrderType.TWAP.value
            ))
        val durations = AlgoUtil.getDurationMinMax(
            presenter.minPayAmount.toString(),
            presenter.maxPayAmount.toString(),
            getPayContent(),
            createRequestModel.algo_interval
        )
        val intervals = AlgoUtil.getIntervalMinMax(
            presenter.minPayAmount.toString(),
            presenter.maxPayAmount.toString(),
            getPayContent(),
            createRequestModel.duration?.toLong(),
            orderTypeSelected == AlgoOrderDetailActivity.getOrderTypeString(
                AlgoOrderDetailActivity.AlgoOrderType.TWAP.value
            )
        )

        // Within limits only when every bound is known and both values fit
        if (durations[0] != null && durations[1] != null
            && duration.toLong() >= durations[0]!!.toLong() && duration.toLong() <= durations[1]!!.toLong()
            && intervals[0] != null && intervals[1] != null
            && intervalMin >= intervals[0]!!.toLong() && intervalMin <= intervals[1]!!.toLong()
        ) {
            return false
        }
        showInterceptTipsDialog(durations, intervals)
        return true
    }


    /**
     * After a 500 ms delay, so that layout has settled, the help row's screen position and a
     * bitmap of it are captured for the guide overlay. It runs only while the
     * "algo_guide_how_algo_works" flag is unset or true. Dismissing the guide clears that flag and
     * the tab guide flag, then opens the algo description page.
     */
    private fun showHowGuide() {
        if (MarkDataStore.getBooleanValue("algo_guide_how_algo_works", true)) {
            Handler(Looper.getMainLooper()).postDelayed({
                val guideDialog1 = GuideTextDialog()
                    .withGotItText(ResourceUtil.getString(R.string.to_view))
                guideDialog1.setDismissListener {
                    MarkDataStore.setBooleanValue("algo_guide_how_algo_works", false)
                    MarkDataStore.setBooleanValue("algo_guide_algo_tab", false)
                    AppRouter.openWeb(AppConfigHelper.algoDescriptionUrl(), "", true, false)
                    guideDialog1.dismiss()
                }
                val location = IntArray(2)
                binding.flQa.getLocationOnScreen(location)
                val bitmap = ImageUtil.createViewBitmap(binding.flQa)
                guideDialog1.showGuideCancelable(
                    parentFragmentManager, ResourceUtil.getString(R.string.trade_algo_guide_how_algo_works),
                    bitmap, location, false
                )
            }, 500L)
        }
    }

    /**
     * Builds the two explanation texts for the blocking dialog from the current duration and
     * interval, which fall back to the same defaults as checkMinMaxLimit. A text is formatted only
     * when both bounds it uses are non-null; otherwise it stays empty. The dialog's click closures
     * receive the bounds, this fragment and the dialog itself.
     */
    private fun showInterceptTipsDialog(durations: Array<String?>, intervals: Array<String?>) {
        val isTWAP = orderTypeSelected == AlgoOrderDetailActivity.getOrderTypeString(AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)

        val duration = createRequestModel.duration ?: 1000 * 60 * 5
        val intervalMin = createRequestModel.algo_interval
            ?: AlgoUtil.getIntervalMin(isTWAP)

        var durationData = ""
        if (intervals[0] != null && intervals[1] != null) {
            durationData = String.format(
                ResourceUtil.getString(R.string.trade_algo_intercept_duration_content),
                GridUtil.getShowHMSAbbreviation(context, duration.toLong()),
                AlgoUtil.getSuggestMinTimeString(context, intervals[0]!!.toLong()),
                AlgoUtil.getSuggestMaxTimeString(context, intervals[1]!!.toLong())
            )
        }

        var intervalData = ""
        if (durations[0] != null && durations[1] != null) {
            intervalData = String.format(
                ResourceUtil.getString(R.string.trade_algo_intercept_interval_content),
                GridUtil.getShowHMSAbbreviation(context, intervalMin),
                AlgoUtil.getSuggestMinTimeString(context, durations[0]!!.toLong()),
                AlgoUtil.getSuggestMaxTimeString(context, durations[1]!!.toLong())
            )
        }

        val tipsDialog = AlgoTipsDialog()
        tipsDialog
            .setDurationData(durationData)
            .setIntervalData(intervalData)
            .setOrderType(createRequestModel.algo_type)
            .setOnDurationClick(AlgoFragmentShowInterceptTipsDialogClosure(isTWAP, intervals, this, tipsDialog))
            .setOnIntervalClick(AlgoFragmentShowInterceptTipsDialogClosure2(durations, this, tipsDialog))
            .show(parentFragmentManager)
    }

    /**
     * Silently does nothing when no activity is attached.
     */
    private fun showTipsDialog(title: String, content: String) {
        mActivity?.let {
            AppRouter.getNoticeDialogProvider().showNotice(
                it,
                parentFragmentManager,
                6,
                null,
                title,
                content,
                "",
                Applanga.d(this, R.string.got_it)
            )
        }
    }

    /**
     * Restores the defaults for a new order: TWAP with algo_type 1, 5% participation stored as
     * 0.05f, start as soon as possible with start_time null, a five-minute duration, TWAP's
     * minimum interval and empty quantities. The participation row is hidden because the order
     * type is back to TWAP. Display strings join number and unit without a space for languages
     * where isBigCNLang is true. "--" marks an unselected hour or minute.
     */
    private fun initAlgoCreateViewAndModel() {
        orderTypeSelected = "TWAP"
        pctVolumeSelected = "5"
        customTimeSelected = ""
        durationHour = "--"
        durationMinute =
            if (LangUtil.isBigCNLang()) "5${ResourceUtil.getString(R.string.minutes)}" else "5 ${
                ResourceUtil.getString(
                    R.string.minutes
                )
            }"
        intervalSecond =
            if (LangUtil.isBigCNLang()) "30${ResourceUtil.getString(R.string.seconds)}" else "30 ${
                ResourceUtil.getString(
                    R.string.seconds
                )
            }"
        intervalMinute = "--"
        Applanga.r(binding.tvTypeValue, "TWAP")
        Applanga.r(binding.tvStartValue, ResourceUtil.getString(R.string.trade_algo_order_asap))
        Applanga.r(binding.tvDurationValue, GridUtil.getShowHMSAbbreviation(context, 1000 * 60 * 5))
        Applanga.r(
            binding.tvIntervalValue,
            GridUtil.getShowHMSAbbreviation(
                context,
                AlgoUtil.getIntervalMin(true)
            )
        )
        Applanga.r(binding.tvPctValue, "5%")
        binding.rlVolume.gone()
        binding.lineVolume.gone()

        createRequestModel.algo_type = 1
        createRequestModel.pct_volume = 0.05f
        createRequestModel.start_time = null
        createRequestModel.duration = 1000 * 60 * 5
        createRequestModel.algo_interval = AlgoUtil.getIntervalMin(true)
        createRequestModel.qty_base = ""
        createRequestModel.qty_quote = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the currency chooser, request code 6008. The pending countdown is cancelled
        // and currentRate is cleared so the old pair's rate cannot convert amounts. The presenter
        // switches the side recorded in isChangePay, the new pair is subscribed, the index is
        // cleared and reloaded, and the form is reset.
        if (requestCode == 6008 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.cancelCountdown()
            currentRate = null
            presenter.switchPair(
                isChangePay,
                data.getStringExtra("currency"),
                data.getStringExtra("receiveCurrency")
            )

            // Subscribe
            if(presenter.currentPair != null) {
                updateWS(presenter.currentPair.pair)
            }

            presenter.clearMatrixIndex()
            showing = true

            updateHint("", "")
            presenter.loadIndexRate()
            initAlgoCreateViewAndModel()
        } else if (requestCode == 6009) {
            presenter.refreshBalances(true)
        }
    }

    override fun onResume() {
        super.onResume()
        showing = true
    }

    /**
     * Leaving the screen marks it hidden and resets the presenter's pay amount.
     */
    override fun onStop() {
        super.onStop()
        showing = false
        presenter.resetPayAmount()
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /**
     * Unsubscribes the index feed only when a pair is loaded, then clears the rate and releases
     * the presenter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("zys7", "onDestroyView: payCurrency: ${presenter.payCurrency}; receiveCurrency: ${presenter.receiveCurrency}")
        if (presenter.currentPair != null) {
            IndexSubscribeUtil.subscribeIndexes(
                "unsubscribe",
                arrayListOf(presenter.currentPair.pair)
            )
        }
        currentRate = null
        presenter.release()
    }


    /**
     * A null or empty pair is ignored: nothing is subscribed and the previous observer stays.
     */
    private fun updateWS(pair: String?) {
        if (pair.isNullOrEmpty()) {
            return
        }
        IndexSubscribeUtil.subscribeIndexes("subscribe", arrayListOf(pair))
        LogUtils.d("zys7", "updateWS: pair: $pair;")
        // Each call replaces the previous observer on the shared index feed, and the pair is
        // captured per call. A feed for an older pair yields an empty rate, which updateInputAmount
        // ignores, so only the current pair drives the amounts.
        IndexDataHub.getInstance().latestIndex.removeObservers(this)
        IndexDataHub.getInstance().latestIndex.observe(this) { data ->
            data.data.forEach {
                LogUtils.d("zys7", "item---${it.symbol}; ${it.px}")
            }
            // Until the pair loads, messages update neither the labels nor the amounts.
            if (presenter.currentPair == null) {
                return@observe
            }
            // Turns the index price into a receive-per-pay rate. Paying the base currency uses the
            // price as it is; paying the quote uses 1 divided by the price, to 12 decimals rounded
            // down. A price of 60000 paid in USDC gives 0.000016666666. wsPrice is updated only
            // for the current pair.
            val wsRate: String = if (pair == presenter.currentPair.pair) {
                wsPrice = data.getPrice(pair)
                if (presenter.currentPair.base_currency == presenter.payCurrency) {
                    data.getPrice(pair)
                } else DecimalUtils.divideDown("1", data.getPrice(pair), 12)
            } else {
                ""
            }
            LogUtils.d(
                "zys7",
                "observe---wsrate: $wsRate; pair: $pair; presenterPair: ${presenter.currentPair.pair}; presenter.payCurrency: ${presenter.payCurrency}"
            )
            // Both labels are redrawn on every message, even when the message was for another
            // pair.
            Applanga.r(binding.tvIndexFrom, presenter.indexRateLabel)
            Applanga.r(binding.tvIndexTo, presenter.getIndexRateDisplay(wsPrice))

            updateInputAmount(wsRate)
        }
    }
}
