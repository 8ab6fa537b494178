/*
 * A Parcelable symbol name whose mutable isChecked flag starts out false.
 */
package com.dornebex.mark.model_trade.persion.modle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountSymbolItemBean(
    val name: String,
    var isChecked: Boolean = false
) : Parcelable
