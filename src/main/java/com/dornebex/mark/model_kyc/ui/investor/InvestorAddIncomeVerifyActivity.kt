/*
 * Lets the user attach income-verification files, upload each one and keep the results in a local
 * list that a RecyclerView adapter shows. Tapping the upload row opens a type dialog, then checks
 * the storage permission, then opens a picker. Each picked URI comes back through resultLauncher
 * to addUploadFileData, which uploads it through the view model. On success the file is added to
 * uploadFileData and reported with updateParamBean(bean, true). A confirmed delete reverses both
 * steps, and submit copies the whole list into the view model's Income-type list before finishing.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_kyc.model.FileBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorDocumentFileAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorAddIncomeVerifyBinding
import com.dornebex.mark.model_kyc.model.VerifyFileType
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration

import app.resource.ImageIntents
import app.resource.ResourceUtil

import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class InvestorAddIncomeVerifyActivity : BaseVMActivity<InvestorViewModel>() {

    private val binding by ActivityViewBindingDelegate(
        ActivityInvestorAddIncomeVerifyBinding::class.java
    )

    /**
     * Starts true. Each tap on the sample title flips it, then either shows the sample image with
     * an up arrow or hides it with a down arrow.
     */
    var demoIsVisible = true

    // 1 selects images, any other value selects PDF files
    internal var selectFileType = 1

    /**
     * The adapter reads this list, and the upload, delete and submit handlers change it;
     * updateUploadFileView must run after each change so the rows and their container stay in
     * step.
     */
    internal val uploadFileData = ArrayList<FileBean>()
    /**
     * initView must assign this before setListener reads it, or the lateinit access throws.
     */
    private lateinit var mUploadFileAdapter: InvestorDocumentFileAdapter

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, InvestorAddIncomeVerifyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<InvestorViewModel> {
        return InvestorViewModel::class.java
    }

    override fun provideActivity(): AppCompatActivity {
        return InvestorVerifyResultActivity.activity!!
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        // The !! throws if either the view model or its params value is null.
        val model = mViewModel?.paramsBeanModel?.value
        LogUtils.d(
            "InvestorAddBankVerifyActivity==", JsonUtil.beanToFormatJson(
                model!!
            )
        )
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.add_certificate_verify))

        binding.apply {
            rlvUploadFile.layoutManager = LinearLayoutManager(this@InvestorAddIncomeVerifyActivity)
            rlvUploadFile.addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dpToPx(10)))
            mUploadFileAdapter = InvestorDocumentFileAdapter(uploadFileData)
            rlvUploadFile.adapter = mUploadFileAdapter
        }
    }

    override fun setListener() {
        mUploadFileAdapter.setPreviewListener {
            // The adapter reports a row position, which is looked up in uploadFileData; image
            // files open the picture preview and every other file opens the PDF preview.
            val bean = uploadFileData[it]
            if (bean.isImage) {
                PicturePreviewActivity.startActivity(this, bean)
            } else {
                PdfPreviewActivity.startActivity(this, bean)
            }
        }
        mUploadFileAdapter.setDeleteListener {
            val bean = uploadFileData[it]
            // Removal happens only on the confirm button, so cancel leaves both the list and the
            // view model untouched.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.confirm_delete_title))
                .setContent(bean.name ?: "")
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.delete))
                .setRightListener {
                    uploadFileData.removeAt(it)
                    mViewModel?.updateParamBean(bean, false)
                    updateUploadFileView()
                }
                .show(supportFragmentManager)
        }
        binding.apply {
            // Submit
            tvSubmit.click {
                // Every file listed at submit time is appended to the view model's Income list; if
                // getVerifyTypeFile returns null, nothing is added and the screen still closes.
                mViewModel?.getVerifyTypeFile(VerifyFileType.Income.type)?.addAll(uploadFileData)
                finish()
            }

            includeVerify.apply {
                // add upload
                llUpload.click {
                    SelectFileTypeDialog().setConfirmClick {
                        // The choice is stored because the permission callback runs later and
                        // needs it to pick between the gallery and the PDF chooser.
                        selectFileType = it
                        // Without the storage permission, opening the picker waits for
                        // requestPermissionLauncher; with it, 1 opens the gallery and any other
                        // value opens the PDF chooser.
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            if (it == 1) {
                                toGallery()
                            } else {
                                toPdfFile()
                            }
                        }
                    }.show(supportFragmentManager)
                }

                // cert sample
                tvCertificateSampleTitle.click {
                    demoIsVisible = !demoIsVisible
                    if (demoIsVisible) {
                        ivCertificateSample.visible()
                        tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_up_investor)
                    } else {
                        ivCertificateSample.gone()
                        tvCertificateSampleTitle.drawableEnd(R.drawable.ic_arrow_down_investor)
                    }
                }
            }
        }
    }

    /**
     * Registered during construction, because the Activity Result API needs registration before
     * the activity starts; on denial only a toast is shown and no picker opens.
     */
    internal val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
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
     * Only an OK result that carries a URI is uploaded; cancelled or empty picks are ignored
     * without a message.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val data = result.data
                data?.data?.let {
                    addUploadFileData(it)
                }
            }
        }

    /**
     * For example, after a picked PDF uploads, the new FileBean holds the server's name and url,
     * the Income type and the local URI string, and appears as one more row.
     */
    private fun addUploadFileData(uri: Uri) {
        // upload to server
        showLoading()
        // The loading indicator is dismissed in the callback whether the upload succeeded or
        // failed.
        mViewModel?.uploadFile(uri) {
            dismissLoading()
            // A null upload result adds no row, does not touch the view model and shows the
            // failure.
            it?.let {
                val bean = FileBean(
                    it.name, it.url, VerifyFileType.Income.type,
                    uri.toString()
                )
                uploadFileData.add(bean)
                mViewModel?.updateParamBean(bean, true)
                updateUploadFileView()
                showToast(ResourceUtil.getString(R.string.upload_success))
            } ?: run {
                showToast(ResourceUtil.getString(R.string.failed))
            }
        }
    }

    internal fun toGallery() {
        val photoPickerIntent = ImageIntents.pickImageIntent()
        resultLauncher.launch(photoPickerIntent)
    }

    /**
     * ACTION_GET_CONTENT with the PDF MIME type asks any content provider for one PDF, whose URI
     * comes back through resultLauncher.
     */
    internal fun toPdfFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        resultLauncher.launch(intent)
    }

    /**
     * Redraws all rows and shows the uploaded-files block only while the list is non-empty, so
     * deleting the last file hides it.
     */
    internal fun updateUploadFileView() {
        mUploadFileAdapter.notifyDataSetChanged()
        with(binding.llHasUploadFile) {
            if (uploadFileData.size > 0) {
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Wraps the base context with Applanga.u before the activity attaches it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
