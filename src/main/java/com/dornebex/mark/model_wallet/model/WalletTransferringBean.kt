package com.dornebex.mark.model_wallet.model

import com.dornebex.mark.model_wallet.R
import app.resource.ResourceUtil

/**
 *    desc   : 划转流水实体
 */
data class WalletTransferringBean(
    val serial_number: String,
    val ccy: String,
    val from_account_type: String,
    val from_exch_id: Int,
    val to_account_type: String,
    val to_exch_id: Int,
    val amt: String,
    val user_arrive_amt: String
) {
    // Display name of a transfer side by its exchange id
    fun getName(id: Int): String {
        // Any id other than 12, 10 or 6 falls through to the fixed "Dornebex" label, so an
        // unknown or zero id still yields a name.
        return when (id) {
            12 -> {
                ResourceUtil.getString(R.string.ok_transfer_side_prep_name)
            }
            10 -> {
                ResourceUtil.getString(R.string.bn_transfer_side_prep_name)
            }
            6 -> {
                ResourceUtil.getString(R.string.wallet_product_bn_limit_account)
            }
            else -> {
                "Dornebex"
            }
        }
    }
}
