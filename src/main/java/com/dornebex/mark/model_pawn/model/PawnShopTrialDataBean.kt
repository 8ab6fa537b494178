/*
 * Parcelable record linking a trial id to a user id, a pair id and a list of PawnConfigBean
 * entries.
 */
package com.dornebex.mark.model_pawn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PawnShopTrialDataBean(
    val trial_id: String,
    val user_id:String,
    val pair_id: String,
    val config_list: List<PawnConfigBean>,
):Parcelable
