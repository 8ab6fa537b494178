package com.dornebex.mark.api_wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A row of the FiatCountryBean table; the columns are those that AppDatabase creates for it.
 */
@Entity
class FiatCountryBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var alpha_two_code: String? = null
    var alpha_three_code: String? = null
    var name_cn: String? = null
    var name_en: String? = null
    var name_ru: String? = null
    var type: String? = null
}
