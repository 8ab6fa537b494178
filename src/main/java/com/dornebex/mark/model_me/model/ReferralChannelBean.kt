/*
 * Holds one referral channel entry; every field but name is mutable and nullable, and isCheck
 * starts false.
 */
package com.dornebex.mark.model_me.model

data class ReferralChannelBean(
    var name: String,
    var link: String?,
    var followers:Int?,
    var proof:String?,
    var proofUri:String?,
    var isCheck:Boolean = false
)
