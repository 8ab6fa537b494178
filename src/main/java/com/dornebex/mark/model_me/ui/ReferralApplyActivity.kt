/*
 * Runs a referral application screen where the user picks a type, describes themselves and fills
 * in one or more channels, each with a link, a follower count and an uploaded proof file. initData
 * asks the view model for config, and startObserve feeds each config into setConfigData, which
 * rebuilds mChannelData. The adapter shares that list. Adapter callbacks change entries in
 * mChannelData and call checkButtonStatus, which decides whether the confirm button is enabled. An
 * upload goes from the upload listener through the file-type dialog, the permission launcher and
 * the result launcher to uploadFile, and the returned url is written back onto the tapped channel.
 */
package com.dornebex.mark.model_me.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.PermissionUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.ReferralChannelAdapter
import com.dornebex.mark.model_me.databinding.ActivityApplyRefferalBinding
import com.dornebex.mark.model_me.model.ReferralChannelBean
import com.dornebex.mark.model_me.model.ReferralConfigDataBean
import com.dornebex.mark.model_me.viewmodel.ReferralApplyViewModel
import app.resource.ImageIntents
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class ReferralApplyActivity : BaseVMActivity<ReferralApplyViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityApplyRefferalBinding::class.java)
    /**
     * Created in initView. Calls made through ?. before that do nothing.
     */
    private var mChannelAdapter: ReferralChannelAdapter? = null
    /**
     * Stays empty until config arrives, then holds the first config type or the one picked in the
     * dialog. It is sent as kol_type.
     */
    private var mType = ""

    // 邀请渠道
    private val mChannelData = arrayListOf<ReferralChannelBean>()

    // 点击上传的角标
    private var channelClickPosition = 0

    // 选择上传文件格式
    private var selectFileType = 1

    /**
     * Shows the dropdown arrow only when there is a choice: ["a","b"] gets the triangle and ["a"]
     * gets none. An empty type list hides the row and leaves mType unchanged.
     */
    private fun setConfigData(configData: ReferralConfigDataBean) {
        if (configData.type.isNullOrEmpty()) {
            binding.tvType.gone()
        } else {
            binding.tvType.visible()
            if (configData.type.size > 1) {
                binding.tvType.drawableEnd(R.drawable.ic_triangle_down)
            } else {
                binding.tvType.drawableEnd(0)
            }
            mType = configData.type[0]
        }
        // Each emitted config replaces every channel with a fresh unchecked bean, so links,
        // followers and proofs entered before are dropped.
        if (configData.channels.isNullOrEmpty()) {
            binding.rlvChannel.gone()
            binding.tvChannelTitle.gone()
        } else {
            mChannelData.clear()
            configData.channels.forEach {
                mChannelData.add(ReferralChannelBean(it, "", null, "", "", false))
            }
            mChannelAdapter?.notifyDataSetChanged()

            // The expand control appears only for more than three channels, so four channels show
            // it and three do not.
            if (configData.channels.size > 3) {
                binding.tvExpandChannel.visible()
            } else {
                binding.tvExpandChannel.gone()
            }
        }
    }

    /**
     * Enables confirm only when the description is non-empty, at least one channel is checked and
     * every checked channel has a non-empty link and followers above zero. Proof files are not
     * checked. For example, two checked channels where one has followers 0 leave the button
     * disabled.
     */
    private fun checkButtonStatus() : Boolean {
        if (binding.etIntroduce.getContent().isEmpty()) {
            binding.tvConfirm.isEnabled = false
            return false
        }

        var checkNum = 0
        mChannelData.forEach {
            if (it.isCheck) {
                checkNum++
                if (it.link.isNullOrEmpty() || it.followers == null || it.followers!! <= 0) {
                    binding.tvConfirm.isEnabled = false
                    return false
                }
            }
        }
        if (checkNum == 0) {
            binding.tvConfirm.isEnabled = false
            return false
        }
        binding.tvConfirm.isEnabled = true
        return true
    }

    private fun selectUploadFile() {

        ReferralSelectFileTypeDialog()
            .setConfirmClick { type ->
                selectFileType = type
                // Permission is checked and requested as PermissionUtil.readStorage;
                // selectFileType is stored first so the permission callback can reopen the same
                // picker.
                if (checkSelfPermission(PermissionUtil.readStorage)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // The permission result is handled in requestPermissionLauncher, which reads
                    // the stored selectFileType.
                    requestPermissionLauncher.launch(PermissionUtil.readStorage)
                } else {
                    // Type 1 opens the image picker and any other value opens the PDF picker.
                    if (type == 1) {
                        toGallery()
                    } else {
                        toPdfFile()
                    }
                }
            }.show(supportFragmentManager)
    }

    /**
     * Registered as a property initializer, so it exists during construction, as the Activity
     * Result API needs registration before the activity starts.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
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
     * 从相册选择图片
     */
    private fun toGallery() {
        resultLauncher.launch(ImageIntents.pickImageIntent())
    }

    /**
     * 文件选择
     */
    private fun toPdfFile() {
        // ACTION_GET_CONTENT filtered to the PDF MIME type lets the user choose a document from
        // any content provider.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
        }
        resultLauncher.launch(intent)
    }

    /**
     * Both pickers share this launcher. A cancelled result, or one without data or a uri, is
     * ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri = result.data?.data ?: return@registerForActivityResult
                addUploadFileData(uri)
            }
        }

    /**
     * The result is written to whichever channel channelClickPosition points to when the callback
     * runs. proof gets the server url and proofUri gets the local uri string. A null result shows
     * a failure toast.
     */
    private fun addUploadFileData(uri: Uri) {
        showLoading()
        mViewModel?.uploadFile(uri) { fileBean ->
            dismissLoading()
            if (fileBean != null) {
                mChannelData[channelClickPosition].proof = fileBean.url
                mChannelData[channelClickPosition].proofUri = uri.toString()
                mChannelAdapter?.notifyItemChanged(channelClickPosition)
            } else {
                showToast(ResourceUtil.getString(R.string.failed))
            }
        }
    }

    /**
     * Only checked channels are sent, as bean objects under "channels", together with kol_type and
     * desc.
     */
    private fun applyReferral() {
        showLoading()
        val params = hashMapOf<String, Any>()
        params["kol_type"] = mType
        params["desc"] = binding.etIntroduce.getContent()
        val checkData = arrayListOf<ReferralChannelBean>()
        mChannelData.forEach {
            if (it.isCheck) {
                checkData.add(it)
            }
        }
        params["channels"] = checkData
        mViewModel?.apply(params) { success ->
            if (success) {
                // On success this screen finishes and the result screen opens with 0. Loading is
                // dismissed in both outcomes.
                this@ReferralApplyActivity.finish()
                ReferralResultActivity.startActivity(this@ReferralApplyActivity, 0)
            }
            dismissLoading()
        }
    }

    // -----------------------控制器相关----------------------------

    override fun initData() {
        // The callback only ends the loading state. The config itself reaches the screen through
        // the configDataModel observer.
        showLoading()
        mViewModel?.getConfig {
            dismissLoading()
        }
    }


    override fun initView() {
        binding.rlvChannel.layoutManager = LinearLayoutManager(this)
        // The adapter gets the mChannelData instance itself, so changes made in setConfigData show
        // after a notify.
        mChannelAdapter = ReferralChannelAdapter(mChannelData)
        binding.rlvChannel.adapter = mChannelAdapter
    }

    override fun setListener() {
        mChannelAdapter?.setChannelCheckListener { position ->
            mChannelData[position].isCheck = !mChannelData[position].isCheck
            mChannelAdapter?.notifyItemChanged(position)
            checkButtonStatus()
        }
        mChannelAdapter?.setInputListener { position, isLink, content ->
            if (isLink) {
                mChannelData[position].link = content
            } else {
                // Clearing the follower field sets followers to null, which checkButtonStatus
                // treats as missing.
                if (content.isEmpty()) {
                    mChannelData[position].followers = null
                } else {
                    mChannelData[position].followers = content.toInt()
                }
            }
            checkButtonStatus()
        }
        mChannelAdapter?.setUploadListener {
            // The position is stored before the picker opens, because the upload callback later
            // writes the proof to that entry.
            channelClickPosition = it
            selectUploadFile()
        }
        mChannelAdapter?.setDelListener {
            // Only the uploaded url is cleared, and the whole list is redrawn.
            mChannelData[it].proof = ""
            mChannelAdapter?.notifyDataSetChanged()
        }
        binding.tvType.click { _ ->
            mViewModel?.configDataModel?.value?.type?.let {
                CommonListDialog()
                    .setTitle(ResourceUtil.getString(R.string.referral_select_channel))
                    .setData(it)
                    .setCurrent(mType)
                    .setConfirmClick { type ->
                        mType = type
                        Applanga.r(binding.tvType, mType)
                    }
                    .show(supportFragmentManager)
            }
        }
        binding.etIntroduce.setOnContentChangeListener {
            checkButtonStatus()
        }
        binding.tvExpandChannel.click {
            mChannelAdapter?.setIsExpand(true)
        }
        binding.tvConfirm.click {
            applyReferral()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun providerVMClass() = ReferralApplyViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel?.configDataModel?.observe(this) {
            setConfigData(it)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is passed through Applanga.u before the framework attaches it.
        super.attachBaseContext(Applanga.u(newBase));
    }

    companion object {
        fun startActivity(context: Context){
            // Needs no extras, because everything the screen shows is loaded in initData.
            context.startActivity(Intent(context, ReferralApplyActivity::class.java))
        }
    }
}
