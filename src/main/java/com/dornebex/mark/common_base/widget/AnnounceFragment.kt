/*
 * Shows one announcement item, which newInstance stores serialized in the fragment arguments and
 * initData reads back to fill the title and description. Tapping close adds the item's id to a
 * comma-separated list kept in UserPrefs and posts announce_close_event on RxEventBus for
 * listeners to act on. Tapping the body either opens jumpUrl through the app router when jumpType
 * is 0, or shows the full content in a CommonDialog. requestFocus lets a host move focus to the
 * description only while the fragment is added, attached and visible.
 */
package com.dornebex.mark.common_base.widget

import android.os.Bundle
import android.os.Message
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.FragmentAnnounceBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog

import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil

import unnamed.click

class AnnounceFragment : BaseVmFragment<BaseViewModel>() {

    private var bean: PerPageAnnouncementItemBean? = null
    override fun provideVMClass() = BaseViewModel::class.java

    private val binding by FragmentViewBindingDelegate(FragmentAnnounceBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    companion object {
        fun newInstance(bean: PerPageAnnouncementItemBean): AnnounceFragment {
            val fragment = AnnounceFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("data", bean)
            }
            return fragment
        }
    }

    override fun initData() {
        // Missing arguments leave bean null, and the elvis fallbacks then pass empty strings for
        // both texts.
        bean = arguments?.getSerializable("data") as PerPageAnnouncementItemBean?

        binding.apply {
            Applanga.r(tvNoticeTitle, bean?.describe ?: "")
            Applanga.r(tvNoticeDesc, bean?.content ?: "")
            tvNoticeDesc.requestFocus()
        }
    }

    override fun initView() {

    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                val id = UserPrefs.getAnnounceDeleteIds()
                // Example: a stored "a,b" and an id "c" are saved as "a,b,c". An id already in the
                // list or an empty id leaves the list unchanged, but the event is still posted.
                val ids = id.split(",").toMutableList()
                bean?.id?.let {
                    if (ids.contains(it).not() && !TextUtils.isEmpty(it)) {
                        ids.add(it)
                    }
                }
                UserPrefs.setAnnounceDeleteIds(ids.joinToString(","))
                RxEventBus.getInstance().post("announce_close_event", Message.obtain())
            }
            rlAll.click {

                // 如果 jumpType = 0，需要跳URL 地址

                if (bean?.jumpType == 0 && !TextUtils.isEmpty(bean?.jumpUrl)) {
                    AppRouter.openWeb(bean?.jumpUrl, bean?.describe, true, true)
                } else {
                    showDetailDialog()
                }
            }
        }
    }

    private fun showDetailDialog() {
        // With no context or empty content, the tap does nothing.
        if (context == null) return
        if (TextUtils.isEmpty(bean?.content)) return

        CommonDialog().setTitle(Applanga.d(context!!.resources, R.string.notice))
            .setContent(bean?.content ?: "")
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(fragmentManager!!)

    }

    fun requestFocus() {
        if (isFragmentInvalid().not()) {
            binding.tvNoticeDesc.requestFocus()
        }
    }

    /**
     * isVisible is false while the fragment is hidden or not yet shown, so focus requests made
     * then are ignored.
     */
    private fun isFragmentInvalid() = (!isAdded || isDetached || !isVisible)
}
