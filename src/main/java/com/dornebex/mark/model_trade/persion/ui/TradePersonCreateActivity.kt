/*
 * Lets the user set up a trading profile: a nickname (pre-filled from the user info provider), an
 * optional introduction, and an avatar taken with the camera or picked from the gallery. The
 * avatar path runs selectType, then a permission check, then takePhoto or selectPic, then
 * onActivityResult, then a UCrop square crop, then upload through the view model. If the image
 * cannot be cropped, it is compressed and uploaded without cropping. saveInfo sends the fields to
 * the view model and then opens TradePersonAnalyseSetActivity.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.PermissionUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradePersonInfoAddBinding
import com.dornebex.mark.model_trade.persion.viewcontrol.PersonSetViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import app.navigation.AppRouter
import app.resource.ImageIntents
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.click
import java.util.HashMap

class TradePersonCreateActivity : BaseVMActivity<PersonSetViewModel>() {


    private val binding by ActivityViewBindingDelegate(ActivityTradePersonInfoAddBinding::class.java)
    /**
     * Index of the chosen list item: 0 means camera, any other value means album. It is kept in a
     * field so the permission callback can resume the same action once the user grants access.
     */
    private var selectFileType = 0

    /**
     * The item order must match selectType and the permission callback, which treat position 0 as
     * the camera.
     */
    private val mData by lazy {
        arrayListOf(
            getString(R.string.take_photo), getString(R.string.select_from_photo_album)
        )
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        binding.etName.setContent(AppRouter.getUserInfoProvider().getNickname())
    }

    override fun initView() {
        setTitleBarGone()
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                finish()
            }
            etName.setOnContentChangeListener {
                // The confirm button stays disabled while the nickname is empty, so saveInfo is
                // never reached with a blank name from this button.
                tvConfirm.isEnabled = it.isNotEmpty()
            }


            ivImg.click {
                selectType()
            }
            tvConfirm.click {
                saveInfo()
            }

        }
    }



    /**
     * This callback runs only when a permission had to be requested. On grant it reads
     * selectFileType to know whether to open the camera or the album; on denial it only shows a
     * toast.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (selectFileType == 0) {
                    takePhoto()
                } else {
                    selectPic()
                }
            } else {
                showToast(ResourceUtil.getString(R.string.read_write_permission_denied))
            }
        }

    private fun selectType() {
        CommonListDialog().setTitle(getString(R.string.select_pic_type))
            .setData(mData)
            .setOnItemClick { position ->
                selectFileType = position
                // The camera needs the CAMERA permission and the album needs
                // PermissionUtil.readStorage. Each branch asks only when that permission is
                // missing, otherwise it acts at once.
                if (position == 0) {
                    if (checkSelfPermission(
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        takePhoto()
                    }
                } else {
                    if (checkSelfPermission(
                            PermissionUtil.readStorage
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(PermissionUtil.readStorage)
                    } else {
                        selectPic()
                    }
                }

            }
            .show(supportFragmentManager)
    }

    private fun takePhoto() {
        startActivityForResult(
            ImageIntents.cameraCaptureIntent(this), 101
        )
    }

    private fun selectPic() {
        startActivityForResult(
            ImageIntents.pickImageIntent(), 102
        )
    }

    /**
     * Crops the photo saved at FileUtil.getCameraPath(). Any throw, including the null-Uri
     * exception from toUCrop, falls back to compressing the photo into the crop path and uploading
     * it uncropped.
     */
    private fun fromCameraToCrop() {
        val cameraPath = FileUtil.getCameraPath()
        val headerCropPath = FileUtil.getHeaderCropPath()
        try {
            toUCrop(FileUtil.getExistFileUri(this, cameraPath), FileUtil.getUri(headerCropPath))
        } catch (e: Throwable) {
            ImageUtil.compressAndSave(cameraPath, headerCropPath)
            upload(headerCropPath)
        }
    }

    /**
     * A null gallery Uri makes toUCrop throw, so this case goes straight to the
     * compress-and-upload fallback.
     */
    private fun fromGalleryToCrop(uri: Uri?) {
        val headerCropPath = FileUtil.getHeaderCropPath()
        try {
            toUCrop(uri, FileUtil.getUri(headerCropPath))
        } catch (e: Throwable) {
            ImageUtil.compressAndSave(
                this,
                uri, headerCropPath
            )
            upload(headerCropPath)
        }
    }

    /**
     * Throws instead of returning so that each caller's catch block runs its fallback. The output
     * is a square (3:3) at most 360 by 360 pixels, written to dest, which is the same path the
     * crop result handler uploads.
     */
    private fun toUCrop(source: Uri?, dest: Uri?) {
        if (source == null || dest == null) throw Exception("Uri is null")
        UCrop.of(source, dest).withAspectRatio(3f, 3f).withMaxResultSize(360, 360)
            .withOptions(
                getUCropOption()
            ).start(this)
    }


    private fun getUCropOption(): UCrop.Options {
        return UCrop.Options().apply {
            // The allowed gestures are set to scale, rotate and all, in that order.
            setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL,
            )
            // The crop is saved as JPEG at quality 50.
            setCompressionQuality(50)
            setActiveControlsWidgetColor(getColor(R.color.black))
            setHideBottomControls(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setFreeStyleCropEnabled(true)
            setCircleDimmedLayer(true)
            setStatusBarColor(getColor(R.color.black))
            setToolbarColor(getColor(R.color.black))
            setToolbarWidgetColor(getColor(R.color.white))
            setToolbarTitle("")
        }
    }

    /**
     * Shows a loading indicator until the view model calls back. The avatar view is reloaded on
     * every callback; when bean is null, the icon_person default appears. With code 0, a non-empty
     * msg is shown in a dialog; with any other code, it is shown as a toast.
     */
    private fun upload(cropPath: String) {
        showLoading()
        mViewModel?.uploadFile(cropPath) { bean, code, msg ->
            dismissLoading()
            ImageLoadUtils.loadCircleImageWithDefault(binding.ivImg, bean?.url, R.drawable.icon_person)
            if (code == 0) {
                if (!TextUtils.isEmpty(msg)) {
                    CommonDialog()
                        .setTitle(getString(R.string.reminder))
                        .setContent(msg)
                        .setButtonContent(getString(R.string.got_it))
                        .show(supportFragmentManager)
                }
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
            }
        }
    }


    /**
     * Sends avatar only when the view model holds an uploaded file, nickname always, and
     * description only when it is non-empty.
     */
    private fun saveInfo() {
        showLoading()
        val map = HashMap<String, String>()
        mViewModel?.headerFileModel?.value?.run {
            map["avatar"] = mViewModel?.headerFileModel?.value?.url ?: ""
        }
        map["nickname"] = binding.etName.getContent()
        if (binding.etIntroduce.getContent().isNotEmpty()){
            map["description"] = binding.etIntroduce.getContent()
        }

        mViewModel?.savaUserInfo(map) { code, msg ->
            dismissLoading()
            // Every outcome closes this screen and opens TradePersonAnalyseSetActivity. The one
            // exception is code 0 with a message: then both steps wait for the dialog's right
            // button.
            if (code == 0) {
                if (TextUtils.isEmpty(msg)) {
                    finish()
                    TradePersonAnalyseSetActivity.startActivity(this)
                } else {
                    CommonDialog()
                        .setTitle(getString(R.string.notice))
                        .setContent(msg ?: "")
                        .setButtonContent()
                        .setRightListener {
                            finish()
                            TradePersonAnalyseSetActivity.startActivity(this)
                        }
                        .show(supportFragmentManager)
                }

            } else {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
                finish()
                TradePersonAnalyseSetActivity.startActivity(this)
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Codes 101 and 102 are the ones used by
        // takePhoto and selectPic.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //camera
                101 -> {
                    fromCameraToCrop()
                }
                //gallery
                102 -> {
                    fromGalleryToCrop(data?.data)
                }
                //crop
                69 -> {
                    // A crop result without data is dropped. Otherwise the file at the header crop
                    // path, which was UCrop's destination, is uploaded.
                    data ?: return
                    try {
                        upload(FileUtil.getHeaderCropPath())
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun providerVMClass(): Class<PersonSetViewModel> {
        return PersonSetViewModel::class.java
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Applanga.u(base))
    }

    companion object {
        /**
         * With a null context, no intent is started.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, TradePersonCreateActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
