/*
 * Binds one row of a paged transfer-record list. Each ExchangeTransferOrderItemBean becomes a
 * currency icon, a deposit or withdraw label, a timestamp, an amount, a coloured status with
 * secondary text, and a from-to route line. convert drives each bind by calling setType, setStatus
 * and setPosition in turn. setStatus hands final states to statusSuccess or statusFail, which fill
 * the secondary text themselves and return the status label. The owner must set
 * supportFragmentManager before a status icon tap can open the explanation dialog.
 */
package com.dornebex.mark.model_trade.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnAssetRecordBinding

import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.visible

class OKXDepositWithdrawListAdapter :
    BaseBindingQuickAdapter<ItemBnAssetRecordBinding, ExchangeTransferOrderItemBean>(),
    LoadMoreModule {

    /**
     * Nullable and never assigned here; while it is null, taps on the status icon do nothing.
     */
    var supportFragmentManager: FragmentManager? = null

    /**
     * Despite its name it only returns a label: a from id of 12 yields the withdraw string, and
     * every other value, including 0, yields deposit.
     */
    fun setType(from: Int): String {
        return if (from == 12) {
            ResourceUtil.getString(R.string.withdraw)
        } else {
            ResourceUtil.getString(R.string.deposit)
        }
    }

    /**
     * Builds the route as source name, then the ok_transfer_to string, then target name, and
     * writes it to view. Example: from=12, to=10, is_perp=0 gives the spot name, then transfer-to,
     * then the bn side name.
     */
    fun setPosition(
        view: TextView, from: Int, to: Int, is_perp: Int
    ) {
        // A from id of 1 starts the route with the fixed literal and picks the perp target when
        // is_perp == 1; any other is_perp value counts as spot.
        val find = if (from == 1) {
            if (is_perp == 1) {
                "Northwind" + Applanga.d(context, R.string.ok_transfer_to) + Applanga.d(context, R.string.ok_contract_transfer_prep_name_s)
            } else {
                "Northwind" + Applanga.d(context, R.string.ok_transfer_to) + Applanga.d(context, R.string.ok_contract_transfer_spot_name_s)
            }
        } else if (from == 10) {
            // From id 10 always targets the perp name, so to and is_perp are not read on this
            // path.
            Applanga.d(context, R.string.bn_transfer_side_prep_name) + Applanga.d(context, R.string.ok_transfer_to) + Applanga.d(context, R.string.ok_contract_transfer_prep_name_s)
        } else if (from == 12) {
            // For from id 12, only to == 10 ends at the bn side name; any other to ends at the
            // fixed literal.
            if (to == 10) {
                if (is_perp == 1) {
                    Applanga.d(context, R.string.ok_contract_transfer_prep_name_s) + Applanga.d(context, R.string.ok_transfer_to) + Applanga.d(context, R.string.bn_transfer_side_prep_name)
                } else {
                    Applanga.d(context, R.string.ok_contract_transfer_spot_name_s) + Applanga.d(context, R.string.ok_transfer_to) + Applanga.d(context, R.string.bn_transfer_side_prep_name)
                }
            } else {
                if (is_perp == 1) {
                    Applanga.d(context, R.string.ok_contract_transfer_prep_name_s) + Applanga.d(context, R.string.ok_transfer_to) + "Northwind"
                } else {
                    Applanga.d(context, R.string.ok_contract_transfer_spot_name_s) + Applanga.d(context, R.string.ok_transfer_to) + "Northwind"
                }
            }
        } else {
            ""
        }
        // Unknown from ids arrive here as an empty string, which clears route text left by a
        // recycled row.
        Applanga.r(view, find)
    }

    /**
     * Picks the status label from status first, then from upstream_status when status is 0. Each
     * branch also sets the text colour, the icon visibility and the secondary tvSymbol text.
     */
    fun setStatus(
        view: TextView,
        tvSymbol: TextView,
        statusIV: ImageView,
        item: ExchangeTransferOrderItemBean
    ) {
        // Writes into the bean itself: an item with arrive_type 0 and upstream_status 0 is shown
        // as upstream_status 1, and the changed value stays on the item for later binds and taps.
        if (item.arrive_type == 0 && item.upstream_status == 0) {
            item.upstream_status = 1
        }
        val statusText = when (item.status) {
            0 -> {
                // After the rewrite above, upstream 0 is reached only by items whose arrive_type
                // is not 0, so only those items show the quicken text.
                when (item.upstream_status) {
                    0 -> {
                        statusIV.gone()
                        view.setTextColor(context.getColor(R.color.textColor_A4A8A8))
                        Applanga.r(tvSymbol, Applanga.d(context, R.string.ok_transfer_quicken_ing2_desc))
                        ResourceUtil.getString(R.string.ok_transfer_quicken_ing2)
                    }
                    1 -> {
                        // The status icon is shown only for a linked transfer and hidden otherwise,
                        // so a recycled row does not keep the visibility the previous binding left.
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
                        // Fills the ok_transfer_link_waiting_check format with the current
                        // confirmation count, then the total count, in that order.
                        Applanga.r(tvSymbol, String.format(
                            Applanga.d(context, R.string.ok_transfer_link_waiting_check),
                            item.deposit_confirm_cnt,
                            item.total_deposit_confirm_cnt
                        ))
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
                    // Upstream 4 is treated as a final success even while status is still 0, and
                    // upstream 5 or 6 as a failure.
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
            // Status 1 and 2 decide the row outright, and upstream_status is not read for them.
            1 -> {
                statusSuccess(view, tvSymbol, statusIV, item)
            }
            2 -> {
                statusFail(view, tvSymbol, statusIV, item)
            }
            else -> {
                ResourceUtil.getString(R.string.others)
            }
        }
        Applanga.r(view, statusText)
    }

    /**
     * Failure hides the icon, turns the status text red and clears the secondary text, then
     * returns the failed label.
     */
    private fun statusFail(
        tvStatus: TextView,
        tv: TextView,
        statusIV: ImageView,
        item: ExchangeTransferOrderItemBean
    ): String {
        statusIV.gone()
        tvStatus.setTextColor(context.getColor(R.color.textColorRed))
        Applanga.r(tv, "")
        return ResourceUtil.getString(R.string.failed)
    }

    /**
     * Success keeps the grey colour and shows a fee line only when user_commission is non-zero.
     * Example: a commission of 0.5 with currency USDT gives the fee label followed by " 0.5 USDT".
     */
    private fun statusSuccess(
        tvStatus: TextView,
        tv: TextView,
        statusIV: ImageView,
        item: ExchangeTransferOrderItemBean
    ): String {
        statusIV.gone()
        tvStatus.setTextColor(context.getColor(R.color.textColor_A4A8A8))
        item.apply {
            // A zero commission clears the secondary text, so a recycled row does not keep an
            // older fee.
            if (!DecimalUtils.isZero(user_commission)) {
                Applanga.r(tv, ResourceUtil.getString(R.string.ok_contract_fee) + " ${this.user_commission} ${item.currency}")
            } else {
                Applanga.r(tv, "")
            }
        }

        return ResourceUtil.getString(R.string.success)
    }

    /**
     * Called by the base adapter for each bind. setStatus may change upstream_status on the bean,
     * but the tap handler reads only arrive_type.
     */
    override fun convert(holder: VBViewHolder<ItemBnAssetRecordBinding>, item: ExchangeTransferOrderItemBean) {
        val binding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.currency, binding.ivIcon)
        // The type label depends only on from_exch_id; to_exch_id is used only for the route line.
        Applanga.r(binding.tvType, setType(item.from_exch_id))
        Applanga.r(binding.tvTime, DateUtil.formatYMdhms(item.created_at))
        // qty is printed as the bean holds it, followed by the currency, with no number
        // formatting.
        val amountStr = "${item.qty} ${item.currency}"
        Applanga.r(binding.tvAmount, amountStr)
        setStatus(binding.tvStatus, binding.tvSymbol, binding.statusIV, item)
        setPosition(binding.tvPositon, item.from_exch_id, item.to_exch_id, item.is_perp)

        // Tapping the status icon of a linked transfer shows an explanation dialog
        binding.statusIV.tag = item
        binding.statusIV.click {
            // Reads the bean stored in the view's tag at tap time rather than the item captured
            // when the row was bound.
            val it = it.tag as ExchangeTransferOrderItemBean
            if (it.arrive_type == 1) {
                // Only linked transfers open the dialog, and only once a fragment manager has been
                // set; any other tap is ignored.
                supportFragmentManager?.let { fm ->
                    CommonDialog()
                        .setTitle(Applanga.d(context, R.string.transfer_linked))
                        .setContent(Applanga.d(context, R.string.transfer_linked_fail_quicken))
                        .setButtonContent(Applanga.d(context, R.string.got_it))
                        .show(fm)
                }
            }
        }
    }
}
