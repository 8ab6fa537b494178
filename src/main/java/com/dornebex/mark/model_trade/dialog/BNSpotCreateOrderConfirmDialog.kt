/*
 * Shows a bottom-sheet summary of a spot order and reports the user's confirmation. A caller fills
 * a Builder, calls create() to get a dialog that holds that Builder, and calls show() to display
 * it through the Builder's fragment manager. onCreateView inflates the view binding, and initView
 * then fills it from the Builder. Each detail row is made visible only when its Builder value is
 * non-null. The confirm click may store a preference and then hands the dialog to the caller's
 * listener; it does not dismiss the dialog itself.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.core.UserPrefs
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnSpotCreateOrderConfirmBinding
import unnamed.gone
import unnamed.visible

/**
 * The Builder is nullable so the no-argument constructor can exist. With a null builder, every
 * builder?.run block in initView is skipped and show() does nothing.
 */
class BNSpotCreateOrderConfirmDialog(
    val builder: Builder?
) : BaseBottomDialog() {

    /**
     * Assigned in onCreateView and read throughout initView, so initView must not run before the
     * view is created.
     */
    private lateinit var mViewBinding: DialogBnSpotCreateOrderConfirmBinding

    constructor() : this(null)

    override fun initData() {
        // Both back press and a touch outside the sheet dismiss the dialog without calling the
        // confirm listener.
        dialog?.setCancelable(true);
        dialog?.setCanceledOnTouchOutside(true);
    }

    override fun initView(contentView: View?) {
        // Maps orderType 0 to the limit label, 1 to market, 2 to the profit/loss label, and any
        // other number to "--". A null orderType leaves the layout's text unchanged.
        builder?.orderType?.run {
            Applanga.r(
                mViewBinding.tvOrderType, when (this) {
                    0 -> ResourceUtil.getString(R.string.bn_order_delegate_limit)
                    1 -> ResourceUtil.getString(R.string.bn_order_delegate_market)
                    2 -> ResourceUtil.getString(R.string.ok_order_detail_profit_loss)
                    else -> "--"
                }
            )
        }

        builder?.run {
            side?.run {
                // Builds "BASE/QUOTE " followed by the side label. For example, baseSymbol "BTC",
                // quoteSymbol "USDT" and side "BUY" give "BTC/USDT " plus the buy string.
                val sb = StringBuilder("${baseSymbol}/${quoteSymbol}")
                sb.append(" ")
                // Exact, case-sensitive match. Any other non-null side, including "buy", gets the
                // sell colour, the sell background and the sell button text.
                if (this == "BUY") {
                    mViewBinding.tvOrderSymbolAndSide.setTextColor(
                        context.getColor(
                            R.color.textColor_2CBA60
                        )
                    )
                    mViewBinding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                    Applanga.r(
                        mViewBinding.tvConfirm,
                        Applanga.d(this@BNSpotCreateOrderConfirmDialog, R.string.bn_buy)
                    )
                    sb.append(Applanga.d(this@BNSpotCreateOrderConfirmDialog, R.string.ok_order_buy))
                } else {
                    mViewBinding.tvOrderSymbolAndSide.setTextColor(
                        context.getColor(
                            R.color.textColor_F9584A
                        )
                    )
                    mViewBinding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                    Applanga.r(
                        mViewBinding.tvConfirm,
                        Applanga.d(this@BNSpotCreateOrderConfirmDialog, R.string.bn_order_sell)
                    )
                    sb.append(Applanga.d(this@BNSpotCreateOrderConfirmDialog, R.string.ok_order_sell))
                }

                Applanga.r(
                    mViewBinding.tvOrderSymbolAndSide, sb
                )
            }
        }

        builder?.run {
            price?.run {
                mViewBinding.groupPrice.visible()
                // Only market orders (orderType 1) replace the number with the market-price label.
                // A null orderType is not 1, so the price is still formatted.
                if (orderType != 1) {
                    Applanga.r(
                        mViewBinding.tvValuePrice,
                        NumberUtil.format(this)
                    )
                } else {
                    Applanga.r(
                        mViewBinding.tvValuePrice,
                        Applanga.d(context, R.string.bn_market_price)
                    )
                }
            }
        }

        builder?.run {
            triggerPrice?.run {
                mViewBinding.groupTriggerPrice.visible()
                Applanga.r(mViewBinding.tvValueTriggerPrice, NumberUtil.format(this))
            }
        }

        builder?.run {
            delegatePrice?.run {
                // The trigger and delegate rows each appear independently, only when their own
                // value is set.
                mViewBinding.groupDelegatePrice.visible()
                Applanga.r(mViewBinding.tvValueDelegatePrice, NumberUtil.format(this))
            }
        }

        builder?.run {
            amount?.run {
                mViewBinding.groupAmount.visible()
                // The amount is labelled with the base symbol, while money below is labelled with
                // the quote symbol.
                Applanga.r(
                    mViewBinding.tvValueAmount,
                    CurrencyUtil.joinCurrencyLabel(NumberUtil.format(this), builder.baseSymbol)
                )
            }
        }

        builder?.run {
            money?.run {
                mViewBinding.groupMoney.visible()
                Applanga.r(
                    mViewBinding.tvValueMoney,
                    CurrencyUtil.joinCurrencyLabel(NumberUtil.format(this), builder.quoteSymbol)
                )
            }
        }

        builder?.run {
            tips?.run {
                // When tips is null, tvTips keeps whatever visibility the layout gives it.
                mViewBinding.tvTips.visible()
                Applanga.r(mViewBinding.tvTips, this)
            }
        }

        // These formatted values are computed whatever the order type, but they are used only for
        // tvTip2 below.
        val stopPrice = NumberUtil.format(builder?.triggerPrice)
        val limitPrice = NumberUtil.format(builder?.delegatePrice)
        val amount = NumberUtil.format(builder?.amount)
        val stopPrice2Unit = CurrencyUtil.joinCurrencyLabel(
            NumberUtil.format(stopPrice),
            builder?.quoteSymbol
        )
        val limitPrice2Unit = CurrencyUtil.joinCurrencyLabel(
            NumberUtil.format(limitPrice),
            builder?.quoteSymbol
        )
        val amount2Unit =
            CurrencyUtil.joinCurrencyLabel(NumberUtil.format(amount), builder?.baseSymbol)
        // Only the "type" entry of params is read here. It is compared by equals, so a non-String
        // value or a missing key falls through to hiding tvTip2.
        if (builder?.params?.get("type") == "TAKE_PROFIT_LIMIT") {
            // A null side is not "BUY", so it gets the sell template. Every template receives its
            // three arguments in the order trigger price, limit price, amount.
            if (builder?.side == "BUY") {
                val tip =
                    String.format(
                        Applanga.d(this, R.string.bn_spot_take_profit_limit_buy_tip),
                        stopPrice2Unit,
                        limitPrice2Unit,
                        amount2Unit
                    )
                Applanga.r(mViewBinding.tvTip2, tip)
            } else {
                val tip =
                    String.format(
                        Applanga.d(this, R.string.bn_spot_take_profit_limit_sell_tip),
                        stopPrice2Unit,
                        limitPrice2Unit,
                        amount2Unit
                    )
                Applanga.r(mViewBinding.tvTip2, tip)
            }

            mViewBinding.tvTip2.visible()
        } else if (builder?.params?.get("type") == "STOP_LOSS_LIMIT") {
            if (builder?.side == "BUY") {
                val tip =
                    String.format(
                        Applanga.d(this, R.string.bn_spot_stop_loss_limit_buy_tip),
                        stopPrice2Unit,
                        limitPrice2Unit,
                        amount2Unit
                    )
                Applanga.r(mViewBinding.tvTip2, tip)
            } else {
                val tip =
                    String.format(
                        Applanga.d(this, R.string.bn_spot_stop_loss_limit_sell_tip),
                        stopPrice2Unit,
                        limitPrice2Unit,
                        amount2Unit
                    )
                Applanga.r(mViewBinding.tvTip2, tip)
            }

            mViewBinding.tvTip2.visible()
        } else {
            // Any type other than the two handled above hides the second tip.
            mViewBinding.tvTip2.gone()
        }

        mViewBinding.llBottomDialogClose.setOnClickListener {
            // Closing dismisses the dialog without invoking the confirm listener.
            dismiss()
        }

        mViewBinding.tvConfirm.setOnClickListener {
            // The "no reminder" choice is saved before the listener runs, and only when the box is
            // checked. Leaving the box unchecked never writes true back.
            if (mViewBinding.cbNoReminder.isChecked) {
                UserPrefs.setBnContractNeedConfirm(false)
            }
            // The listener receives this dialog, so it is the caller's job to dismiss it.
            builder?.mConfirmClickListener?.invoke(this)
        }
    }

    override fun getLayoutResId(): Int {
        // The layout comes from the binding inflated in onCreateView rather than from this id.
        return 0
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    /**
     * Left empty because all input arrives through the Builder, not the arguments bundle.
     */
    override fun resolveBundle(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery.
        mViewBinding = DialogBnSpotCreateOrderConfirmBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    fun show() {
        // Without a builder there is no fragment manager, so nothing is shown. The tag is the
        // class's simple name.
        builder?.run {
            showDialog(
                fragmentManager,
                null,
                BNSpotCreateOrderConfirmDialog::class.java.simpleName
            )
        }
    }

    /**
     * Each setter stores its value and returns this so that calls can be chained. Any field left
     * null hides its row or skips its styling.
     */
    class Builder constructor(val fragmentManager: FragmentManager) {
        internal var side: String? = null
        internal var orderType: Int? = null
        internal var baseSymbol: String? = null
        internal var quoteSymbol: String? = null
        internal var price: String? = null
        internal var triggerPrice: String? = null
        internal var delegatePrice: String? = null
        internal var amount: String? = null
        internal var money: String? = null
        internal var tips: String? = null
        /**
         * The dialog reads only the "type" key from this map.
         */
        internal var params: HashMap<String, Any>? = null
        /**
         * Called on confirm with the dialog instance. If it is never set, confirming only stores
         * the preference when the box is checked.
         */
        internal var mConfirmClickListener: ((BNSpotCreateOrderConfirmDialog) -> Unit)? =
            null

        fun setSide(side: String?): Builder {
            this.side = side
            return this
        }

        fun setOrderType(orderType: Int?): Builder {
            this.orderType = orderType
            return this
        }

        fun setBaseSymbol(baseSymbol: String?): Builder {
            this.baseSymbol = baseSymbol
            return this
        }

        fun setQuoteSymbol(quoteSymbol: String?): Builder {
            this.quoteSymbol = quoteSymbol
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

        fun setDelegatePrice(delegatePrice: String?): Builder {
            this.delegatePrice = delegatePrice
            return this
        }

        fun setAmount(amount: String?): Builder {
            this.amount = amount
            return this
        }

        fun setMoney(money: String?): Builder {
            this.money = money
            return this
        }

        fun setTips(tips: String?): Builder {
            this.tips = tips
            return this
        }

        fun setParams(params: HashMap<String, Any>?): Builder {
            this.params = params
            return this
        }

        fun setOnConfirmClickListener(listener: (BNSpotCreateOrderConfirmDialog) -> Unit): Builder {
            this.mConfirmClickListener = listener
            return this
        }

        /**
         * Passes this Builder itself, not a copy. Fields are read when initView runs, so setters
         * called after create() but before the view is built still take effect.
         */
        fun create(): BNSpotCreateOrderConfirmDialog {
            return BNSpotCreateOrderConfirmDialog(this)
        }
    }
}
