/*
 * Models a saved investor verification record: per-category status codes, USD totals kept as
 * strings, and a nested tree of uploaded files grouped by asset type. Each *Data property looks up
 * one file list, either in the Asset tree or among the top-level lists, and writes that category's
 * verify type and current status field onto every FileBean. It then returns that same list, so the
 * caller and the bean share the file objects. Because the tagging happens on each read, a getter
 * result reflects the status fields held by the bean at the moment it is called. Everything is
 * Serializable, so the nested classes and FileBean must stay serializable too.
 */
package com.dornebex.mark.model_kyc.model

import com.dornebex.mark.api_kyc.model.FileBean
import java.io.Serializable

/**
 * Most totals are non-null Strings, but bank, security, trust, proof, financial, other, non-crypto
 * exchange and wallet totals may be null. Callers that format them need a fallback.
 */
data class InvestorSaveInfoBean(
    val asset: Asset,
    val bank_status: Int,
    val crypto_flag: Boolean,
    val crypto_total_usd: String,
    val exchange_status: Int,
    val exchange_total_usd: String,
    val financial_statement_status: Int,
    val non_crypto_exchange_status:Int,
    val income: ArrayList<FileBean>?,
    val income_status: Int,
    val matrix_status: Int,
    val matrix_total_usd: String,
    val non_crypto_flag: Boolean,
    val non_crypto_total_usd: String,
    val bank_total_usd: String?,
    val security_total_usd: String?,
    val trust_total_usd: String?,
    val proof_of_asset_total_usd: String?,
    val financial_statement_total_usd: String?,
    val other_total_usd: String?,
    val non_crypto_exchange_total_usd:String?,
    val other_status: Int,
    val question_status: Int,
    val sign_statement_status: Int,
    val proof_of_asset_status: Int,
    val fund_source: AiFundBean?,
    val wealth_source: AiWealthBean?,
    val fund_source_status: Int,
    val wealth_source_status: Int,
    val question: FileBean?,
    val rule_id: Int,
    val security_status: Int,
    val sign_statement: ArrayList<FileBean>?,
    val status: Int,
    val extra_info: String?,
    val trust_status: Int,
    val type: Int,
    val user_id: Int,
    val wallet_status: Int,
    val wallet_total_usd:String?,
    val web3_status: Int,
    val web3_total_usd: String,
    val sign_name: String,
    val cert_number: String,
    val updated_at: Long
): Serializable{
    // Each *Data getter tags the files in place with their verify type and the matching status.
    val bankData:ArrayList<FileBean>
        get() {
            // isNullOrEmpty treats null and an empty list the same way. Either way the getter
            // returns a new empty list that is not attached to the asset tree, so anything added
            // to it never reaches the bean.
            return if (asset.non_crypto_asset.bank_statements.isNullOrEmpty()){
                arrayListOf()
            }else{
                // Type and status are read once before the loop, so every file in the list gets
                // identical values.
                val type = VerifyFileType.Bank.type
                val status = bank_status
                // onEach hands back its receiver, and that result is thrown away. The list is
                // returned afterwards, which gives the caller the bean's own instance with its
                // elements changed in place. Calling the getter again writes the same values, so
                // repeated calls do no harm.
                asset.non_crypto_asset.bank_statements.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.bank_statements
            }
        }
    val exchangeData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.exchange_assets.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.Exchange.type
                val status = non_crypto_exchange_status
                // exchangeData takes non_crypto_exchange_status and cryptoExchangeData takes
                // exchange_status, and they stamp different verify types, keeping non-crypto
                // exchange files apart from crypto ones.
                asset.non_crypto_asset.exchange_assets.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.exchange_assets
            }
        }
    val cryptoExchangeData:ArrayList<FileBean>
        get() {
            // The safe call turns a missing exchange_asset into null, which isNullOrEmpty counts
            // as empty. A record with no crypto exchange section therefore yields an empty list.
            return if (asset.crypto_asset.exchange_asset?.exchange_info.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.CryptoExchange.type
                // Crypto exchange files take exchange_status; there is no separate crypto
                // exchange status field.
                val status = exchange_status
                // The smart cast does not carry through the safe-call chain, so the non-null
                // assertion is needed here. The check on the line above already ensured the list
                // exists.
                val exchangeInfo = asset.crypto_asset.exchange_asset?.exchange_info!!
                exchangeInfo.onEach {
                    it.type = type
                    it.status = status
                }
                exchangeInfo
            }
        }
    val trustData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.trust_assets.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.Trust.type
                val status = trust_status
                asset.non_crypto_asset.trust_assets.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.trust_assets
            }
        }
    val securityData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.security_assets.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.Securities.type
                val status = security_status
                asset.non_crypto_asset.security_assets.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.security_assets
            }
        }
    /**
     * Example: if proof_of_asset_status is 2 and three files are stored, all three come back
     * tagged ProofOfAsset with status 2.
     */
    val proofData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.proof_of_assets.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.ProofOfAsset.type
                val status = proof_of_asset_status
                asset.non_crypto_asset.proof_of_assets.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.proof_of_assets
            }
        }
    val financialData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.financial_statements.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.FinancialStatement.type
                val status = financial_statement_status
                asset.non_crypto_asset.financial_statements.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.financial_statements
            }
        }
    /**
     * Files under the non-crypto "others" group take other_status.
     */
    val othersData:ArrayList<FileBean>
        get() {
            return if (asset.non_crypto_asset.others.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.Other.type
                val status = other_status
                asset.non_crypto_asset.others.onEach {
                    it.type = type
                    it.status = status
                }
                asset.non_crypto_asset.others
            }
        }

    val incomeData:ArrayList<FileBean>
        get() {
            // Income files are held at the top level of the bean, not inside Asset, so only this
            // list's own null or empty check applies.
            return if (income.isNullOrEmpty()){
                arrayListOf()
            }else{
                // Type and status are read for each element inside the loop. The result matches
                // the cached form the other getters use.
                income.onEach {
                    it.type = VerifyFileType.Income.type
                    it.status = income_status
                }
                income
            }
        }
    val signStatementData:ArrayList<FileBean>
        get() {
            // Signed statements are also a top-level list and follow the same pattern, tagged with
            // sign_statement_status.
            return if (sign_statement.isNullOrEmpty()){
                arrayListOf()
            }else{
                val type = VerifyFileType.SignStatement.type
                val status = sign_statement_status
                sign_statement.onEach {
                    it.type = type
                    it.status = status
                }
                sign_statement
            }
        }
    /**
     * Both branches are non-null, and every asset getter dereferences them with no check. An Asset
     * must therefore always carry both crypto_asset and non_crypto_asset, even if their lists are
     * empty.
     */
    data class Asset(
        val crypto_asset: CryptoAsset,
        val non_crypto_asset: NonCryptoAsset
    ): Serializable {
        /**
         * Every crypto section is nullable. Of these, only exchange_asset.exchange_info is read by
         * the getters above.
         */
        data class CryptoAsset(
            val exchange_asset: ExchangeAsset?,
            val matrix_asset: MatrixAsset?,
            val wallet_asset: ArrayList<InvestorWeb3WalletBean>?,
            val web3_asset: Web3AssetModel?
        ): Serializable {
            /**
             * exchange_info holds the files that cryptoExchangeData tags. assets and the total are
             * not touched by any getter here.
             */
            data class ExchangeAsset(
                val assets: ArrayList<AssetBean>?,
                val exchange_info: ArrayList<FileBean>?,
                val total_amount_usd: String?
            ): Serializable

            /**
             * Matrix holdings carry amounts only and no files, so no *Data getter covers them.
             */
            data class MatrixAsset(
                val total_amount_usd: String?,
                val assets: ArrayList<AssetBean>?
            ): Serializable

            data class Web3AssetModel(
                val asset: ArrayList<AssetBean>?,
                val address_asset: ArrayList<InvestorWeb3WalletBean>?
            ): Serializable

        }

        /**
         * Each nullable list maps to exactly one getter: bank, financial, others, proof, security,
         * exchange and trust. A null entry reads as an empty result.
         */
        data class NonCryptoAsset(
            val bank_statements: ArrayList<FileBean>?,
            val financial_statements: ArrayList<FileBean>?,
            val others: ArrayList<FileBean>?,
            val proof_of_assets: ArrayList<FileBean>?,
            val security_assets: ArrayList<FileBean>?,
            val exchange_assets: ArrayList<FileBean>?,
            val trust_assets: ArrayList<FileBean>?
        ): Serializable

    }

}
