package com.dornebex.mark.api_wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A row of the WalletUserInfoBean table; the columns are those that AppDatabase creates for it.
 */
@Entity
class WalletUserInfoBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var idSuffixNum: Int = 0
    var userNo: String? = null
    var username: String? = null
    var set_password: Boolean = false
    var enable_lpoa: Boolean = false
    var lpoa_id: String? = null
    var lpoa_email: String? = null
    var web3_login_address: String? = null
    var isTwofaGA: Boolean = false
    var isTwofaPhone: Boolean = false
    var isTwofaEmail: Boolean = false
    var bind_device_token: String? = null
    var isDisable_large_withdraw_audit: Boolean = false
    var disable_large_withdraw_audit_affect_after: Long = 0L
    var nickname: String? = null
    var avatar: String? = null
    var description: String? = null

    /** The form the large-withdrawal screen reads: seconds until the review switch takes effect. */
    val largeWithdrawAffectAfter: Long
        get() = disable_large_withdraw_audit_affect_after
}
