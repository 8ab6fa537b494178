/*
 * Builds the pages of a share view, one per bitmap. Each page shows the same profile header and QR
 * code, the page's own image and title, and a description chosen by where the share was opened
 * from. Profile data and titles come in through the constructor and are read on every bind; when
 * personInfoBean is null nothing on the page is filled.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.dornebex.frame.util.QRCodeUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemShareBinding
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean

class SharePageAdapter(
    private val personInfoBean: PersonInfoBean?,
    private val fromPage:String,
    data: ArrayList<Bitmap>,
    val titles: ArrayList<String>,
    ) : BaseBindingAdapter<Bitmap>(data =  data){


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemShareBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Bitmap?, position: Int) {
        val itemBinding = binding as ItemShareBinding
        personInfoBean?.run {
            ImageLoadUtils.loadCircleImageWithDefault(itemBinding.ivHeader, avatar, R.drawable.icon_person)
            // An empty name falls back to the fixed brand text.
            Applanga.r(itemBinding.tvName, if (name.isEmpty()) "Dornebex" else name)
            // The time is read at bind time, so a page that is bound again shows the new current
            // time.
            Applanga.r(itemBinding.tvTime, ResourceUtil.getString(R.string.ok_share_time) + TimeUtils.formatDateMinute(System.currentTimeMillis()))

            // A title is set only when titles has an entry at this page index, which keeps the
            // lookup within range when there are more bitmaps than titles.
            if (position < titles.size) {
                Applanga.r(itemBinding.tvType, titles[position])
            }

            ImageLoadUtils.loadImage(itemBinding.ivShare, data)
            // "selfPrivate" and "selfPublic" pick the two own-profile texts; any other fromPage
            // value gets the other-person text, formatted with the profile name.
            if(fromPage == "selfPrivate"){
                Applanga.r(itemBinding.tvDesc, ResourceUtil.getString(R.string.tradeperson_share_self_privacy_desc))
            }else if(fromPage == "selfPublic"){
                Applanga.r(itemBinding.tvDesc, String.format(ResourceUtil.getString(R.string.tradeperson_share_self_public_desc), name))
            }else{
                Applanga.r(itemBinding.tvDesc, String.format(ResourceUtil.getString(R.string.tradeperson_share_other_public_desc), name))
            }
            // The QR bitmap is generated again from the view's context on every bind.
            itemBinding.ivQrCode.setImageBitmap(QRCodeUtil.getQrCodeBitmap(itemBinding.root.context))
        }
    }

}
