/*
 * Renders wallet tip cards from a list of DCA plan beans, where a bean whose id is "flex" becomes
 * a balance-to-flex notice and every other bean becomes a DCA payment reminder. getItemViewType
 * picks the layout and provideContentViewBinding inflates it. onRenderDataView then fills the row
 * and wires its clicks to three callbacks that the host screen registers through the set…Listener
 * methods. Those callbacks are lateinit, so all three setters must run before any row can be
 * clicked.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemWalletBalanceToFlexTipBinding
import com.dornebex.mark.model_wallet.databinding.ItemWalletDcaTipBinding
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click

class WalletDcaTipAdapter(data: ArrayList<DcaPlanJavaBean>) :
    BaseBindingAdapter<DcaPlanJavaBean>(data) {

    /**
     * View type codes returned by getItemViewType and compared in provideContentViewBinding to
     * choose the row layout.
     */
    companion object {
        const val TYPE_DCA = 11
        const val TYPE_FLEX = 22
    }

    /**
     * Lateinit callbacks: a click before the matching setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: ((index: Int) -> Unit)
    private lateinit var mContentListener: ((flag: String) -> Unit)
    private lateinit var mAutoNoticeListener: (() -> Unit)

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) == null) {
            return super.getItemViewType(position)
        }
        // The marker id "flex" is the only thing that separates the two row kinds; every other id
        // renders as a DCA reminder.
        return if (getItem(position)?.id == "flex") {
            TYPE_FLEX
        } else {
            TYPE_DCA
        }
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        itemType: Int
    ): ViewBinding {
        // Any type other than TYPE_DCA inflates the flex layout.
        return if (itemType == TYPE_DCA) {
            ItemWalletDcaTipBinding.inflate(inflater, parent, false)
        } else {
            ItemWalletBalanceToFlexTipBinding.inflate(inflater, parent, false)
        }
    }

    fun setAutoNoticeClickListener(listener: (() -> Unit)) {
        mAutoNoticeListener = listener
    }

    fun setContentClickListener(listener: ((flag: String) -> Unit)) {
        mContentListener = listener
    }

    fun setGotClickListener(listener: ((index: Int) -> Unit)) {
        mListener = listener
    }

    override fun onRenderDataView(binding: ViewBinding?, data: DcaPlanJavaBean?, position: Int) {
        // The flex row needs no formatted text and only wires its close, content and auto-notice
        // clicks, so it returns early.
        if (data?.id == "flex") {
            val balanceBinding = binding as ItemWalletBalanceToFlexTipBinding
            balanceBinding.ivClose.click {
                mListener.invoke(position)
            }
            balanceBinding.tvContent.click {
                mContentListener.invoke("flex")
            }
            balanceBinding.ivAutoBalanceToFlex.click {
                mAutoNoticeListener.invoke()
            }
            return
        }

        val itemBinding = binding as ItemWalletDcaTipBinding
        // A comma-separated currency list fills the two-currency template with the first two
        // entries, so "A,B" becomes the template with the display names of A and B. Any further
        // entries are ignored.
        val payCurrency = if (data!!.payment_currency.contains(",")) {
            val list = data.payment_currency.split(",")
            val pay = ResourceUtil.getString(R.string.dca_preview_pay_currency)
            String.format(
                pay,
                CurrencyUtil.getCurrencyName(list[0]),
                CurrencyUtil.getCurrencyName(list[1])
            )
        } else {
            CurrencyUtil.getCurrencyName(data.payment_currency)
        }
        // For example, an amount of 100 with currency name X gives "100 X".
        val payAmount = "${data.signal_payment_amount} $payCurrency"
        val nextPayDate = TimeUtils.formatDateFromString(data.next_execute_at)
        val buyCurrency = CurrencyUtil.getCurrencyName(data.purchase_currency)
        // The tip text is built from the payment amount, the next execution date and the bought
        // currency.
        Applanga.r(
            itemBinding.tvContent,
            String.format(
                ResourceUtil.getString(R.string.dca_wallet_home_tips),
                payAmount,
                nextPayDate,
                buyCurrency
            )
        )
        itemBinding.tvGot.click {
            mListener.invoke(position)
        }
        // The content callback receives the same formatted tip text that is shown, while the flex
        // row passes the literal "flex". The receiver can tell the two rows apart by this
        // argument.
        itemBinding.tvContent.click {
            mContentListener.invoke(
                String.format(
                    ResourceUtil.getString(R.string.dca_wallet_home_tips),
                    payAmount,
                    nextPayDate,
                    buyCurrency
                )
            )
        }
    }
}
