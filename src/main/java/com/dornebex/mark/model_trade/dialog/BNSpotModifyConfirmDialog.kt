/*
 * Shows a bottom dialog that asks the user to confirm a spot order change, filled from a Builder
 * that the caller sets up, then turns into a dialog with create() and shows with show(). While the
 * view is set up, a coroutine looks up the symbol's exchange info on the IO dispatcher and turns
 * it into a trade pair bean. It then fills in the order type, the pair and side, the price
 * (formatted to the quote precision) and the amount. If no record is found, none of those rows are
 * filled. Tips and the close and confirm listeners are set right away, without waiting for the
 * lookup. The confirm button only calls the builder's listener, so that listener decides whether
 * to dismiss.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.DialogBnSpotModifyConfirmBinding

import app.decimal.AmountFormat
import app.resource.ResourceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.visible

/**
 * The builder is nullable because the no-argument constructor passes null; with a null builder
 * nothing is filled in and show() does nothing.
 */
class BNSpotModifyConfirmDialog(
    val builder: Builder?
) : BaseBottomDialog() {

    private lateinit var mViewBinding: DialogBnSpotModifyConfirmBinding

    @Suppress("Unused")
    constructor() : this(null)

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun resolveBundle(args: Bundle?) {

    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here and read by initView, so initView must run after
        // onCreateView.
        mViewBinding = DialogBnSpotModifyConfirmBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun initData() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initView(view: View?) {
        lifecycleScope.launch {
            // A null symbol is looked up as an empty string. If the lookup gives null, the whole
            // coroutine returns early and the type, side, price and amount rows keep their layout
            // defaults.
            val baseBean = withContext(Dispatchers.IO) {
                BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(
                    builder?.symbol ?: ""
                )?.run { toBNTradePairBean() }
            } ?: return@launch

            // Codes 0, 1 and 2 map to the limit, market and profit/loss strings, and any other
            // code shows "--". A null order type leaves the text untouched.
            builder?.orderType?.let { orderType ->
                Applanga.r(
                    mViewBinding.tvOrderType,
                    when (orderType) {
                        0 -> {
                            ResourceUtil.getString(R.string.bn_order_delegate_limit)
                        }
                        1 -> {
                            ResourceUtil.getString(R.string.bn_order_delegate_market)
                        }
                        2 -> {
                            ResourceUtil.getString(R.string.ok_order_detail_profit_loss)
                        }
                        else -> {
                            "--"
                        }
                    }
                )
            }

            // Only the exact string "BUY" gets the green button and the buy wording. Any other
            // non-null value, including "buy" in lower case, gets the red sell styling.
            builder?.side?.let { side ->
                val symbolAndSide = StringBuilder().also {
                    // The text is built as base/quote followed by the localized side word, so base
                    // BTC and quote USDT give "BTC/USDT" plus the side word.
                    it.append("${baseBean.base_symbol}/${baseBean.quote_symbol}")
                    val textColor = when (side) {
                        "BUY" -> {
                            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                            Applanga.r(mViewBinding.tvConfirm, Applanga.d(this@BNSpotModifyConfirmDialog, R.string.bn_buy))
                            it.append(Applanga.d(this@BNSpotModifyConfirmDialog, R.string.ok_order_buy))
                            mViewBinding.root.context.getColor(R.color.textColor_2CBA60)
                        }
                        else -> {
                            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                            Applanga.r(mViewBinding.tvConfirm, Applanga.d(this@BNSpotModifyConfirmDialog, R.string.bn_order_sell))
                            it.append(Applanga.d(this@BNSpotModifyConfirmDialog, R.string.ok_order_sell))
                            mViewBinding.root.context.getColor(R.color.textColor_F9584A)
                        }
                    }
                    mViewBinding.tvOrderSymbolAndSide.setTextColor(textColor)
                }
                Applanga.r(mViewBinding.tvOrderSymbolAndSide, symbolAndSide)
            }

            // The price row becomes visible only when a price was set. The price is grouped and
            // cut to the pair's quote precision, while the amount below is shown exactly as given.
            builder?.price?.let {
                mViewBinding.groupPrice.visible()
                Applanga.r(
                    mViewBinding.tvValuePrice,
                    AmountFormat.formatDigitsGrouping(it, baseBean.quote_precision(), 0, true)
                )
            }

            builder?.amount?.let {
                mViewBinding.groupAmount.visible()
                Applanga.r(mViewBinding.tvValueAmount, it)
            }
        }

        // Tips are set outside the coroutine, so they can appear before the symbol lookup
        // finishes, or even when it finds nothing.
        builder?.tips?.let {
            mViewBinding.tvTips.visible()
            Applanga.r(mViewBinding.tvTips, it)
        }

        mViewBinding.llBottomDialogClose.setOnClickListener { dismiss() }
        // Clicking confirm does not dismiss the dialog by itself; the listener gets the dialog and
        // must call dismiss if needed.
        mViewBinding.tvConfirm.setOnClickListener { builder?.mConfirmClickListener?.invoke(this) }
    }

    fun show() {
        // With no builder there is no FragmentManager to show on, so the call is skipped.
        builder?.run {
            super.showDialog(fragmentManager, null, BNSpotModifyConfirmDialog::class.java.simpleName)
        }
    }

    /**
     * Each setter returns the same builder so the calls can be chained. The FragmentManager given
     * here is the one show() uses later.
     */
    class Builder(val fragmentManager: FragmentManager) {
        internal var orderType: Int? = null
        internal var symbol: String? = null
        internal var side: String? = null
        internal var delegatePrice: String? = null
        internal var price: String? = null
        internal var triggerPrice: String? = null
        internal var amount: String? = null
        internal var tips: String? = null
        internal var money: String? = null
        internal var mConfirmClickListener: ((dialog: BNSpotModifyConfirmDialog) -> Unit)? = null

        fun setOrderType(orderType: Int?): Builder {
            this.orderType = orderType
            return this
        }

        fun setSymbol(symbol: String?): Builder {
            this.symbol = symbol
            return this
        }

        fun setSide(side: String?): Builder {
            this.side = side
            return this
        }

        fun setDelegatePrice(delegatePrice: String?): Builder {
            this.delegatePrice = delegatePrice
            return this
        }

        fun setPrice(price: String?): Builder {
            this.price = price
            return this
        }

        fun setTriggerPrice(triggerPrice: String?): Builder {
            this.triggerPrice = triggerPrice
            return this
        }

        fun setAmount(amount: String?): Builder {
            this.amount = amount
            return this
        }

        fun setTips(tips: String?): Builder {
            this.tips = tips
            return this
        }

        fun setMoney(money: String?): Builder {
            this.money = money
            return this
        }

        fun setOnConfirmClickListener(listener: (dialog: BNSpotModifyConfirmDialog) -> Unit): Builder {
            this.mConfirmClickListener = listener
            return this
        }

        fun create(): BNSpotModifyConfirmDialog {
            return BNSpotModifyConfirmDialog(this)
        }
    }
}
