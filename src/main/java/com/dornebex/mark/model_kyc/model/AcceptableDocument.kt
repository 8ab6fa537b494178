/*
 * Parcelable model of one uploadable document kind, with display texts, limits and sample
 * templates that are also parcelled.
 */
package com.dornebex.mark.model_kyc.model

import android.os.Parcelable
import com.dornebex.mark.api_kyc.model.FileBean
import kotlinx.parcelize.Parcelize

/**
 * The var fields hold upload state, starting with no files, status 0 and the sample shown.
 */
@Parcelize
data class AcceptableDocument (
    val alias: String?,
    val title_info: String?,
    val explain_info: String?,
    val requirement_info: String?,
    val file_type: Int,
    val type: Int,
    val require: Boolean,
    val max: Int,
    var amount: String? = "",
    var uploadFileData : ArrayList<FileBean>? = ArrayList(),
    var status: Int? = 0,
    val template : ArrayList<Template>?,
    var isShowSample: Boolean? = true
) : Parcelable{

    @Parcelize
    data class Template(
        val name : String?,
        val url : String?
    ) : Parcelable
}
