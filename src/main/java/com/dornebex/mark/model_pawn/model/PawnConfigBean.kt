/*
 * Carries a pawn loan's configuration, such as amounts, rates, durations and pair identifiers, as
 * unparsed strings. Parcelize generates the Parcelable code so the bean can be written to a
 * Parcel.
 */
package com.dornebex.mark.model_pawn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle a missing value before parsing it.
 */
@Parcelize
data class PawnConfigBean (val total_lend_amount: String?,
    val total_interest_amount: String?,
                           val pledge_amount: String?,
                           val loan_apr: String?,
                           val day_apr: String?,
                           val loan_duration: String?,
                           val max_raise_hours: String?,
                           val min_lend_amount: String?,
                           val min_pledge_amount: String?,
                           val pair_config_id: String?,
                           val pair_id: String?,
                           val strike_price: String?,
                           val strike_price_rate: String?,
                           val year_apr: String?
):Parcelable
