/*
 * Backs a personal settings screen: it loads and saves user info, reads and sets the privacy
 * level, and uploads an image file. Each public method runs its repository call inside launch and
 * passes the response to resolveResponse with a success lambda and a failure lambda. Loaded data
 * is published through the MutableLiveData fields, and the caller's callback reports how the call
 * ended.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.network3.MultipartFactory
import app.resource.ResourceUtil
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.UserPrivacyBean
import com.dornebex.mark.model_trade.persion.repository.PersonSetRepository
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PersonSetViewModel : BaseViewModel() {
    /**
     * Created on first access and then reused by every call from this ViewModel.
     */
    val repository: PersonSetRepository by lazy {
        PersonSetRepository()
    }

    var userInfoModel = MutableLiveData<WalletUserInfoBean>()
    var userPrivacyModel = MutableLiveData<UserPrivacyBean>()
    var headerFileModel = MutableLiveData<FileBean>()

    fun getUserInfo(finish: () -> Unit) {
        launch {
            repository.getUserInfo().apply {
                resolveResponse(this, {
                    userInfoModel.value = data
                    finish.invoke()
                }, {
                    // The finish callback runs on both paths here, as in
                    // getPrivacyMode.
                    finish.invoke()
                })
            }

        }
    }

    /**
     * Success is reported as code 0 with an empty message; failure passes the response's own code
     * and message.
     */
    fun savaUserInfo(params: Map<String, String>, finish: (Int, String?) -> Unit) {
        launch {
            repository.savaUserInfo(params).apply {
                resolveResponse(this, {
                    finish.invoke(0, "")
                }, {
                    finish.invoke(code, message)
                })
            }

        }
    }

    /**
     * finish runs on success and on failure, so callers must read userPrivacyModel to learn
     * whether new data arrived.
     */
    fun getPrivacyMode(finish: () -> Unit) {
        launch {
            repository.getPrivacyLevel().apply {
                resolveResponse(this, {
                    userPrivacyModel.value = data
                    finish.invoke()
                }, {
                    finish.invoke()
                })
            }

        }
    }

    /**
     * The callback only gets true or false; the failure code and message are dropped.
     */
    fun setPrivacyMode(params: Map<String, String>, finish: (Boolean) -> Unit) {
        launch {
            repository.setPrivacyLevel(params).apply {
                resolveResponse(this, {
                    finish.invoke(true)
                }, {
                    finish.invoke(false)
                })
            }

        }
    }

    fun uploadFile(filePath: String, callback: (FileBean?, Int, String) -> Unit) {
        // The multipart part is built synchronously on the caller's thread, before launch runs.
        val part = MultipartFactory.createImagePart(filePath)
        launch {
            repository.uploadFile(part).apply {
                resolveResponse(this, {
                    // On success the result is published to headerFileModel and also handed
                    // straight to the callback.
                    headerFileModel.value = data
                    callback.invoke(data, 0, "")
                }, {
                    callback.invoke(null, code, message)
                })
            }

        }
    }

    /**
     * 封装上传图片
     *
     */
    private fun getFileMultipart(filePath: String): MultipartBody.Part? {
        val fileType = FileUtil.getExtensionName(filePath)
        if (FileUtil.isImg(filePath)) {
            // Image files are compressed toward a target of 2 * 1024 * 1024 = 2097152 bytes before
            // the File is opened and its size is logged.
            ImageUtil.compressBmpFileToTargetSize(filePath, (2 * 1024 * 1024).toLong())
        }
        val file = File(filePath)
        LogUtils.d(
            "图片大小",
            ResourceUtil.formatSize(file.length())
        )
        val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
        // A path without an extension returns null, even after any compression above has already
        // run.
        if (TextUtils.isEmpty(fileType)) {
            return null
        }
        val requestBody: RequestBody? = file.asRequestBody(mediaType)
        var part: MultipartBody.Part? = null
        try {
            // The form field is named "file", and the file name is URL-encoded as UTF-8, so "my
            // photo.jpg" becomes "my+photo.jpg".
            part = MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(
                    file.name, "UTF-8"
                ), requestBody!!
            )

        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, part stays null and null is returned.
            e.printStackTrace()
        }
        return part
    }
}
