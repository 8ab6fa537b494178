package com.dornebex.mark.api_trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A symbol whose leverage the user has reset (a row of BNLeverageBean).
 */
@Entity
class BNLeverageBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var symbol: String = ""
    var isReset: Boolean = false
}
