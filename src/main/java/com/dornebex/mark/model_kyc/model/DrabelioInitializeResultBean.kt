/*
 * Parcelable holder of transaction_id, client_cfg and h5_url, with parceling code generated by
 * @Parcelize.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabelioInitializeResultBean(
    var transaction_id: String,
    var client_cfg:String,
    var h5_url:String,
) : Parcelable
