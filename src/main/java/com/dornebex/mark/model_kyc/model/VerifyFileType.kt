/*
 * Lists file categories, each pairing a numeric type code with a string resource id; valuesOf
 * turns a stored code back into a constant.
 */
package com.dornebex.mark.model_kyc.model

import com.dornebex.mark.model_kyc.R

enum class VerifyFileType(val type: Int, val typeName: Int) {
    /**
     * The codes are not sequential, since 111, 20 and 222 sit outside the 1 to 9 run, so lookup
     * must go by code rather than by ordinal.
     */
    CryptoExchange(111, R.string.investor_verify_file_type_crypto_exchange),
    Bank(1, R.string.investor_verify_file_type_bank_bill),
    Securities(2, R.string.investor_verify_file_type_securities),
    Exchange(3, R.string.investor_verify_file_type_exchange),
    Trust(4, R.string.investor_verify_file_type_trust),
    ProofOfAsset(5, R.string.investor_verify_file_type_proof_asset),
    FinancialStatement(6, R.string.investor_verify_file_type_financial),
    SignStatement(7, R.string.investor_verify_file_type_sign_statement),
    Other(8, R.string.investor_verify_file_type_other),
    Income(9, R.string.investor_verify_file_type_income),
    WEALTH(20, R.string.investor_verify_file_type_wealth),
    Question(222, R.string.investor_verify_file_type_question);

    companion object {
        /**
         * Scans values() in order; for example, 20 gives WEALTH, while 10 matches no constant and
         * ends at Other.
         */
        fun valuesOf(type: Int): VerifyFileType {
            VerifyFileType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            // Unknown type codes fall back to Other
            return Other
        }
    }
}
