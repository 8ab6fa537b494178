/*
 * Shows a group's announcement as read-only text. initView sets the page title, reads the
 * MyGroupInfo passed as the "groupInfo" parcelable extra and puts its announce field into the text
 * view. Without that extra, the text is set from null. The screen loads no data and sets no
 * listeners.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityGroupViewAnnounceBinding

@Route(path = "/model_im/GroupViewAnnounceActivity")
class GroupViewAnnounceActivity : BaseVMActivity<BaseViewModel>() {

    var groupInfo: MyGroupInfo? = null

    val binding: ActivityGroupViewAnnounceBinding by ActivityViewBindingDelegate(ActivityGroupViewAnnounceBinding::class.java)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setPageTitle(R.string.chat_group_announce)
        // The intent extra is the only source of what is shown, since nothing is fetched or
        // observed afterwards.
        groupInfo = intent.getParcelableExtra("groupInfo")

        Applanga.r(binding.announceTv, groupInfo?.announce)
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
