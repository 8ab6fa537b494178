/*
 * Nullable holder for four response fields; @Parcelize generates the Parcelable code, and only
 * pre_token can be reassigned.
 */
package com.dornebex.mark.model_login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgetPwdCodeResultBean(
    val bind_ga: Boolean?,
    val email: String?,
    val phone: String?,
    var pre_token: String?
):Parcelable{

}
