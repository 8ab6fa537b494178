/*
 * Shows one investor-verification document type passed in through the launching intent, lets the
 * user pick an image or a PDF, uploads it through InvestorViewModel and lists the uploaded files.
 * mUploadFileAdapter is built in initView over the same mUploadFileData list, and
 * updateUploadFileView notifies that adapter, so the adapter must exist before initData or any
 * upload reaches it. Picking goes through a permission launcher and then a content launcher:
 * selectFileType remembers the chosen kind for the permission callback, and resultLauncher hands
 * the picked Uri to addUploadFileData. The sign-statement type shows a downloadable template row,
 * while every other type shows an optional sample image whose expanded state is kept in the bean's
 * isShowSample.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.PermissionUtil
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorDocumentFileAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorDocumentBinding
import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.VerifyFileType
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import app.resource.ImageIntents
import app.resource.ImageLoadUtils
import app.resource.PdfFileDownloader
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.drawableStart
import unnamed.gone
import unnamed.visible

class InvestorDocumentActivity : BaseVMActivity<InvestorViewModel>() {

    companion object {

        /**
         * The extras go under "data" and "origin", the same keys the delegates below read;
         * isResult true only hides the upload button in initView.
         */
        fun startActivity(activity: Activity, bean: AcceptableDocument, isResult: Boolean = false) {
            Intent(activity, InvestorDocumentActivity::class.java).apply {
                putExtra("data", bean)
                putExtra("origin", isResult)
                activity.startActivity(this)
            }
        }
    }

    /**
     * Declared nullable, but initData, initView and updateUploadFileView dereference it with !!,
     * so the activity cannot run without the "data" extra.
     */
    private val currentTypeBean: AcceptableDocument? by extraDelegate("data", null)
    private val isResult: Boolean by extraDelegate("origin", false)


    /**
     * 1:图片 2：pdf
     */
    private var selectFileType: Int = 1

    /**
     * The adapter receives this exact list instance, so every add or remove must be followed by
     * updateUploadFileView to redraw the rows.
     */
    internal val mUploadFileData = ArrayList<FileBean>()
    private lateinit var mUploadFileAdapter: InvestorDocumentFileAdapter

    private val binding: ActivityInvestorDocumentBinding by ActivityViewBindingDelegate(ActivityInvestorDocumentBinding::class.java)

    /**
     * Used only for the template download; on grant it goes straight to downLoadFile, on denial it
     * only shows a toast.
     */
    private val downloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            downLoadFile()
        } else {
            showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
        }
    }

    /**
     * Starts true and becomes false in updateSampleView once any file is listed, so later list
     * changes no longer collapse and redraw the sample the user may have reopened.
     */
    private var isUpdateSampleStatus = true
    /**
     * selectFileType is read when the callback fires, so it must be set before launch; 1 opens the
     * image picker and any other value the PDF picker.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            //申请权限成功
            if (selectFileType == 1) {
                toGallery()
            } else {
                toPdfFile()
            }
        } else {
            showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
        }
    }

    /**
     * Shared by both pickers; a cancelled result or one without a data Uri is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                addUploadFileData(it)
            }
        }
    }

    /**
     * A null bean from the upload callback means failure and only a toast is shown; on success the
     * item combines the server name and url, the current document's file_type and the local Uri
     * string.
     */
    private fun addUploadFileData(uri: Uri) {
        showLoading()
        mViewModel?.uploadFile(uri) { fileBean ->
            dismissLoading()
            fileBean?.let {
                val uploadFileItem = FileBean(
                    it.name,
                    it.url,
                    currentTypeBean?.file_type,
                    uri.toString()
                )
                mUploadFileData.add(uploadFileItem)
                // Besides the local list, the item is also recorded in the view model's parameters
                // with the flag true.
                mViewModel?.updateParamBean(uploadFileItem, true)
                updateUploadFileView()
                showToast(ResourceUtil.getString(R.string.upload_success))
            } ?: run {
                showToast(ResourceUtil.getString(R.string.failed))
            }
        }
    }

    /**
     * Only the first template entry is used; a missing template list does nothing. The downloaded
     * Uri is handed to FileUtil.shareFile rather than opened here.
     */
    private fun downLoadFile() {
        val file = currentTypeBean?.template?.get(0)
        file?.let {
            PdfFileDownloader.getFileIfAbsent(
                this,
                file.url,
                file.name,
                object : PdfFileDownloader.DownloadCallback {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onSuccess(uri: Uri?) {
                        dismissLoading()
                        FileUtil.shareFile(this@InvestorDocumentActivity, uri)
                    }

                    override fun onFailed(errMsg: String?) {
                        dismissLoading()
                    }
                })
        }

    }

    /**
     * The dialog returns the kind code, stored before the permission check so the asynchronous
     * permission callback can open the matching picker.
     */
    private fun selectUploadFile() {
        SelectFileTypeDialog()
            .setConfirmClick {
                selectFileType = it
                // Permission is checked and requested as PermissionUtil.readStorage.
                if (checkSelfPermission(PermissionUtil.readStorage) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(PermissionUtil.readStorage)
                } else {
                    if (it == 1) {
                        toGallery()
                    } else {
                        toPdfFile()
                    }
                }
            }.show(supportFragmentManager)
    }


    /**
     * Description falls back to the formatted "please upload" string with title_info when
     * explain_info is empty; the requirement block is hidden when requirement_info is empty and
     * its icon is red when the document is required, grey otherwise.
     */
    private fun showSampleView() {
        binding.run {
            rlSignStatement.gone()
            currentTypeBean?.let { fileBean ->
                val fileType = VerifyFileType.valuesOf(fileBean.file_type)
                if (fileBean.explain_info.isNullOrEmpty()) {
                    Applanga.r(
                        tvDocumentDesc,
                        String.format(
                            ResourceUtil.getString(R.string.please_upload_x_document),
                            currentTypeBean!!.title_info
                        )
                    )
                } else {
                    Applanga.r(tvDocumentDesc, fileBean.explain_info)
                }

                if (fileBean.requirement_info.isNullOrEmpty()) {
                    tvNeedIncludeTitle.gone()
                    tvIncludeDesc.gone()
                } else {
                    tvNeedIncludeTitle.visible()
                    if (fileBean.require) {
                        tvNeedIncludeTitle.drawableStart(R.drawable.ic_important_red)
                    } else {
                        tvNeedIncludeTitle.drawableStart(R.drawable.ic_important_grey)
                    }
                    tvIncludeDesc.visible()
                    Applanga.r(tvIncludeDesc, Html.fromHtml(fileBean.requirement_info))
                }
                val sampleUrl = fileBean.template
                if (sampleUrl.isNullOrEmpty()) {
                    tvCertificateSampleTitle.gone()
                    ivCertificateSample.gone()
                } else {
                    tvCertificateSampleTitle.visible()
                    // A null isShowSample counts as expanded, so a sample is shown until something
                    // sets the flag to false.
                    if (currentTypeBean?.isShowSample != false) {
                        ivCertificateSample.visible()
                        tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_up_investor)
                        val url = sampleUrl[0].url
                        // Target width is screen width minus 60dp; on a 1080px screen at density 3
                        // that gives 1080 - 180 = 900px.
                        val width = ResourceUtil.getScreenWidth() - ResourceUtil.dp2px(60)
                        // The Income type always shows the bundled demo picture instead of the
                        // template url.
                        if (VerifyFileType.Income == fileType) {
                            ImageLoadUtils.loadBitmapScaledToWidth(
                                ivCertificateSample,
                                R.drawable.pic_income_demo,
                                width
                            )
                        } else {
                            ImageLoadUtils.loadBitmapScaledToWidth(ivCertificateSample, url, width)
                        }

                    } else {
                        ivCertificateSample.gone()
                        tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_down_investor)
                    }
                }
            }

            tvCertificateSampleTitle.click {
                val sampleFile = currentTypeBean?.template?.get(0)
                // Toggles the shared flag, treating null as true: null becomes false, so the first
                // tap on an untouched bean collapses the sample.
                currentTypeBean?.isShowSample = !(currentTypeBean?.isShowSample ?: true)
                if (currentTypeBean?.isShowSample == true) {
                    ivCertificateSample.visible()
                    tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_up_investor)
                    val maxWidth = ResourceUtil.getScreenWidth() - ResourceUtil.dp2px(60)
                    if (VerifyFileType.Income == VerifyFileType.valuesOf(currentTypeBean!!.file_type)) {
                        ImageLoadUtils.loadBitmapScaledToWidth(
                            ivCertificateSample,
                            R.drawable.pic_income_demo,
                            maxWidth
                        )
                    } else {
                        ImageLoadUtils.loadBitmapScaledToWidth(
                            ivCertificateSample,
                            sampleFile!!.url,
                            maxWidth
                        )
                    }
                } else {
                    ivCertificateSample.gone()
                    tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_down_investor)
                }
            }
        }
    }

    /**
     * The description is set even when there is no template; with none the method returns before
     * touching rlSignStatement, leaving its visibility unchanged.
     */
    private fun showSignStatementView() {
        binding.run {
            val fileBean = currentTypeBean
            Applanga.r(tvDocumentDesc, fileBean?.explain_info)
            val template = fileBean?.template?.firstOrNull() ?: return
            Applanga.r(tvSignName, template.name)
            rlSignStatement.visible()
            tvNeedIncludeTitle.gone()
            tvIncludeDesc.gone()
            tvCertificateSampleTitle.gone()
            ivCertificateSample.gone()

        }
    }

    private fun toGallery() {
        resultLauncher.launch(ImageIntents.pickImageIntent())
    }

    /**
     * Opens a content chooser filtered to PDF documents; the result arrives through the same
     * resultLauncher as images.
     */
    private fun toPdfFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
        }
        resultLauncher.launch(intent)
    }

    /**
     * Once any file exists the sample is collapsed and automatic refreshes stop; the view is then
     * re-rendered either way.
     */
    private fun updateSampleView() {
        if (mUploadFileData.size > 0) {
            isUpdateSampleStatus = false
            currentTypeBean?.isShowSample = false
        }
        showSampleView()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateUploadFileView() {
        // Whole-list refresh, since adds and removes here do not report positions.
        mUploadFileAdapter.notifyDataSetChanged()
        binding.run {
            if (mUploadFileData.size > 0) {
                tvFileTitle.visible()
                rlvFile.visible()
            } else {
                tvFileTitle.gone()
                rlvFile.gone()
            }
            // Sign-statement pages are built by showSignStatementView, and running
            // updateSampleView would replace that layout with the sample layout.
            if (isUpdateSampleStatus && currentTypeBean!!.file_type != VerifyFileType.SignStatement.type) {
                updateSampleView()
            }
        }

    }


    /**
     * Checks run in order: a verify status of 2 from the view model stops with a toast, then the
     * count limit, and only then the picker dialog opens.
     */
    private fun uploadFile() {
        val defaultMaxFile = 5
        currentTypeBean?.let {
            if (mViewModel?.getVerifyFileStatus(it.file_type) == 2) {
                showToast(ResourceUtil.getString(R.string.investor_upload_file_has_pass))
                return
            }

            // The count comes from the view model's files for this type, not from mUploadFileData.
            val currentFileType = mViewModel?.getVerifyTypeFile(it.file_type)?.size
                ?: 0
            // Falls back to 5 when no rule or max is available; for example 5 existing files
            // against that default gives 5 >= 5 and blocks the upload.
            val maxCount =
                (mViewModel?.ruleModel?.value as? InvestorRuleBean)?.rule_form?.max
                    ?: defaultMaxFile
            if (currentFileType >= maxCount) {
                showToast(
                    String.format(
                        ResourceUtil.getString(R.string.investor_verify_file_most_count),
                        maxCount
                    )
                )
                return
            }
            selectUploadFile()
        }
    }


    override fun initData() {
        // Requires the bean's uploadFileData to be non-null; the list is seeded before the first
        // redraw so existing files appear at once.
        mUploadFileData.addAll(currentTypeBean?.uploadFileData!!)
        updateUploadFileView()
        binding.apply {
            if (currentTypeBean!!.file_type == VerifyFileType.SignStatement.type) {
                showSignStatementView()
            } else {
                updateSampleView()
            }
        }

    }

    override fun initView() {
        // The page title comes from the file type's typeName, so an unknown file_type depends on
        // what VerifyFileType.valuesOf returns.
        setPageTitle(VerifyFileType.valuesOf(currentTypeBean!!.file_type).typeName)

        binding.apply {
            rlvFile.layoutManager = LinearLayoutManager(this@InvestorDocumentActivity)
            rlvFile.addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dp2px(15)))
            mUploadFileAdapter = InvestorDocumentFileAdapter(mUploadFileData)
            rlvFile.adapter = mUploadFileAdapter
            if (isResult) {
                tvUpload.gone()
            }
        }
    }

    override fun provideFragment(): Fragment {
        // The !! means InvestorVerifyStep2Fragment.fragment must already be set when the base
        // activity asks for it.
        return InvestorVerifyStep2Fragment.fragment!!
    }

    override fun setListener() {
        // The tapped item opens an image preview when isImage is true and a PDF preview otherwise.
        mUploadFileAdapter.setPreviewListener {
            mUploadFileData[it].apply {
                if (isImage) {
                    PicturePreviewActivity.startActivity(this@InvestorDocumentActivity, this)
                } else {
                    PdfPreviewActivity.startActivity(this@InvestorDocumentActivity, this)
                }
            }

        }
        // Deletion only happens after confirmation; the confirm action is handed this activity,
        // the row index and the bean.
        mUploadFileAdapter.setDeleteListener {
            val bean = mUploadFileData[it]
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.confirm_delete_title))
                .setContent(bean.name ?: "")
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.delete))
                .setRightListener(
                    InvestorDocumentActivitySetListenerClosure2x1(this@InvestorDocumentActivity, it, bean)
                ).show(supportFragmentManager)
        }
        binding.tvSignDownload.click {
            // The template download asks for WRITE_EXTERNAL_STORAGE, a different permission from
            // the one used for picking files.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                downloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                downLoadFile()
            }
        }
        binding.tvUpload.click {
            uploadFile()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped through Applanga before the activity attaches it, so
        // resources read by this activity pass through that wrapper.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<InvestorViewModel> {
        return InvestorViewModel::class.java
    }

}
