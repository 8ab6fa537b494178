/*
 * Shows a PDF described by a FileBean passed as the Parcelable extra "data", and finishes at once
 * if the extra is missing. When the bean carries a uri, that uri loads straight into pdfView.
 * Otherwise showPdf checks the storage permission, asks for it through launcher if needed, and
 * then downloadFile has PdfFileDownloader fetch the file using the bean's url. The success
 * callback loads the returned uri into the same view.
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
import com.dornebex.mark.model_kyc.databinding.ActivityPdfPreviewBinding
import app.resource.PdfFileDownloader
import app.resource.ResourceUtil
import app.resource.UrlBuilder

class PdfPreviewActivity : BaseVMActivity<BaseViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityPdfPreviewBinding::class.java)

    /**
     * Registering in a property initializer runs before the activity starts, as the Activity
     * Result API requires. A grant re-enters showPdf, so the check passes and the download runs; a
     * denial only shows a toast and leaves the view empty.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            showPdf()
        } else {
            showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
        }
    }

    companion object {
        fun startActivity(context: Context, data: FileBean) {
            context.startActivity(Intent(context, PdfPreviewActivity::class.java).apply {
                // The cast picks the Parcelable overload of putExtra, which matches
                // getParcelableExtra in initData.
                putExtra("data", data as Parcelable)
            })
        }
    }

    /**
     * Set in initData and read again by downloadFile for its url.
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
        // An empty or null uri means no local copy, so the permission and download path runs.
        if (bean?.uri.isNullOrEmpty()) {
            showPdf()
        } else {
            binding.pdfView.fromUri(bean?.parseUri()).load()
        }
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.pdf_preview))
        setLeftSrc(R.drawable.btn40_close_black)
    }

    private fun showPdf() {
        // If the permission is already granted, no dialog is shown and the download starts
        // directly.
        if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(WRITE_EXTERNAL_STORAGE)
        } else {
            downloadFile()
        }
    }

    private fun downloadFile() {
        // The fixed endpoint and the bean's url are passed, with an empty string when url is null.
        PdfFileDownloader.downloadFileIfAbsent(
            this,
            UrlBuilder.buildUrl("ai/v1/download-files"),
            bean?.url ?: "",
            object : PdfFileDownloader.DownloadCallback {
                // Called directly, not through runOnUiThread, unlike the other two callbacks.
                override fun onStart() {
                    showLoading()
                }

                override fun onFailed(errMsg: String?) {
                    // Posting to the main thread keeps the toast and the loading dismissal on the
                    // UI thread whichever thread calls back.
                    runOnUiThread {
                        showToast("预览失败")
                        dismissLoading()
                    }
                }

                override fun onSuccess(uri: Uri?) {
                    runOnUiThread {
                        dismissLoading()
                        // The uri is passed to fromUri unchecked, including null.
                        binding.pdfView.fromUri(uri).load()
                    }
                }
            }
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
