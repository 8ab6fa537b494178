package com.dornebex.mark.model_trade.persion.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.QRCodeUtil
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonShareBinding
import com.dornebex.mark.model_trade.persion.adapter.SharePageAdapter
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import unnamed.click

/**
 * Shares a trader's analysis: one page for the whole analysis picture, then one per section
 * picture, each with the trader's header and the app's QR code. The page shown can be saved to the
 * gallery; the app link can be copied or handed to another app.
 */
class PersonShareDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: ActivityPersonShareBinding by FragmentViewBindingDelegate(ActivityPersonShareBinding::class.java, this)

    private var personInfo: PersonInfoBean? = null
    private val bitmaps = ArrayList<Bitmap>()
    private val titles = ArrayList<String>()

    fun setData(info: PersonInfoBean?, all: Bitmap?, sections: ArrayList<Bitmap>, sectionTitles: ArrayList<String>): PersonShareDialog {
        personInfo = info
        bitmaps.clear()
        titles.clear()
        all?.let {
            bitmaps.add(it)
            titles.add("")
        }
        bitmaps.addAll(sections)
        titles.addAll(sectionTitles)
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
    }

    override fun initView() {
        // The description depends on whose page it is and whether it is public.
        val info = personInfo
        val fromPage = when {
            info?.user_id != AppRouter.getUserInfoProvider().userId -> "other"
            info.privacy_level == "all" -> "selfPublic"
            else -> "selfPrivate"
        }
        binding.viewpager.adapter = SharePageAdapter(info, fromPage, bitmaps, titles)
        binding.pageIndicator.attachToPager(binding.viewpager)
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        binding.tvSave.click {
            val bitmap = bitmaps.getOrNull(binding.viewpager.currentItem) ?: return@click
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, titles.getOrNull(binding.viewpager.currentItem) ?: "", "")
            ToastUtil.showToast(ResourceUtil.getString(R.string.save_success))
        }
        binding.tvCopy.click {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("share", QRCodeUtil.getShareUrl()))
            ToastUtil.showToast(ResourceUtil.getString(R.string.copy_success))
        }
        binding.tvMore.click {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, QRCodeUtil.getShareUrl())
            }
            startActivity(Intent.createChooser(intent, null))
        }
    }
}
