/*
 * Every field is a mutable var, and hasUploadFileDara starts as a new empty list for each
 * instance.
 */
package com.dornebex.mark.model_kyc.model

import com.dornebex.mark.api_kyc.model.FileBean

data class InvestorCryptoTypeBean(
    var name: String,
    var value: String,
    var type: Int,
    var status: Int,
    var hasUploadFileDara: ArrayList<FileBean> = arrayListOf()
)
