/*
 * Shows the account details of a bank account being bound and collects up to two bank-statement
 * images before submitting the binding. The caller passes a parameter map through startActivity
 * under the "content" extra, and initView reads the account number (or IBAN when it is absent) and
 * the billing name and address from it. Picked images go to BindBankProvePresenter through
 * fromGallery. setBankImage takes the presenter's bitmap list and decides which thumbnails, delete
 * buttons and upload controls are visible. On Next, the presenter's url is added to the same map
 * as "bank_statement" and passed to bindBank, and bindSuccess then closes this screen and
 * BindBankActivity and opens BindBankDoneActivity.
 */
package com.dornebex.mark.model_wallet.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import check.ParamChecks
import app.resource.ImageIntents
import app.resource.ResourceUtil
import app.resource.SupportHelper
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.BindBankProveContract
import com.dornebex.mark.model_wallet.presenter.BindBankProvePresenter
import com.dornebex.mark.model_wallet.databinding.ActivityBindBankProveBinding
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.inVisible
import unnamed.underline
import unnamed.visible
import kotlin.math.roundToInt

class BindBankProveActivity : BaseActivity(), BindBankProveContract.View {
    /**
     * Read back from the "content" extra that startActivity writes; the same map is later changed
     * in place when Next adds "bank_statement".
     */
    private val params: HashMap<String, Any>? by extraDelegate("content")

    private val mBinding by ActivityViewBindingDelegate(ActivityBindBankProveBinding::class.java)
    /**
     * Assigned in initData, which must run before any click handler or delete path uses it.
     */
    private lateinit var presenter: BindBankProvePresenter

    override fun provideViewBinding(): ViewBinding = mBinding

    companion object {
        /**
         * Matched in onRequestPermissionsResult; kept apart from 2003, the request code of the
         * gallery pick.
         */
        private const val PERMISSIONS_STORAGE_REQUEST_CODE = 1
        private val PERMISSIONS_STORAGE = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Stores the map under "content", the key that params reads back.
         */
        fun startActivity(context: Context, params: HashMap<String, Any>) {
            val intent = Intent(context, BindBankProveActivity::class.java)
            intent.putExtra("content", params)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        presenter = BindBankProvePresenter(this, this)
    }

    override fun initHeader() {
        super.initHeader()
        Applanga.r(mTvTitle, ResourceUtil.getString(R.string.bank_account_prove))
        setHeaderBackListener {
            ParamChecks.report("")
            finish()
        }
    }

    override fun initView() {
        ParamChecks.report("")
        val tvQuestion = mBinding.tvQuestion
        tvQuestion.underline()


        // "account_number" wins when it is present; otherwise the value under "iban" is used, so
        // one of the two keys is expected to hold a String.
        val account_number = if (params?.get("account_number") != null) {
            params?.get("account_number") as String
        } else {
            params?.get("iban") as String
        }
        mBinding.itemNumber.setValue(account_number)

        // billing_details is read as a string map and supplies "name" and "line1" for the two
        // display rows.
        params?.get("billing_details").let {
            it as Map<String, String>
            mBinding.itemName.setValue(it["name"])
            mBinding.itemAddress.setValue(it["line1"])
        }

        // size the demo image to the screen width minus margins, keeping its aspect ratio
        val width = ResourceUtil.getScreenWidth() - ResourceUtil.dp2px(30)
        // Example: if the screen width minus the margin is 1000 px, the height is 579.71, which
        // roundToInt makes 580 px.
        val dpHeight = width * 0.579710145
        val layoutParams = mBinding.ivDemo.layoutParams
        layoutParams.height = dpHeight.roundToInt()
        mBinding.ivDemo.layoutParams = layoutParams
        setListener()
    }

    /**
     * Order matters: it first closes the earlier bank-binding screen tracked by ActivityCollector,
     * then this one, then opens the done screen.
     */
    override fun bindSuccess() {
        ActivityCollector.finishActivity(BindBankActivity::class.java)
        finish()
        BindBankDoneActivity.startActivity(context)
    }

    private fun setListener() {
        mBinding.apply {
            tvQuestion.click {
                ParamChecks.report("")
                SupportHelper.openChat(this@BindBankProveActivity)
            }
            tvUpload.click {
                ParamChecks.report("")
                // Only write permission is checked, but both storage permissions are requested
                // together; when it is already granted the gallery opens at once.
                if (this@BindBankProveActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    this@BindBankProveActivity.requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST_CODE)
                } else {
                    toGallery()
                }
            }
            // ivAdd2 is visible only when exactly one image exists (see setBankImage), and it
            // opens the gallery without a permission check.
            ivAdd2.click {
                ParamChecks.report("")
                toGallery()
            }
            // Each delete asks the presenter to drop an image, then redraws from the bitmaps the
            // presenter still holds.
            viewDel1.click {
                presenter.del1()
                setBankImage(presenter.getBitmap())
            }
            viewDel2.click {
                presenter.del2()
                setBankImage(presenter.getBitmap())
            }
            btnNext.click {
                // An empty url means no statement has been uploaded yet, so the user is prompted
                // instead of submitting.
                if (presenter.url.isEmpty()) {
                    ToastUtil.showToast(this@BindBankProveActivity, ResourceUtil.getString(R.string.click_upload_bill))
                } else {
                    ParamChecks.report("")
                    params?.put("bank_statement", presenter.url)
                    presenter.bindBank(params!!)
                }

            }
        }

    }

