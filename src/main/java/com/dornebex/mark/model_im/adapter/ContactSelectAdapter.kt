/*
 * Renders MyUserInfo contacts as rows grouped under letter headers, each with a portrait, a name
 * and a checkbox icon, followed by one footer view. A header appears only where a row's
 * first_letter differs from the previous row's, so the data must already be sorted by letter for
 * each letter to appear once. The checkbox icon comes from two lists, and disableSelectedContacts
 * outranks selectedContacts. Replacing the disabled list redraws every row, while
 * setSelectedContacts redraws only the one position it is given.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.AdapterContactSelectListItemBinding
import com.dornebex.mark.model_im.databinding.AdapterItemCommonFooterBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import unnamed.gone
import unnamed.visible

class ContactSelectAdapter : BaseBindingAdapter<MyUserInfo>(null) {

    /**
     * Membership is tested with contains, so MyUserInfo's equals decides a match. Assigning this
     * property directly refreshes no rows; setSelectedContacts also notifies a row.
     */
    var selectedContacts: List<MyUserInfo> = ArrayList()

    /**
     * Contacts here get the disabled-selected icon even if they are also in selectedContacts.
     */
    var disableSelectedContacts: List<MyUserInfo> = ArrayList()
        set(value) {
            field = value
            // Any row's icon may change, so the whole list is redrawn rather than single
            // positions.
            notifyDataSetChanged()
        }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterContactSelectListItemBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterItemCommonFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, info: MyUserInfo?, position: Int) {
        (binding as AdapterContactSelectListItemBinding?)?.let {
            // At position 0 last stays null and the header is always shown; for example, a
            // previous "b" and a current "B" both uppercase to "B", so the header is hidden.
            var last: MyUserInfo? = null
            if (position > 0) {
                last = data?.get(position - 1)
            }
            // The letter header is shown only when it differs from the previous item's letter
            if (last == null || info?.first_letter?.uppercase() != last.first_letter.uppercase()) {
                it.letterTv.visible()
                Applanga.r(it.letterTv, info?.first_letter?.uppercase())
            } else {
                it.letterTv.gone()
            }
            it.userPortrait.roundDisplayByUrl(info?.portrait_uri)
            Applanga.r(it.userAlias, info?.getNickName())
            // Checked before selectedContacts, so a contact in both lists shows as disabled.
            if (disableSelectedContacts.contains(info)) {
                it.userSelectCheck.setImageResource(R.mipmap.btn16_checkbox_selected_disable)
            } else if (selectedContacts.contains(info)) {
                it.userSelectCheck.setImageResource(R.mipmap.btn16_checkbox_selected)
            } else {
                it.userSelectCheck.setImageResource(R.mipmap.btn16_checkbox_unselected)
            }
        }
    }

    override fun footerCount(): Int {
        return 1
    }

    /**
     * Only notifyPosition is rebound, so it must be the position of the one row whose selection
     * changed; other rows affected by the new list keep their old icon until they are rebound.
     */
    fun setSelectedContacts(list: List<MyUserInfo>, notifyPosition: Int) {
        selectedContacts = list
        notifyItemChanged(notifyPosition)
    }
}
