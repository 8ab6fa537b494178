/*
 * Holds three nullable strings; @Parcelize generates the Parcelable code, so instances can pass
 * through Intents or Bundles.
 */
package com.dornebex.mark.model_trade.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPrivacyBean(
    val privacy_level: String?,
    val subscription_code: String?,
    val accept_subscription: String?,
) : Parcelable
