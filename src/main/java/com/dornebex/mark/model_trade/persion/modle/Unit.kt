/*
 * Parcelable unit name paired with a visibility flag that can change.
 */
package com.dornebex.mark.model_trade.persion.modle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Unit(var is_visible: Boolean, val unit_name: String) : Parcelable
