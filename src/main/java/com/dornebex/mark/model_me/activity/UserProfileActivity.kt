/*
 * Lets the user view and edit their profile avatar and nickname. Tapping the avatar passes through
 * storage and camera permission checks to a camera-or-gallery choice. The chosen image goes to a
 * square UCrop screen, and the cropped file is uploaded through the view model. The nickname is
 * changed in a dialog from the IM provider. View-model LiveData and the state flow feed the
 * results back into the views, toasts, a pending-review dialog and the loading indicator.
 */
package com.dornebex.mark.model_me.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.PermissionUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common.arouter.iprovider.UserInfoIprovider
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityUserProfileBinding
import com.dornebex.mark.model_me.viewmodel.UiState
import com.dornebex.mark.model_me.viewmodel.UserProfileViewModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.AppRouter
import app.resource.ImageLoadUtils

/**
 * 个人资料页
 */
@Route(path = "/model_me/userProfile")
class UserProfileActivity : BaseVMActivity<UserProfileViewModel>() {
    /**
     * Permission request codes, matched in onRequestPermissionsResult; the two values must stay
     * distinct so camera and storage grants are told apart.
     */
    private var TAKE_PHOTO_PERMISSION_REQUEST_CODE: Int = 0
    private val PERMISSIONS_STORAGE_REQUEST_CODE = 1
    private val PERMISSIONS_STORAGE = PermissionUtil.getReadAndWriteStorage()
    /**
     * Activity result codes, matched in onActivityResult alongside UCrop.REQUEST_CROP, so they
     * must not collide with that code.
     */
    private val CaremaRequestCode: Int = 111
    private val GalleryRequestCode: Int = 112
    /**
     * The binding is created lazily by the delegate and handed to the base class through
     * provideViewBinding.
     */
    val binding by ActivityViewBindingDelegate(ActivityUserProfileBinding::class.java)
    val userProvider: UserInfoIprovider = AppRouter.getUserInfoProvider()
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setPageTitle(R.string.user_profile_title)
    }

    override fun setListener() {
        binding.apply {
            userAvatar.setOnClickListener { //头像
                // Runtime permissions exist only from API 23, so older devices skip the check and
                // open the chooser directly. The check tests only write access but requests the
                // whole storage array; the grant result returns through onRequestPermissionsResult
                // to reopen the chooser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(PermissionUtil.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST_CODE)
                    } else {
                        showChoosePicWayDialog()
                    }

                } else {
                    showChoosePicWayDialog()
                }
            }
            aliasLayout.setOnClickListener {//别名 、昵称
                // Prefills the dialog with the provider's current nickname; the confirmed value
                // goes to the view model, and success comes back through editNickSuccessLiveData.
                ImArouterCommon.getImProvider().showChangeAliasDialog(
                    this@UserProfileActivity, userProvider.nickname, Applanga.d(
                        this@UserProfileActivity, R.string.chat_dialog_edit_my_alias_title
                    ), Applanga.d(
                        this@UserProfileActivity, R.string.chat_dialog_edit_my_alias_hint
                    )
                ) { value ->
                    //修改昵称
                    mViewModel?.updateNick(value)
                }
            }
        }
    }

    /**
     * Shows the IM provider's image-source dialog and routes its string key: "camera" needs the
     * CAMERA permission first, while "gallery" launches the picker at once; any other key does
     * nothing.
     */
    fun showChoosePicWayDialog() {
        ImArouterCommon.getImProvider().showGetImgDialog(this) { btn ->
            when (btn) {
                "camera" -> { //拍照
                    if (ContextCompat.checkSelfPermission(
                            this, android.Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) { //拒绝
                        // When the camera permission is missing, the capture is launched later
                        // from onRequestPermissionsResult once it is granted.
                        ActivityCompat.requestPermissions(
                            this, arrayOf(android.Manifest.permission.CAMERA),
                            TAKE_PHOTO_PERMISSION_REQUEST_CODE
                        )
                    } else {
                        startActivityForResult(getCameraIntent(), CaremaRequestCode)
                    }
                }

                "gallery" -> { //打开图库
                    startActivityForResult(getToGalleryIntent(), GalleryRequestCode)
                }

            }

        }

    }

    override fun startObserve() {
        mViewModel?.apply {

            //修改昵称 监听
            editNickSuccessLiveData.observe(this@UserProfileActivity) {
                // Null or empty values are ignored, so only a non-empty nickname updates the label
                // and shows the success toast.
                if (!it.isNullOrEmpty()) {
                    Applanga.r(binding.aliasValue, it)
                    ToastUtil.showToast(Applanga.d(this@UserProfileActivity, R.string.success))
                }
            }
            //修改头像监听
            editAvatarSuccessLiveData.observe(this@UserProfileActivity) {
                if (!it.isNullOrEmpty()) {
                    // Reloads the avatar from the returned value, with 8 passed to the loader and
                    // the default avatar as fallback.
                    ImageLoadUtils.loadBannerImage(
                        binding.userAvatarIv, it, 8, R.mipmap.user_avatar_default
                    )
                    ToastUtil.showToast(Applanga.d(this@UserProfileActivity, R.string.success))
                }
            }

            // A non-empty message opens a reminder dialog showing that text, with a single
            // acknowledge button.
            editProfilePendingLiveData.observe(this@UserProfileActivity) {
                if (!it.isNullOrEmpty())
                    CommonDialog().setTitle(Applanga.d(this@UserProfileActivity, R.string.reminder))
                        .setContent(it)
                        .setButtonContent(Applanga.d(this@UserProfileActivity, R.string.got_it))
                        .show(supportFragmentManager)
            }

            /** 通用加载状态与toast */
            lifecycleScope.launch {
                // collectLatest inside lifecycleScope keeps collecting until the activity is
                // destroyed. Only Loading, FinishLoading and Toast are acted on, and a Toast state
                // with a null title shows nothing.
                this@UserProfileActivity.mViewModel?.stateFlow?.collectLatest {
                    when (it.state) {
                        UiState.Loading -> {
                            this@UserProfileActivity.showLoading()
                        }

                        UiState.FinishLoading -> {
                            this@UserProfileActivity.dismissLoading()
                        }

                        UiState.Toast -> {
                            it.title?.let { title ->
                                showToast(title)
                            }
                        }

                        else -> {
                        }
                    }

                }
            }

        }
    }

    override fun initData() {
        // The loader is dismissed only inside the callback, after the avatar and nickname have
        // been read from userProvider.
        showLoading()
        mViewModel?.getWalletUserInfo {
            ImageLoadUtils.loadBannerImage(
                binding.userAvatarIv, userProvider.getAvatarUrl(), 8, R.mipmap.user_avatar_default
            )
            //昵称
            Applanga.r(binding.aliasValue, userProvider.nickname)
            dismissLoading()
        }
    }

    override fun providerVMClass(): Class<UserProfileViewModel> {
        return UserProfileViewModel::class.java
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, so a multi-permission storage request counts as
        // granted when its first entry is granted.
        if (requestCode == TAKE_PHOTO_PERMISSION_REQUEST_CODE) { //打开相机请求权限
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请权限成功
                startActivityForResult(getCameraIntent(), CaremaRequestCode)
            } else {
                ToastUtil.showToast(
                    this, "Photo permission denied."
                )
            }
        } else if (requestCode == PERMISSIONS_STORAGE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请权限成功
                showChoosePicWayDialog()
            } else {
                ToastUtil.showToast(
                    this, Applanga.d(this, R.string.read_write_permission_denied)
                )
            }
        }
    }

    /**
     * The camera writes its full-size picture to the avatar path, which onActivityResult later
     * reads back as the crop source.
     */
    fun getCameraIntent(): Intent {
        //1创建一个指定路径的File对象
        val file = File(FileUtil.getAvatarPicPath())
        //2.创建打开相机意图
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var fileUri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(
                this, "com.dornebex.mark.provider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            fileUri = Uri.fromFile(file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        return intent
    }

    /**
     * 添加打开图库的意图
     */
    fun getToGalleryIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed results from the camera, gallery or
        // crop screen are all ignored.
        if (resultCode == -1) {
            if (requestCode == CaremaRequestCode) { //拍照
                val sourcePath = FileUtil.getAvatarPicPath()
                val destinationPath = FileUtil.getAvatarPicCropPath()
                try {
                    // The source is the captured file at the same path set as EXTRA_OUTPUT in
                    // getCameraIntent. Failures such as a null URI are only logged, so the crop
                    // screen never opens.
                    toUCrop(FileUtil.getExistFileUri(this, sourcePath), FileUtil.getUri(destinationPath))

                } catch (ex: Throwable) {
                    LogUtils.e("UserProfile", ex.message)
                }


            } else if (requestCode == GalleryRequestCode) { //图库
                // A picker result with no data gives a null URI, which toUCrop rejects by
                // throwing; the catch below logs it.
                val selectedImage = data?.data
                val destinationPath = FileUtil.getAvatarPicCropPath()
                try {
                    toUCrop(selectedImage, FileUtil.getUri(destinationPath))

                } catch (ex: Throwable) {
                    LogUtils.e("UserProfile", ex.message)
                }

            } else if (requestCode == UCrop.REQUEST_CROP) { //裁剪页
                try {
                    mViewModel?.apply {
                        // This is the same crop path passed as the UCrop destination in both
                        // branches above, so the upload reads the file the crop screen just wrote.
                        val destinationPath = FileUtil.getAvatarPicCropPath()
                        //上传头像
                        uploadAvatarImg(destinationPath)
                    }

                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }

        }
    }

    /**
     * Compresses the file at filePath in place, then returns silently if it cannot be decoded. On
     * success it reloads the avatar from the provider URL, not from the local file.
     */
    private fun displayImage(filePath: String) {
        if (!TextUtils.isEmpty(filePath)) {
            val avatarPicCropPath = filePath
            //压缩图片
            ImageUtil.compressBmpFileToTargetSize(avatarPicCropPath, 2097152L)

            BitmapFactory.decodeFile(avatarPicCropPath) ?: return
            ImageLoadUtils.loadBannerImage(
                binding.userAvatarIv, userProvider.getAvatarUrl(), 8, R.mipmap.user_avatar_default
            )

        } else {
            Toast.makeText(this, "failed to get image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 头像裁剪页的 UCrop 配置
     */
    private fun getUCropOption(): UCrop.Options {
        // Builds the styling for the crop screen; the 1:1 ratio and size cap are set separately in
        // toUCrop.
        val options = UCrop.Options()
        // 设置裁剪图片可操作的手势
        options.setAllowedGestures(
            UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL
        )
        // 设置压缩质量与格式
        options.setCompressionQuality(50)
        // The crop result is written in PNG format, with 50 passed as the compression quality.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        // 设置活动控件颜色
        options.setActiveControlsWidgetColor(getColor(R.color.black))
        // 设置隐藏底部容器，默认显示
        options.setHideBottomControls(true)
        // 设置自由裁剪
        options.setFreeStyleCropEnabled(true)
        // 设置状态栏颜色
        options.setStatusBarColor(getColor(R.color.black))
        // 设置裁剪是标题栏颜色
        options.setToolbarColor(getColor(R.color.black))
        // 更改裁剪标题栏图标及文字颜色
        options.setToolbarWidgetColor(getColor(R.color.white))
        // 设置标题
        options.setToolbarTitle(Applanga.d(this, R.string.user_avatar_crop))
        // 设置圆形或矩形裁剪图片的阴影颜色
        options.setDimmedLayerColor(getColor(R.color.black50P))
        // The crop frame and grid take the transfer colour and are also switched off, so neither
        // is drawn.
        options.setCropFrameColor(getColor(R.color.transfer))
        options.setShowCropFrame(false)
        options.setCropGridColor(getColor(R.color.transfer))
        options.setShowCropGrid(false)
        return options
    }

    /**
     * Falls back to compressing and showing the picked image directly when the crop screen cannot
     * be launched, using the same crop path for output.
     */
    private fun toCrop(selectPictureUri: Uri?) {
        //裁剪后的图片保存路径
        val cachePath = FileUtil.getAvatarPicCropPath()
        try {
            toUCrop(selectPictureUri, FileUtil.getUri(cachePath))
        } catch (ex: Throwable) {
            ImageUtil.compressAndSave(this, selectPictureUri, cachePath)
            displayImage(cachePath)
        }
    }

    private fun toUCrop(sourceUri: Uri?, destinationUri: Uri?) {
        // Throwing here, not returning, lets each caller's catch block log the failure or take its
        // fallback path.
        if (sourceUri == null || destinationUri == null) throw Exception("Uri is null")
        LogUtils.e("toUCrop", "$sourceUri;$destinationUri")
        // Forces a 1:1 crop capped at 300 by 300 pixels. start(this) delivers the result to
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f).withMaxResultSize(300, 300)
            .withOptions(getUCropOption()).start(this)
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped by Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(base))
    }
}
