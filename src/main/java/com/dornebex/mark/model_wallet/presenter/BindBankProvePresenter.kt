/*
 * Lets the user pick bank proof images from the gallery and shows each picked bitmap at once. It
 * then uploads the matching file, keeps the returned address in url, and later posts the bind-bank
 * form. Each bitmap is added to bitmaps before its upload starts, but only a successful upload
 * adds an entry to url. Failures therefore remove the bitmap again, so the two lists stay in step
 * by position. del1 and del2 remove the first or second entry of both lists.
 */
package com.dornebex.mark.model_wallet.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import app.kyc.data.KycApi
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.wallet.helpers.ImageStorageUtil
import app.wallet.provider.WalletApi
import com.dornebex.frame.BaseBean
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.UriToPathUtil
import com.dornebex.mark.api_kyc.model.UploadFileResultBean
import com.dornebex.mark.model_wallet.contract.BindBankProveContract
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File
import java.net.URLEncoder
import java.util.HashMap

class BindBankProvePresenter(val context: Activity, val view: BindBankProveContract.View) :
    BindBankProveContract.Presenter {
    /**
     * Holds the uploaded file addresses, one per successfully uploaded bitmap, in the order the
     * uploads succeeded.
     */
    val url = ArrayList<String>()
    private val bitmaps = ArrayList<Bitmap>()

    fun getBitmap(): ArrayList<Bitmap> = bitmaps

    /**
     * Builds the upload form parts: a fixed biz_key, the file extension (jpeg when none is found),
     * and the file itself after it is compressed on disk toward 2 MB (1024 × 1024 × 2 = 2,097,152
     * bytes). Any exception clears the list, so the caller sees an empty result and cancels the
     * upload.
     */
    private fun getRequestParts(url: String): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        try {
            parts.add(MultipartBody.Part.createFormData("biz_key", "dornebex"))
            var extensionName = FileUtil.getExtensionName(url)
            if (TextUtils.isEmpty(extensionName)) {
                extensionName = "jpeg"
            }
            parts.add(MultipartBody.Part.createFormData("file_type", extensionName))

            //压缩图片到目标大小
            ImageUtil.compressBmpFileToTargetSize(url, 1024 * 1024 * 2L)
            val file = File(url)
            LogUtils.d("图片大小", ResourceUtil.formatFileSize(file.length()))
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            parts.add(
                MultipartBody.Part.createFormData(
                    "data",
                    URLEncoder.encode(file.name, "UTF-8"),
                    requestBody
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            parts.clear()
        }
        return parts
    }

    /**
     * Removes the bitmap by equality on the Bitmap object, then redraws the view with the bitmaps
     * that remain.
     */
    private fun dropBitmap(bitmap: Bitmap) {
        bitmaps.remove(bitmap)
        view.setBankImage(bitmaps)
    }

    private fun uploadPic(imagePath: String) {
        view.showLoading()
        // Taken before the request starts, so it is the bitmap just added by fromGallery. The
        // callbacks then drop that exact bitmap even if more images were picked in the meantime.
        val bitmap = bitmaps.last()
        val parts = getRequestParts(imagePath)
        if (parts.isEmpty()) {
            view.dismissLoading()
            dropBitmap(bitmap)
            return
        }
        CallbackApiClient.getInstance().createService(KycApi::class.java)
            .uploadFile(UrlBuilder.buildUrl("audit/v1/action/upload-file"), parts)
            .enqueue(object : BaseCallback<UploadFileResultBean?>() {
                override fun onSuccess(response: Response<UploadFileResultBean?>) {
                    view.dismissLoading()
                    val uploadFileResultBean = response.body()
                    // The picked bitmap is already in bitmaps; a failed or empty upload removes it
                    // again so it is not left there with no matching url entry.
                    val data = uploadFileResultBean?.data
                    if (data == null) {
                        dropBitmap(bitmap)
                        return
                    }
                    url.add(data.url)
                    view.setBankImage(bitmaps)
                    LogUtils.d("上传图片", data.url)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    view.dismissLoading()
                    dropBitmap(bitmap)
                    view.showError(errorMsg)
                }
            })
    }

    override fun fromGallery(uri: Uri) {
        val bitmap = ImageStorageUtil.loadBitmapFromUri(context, uri)
        // A bitmap that fails to load stops here, and nothing is shown or uploaded.
        if (bitmap != null) {
            bitmaps.add(bitmap)
            view.setBankImage(bitmaps)
            val realFilePath = UriToPathUtil.getFilePathByUri(context, uri)
            uploadPic(realFilePath)
        }
    }

    /**
     * Always removes the first bitmap. The url entry is removed only when one exists, because url
     * holds no entry for a bitmap whose upload has not succeeded.
     */
    fun del1() {
        bitmaps.removeAt(0)
        if (url.size > 0) url.removeAt(0)
    }

    /**
     * Works like del1, but on the second position of both lists.
     */
    fun del2() {
        bitmaps.removeAt(1)
        if (url.size > 1) url.removeAt(1)
    }

    fun bindBank(params: HashMap<String, Any>) {
        view.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .postFormData(UrlBuilder.buildUrl("wallet/fiat-dw/bind-bank"), params)
            .enqueue(object : BaseCallback<BaseBean?>() {
                // Any response that reaches onSuccess counts as bound, and the body is not read.
                override fun onSuccess(response: Response<BaseBean?>?) {
                    view.dismissLoading()
                    view.bindSuccess()
                }

                // Errors hide loading and show a message to the user.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    view.dismissLoading()
                    view.showError(errorMsg)
                }
            })
    }
}
