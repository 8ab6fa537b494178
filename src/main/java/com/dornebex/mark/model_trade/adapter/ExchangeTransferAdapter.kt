/*
 * Binds exchange transfer records into list rows that can load more. Each row shows the currency
 * icon, the amount, the time, a status label and a fee or hint line. convert fills a row and hands
 * the status views to setStatus. setStatus picks a text, a colour and icon visibility from the
 * status codes, using statusSuccess and statusFail for the outcomes both branches share. The host
 * sets supportFragmentManager and serialNo, which convert reads on every bind.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemExchangeTransferBinding

import app.decimal.DecimalUtils
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import app.resource.ResourceUtil

import unnamed.gone
import unnamed.visible
import unnamed.click

class ExchangeTransferAdapter :
    BaseBindingQuickAdapter<ItemExchangeTransferBinding, ExchangeTransferOrderItemBean>(),
    LoadMoreModule {

    /**
     * The icon's click dialog needs this manager; while it is null, tapping the icon does nothing.
     */
    var supportFragmentManager: FragmentManager? = null

    /**
     * convert compares this with each item's serial_no, so a new value only shows on rows bound
     * after it is set.
     */
    var serialNo: String = ""

    /**
     * Returns the failed label for setStatus to put on the status view. It also turns the status
     * red, hides the icon and clears the hint line.
     */
    private fun statusFail(
        view: TextView,
        tvSymbol: TextView,
        statusIV: ImageView,
        item: ExchangeTransferOrderItemBean
    ): String {
        statusIV.gone()
        view.setTextColor(context.getColor(R.color.textColorRed))

        Applanga.r(tvSymbol, "")
        return ResourceUtil.getString(R.string.failed)
    }

    /**
     * Returns the success label. It also hides the icon and writes "fee amount currency" into the
     * hint line, or clears that line when the commission is zero.
     */
    private fun statusSuccess(
        view: TextView,
        tvSymbol: TextView,
        statusIV: ImageView,
        item: ExchangeTransferOrderItemBean
    ): String {
        statusIV.gone()
        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))
        val userCommission = item.user_commission
        if (DecimalUtils.isZero(userCommission)) {
            Applanga.r(tvSymbol, "")
        } else {
            Applanga.r(tvSymbol, ResourceUtil.getString(R.string.ok_contract_fee) + " " + userCommission + " " + item.currency)
        }

        return ResourceUtil.getString(R.string.success)
    }

    /**
     * The outer status decides the outcome: 1 is success, 2 is failure, and 0 defers to
     * upstream_status, whose steps 0–3 are in progress, 4 is success, and 5 or 6 are failure.
     */
    fun setStatus(
        view: TextView, tvSymbol: TextView,
        statusIV: ImageView, item: ExchangeTransferOrderItemBean
    ) {
        // This writes to the bean itself, so the change persists across rebinds. Example:
        // arrive_type 0 with upstream_status 0 becomes 1, so the row shows the "link in progress"
        // label and the pending hint instead of the quicken text.
        if (item.arrive_type == 0 && item.upstream_status == 0) {
            item.upstream_status = 1
        }
        val result = when (item.status) {
            0 -> {
                when (item.upstream_status) {
                    0 -> {
                        statusIV.gone()
                        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))

                        Applanga.r(tvSymbol, Applanga.d(context, R.string.ok_transfer_quicken_ing2_desc))
                        ResourceUtil.getString(R.string.ok_transfer_quicken_ing2)
                    }
                    // Only arrive_type 1 shows the icon, and only that type opens the dialog in
                    // convert.
                    1 -> {
                        // The icon is shown only for arrive_type 1 and hidden otherwise in these
                        // branches.
                        if (item.arrive_type == 1) {
                            statusIV.visible()
                        } else {
                            statusIV.gone()
                        }
                        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))

                        Applanga.r(tvSymbol, Applanga.d(context, R.string.ok_pending))
                        ResourceUtil.getString(R.string.ok_transfer_link_ing)
                    }
                    2 -> {
                        if (item.arrive_type == 1) {
                            statusIV.visible()
                        } else {
                            statusIV.gone()
                        }
                        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))

                        // The format string takes the current and the required confirmation
                        // counts, for example 3 of 12.
                        Applanga.r(
                            tvSymbol,
                            String.format(
                                Applanga.d(context, R.string.ok_transfer_link_waiting_check),
                                item.deposit_confirm_cnt,
                                item.total_deposit_confirm_cnt
                            )
                        )
                        ResourceUtil.getString(R.string.ok_transfer_link_ing)
                    }
                    3 -> {
                        if (item.arrive_type == 1) {
                            statusIV.visible()
                        } else {
                            statusIV.gone()
                        }
                        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))

                        Applanga.r(tvSymbol, Applanga.d(context, R.string.ok_transfer_link_waiting_receive))
                        ResourceUtil.getString(R.string.ok_transfer_link_ing)
                    }
                    4 -> {
                        statusSuccess(view, tvSymbol, statusIV, item)
                    }
                    5, 6 -> {
                        statusFail(view, tvSymbol, statusIV, item)
                    }
                    else -> {
                        ResourceUtil.getString(R.string.others)
                    }
                }
            }
            1 -> {
                //status 成功直接显示成功
                statusSuccess(view, tvSymbol, statusIV, item)
            }
            2 -> {
                statusFail(view, tvSymbol, statusIV, item)
            }
            else -> ResourceUtil.getString(R.string.others)
        }
        // Each branch computes the label text, but only this line writes it, after the colour and
        // hint are set.
        Applanga.r(view, result)
    }

    /**
     * Maps subType 1 to deposit and 2 to withdraw; any other value gives the "others" label.
     */
    fun setType(subType: Int): String {
        return when (subType) {
            1 -> ResourceUtil.getString(R.string.deposit)
            2 -> ResourceUtil.getString(R.string.withdraw)
            else -> ResourceUtil.getString(R.string.others)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemExchangeTransferBinding>,
        item: ExchangeTransferOrderItemBean
    ) {
        val viewBinding = holder.viewBinding
        // Selection follows serialNo, so only the matching row is highlighted.
        viewBinding.layoutItem.isSelected = serialNo == item.serial_no
        val currency = item.currency
        CurrencyUtil.loadCurrencyIcon(context, currency, viewBinding.ivCurrency)
        // The quantity is formatted by formatEight before the currency label is joined to it.
        Applanga.r(
            viewBinding.tvAmount,
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(item.qty),
                item.currency
            )
        )
        Applanga.r(viewBinding.tvTime, TimeUtils.formatDateTime(item.updated_at))
        setStatus(viewBinding.tvStatus, viewBinding.tvFee, viewBinding.statusIV, item)
        // The bean is stored as a tag so the click handler reads the item most recently bound to
        // this view, even after recycling.
        viewBinding.statusIV.tag = item
        viewBinding.statusIV.click {
            val tag = it.tag as ExchangeTransferOrderItemBean
            if (tag.arrive_type == 1) {
                supportFragmentManager?.let { fragmentManager ->
                    CommonDialog()
                        .setTitle(Applanga.d(context, R.string.transfer_linked))
                        .setContent(Applanga.d(context, R.string.transfer_linked_fail_quicken))
                        .setButtonContent(Applanga.d(context, R.string.got_it))
                        .show(fragmentManager)
                }
            }
        }

        // The link is shown only when tx_url is non-empty, and the click handler checks it again.
        if (!TextUtils.isEmpty(item.tx_url)) {
            viewBinding.tvLook.visible()
        } else {
            viewBinding.tvLook.gone()
        }
        viewBinding.tvLook.tag = item
        viewBinding.tvLook.click {
            val target = it.tag as ExchangeTransferOrderItemBean
            if (!TextUtils.isEmpty(target.tx_url)) {
                // Parsing or launching a view intent can throw, for example when no app handles
                // the URI. The error is caught and printed, so the tap simply does nothing.
                try {
                    val uri = Uri.parse(target.tx_url)
                    val itt = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(itt)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
