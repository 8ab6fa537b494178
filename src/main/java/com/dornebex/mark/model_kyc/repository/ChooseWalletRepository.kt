/*
 * Holds one KycApiForService instance, taken from ApiClient at construction, for wallet-choice
 * callers to call directly.
 */
package com.dornebex.mark.model_kyc.repository

import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.model_kyc.KycApiForService

class ChooseWalletRepository {

    val service: KycApiForService = ApiClient.getInstance().get(KycApiForService::class.java)
}
