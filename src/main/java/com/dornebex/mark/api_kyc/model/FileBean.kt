/*
 * Holds a chosen file and can be passed as either Parcelable or Serializable.
 */
package com.dornebex.mark.api_kyc.model

import android.net.Uri
import android.os.Parcelable
import com.dornebex.frame.util.FileUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * * 选择文件
 *
 */
@Parcelize
data class FileBean(
        var name: String?,
        val url: String?,
        var type: Int? = 0,
        var uri: String?,
        var status: Int = 0
) : Parcelable , Serializable {
    /**
     * The JVM getter is getIsImage, and its value is recomputed from name on every read.
     */
    @get:JvmName("getIsImage")
    val isImage: Boolean
        get() = FileUtil.isImg(name)

    /**
     * A null or empty uri yields null.
     */
    fun parseUri(): Uri? =uri?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }


}
