/*
 * Lists MyGroupInfo items with a group portrait and name, adding one footer and an empty view
 * through the load-more base adapter. The empty view's text depends on keyword: it stays blank for
 * a plain list and reads as "no result" only after a search. Callers must set keyword before the
 * empty view is rendered for the text to match the current search.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.AdapterGroupListItemBinding
import com.dornebex.mark.model_im.databinding.AdapterItemCommonFooterBinding
import com.dornebex.mark.model_im.databinding.AdapterItemImEmptyBinding
import com.dornebex.mark.model_im.roundDisplayByUrl

class GroupListAdapter : BaseBindingAdapterLoadMore<MyGroupInfo>(null) {

    /**
     * Search term in effect; null or empty means no search, which leaves the empty view blank.
     */
    var keyword: String? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterGroupListItemBinding.inflate(inflater, parent, false)
    }

    override fun footerCount(): Int {
        return 1
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterItemCommonFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: MyGroupInfo?, position: Int) {
        (binding as AdapterGroupListItemBinding?)?.let {
            // Passes the group-chat icon as the second argument to roundDisplayByUrl, unlike the
            // member rows.
            it.groupPortrait.roundDisplayByUrl(data?.portrait_uri, R.mipmap.icon32_group_chats)
            Applanga.r(it.groupName, data?.group_name)
        }
    }

    override fun provideEmptyViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterItemImEmptyBinding.inflate(inflater, parent, false)
    }

    /**
     * For example, keyword null or "" gives ""; keyword "abc" gives the str_no_result text. The
     * cast is not null-safe, so a null binding throws here.
     */
    override fun onRenderEmptyView(binding: ViewBinding?) {
        Applanga.r((binding as AdapterItemImEmptyBinding).emptyTv, if (keyword.isNullOrEmpty()) {
            ""
        } else
            Applanga.d(binding.root.context, R.string.str_no_result))
    }
}
