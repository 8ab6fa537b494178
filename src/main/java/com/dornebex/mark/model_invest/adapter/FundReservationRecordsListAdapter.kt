/*
 * Binds CreateReservationBean records into reservation rows: status, fund name, deposit or redeem
 * type, amount, creation time and window time. side "0" is treated as a deposit and any other
 * value as a redemption. The side chooses the amount format, the time label and whether the help
 * icon shows. The cancel button and the help icon are registered as child click views. Their taps
 * therefore go to the child-click listener attached to the adapter rather than being handled here.
 */
package com.dornebex.mark.model_invest.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_invest.model.CreateReservationBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemFundReservationRecordsListBinding
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils

class FundReservationRecordsListAdapter :
    BaseBindingQuickAdapter<ItemFundReservationRecordsListBinding, CreateReservationBean>(),
    LoadMoreModule {

    init {
        // Registering these ids lets the base adapter forward their taps as child clicks.
        addChildClickViewIds(R.id.btn_cancel, R.id.iv_auto_deposit_time_qa)
    }

    /**
     * Builds a plain BaseLoadMoreModule for this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(
        holder: VBViewHolder<ItemFundReservationRecordsListBinding>,
        item: CreateReservationBean
    ) {
        holder.run {
            with(viewBinding) {
                // Statuses "0" and "1" both show the to-be-executed text. An unknown code is shown
                // raw, and a null status shows nothing.
                Applanga.r(
                    tvValueReservation,
                    when (item.status) {
                        "0" -> {
                            Applanga.d(context, R.string.fund_reserve_status_to_be_executed)
                        }

                        "1" -> {
                            Applanga.d(context, R.string.fund_reserve_status_to_be_executed)
                        }

                        "2" -> {
                            Applanga.d(context, R.string.fund_reserve_status_executed)
                        }

                        "3" -> {
                            Applanga.d(context, R.string.fund_reserve_status_cancelled)
                        }

                        "4" -> {
                            Applanga.d(context, R.string.fund_reserve_status_failed)
                        }

                        else -> {
                            item.status
                        }
                    }
                )
                // Cancel is hidden only for executed, cancelled or failed records. It stays
                // visible for "0", "1" and any unknown status.
                btnCancel.isGone = ("2" == item.status
                        || "3" == item.status
                        || "4" == item.status
                        )
                Applanga.r(tvValueFund, item.productName)
                Applanga.r(
                    tvValueType,
                    Applanga.d(
                        context,
                        if ("0" == item.side) {
                            R.string.fund_reserve_type_deposit
                        } else {
                            R.string.fund_reserve_type_redeem
                        }
                    )
                )
                Applanga.r(
                    tvValueAmount,
                    if ("0" == item.side) {
                        // A deposit shows the amount as money in item.currency. A redemption puts
                        // the formatted figure into the shares string, so the amount is read as a
                        // share count.
                        CurrencyUtil.addCurrency(AmountFormat.formatEight(item.amount), item.currency)
                    } else {
                        String.format(
                            Applanga.d(context, R.string.fund_reserve_records_item_shares),
                            AmountFormat.formatEight(item.amount)
                        )
                    }
                )
                Applanga.r(
                    tvValueReservationTime,
                    if (item.createdAt.isNullOrEmpty()) {
                        "--"
                    } else {
                        // The null or empty check above makes the !! hold here. A non-numeric
                        // createdAt still makes toLong throw NumberFormatException.
                        TimeUtils.formatDateMinute(
                            item.createdAt!!.toLong()
                        )
                    }
                )
                // The time label depends on the side, and only deposits show the help icon.
                if ("0" == item.side) {
                    Applanga.r(tvTitleAutoDepositTime, Applanga.d(context, R.string.fund_reserve_records_item_auto_deposit_time))
                    ivAutoDepositTimeQa.isVisible = true
                } else {
                    Applanga.r(tvTitleAutoDepositTime, Applanga.d(context, R.string.fund_reserve_records_item_auto_redemption_time))
                    ivAutoDepositTimeQa.isVisible = false
                }
                Applanga.r(
                    tvValueDepositTime,
                    if (item.windowTime.isNullOrEmpty()) {
                        "--"
                    } else {
                        // As with createdAt, an empty or null windowTime shows "--", and a
                        // non-numeric value throws in toLong.
                        TimeUtils.formatDateMinute(
                            item.windowTime?.toLong() ?: 0
                        )
                    }
                )
            }
        }
    }
}
