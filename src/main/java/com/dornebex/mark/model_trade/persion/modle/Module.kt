/*
 * Describes a module that can be passed in a Parcel, with a changeable visibility flag and units
 * list but a fixed name.
 */
package com.dornebex.mark.model_trade.persion.modle

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so the lint check for a hand-written CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Module(
    var is_visible: Boolean,
    val module_name: String,
    var units: List<Unit>
): Parcelable
