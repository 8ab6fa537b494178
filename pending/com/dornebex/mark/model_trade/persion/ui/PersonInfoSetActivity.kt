/*
 * Lets the user view and edit profile settings: avatar, nickname, introduction, privacy mode and
 * content settings. Each onResume reloads user info and privacy mode through the view model, and
 * its LiveData observers fill the rows. An avatar change runs as a chain: a list dialog picks
 * camera or album, a permission request may step in, the image returns through onActivityResult
 * and goes to UCrop (or is compressed directly if cropping cannot start), then it is uploaded. The
 * returned URL is saved as the "avatar" field. selectFileType carries the choice across the
 * asynchronous permission request.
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
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonInfoBinding
import com.dornebex.mark.model_trade.model.UserPrivacyBean
import com.dornebex.mark.model_trade.persion.viewcontrol.PersonSetViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import unnamed.click
import app.resource.ImageIntents
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

class PersonInfoSetActivity : BaseVMActivity<PersonSetViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityPersonInfoBinding::class.java)

    /**
     * Index of the picked dialog item: 0 means camera, any other value means album. It is stored
     * because the permission callback receives only the grant result and must know which action to
     * resume.
     */
    private var selectFileType = 0

    /**
     * Order matters: position 0 must be the camera entry and position 1 the album entry, matching
     * the branches in selectType and the permission callback.
     */
    private val mData by lazy {
        arrayListOf<String>(
            Applanga.d(this, R.string.take_photo),
            Applanga.d(this, R.string.select_from_photo_album)
        )
    }

    override fun initData() {
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.tradeperson_set))
    }

    override fun providerVMClass(): Class<PersonSetViewModel> {
        return PersonSetViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding = binding


    /**
     * Each row opens a child screen seeded with the value currently held by the view model. It
     * falls back to an empty string, or a null privacy bean, if the data has not loaded yet.
     */
    override fun setListener() {
        binding.apply {
            rlHeader.click {
                selectType()
            }
            rlName.click {
                PersonSetNameActivity.startActivity(this@PersonInfoSetActivity,
                    mViewModel?.userInfoModel?.value?.nickname?: ""
                )
            }

            rlIntroduce.click {
                PersonSetIntroduceActivity.startActivity(this@PersonInfoSetActivity,
                    mViewModel?.userInfoModel?.value?.description?: ""
                )
            }

            rlMode.click {
                PersonPrivacySetActivity.startActivity(this@PersonInfoSetActivity,
                    mViewModel?.userPrivacyModel?.value
                )
            }

            rlSetContent.click {
                PersonModelSetActivity.startActivity(this@PersonInfoSetActivity)
            }

        }


    }

    private fun selectType() {
        CommonListDialog().apply {
            setTitle(Applanga.d(this@PersonInfoSetActivity, R.string.select_pic_type))
            setData(mData)
            setOnItemClick {
                selectFileType = it
                when (it) {
                    0 -> {
                        // With camera permission held, the camera opens at once; otherwise the
                        // launcher asks for it and calls takePhoto on grant.
                        if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.CAMERA)) {
                            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            takePhoto()
                        }
                    }
                    else -> {
                        // Checks READ_EXTERNAL_STORAGE but requests whatever
                        // PermissionUtil.getReadStorage() returns; on grant the launcher calls
                        // selectPic.
                        if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            requestPermissionLauncher.launch(PermissionUtil.getReadStorage())
                        } else {
                            selectPic()
                        }
                    }
                }
            }
        }.show(supportFragmentManager)
    }


    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. A denial shows one toast text whichever permission was
     * asked.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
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


    /**
     * Request code 101 is matched in onActivityResult, which then reads the photo from
     * FileUtil.getCameraPath().
     */
    private fun takePhoto() {
        startActivityForResult(ImageIntents.cameraCaptureIntent(this), 101)
    }


    private fun selectPic() {
        val intent = ImageIntents.pickImageIntent()
        startActivityForResult(intent, 102)
    }

    /**
     * A cancelled or failed result returns before dispatch. 101 is the camera, 102 the picker with
     * its content URI in data, and 69 is the request code UCrop's start(this) uses; the cropped
     * file is read from the header crop path. Upload errors there are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            101 -> {
                fromCameraToCrop()
            }
            102 -> {
                fromGalleryToCrop(data?.data)
            }
            69 -> {
                if (data == null) return
                try {
                    upload(FileUtil.getHeaderCropPath())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {

            }
        }

    }

    /**
     * The source URI comes from the stored camera file and the destination from the header crop
     * path. If building a URI or launching UCrop throws, the photo is compressed straight into the
     * crop path, shown in the header and uploaded uncropped.
     */
    private fun fromCameraToCrop() {
        val picPath = FileUtil.getCameraPath()
        val cropPath = FileUtil.getHeaderCropPath()
        try {
            val sourceUri = FileUtil.getExistFileUri(this, picPath)
            val destinationUri = FileUtil.getUri(cropPath)
            toUCrop(sourceUri, destinationUri)
        } catch (e: Throwable) {
            ImageUtil.compressAndSave(picPath, cropPath)
            ImageLoadUtils.loadCircleImage(binding.ivHeader, cropPath)
            upload(cropPath)
        }
    }


    /**
     * A null picker URI makes toUCrop throw, so it takes the fallback. This fallback does not
     * preview locally; the header updates only once the upload returns a URL.
     */
    private fun fromGalleryToCrop(sourceUri: Uri?) {
        val cropPath = FileUtil.getHeaderCropPath()
        try {
            val destinationUri = FileUtil.getUri(cropPath)
            toUCrop(sourceUri, destinationUri)
        } catch (e: Throwable) {
            ImageUtil.compressAndSave(this, sourceUri, cropPath)
            upload(cropPath)
        }
    }

    /**
     * Throwing on a null URI is how callers learn to use their compress-and-upload fallback.
     * Output is capped at 360 by 360 pixels, and the cropped result comes back to
     * onActivityResult.
     */
    private fun toUCrop(sourceUri: Uri?, destinationUri: Uri?) {
        if (sourceUri == null || destinationUri == null) {
            throw Exception("Uri is null")
        }
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(3f, 3f)
            .withMaxResultSize(360, 360)
            .withOptions(uCropOption)
            .start(this)
    }


    /**
     * Builds new options on each read: JPEG at quality 50, bottom controls hidden, free-style crop
     * with a circular dimmed overlay, black bars, white toolbar widgets and an empty title.
     */
    private val uCropOption: UCrop.Options
        get() {
            val options = UCrop.Options()
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL)
            options.setCompressionQuality(50)
            options.setActiveControlsWidgetColor(getColor(R.color.black))
            options.setHideBottomControls(true)
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setFreeStyleCropEnabled(true)
            options.setCircleDimmedLayer(true)
            options.setStatusBarColor(getColor(R.color.black))
            options.setToolbarColor(getColor(R.color.black))
            options.setToolbarWidgetColor(getColor(R.color.white))
            options.setToolbarTitle("")
            return options
        }


    /**
     * Loading is shown here and dismissed in the view model callback. A non-empty URL replaces the
     * header image, falling back to the default icon. saveInfo is called even for a null URL and
     * returns early itself. Code 0 with a message opens a dialog; any other code with a message
     * shows a toast.
     */
    private fun upload(cropPath: String) {
        showLoading()
        mViewModel?.let { vl ->
            vl.uploadFile(cropPath) { it, code, msg ->
                dismissLoading()
                if (!it?.url.isNullOrEmpty()) {
                    ImageLoadUtils.loadCircleImageWithDefault(
                        binding.ivHeader, it?.url,
                        R.drawable.icon_person
                    )
                }
                saveInfo(it?.url)
                if (code == 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        CommonDialog().setTitle(Applanga.d(this, R.string.reminder))
                            .setContent(msg)
                            .setButtonContent(Applanga.d(this, R.string.got_it))
                            .show(supportFragmentManager)
                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg)
                    }
                }
            }
        }
    }

    /**
     * Sends a one-entry map whose "avatar" key holds the uploaded URL. The callback's msg
     * parameter shadows this argument: inside it, msg is the server message, handled with the same
     * code-0 dialog or toast rule as upload.
     */
    private fun saveInfo(msg: String?) {
        if (msg.isNullOrEmpty()) return
        showLoading()
        HashMap<String, String>().apply {
            this["avatar"] = msg
            mViewModel?.savaUserInfo(this@apply){code, msg->
                dismissLoading()
                if (code == 0){
                    if (!TextUtils.isEmpty(msg)) {
                        CommonDialog().setTitle(Applanga.d(this@PersonInfoSetActivity, R.string.notice))
                            .setContent(msg)
                            .setButtonContent()
                            .show(supportFragmentManager)
                    }
                }else{
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg)
                    }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // This observer also dismisses the loading indicator that getData shows.
        mViewModel?.userInfoModel?.observe(this@PersonInfoSetActivity) {
            setUserData(it)
            dismissLoading()
        }

        mViewModel?.userPrivacyModel?.observe(this@PersonInfoSetActivity) {
            setPrivacyData(it)
        }
    }

    private fun setUserData(it: WalletUserInfoBean) {
        binding.apply {
            ImageLoadUtils.loadCircleImageWithDefault(ivHeader, it.avatar, R.drawable.icon_person)
            Applanga.r(tvName, it.nickname)
            Applanga.r(tvIntroduce, it.description)
        }
    }

    /**
     * privacy_level "partially" shows the partly-visible text; any other value, null included,
     * shows the fully-visible text.
     */
    private fun setPrivacyData(it: UserPrivacyBean) {
        binding.apply {
            Applanga.r(tvMode, if (it.privacy_level == "partially") ResourceUtil.getString(R.string.tradeperson_part_visible) else ResourceUtil.getString(R.string.tradeperson_all_visible))
        }
    }

    /**
     * Both requests start at once. Loading ends when the user info callback returns; the privacy
     * callback is empty because its result arrives through the userPrivacyModel observer.
     */
    private fun getData() {
        showLoading()
        mViewModel?.getUserInfo {
            dismissLoading()
        }
        mViewModel?.getPrivacyMode {

        }
    }

    /**
     * Reloads on every resume, so edits made in the child screens appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, PersonInfoSetActivity::class.java)
            // Started for result with request code 3022, which the calling activity can match in
            // its own onActivityResult.
            context.startActivityForResult(intent, 3022)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
