/*
 * Embeds the Rong IM conversation list in this fragment's container view and opens the
 * conversation search screen when the search field is tapped. The view binding comes from a
 * delegate and is handed to the base class through provideViewBinding. initView places the list
 * fragment through the child fragment manager, and setListener wires the search click.
 */
package com.dornebex.mark.model_im.fragment

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.FragmentChatBinding

import io.rong.imkit.conversationlist.ConversationListFragment

import unnamed.click

class ChatFragment : BaseVmFragment<BaseViewModel>() {

    val binding: FragmentChatBinding by FragmentViewBindingDelegate(
        FragmentChatBinding::class.java,
        this
    )

    /**
     * Nothing is loaded here, because the list content comes from the embedded fragment.
     */
    override fun initData() {
    }

    override fun initView() {
        // A new instance is created on each initView call.
        val fragment = ConversationListFragment()
        //1.初始化Fragment
        //2.添加至你自己的布局中
        childFragmentManager.beginTransaction().apply {
            // replace rather than add, so a repeated initView swaps out the previous list fragment
            // in R.id.container instead of stacking a second one.
            this.replace(R.id.container, fragment)
            // commit schedules the transaction, so the child fragment attaches later rather than
            // immediately.
            commit()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvSearch.click { ImArouterCommon.toSearchConversationActivity() }
    }

}
