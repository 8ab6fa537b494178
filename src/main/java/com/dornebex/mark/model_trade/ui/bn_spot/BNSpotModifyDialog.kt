/*
 * Lets the user change the price and quantity of one open spot order and send the change as a
 * cancel-and-replace request. setData must run before the dialog is shown: it stores the order and
 * fills the request map, and confirm later overwrites the quantity and price in that map with the
 * entered values. initView loads the pair's trading rules from the local exchange-info store, sets
 * up both inputs, and links a percentage slider to the order's original quantity. On confirm, the
 * input is checked against the price filter, the lot-size and notional bounds, and the account
 * balance fetched through the repository. It is then sent through the view model, after a
 * confirmation dialog if the user setting asks for one.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_common.utils.ShakeUtils
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.DialogBnSpotModifyBinding
import com.dornebex.mark.model_trade.dialog.BNSpotModifyConfirmDialog
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.model.BNAccountBean
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.viewmodel.BNSpotFragmentViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSpotTradeListViewModel
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.widget.MarkKeyboard
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.click
import unnamed.gone

class BNSpotModifyDialog : BaseVmDialog<BNSpotFragmentViewModel>() {
    companion object {
        private val TAG = BNSpotModifyDialog::class.java.simpleName

        /**
         * The arguments bundle stays empty; the order and callbacks are supplied afterwards
         * through setData and setEditSuccessListener.
         */
        fun newInstance(): BNSpotModifyDialog {
            return BNSpotModifyDialog().apply {
                arguments = Bundle()
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(DialogBnSpotModifyBinding::class.java, this)

    /**
     * Quantity last computed from the slider. While it is non-null it takes priority over the
     * amount field's text, so the unformatted product is what gets validated and sent.
     */
    var aboutAmount: String? = null

    var mBNTradePairBean: BNTradePairBean? = null

    var orderBean: BNSpotOpenOrderBean? = null //需要编辑的委托单信息
    /**
     * Request body for the modify call. setData fills it, confirm replaces quantity and price, and
     * modifyOrder passes it to the view model.
     */
    private val params = hashMapOf<String, Any?>()
    var mEditSuccessListener: (() -> Unit)? = null //编辑成功回调
    private val bnSpotRepository by lazy { BNLinkSpotRepository() }
    /**
     * Coroutines here run on the main thread; disk and network work switches to Dispatchers.IO
     * inside the called functions.
     */
    private val lifecycleScope by lazy { MainScope() }
    /**
     * Base for the slider. initView sets it to the order's origQty, so 100% on the slider means
     * the original quantity, not the available balance.
     */
    var mOrderMax: String = "0" //最大可下单量
    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
    }

    override fun provideVMClass() = BNSpotFragmentViewModel::class.java

    /**
     * The same sub-account flag is set on both the view model and the repository so the modify
     * call and the balance lookup target the same account. LeadTradeOrderActivity always uses
     * sub-account mode. BNSpotTradeListActivity follows its view model's isLeadTrade and falls
     * back to false, and any other host leaves both at their defaults.
     */
    override fun initExtendsVM() {
        when (mActivity) {
            is LeadTradeOrderActivity -> {
                mViewModel?.setIsSubAccount(true)
                bnSpotRepository.setIsSubAccount(true)
            }

            is BNSpotTradeListActivity -> {
                val viewModel =
                    (mActivity as? BNSpotTradeListActivity)?.mViewModel as? BNSpotTradeListViewModel
                val isSubAccount = viewModel?.isLeadTrade ?: false
                mViewModel?.setIsSubAccount(isSubAccount)
                bnSpotRepository.setIsSubAccount(isSubAccount)
            }
            else -> {}
        }
    }

    override fun initView() {
        binding.percentageView.run {
            mPaintCircleBig.color = mActivity.getColor(R.color.textColor_1c2526)
            mPaintLineSelect.color = mActivity.getColor(R.color.textColor_1c2526)
            setChangeListener(object : PercentageView.ChangeListener {
                override fun change(value: Float) {
                    lifecycleScope.launch {
                        // 按比例计算数量，静默写入输入框
                        aboutAmount = DecimalUtils.multiplyDown(mOrderMax, value.toString())
                        binding.etAmount.setContentSilenceWithAnimation(AmountFormat.remove0Tail(aboutAmount), 0)
                    }
                }
            })
        }

        // Uses preset pair rules if present, otherwise loads them by the order's symbol. If no
        // rules are found, the inputs stay unconfigured and the slider is never initialised.
        lifecycleScope.launch {
            if(mBNTradePairBean == null) {
                mBNTradePairBean = getBNTradePairBean()
            }
            val bnTradePairBean = mBNTradePairBean ?: return@launch
            val price = orderBean?.price
            binding.etPrice.run {
                setPrecision(bnTradePairBean.quote_precision())
                setRightText(bnTradePairBean.quote_symbol)
                setContentWithAnimation(AmountFormat.remove0Tail(price), 0)
            }
            val amount = orderBean?.origQty
            binding.etAmount.run {
                setPrecision(bnTradePairBean.base_precision())
                setRightText(bnTradePairBean.base_symbol)
                setContentWithAnimation(AmountFormat.remove0Tail(amount), 0)
                // Only user edits reach this listener; the slider writes with the silent setter.
                markEditText.setOnContentChangeListener { text ->
                    onAmountChanged(text)
                }
            }
            val symbol = bnTradePairBean.base_symbol + "/" + bnTradePairBean.quote_symbol
            if (orderBean?.side == "BUY") {
                Applanga.r(
                    binding.tvContract,
                    String.format("", symbol, ResourceUtil.getString(R.string.ok_order_buy))
                )
                binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            } else {
                Applanga.r(
                    binding.tvContract,
                    String.format("", symbol, ResourceUtil.getString(R.string.ok_order_sell))
                )
                binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            }
            // The slider is placed at 100% silently, so the prefilled amount is kept and
            // aboutAmount stays null.
            mOrderMax = orderBean?.origQty ?: "0"
            binding.percentageView.setCurrPercentSilence(1f)
        }
    }


    override fun startObserve() {
        super.startObserve()

    }

    /**
     * A user edit made while a slider value is active discards that value, resets the slider and
     * empties the field, so the user starts the quantity again. Any other edit just moves the
     * slider back to 0.
     */
    private fun onAmountChanged(text: String) {
        if (aboutAmount != null) {
            aboutAmount = null
            binding.percentageView.setCurrPercentSilence(0f)
            binding.etAmount.setContentSilenceWithAnimation("",0)
        } else {
            binding.percentageView.setCurrPercentSilence(0f)
        }
    }


    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
            tvConfirm.click {
                confirm()
            }
            // Focusing either field shows the in-app keyboard and the spacer view below it. The
            // keyboard's dismiss hides both views again and clears focus, and its done button runs
            // the same confirm as the confirm button.
            etPrice.setOnEditFocusChangedListener { hasFocus ->
                if (hasFocus) {
                    keyboard.visibility = View.VISIBLE
                    viewKeyboardHeight.visibility = View.VISIBLE
                }
            }
            etAmount.setOnEditFocusChangedListener { hasFocus ->
                if (hasFocus) {
                    keyboard.visibility = View.VISIBLE
                    viewKeyboardHeight.visibility = View.VISIBLE
                }
            }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboard.gone()
                    viewKeyboardHeight.gone()
                    etAmount.clearFocus()
                    etPrice.clearFocus()
                }

                override fun done() {
                    confirm()
                }
            })
        }
    }

    private val mShakeUtils by lazy { ShakeUtils(context) }

    /**
     * Order of checks: non-zero quantity, then notional bounds, then balance. Each failure shakes
     * the amount field, shows a toast and stops at the first problem.
     */
    private fun checkAmount(
        tradeSymbolBean: BNTradePairBean,
        balance: String?
    ): Boolean {
        val inputAmount = getInputAmount()
        /** 检查数量是否为空 **/
        if (DecimalUtils.isZero(inputAmount)) {
            mShakeUtils.shake(binding.etAmount)
            ToastUtil.showToast(context?.let { Applanga.d(it,R.string.bn_spot_please_input_amount) })
            return false
        }

        val minNotional = tradeSymbolBean.notional_filter?.values?.min_notional
        val maxNotional = tradeSymbolBean.notional_filter?.values?.max_notional
        val minQty = tradeSymbolBean.lot_size_filter?.values?.min_qty
        val maxQty = tradeSymbolBean.lot_size_filter?.values?.max_qty
        val price = getInputPrice()
        // The allowed order value is the tighter of the lot-size and notional limits. Example:
        // min_qty 0.001 at price 20000 gives 20 against min_notional 10, so min is 20; max_qty
        // 9000 at that price gives 180000000 against max_notional 100000, so max is 100000.
        val min = DecimalUtils.max(DecimalUtils.multiplyDown(minQty, price), minNotional)
        val max = DecimalUtils.min(DecimalUtils.multiplyDown(maxQty, price), maxNotional)
        /** 交易额 **/
        val amount = DecimalUtils.multiplyDown(inputAmount, price)
        /** 下单上限 **/
        if (DecimalUtils.compare(amount, max) > 0) {
            mShakeUtils.shake(binding.etAmount)
            val message = String.format(
                "",
                context?.let { Applanga.d(it,R.string.bn_spot_order_exceed_the_upper_limit) },
                NumberUtil.format(max),
                tradeSymbolBean.quote_symbol
            )
            ToastUtil.showToast(message)
            return false
        } else
        /** 下单下限 **/
            if (DecimalUtils.compare(amount, min) < 0) {
                mShakeUtils.shake(binding.etAmount)
                val message = String.format(
                    "",
                    context?.let { Applanga.d(it,R.string.bn_spot_order_exceed_the_lower_limit) },
                    NumberUtil.format(min),
                    tradeSymbolBean.quote_symbol
                )
                ToastUtil.showToast(message)
                return false
            }

        // For a buy, the cost of the order being replaced (old price times old quantity) is
        // counted as spendable along with the available quote balance. Example: old 1 at 100 plus
        // balance 50 gives 150, so a new 2 at 80 (160) is rejected.
        if (orderBean?.side == "BUY") {
            val amountC = DecimalUtils.multiplyDown(orderBean?.price, orderBean?.origQty)
            val allBalance = DecimalUtils.add(amountC, balance)
            LogUtils.d(TAG, "$amount  allBalance = $allBalance")
            // 余额不足 不能下单
            if (DecimalUtils.compare(amount, allBalance) > 0) {
                mShakeUtils.shake(binding.etAmount)
                ToastUtil.showToast(ResourceUtil.getString(R.string.insufficient_balance))
                return false
            }
        } else {
            // For a sell, the quantity is compared instead, and the old order's quantity is added
            // to the available base balance.
            val allBalance = DecimalUtils.add(orderBean?.origQty, balance)
            LogUtils.d(TAG, "$inputAmount  allBalance = $allBalance")
            // 余额不足 不能下单
            if (DecimalUtils.compare(inputAmount, allBalance) > 0) {
                mShakeUtils.shake(binding.etAmount)
                ToastUtil.showToast(ResourceUtil.getString(R.string.insufficient_balance))
                return false
            }
        }
        return true
    }

    private fun checkPrice(tradeSymbolBean: BNTradePairBean): Boolean {
        // Without a price filter in the rules, any price passes, including zero.
        val priceFilter = tradeSymbolBean.price_filter ?: return true
        val price = getInputPrice()
        /**输入的价格为0 */
        if (DecimalUtils.isZero(price)) {
            mShakeUtils.shake(binding.etPrice)
            ToastUtil.showToast(context?.let { Applanga.d(it,R.string.bn_spot_please_input_price)})
            return false
        }

        /** 最小价格检查 **/
        val min_price = priceFilter.values.min_price
        if (DecimalUtils.compare(price, min_price) < 0) {
            mShakeUtils.shake(binding.etPrice)
            ToastUtil.showToast(
                "${context?.let { Applanga.d(it,R.string.bn_spot_min_price_error)}} ${
                    NumberUtil.format(
                        min_price
                    )
                }"
            )
            return false
        }

        /** 最大价格检查 **/
        val max_price = priceFilter.values.max_price
        if (DecimalUtils.compare(price, max_price) > 0) {
            mShakeUtils.shake(binding.etPrice)
            ToastUtil.showToast("${context?.let { Applanga.d(it,R.string.bn_spot_max_price_error)}} ${NumberUtil.format(max_price)}")
            return false
        }
        return true
    }

    /**
     * 获取输入框数量
     */
    private fun getInputAmount(): String {
        return aboutAmount ?: binding.etAmount.getContent()
    }

    /**
     * 获取输入框价格
     */
    private fun getInputPrice(): String {
        return binding.etPrice.getContent()
    }

    /**
     * If both values compare equal to the current order, the dialog closes without sending a
     * request.
     */
    private fun confirm() {
        val price = binding.etPrice.getContent()
        val amount = aboutAmount ?: binding.etAmount.getContent()
        if (DecimalUtils.compare(orderBean?.price, price) == 0
                && DecimalUtils.compare(orderBean?.origQty, amount) == 0) {
            dismiss()
            return
        }
        binding.etPrice.clearFocus()
        binding.etAmount.clearFocus()
        // The price is checked before the balance is fetched, so an invalid price never triggers
        // the account request.
        lifecycleScope.launch {
            val tradeBean = withContext(Dispatchers.IO) {
                getBNTradePairBean()
            } ?: return@launch
            /** 验证价格 **/
            if (!checkPrice(tradeBean)) {
                return@launch
            }
            //根据side 获取余额
            val balance = if (orderBean?.side == "BUY") {
                getBNAssetsBySymbol(tradeBean.quote_symbol)
            } else {
                getBNAssetsBySymbol(tradeBean.base_symbol)
            }
            /** 数量 **/
            if (!checkAmount(tradeBean, balance)) {
                return@launch
            }
            // Only these two entries change; symbol, side, type, cancel mode and cancelOrderId
            // stay as set by setData.
            params["quantity"] = amount
            params["price"] = price
            // Both branches end in the same modifyOrder call. The setting only decides whether the
            // user must first approve a summary of price, amount and total value.
            if (UserPrefs.isBnContractNeedConfirm()) {
                val problemDialog =
                    BNSpotModifyConfirmDialog.Builder(childFragmentManager)
                        .setOrderType(0)
                        .setSide(orderBean?.side)
                        .setSymbol(orderBean?.symbol)
                        .setPrice(price)
                        .setAmount(
                            CurrencyUtil.joinCurrencyLabel(
                                AmountFormat.formatEight(
                                    amount
                                ), tradeBean.base_symbol
                            )
                        )
                        .setMoney(CurrencyUtil.joinCurrencyLabel(
                            DecimalUtils.multiplyDown(price, amount), tradeBean.quote_symbol
                        ))
                        .setOnConfirmClickListener {
                            modifyOrder {
                                mEditSuccessListener?.invoke()
                                dismiss()
                            }
                        }
                        .create()
                problemDialog.show()
            } else {
                modifyOrder {
                    mEditSuccessListener?.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * 更新委托单
     */
    private fun modifyOrder(onSuccess: () -> Unit) {
        // The full-screen loading is hidden in both the success callback and the failure callback.
        // Failure shows nothing further here, and the dialog stays open so the user can adjust the
        // values.
        showFullScreenLoading()
        mViewModel?.modifyOrder(params as HashMap<String, Any>, {
            dismissFullScreenLoading()
            // The view model calls this only once the exchange accepted the change.
            run {
                ToastUtil.showToast(context?.let { Applanga.d(it, R.string.bn_modify_success) })
                onSuccess()
            }
        }, {
            dismissFullScreenLoading()
        })
    }

    /** 获取交易对规则 **/
    suspend fun getBNTradePairBean(): BNTradePairBean? {
        // Reads the pair's rules from the local exchange-info store on the IO dispatcher, keyed by
        // the order's symbol. The result is null when the store has no entry.
        return withContext(Dispatchers.IO) {
            BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(orderBean?.symbol ?: "")?.toBNTradePairBean()
        }
    }

    /**
     * 通过 symbol 获取余额
     * eg:USDT
     */
    private suspend fun getBNAssetsBySymbol(symbol: String): String {
        // The account response body is parsed as JSON and the entry whose currency matches is
        // picked. The available amount is returned, or an empty string when there is no match, the
        // parse fails or the request throws. checkAmount receives that value unchanged.
        return withContext(Dispatchers.IO) {
            try {
                val accountInfo = bnSpotRepository.getAccountInfo()

                val accountBean =
                    JsonUtil.parseToBean(accountInfo.data as String, BNAccountBean::class.java)

                accountBean?.balances?.find {
                    it.currency == symbol
                }?.available ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Returns the dialog for chaining. It clears the map first, so calling it again for a
     * different order leaves no fields from the previous one.
     */
    fun setData(orderBean: BNSpotOpenOrderBean): BNSpotModifyDialog {
        this.orderBean = orderBean
        params.clear()
        params["symbol"] = orderBean.symbol //产品 ID
        params["side"] = orderBean.side //交易类型
        params["type"] = orderBean.type
        // With STOP_ON_FAILURE and ONLY_NEW, the request asks the exchange to stop if the cancel
        // fails and to cancel only an order still in NEW status.
        params["cancelReplaceMode"] = "STOP_ON_FAILURE"
        params["timeInForce"] = ""
        params["quantity"] = orderBean.origQty //数量
        params["price"] = orderBean.price //价格
        params["cancelOrderId"] = orderBean.orderId //取消字段ID
        params["cancelRestrictions"] = "ONLY_NEW"
        return this

    }

    /**
     * 设置编辑成功回调
     */
    fun setEditSuccessListener(listener: (() -> Unit)? = null): BNSpotModifyDialog {
        this.mEditSuccessListener = listener
        return this
    }
}
