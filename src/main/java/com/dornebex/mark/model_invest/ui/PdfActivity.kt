/*
 * Shows an agreement PDF fetched through PdfDownloader and, depending on an intent extra, offers a
 * button under it that either opens an email dialog or shares the downloaded file. Intent extras
 * are read through delegates. initData starts showUrlPdf either directly or after the storage
 * permission result. The download listener stores the resulting Uri in uri and renders it into
 * pdfView, and the share action reads that field later. The email path runs from
 * PdfSendEmailDialog's submit callback into sendEmail and the view model, and back to the same
 * dialog through upDateStatus.
 */
package com.dornebex.mark.model_invest.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import app.resource.PdfDownloader
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityPdfBinding
import com.dornebex.mark.model_invest.state.PdfViewModel
import com.dornebex.frame.util.QRCodeUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_invest/pdfActivity")
class PdfActivity : BaseVMActivity<PdfViewModel>() {
    /**
     * Empty when the extra is absent. It is passed unchanged both to the downloader and as the
     * agreement_id parameter of sendEmail.
     */
    private val agreementId: String by extraDelegate("agreement_id", "")
    private val pageTitle: String by extraDelegate("title", "")

    // 0 no bottom view   1 show send email view   2 show share view
    private val bottomType: Int by extraDelegate("PDFBottomType", 0)
    /**
     * Assigned only in the download's onSuccess, so it stays null until a download has succeeded;
     * the share branch of setListener reads it.
     */
    private var uri: Uri? = null
    /**
     * Used only when the caller gives no pdfDownloadUrl extra; the path is handed to UrlBuilder
     * exactly as written, braces included.
     */
    private val pdfDownloadUrl: String by extraDelegate("pdfDownloadUrl", UrlBuilder.build("app/v1/file/agreement/{agreement_id}"))
    private val fileName: String by extraDelegate("pdfFileName", "")
    private val binding: ActivityPdfBinding by ActivityViewBindingDelegate(ActivityPdfBinding::class.java)
    /**
     * Kept so the asynchronous result in sendEmail can reach the dialog that started it; a new
     * dialog replaces it on every tap in mode 1.
     */
    var dialog: PdfSendEmailDialog? = null

    override fun providerVMClass(): Class<PdfViewModel> = PdfViewModel::class.java

    private val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when (isGranted) {
                // Where the permission is asked for, the PDF is downloaded only once it is granted;
                // on denial nothing is shown beyond the toast.
                true -> showUrlPdf()
                else -> showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
            }
        }

    override fun getStatusBarColor() = getColor(R.color.textColorBlue)

    override fun initData() {
        // Permission is requested here, from initData, on versions where legacy write access still
        // applies, so the download there never starts without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else
            showUrlPdf()
    }

    override fun initView() {
        setTitleBarColor(ResourceUtil.getColor(R.color.textColorBlue))
        setPageTitle(pageTitle)
        // Values other than 0, 1 and 2 match no branch, so the view keeps whatever visibility the
        // layout gives it.
        when (bottomType) {
            1 -> {
                binding.tvSendEmail.visible()
                // Modes 1 and 2 show the same view and differ only in its label; setListener
                // switches on the same bottomType to choose what a tap does.
                Applanga.r(binding.tvSendEmail, Applanga.d(this, R.string.send_to_my_email))
            }
            2 -> {
                binding.tvSendEmail.visible()
                Applanga.r(binding.tvSendEmail, Applanga.d(this, R.string.web_share))
            }
            0 -> binding.tvSendEmail.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // In mode 0 the view is gone, and other values match no inner branch, so a tap then does
        // nothing.
        binding.tvSendEmail.click {
            when (bottomType) {
                1 -> {
                    dialog = PdfSendEmailDialog()
                    dialog?.setSubmitListener {
                        sendEmail(it)
                    }?.setType(pageTitle)?.show(supportFragmentManager)
                }
                2 -> {
                    // Passes whatever uri holds at tap time, which may still be null if the
                    // download has not finished.
                    QRCodeUtil.sharePdf(this, uri)
                }
            }
        }
    }

    internal fun sendEmail(email: String) {
        // The loading indicator shown here is dismissed only inside the view model callback.
        showLoading()
        val params = arrayMapOf(
            "agreement_id" to agreementId,
            "email" to email
        )
        mViewModel?.sendEmail(params) {
            dismissLoading()
            // The callback's Boolean is the success flag; the dialog swaps its input section for
            // its result section.
            dialog?.upDateStatus(it)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context handed to the framework is the one Applanga.u returns rather than newBase
        // itself.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    /**
     * onSuccess posts dismissLoading and rendering to the UI thread with runOnUiThread; onStart
     * and onFailed call their UI methods directly.
     */
    private fun showUrlPdf() {
        PdfDownloader.downloadAgreementIfAbsent(this, pdfDownloadUrl, agreementId, fileName, object : PdfDownloader.DownloadListener {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(url: Uri) {
                // Set before the UI work is posted, so a share tap can see the Uri even before the
                // page renders.
                uri = url
                runOnUiThread {
                    dismissLoading()
                    binding.pdfView.fromUri(url).load()
                }
            }

            override fun onFailed(errorMsg: String) {
                dismissLoading()
                showToast(errorMsg)
            }
        })
    }
}
