/*
 * Shows each MyUserInfo as a round portrait loaded from its portrait_uri, with no text, footer or
 * click handling.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.databinding.AdapterGroupCreateUserBinding
import com.dornebex.mark.model_im.roundDisplayByUrl

class GroupCreateUsersAdapter : BaseBindingAdapter<MyUserInfo>(null) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterGroupCreateUserBinding.inflate(inflater, parent, false)
    }

    /**
     * A null binding skips rendering; a null info passes a null URL to roundDisplayByUrl.
     */
    override fun onRenderDataView(binding: ViewBinding?, info: MyUserInfo?, position: Int) {
        (binding as AdapterGroupCreateUserBinding?)?.userPortrait?.roundDisplayByUrl(info?.portrait_uri)
    }
}
