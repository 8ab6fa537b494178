/*
 * RecyclerView adapter for a contact list. It shows header rows, friend rows grouped under
 * initial-letter labels, block labels, an empty placeholder and a trailing footer. getItemViewType
 * maps each position to a negative sentinel or to the row's ContactItem.Type ordinal, and
 * onCreateViewHolder maps that number back to a holder class. Clicks and search text leave through
 * three optional listener interfaces. Each listener is read when its event fires, so it can be set
 * or replaced after binding.
 */
package com.dornebex.mark.model_im.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.ContactItem
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.databinding.AdapterContactListBlockItemLabelBinding
import com.dornebex.mark.model_im.databinding.AdapterContactListItemBinding
import com.dornebex.mark.model_im.databinding.AdapterContactListItemHeaderBinding
import com.dornebex.mark.model_im.databinding.AdapterContactListItemSearchHeaderBinding
import com.dornebex.mark.model_im.databinding.AdapterItemCommonFooterBinding
import com.dornebex.mark.model_im.databinding.AdapterItemImEmptyBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class ContactListAdapter(var emptyTitle: String? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both sentinels are negative, so they can never equal an enum ordinal, which is zero or more.
     */
    val FooterType = -100
    val EmptyType = -101

    /**
     * Assigning a new list rebinds every row. Row visibility is decided when a row is bound, so
     * changing items in place without reassigning leaves stale rows.
     */
    var data: List<ContactItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: ItemListener? = null
    var headerListener: HeadItemListener? = null
    var searchListener: SearchItemListener? = null

    interface ItemListener {
        fun onFriendClick(data: MyUserInfo, index: Int)
    }

    interface HeadItemListener {
        fun onSearchClick()
        fun onGroupClick()
    }

    interface SearchItemListener {
        fun onSearch(key :String)
    }

    /**
     * The extra row sits at index data.size. For example, 5 items give 6 rows, with the footer at
     * position 5. Null data gives a single row of type 0.
     */
    override fun getItemCount(): Int = (data?.size ?: 0)+1

    override fun getItemViewType(position: Int): Int {
        // A single item means only the header is present, so the next row shows the empty view
        return if (data?.size == 1 && position == 1) {
            EmptyType
        } else if (data != null && position == data!!.size) {
            FooterType
        } else {
            // The ordinal picks the layout in onCreateViewHolder. A position with no item falls
            // back to type 0.
            data?.get(position)?.type?.ordinal ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FriendViewHolder) {
            // The previous item is passed along so the friend row can tell whether a new letter
            // group starts here.
            val last = if(position == 0) null else data?.get(position - 1)
            val contactData = data?.get(position) ?: return
            holder.onBind(contactData, last)
        }else if (holder is HeaderViewHolder){
            holder.onBind()
        } else if (holder is SearchHeaderViewHolder){
            holder.onBind()
        } else if(holder is EmptyViewHolder){
            holder.onBind(emptyTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == EmptyType) {
            return EmptyViewHolder(
                AdapterItemImEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else if (viewType == FooterType) {
            return FooterViewHolder(
                AdapterItemCommonFooterBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else if (viewType == ContactItem.Type.BlockLabel.ordinal) {
            return BlockLabelViewHolder(
                    AdapterContactListBlockItemLabelBinding.inflate(
                            inflater,
                            parent,
                            false
                    )
            )
        }else if(viewType == ContactItem.Type.Header.ordinal){
            return HeaderViewHolder(
                AdapterContactListItemHeaderBinding.inflate(
                    inflater, parent, false
                )
            )
        }else if(viewType == ContactItem.Type.SearchHeader.ordinal){
            return SearchHeaderViewHolder(
                AdapterContactListItemSearchHeaderBinding.inflate(
                    inflater, parent, false
                )
            )
        }
        else {
            return FriendViewHolder(
                    AdapterContactListItemBinding.inflate(
                            inflater,
                            parent,
                            false
                    )
            )
        }
    }

    inner class FriendViewHolder(val binding: AdapterContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: ContactItem, lastData : ContactItem?) {
            // Initials are uppercased before comparing, so "a" and "A" fall into the same group.
            val curLetterStr: String? = data.contact?.first_letter?.uppercase();
            val lastLetterStr: String? = lastData?.contact?.first_letter?.uppercase();
            // Show the letter label only where a new initial letter group begins
            if (lastData == null ||
                (data.type == ContactItem.Type.Friend && curLetterStr != lastLetterStr)){
                // The first row always shows its label. A later row shows one only if it is a
                // Friend and its initial differs from the row above, so "B" after "A" shows "B",
                // while "b" after "B" hides it.
                binding.letterTv.visible()
                Applanga.r(binding.letterTv, curLetterStr)
            }else {
                binding.letterTv.gone()
            }
            binding.userPortrait.roundDisplayByUrl(data.contact?.portrait_uri)
            Applanga.r(binding.userAlias, data.contact?.getNickName())

            // The click handler is reinstalled on every bind. adapterPosition is read at click
            // time, so it reflects the row's current place. Nothing is reported when contact is
            // null.
            binding.root.click {
                data.contact?.let {
                    listener?.onFriendClick(it, adapterPosition)
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: AdapterContactListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(){
            // These handlers only forward the event. If headerListener is unset, a click does
            // nothing.
            binding.tvSearch.click {
                headerListener?.onSearchClick()
            }
            binding.groupLayout.click {
                headerListener?.onGroupClick()
            }
        }
    }

    inner class SearchHeaderViewHolder(val binding: AdapterContactListItemSearchHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The watcher is kept so the next bind can detach it first. Without this, a recycled
         * holder would stack watchers and report each keystroke several times.
         */
        private var watcher: TextWatcher? = null
        fun onBind(){
            binding.searchBtn.gone()
            binding.searchEt.removeTextChangedListener(watcher)
            watcher = object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // This fires on every change and passes the whole current text, not just the
                    // changed range.
                    searchListener?.onSearch(text.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            binding.searchEt.addTextChangedListener(watcher)
        }
    }

    inner class FooterViewHolder(val binding: AdapterItemCommonFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(val binding: AdapterItemImEmptyBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun onBind(emptyTitle: String?) {
            // The title comes from the adapter's constructor argument and may be null.
            Applanga.r(binding.emptyTv, emptyTitle)
        }
    }
    inner class BlockLabelViewHolder(val binding: AdapterContactListBlockItemLabelBinding) :
            RecyclerView.ViewHolder(binding.root)
}