    private fun toGallery() {
        startActivityForResult(ImageIntents.pickImageIntent(), 2003)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for the gallery request is handled; a cancelled pick or
            // null data leaves the presenter unchanged.
            if (requestCode == 2003) {
                if (data == null) return
                val actualImageUri = data.data!!
                presenter.fromGallery(actualImageUri)

            }
        }
    }
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_STORAGE_REQUEST_CODE) {
            // Only the first grant result is inspected, which belongs to READ_EXTERNAL_STORAGE,
            // the first entry of PERMISSIONS_STORAGE.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toGallery()
            } else {
                ToastUtil.showToast(context, Applanga.d(context, R.string.read_write_permission_denied))
            }
        }
    }

    override fun setBankImage(bitmaps: ArrayList<Bitmap>) {
        mBinding.apply {
            // With 0 images, only the upload text shows and Next is disabled. With 1 image, the
            // first thumbnail, its delete button and the add button show. With 2 images, both
            // thumbnails show and the add button hides. Any other size leaves the views as they
            // were.
            when (bitmaps.size) {
                0 -> {
                    ivBill1.inVisible()
                    viewDel1.inVisible()
                    ivBill2.inVisible()
                    viewDel2.inVisible()
                    ivAdd2.inVisible()
                    tvUpload.visible()
                    btnNext.disable()
                }
                1 -> {
                    ivBill1.visible()
                    viewDel1.visible()
                    ivBill2.inVisible()
                    viewDel2.inVisible()
                    ivAdd2.visible()
                    tvUpload.inVisible()
                    ivBill1.setImageBitmap(bitmaps[0])
                    btnNext.enable()
                }
                2 -> {
                    ivBill1.visible()
                    viewDel1.visible()
                    ivBill2.visible()
                    viewDel2.visible()
                    ivAdd2.inVisible()
                    tvUpload.inVisible()
                    ivBill1.setImageBitmap(bitmaps[0])
                    ivBill2.setImageBitmap(bitmaps[1])
                    btnNext.enable()
                }
            }
        }
    }

    override fun showPicToast() {
        Toast.makeText(context, "failed to get image", Toast.LENGTH_SHORT).show()
    }

    /**
     * The activity's base context is the one Applanga.u returns for the given context, not the
     * plain context.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    /**
     * The message is passed on unchanged, including when it is null.
     */
    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(errorMsg)
    }
}
