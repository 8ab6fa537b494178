/*
 * Parcelable list of cashier account items, so it can be passed in Intents or Bundles.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashierAccountBean(
    val list: List<CashierAccountItemBean>
): Parcelable
