/*
 * Shows an image described by a FileBean passed as the Parcelable extra "data", and finishes if
 * the extra is missing. A bean with a uri is shown directly in imageView. A bean without one goes
 * through a storage-permission check, requested through launcher when needed, and then a download
 * of the bean's url through PdfFileDownloader. The success callback sets the returned uri on the
 * image view on the main thread.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.os.Parcelable
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityPicturePreviewBinding
import app.resource.PdfFileDownloader
import app.resource.ResourceUtil
import app.resource.UrlBuilder

class PicturePreviewActivity : BaseVMActivity<BaseViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityPicturePreviewBinding::class.java)

    /**
     * Registered at construction so it exists before the activity starts. A grant re-runs showView
     * and proceeds to the download; a denial shows a toast and leaves the image blank.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            showView()
        } else {
            showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
        }
    }

    companion object {
        fun startActivity(context: Context, data: FileBean) {
            context.startActivity(Intent(context, PicturePreviewActivity::class.java).apply {
                // The cast selects the Parcelable putExtra overload read back by
                // getParcelableExtra.
                putExtra("data", data as Parcelable)
            })
        }
    }

    /**
     * Filled in initData; downloadFile reads its url.
     */
    private var bean: FileBean? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
    }

    override fun initData() {
        bean = intent.getParcelableExtra<FileBean>("data")
        if (bean == null) {
            finish()
            return
        }
        // A null or empty uri sends the bean down the permission and download path; otherwise the
        // parsed uri is shown as is.
        if (bean?.uri.isNullOrEmpty()) {
            showView()
        } else {
            binding.imageView.setImageURI(bean?.parseUri())
        }
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.picture_preview))
        setLeftSrc(R.drawable.btn40_close_black)
    }

    private fun showView() {
        // An existing grant skips the request and downloads immediately.
        if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(WRITE_EXTERNAL_STORAGE)
        } else {
            downloadFile()
        }
    }

    private fun downloadFile() {
        // Uses the same fixed endpoint, and passes an empty string when the bean has no url.
        PdfFileDownloader.downloadFileIfAbsent(
            this,
            UrlBuilder.buildUrl("ai/v1/download-files"),
            bean?.url ?: "",
            object : PdfFileDownloader.DownloadCallback {
                override fun onStart() {
                    showLoading()
                }

                override fun onFailed(errMsg: String?) {
                    // Only dismisses the loading indicator and shows no message, called directly
                    // rather than through runOnUiThread.
                    dismissLoading()
                }

                override fun onSuccess(uri: Uri?) {
                    // The view update and the loading dismissal are posted to the main thread; a
                    // null uri is passed to setImageURI as is.
                    runOnUiThread {
                        dismissLoading()
                        binding.imageView.setImageURI(uri)
                    }
                }
            }
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
