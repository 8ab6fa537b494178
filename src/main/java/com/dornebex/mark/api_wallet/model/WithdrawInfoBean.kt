package com.dornebex.mark.api_wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A row of the WithdrawInfoBean table; the columns are those that AppDatabase creates for it.
 */
@Entity
class WithdrawInfoBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var tokenName: String? = null
    var currency: String? = null
    var amount: String? = null
    var address: String? = null
    var fee: String? = null
    var preTxId: String? = null
    var random: String? = null
    var memo: String? = null
    var remark: String? = null
    var occurTime: Long = 0L
}
