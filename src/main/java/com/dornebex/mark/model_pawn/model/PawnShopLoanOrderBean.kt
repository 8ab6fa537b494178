package com.dornebex.mark.model_pawn.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One pawn-shop loan order: what was borrowed against which pledge, how much was raised and is to
 * be repaid, and the times of its steps (milliseconds).
 */
@Parcelize
data class PawnShopLoanOrderBean(
    val product_id: String?,
    val status: Int?,
    val lend_currency: String?,
    val pledge_currency: String?,
    val lend_amount: String?,
    val amount_raised: String?,
    val should_repay_amount: String?,
    val repay_amount: String?,
    val pledge_amount: String?,
    val actual_pledge_amount: String?,
    val deal_price: String?,
    val pledge_current_price: String?,
    val day_loan_rate: String?,
    val loan_duration: Int,
    val strike_price_scale: Int,
    var is_repaying: Boolean?,
    val created_at: Long?,
    val raise_end_at: Long,
    val actual_raise_end_at: Long?,
    val repay_deadline: Long,
    val expect_settle_at: Long?,
    val settle_at: Long?,
    val agreement_id: String?,
    val risk_agreement_id: String?
) : Parcelable
