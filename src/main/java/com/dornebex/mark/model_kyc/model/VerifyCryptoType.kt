/*
 * Maps integer type codes to enum constants, each of which carries a string resource id for
 * display; valuesOf turns a code back into a constant.
 */
package com.dornebex.mark.model_kyc.model

import com.dornebex.mark.model_kyc.R

enum class VerifyCryptoType(val type: Int, val typeName: Int) {
    Matrix(0, R.string.investor_dornebex_asset),
    Web3(1, R.string.investor_web3_asset),
    Wallet(2, R.string.investor_wallet_custody),
    Exchange(3, R.string.investor_verify_file_type_crypto_exchange);

    companion object {
        /**
         * Scans the constants in order and returns the first whose type equals the code; for
         * example, 2 gives Wallet.
         */
        fun valuesOf(type: Int): VerifyCryptoType {
            VerifyCryptoType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            // Unknown type codes fall back to Matrix
            return Matrix
        }
    }
}
