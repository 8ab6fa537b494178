/*
 * Binds a list of checkable wealth options where each checked row shows an input, and typed text
 * is written back into that item's editContent. Tapping the name flips isCheck and rebinds only
 * that row. A watcher is kept per EditText so it can be swapped on each bind. showEmptyError turns
 * on red styling for checked rows left blank, and convert clears that flag once the last position
 * is bound.
 */
package com.dornebex.mark.model_kyc.adapter

import android.view.View
import java.util.WeakHashMap

import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ItemInvestorWalthBinding
import com.dornebex.mark.model_kyc.model.InvestorWealthItemBean
import com.dornebex.mark.widget.MyTextWatcher

import app.resource.ResourceUtil

import unnamed.click
import unnamed.drawableStart
import unnamed.gone
import unnamed.visible

class InvestorWealthAdapter :
    BaseBindingQuickAdapter<ItemInvestorWalthBinding, InvestorWealthItemBean>() {
    /**
     * Set by showEmptyError and cleared in convert when the last position is bound, so it only
     * affects the rebind pass that follows.
     */
    private var isShowEmptyError: Boolean = false
    /**
     * Remembers the watcher attached to each EditText so a later bind can detach it; weak keys
     * drop entries for views no longer referenced.
     */
    private val textWatchers = WeakHashMap<View, MyTextWatcher>()
    fun showEmptyError(isShowError: Boolean) {
        isShowEmptyError = isShowError
        LogUtils.d("adapter数据==",data.toString())
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemInvestorWalthBinding>, item: InvestorWealthItemBean) {
        val binding = holder.viewBinding
        binding.run {
            // A row view can be reused from another item, so focus and the delete icon are reset
            // before this item's state is applied.
            edittext.clearFocus()
            ivEditDel.gone()
            edittext.tag = item.name
            Applanga.r(tvName, item.name)
            Applanga.r(edittext, item.editContent)
            // Only checked items show the input. A non-empty desc also shows the description and
            // uses the ai_please_input hint; otherwise ai_please_note is used.
            if (item.isCheck) {
                tvName.drawableStart(R.drawable.ic_checked_light)
                edittext.visible()
                if (item.desc.isNotEmpty()) {
                    tvDesc.visible()
                    Applanga.r(tvDesc, item.desc)
                    Applanga.o(edittext, ResourceUtil.getString(R.string.ai_please_input))
                } else {
                    tvDesc.gone()
                    Applanga.o(edittext, ResourceUtil.getString(R.string.ai_please_note))
                }
                // The red hint and error background need both the flag and an empty or null
                // editContent; every other case gets the grey style.
                if (isShowEmptyError) {
                    if (item.editContent.isNullOrEmpty()) {
                        edittext.setHintTextColor(ResourceUtil.getColor(R.color.textColorRed))
                        rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edit_gray_error_only_line)
                    } else {
                        edittext.setHintTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edit_gray_only_line)
                    }
                } else {
                    edittext.setHintTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edit_gray_only_line)
                }
            } else {
                tvName.drawableStart(R.drawable.ic_unchecked_light)
                tvDesc.gone()
                edittext.gone()
            }
            // Flips the check state on the item itself and rebinds just this row, so the input
            // appears or disappears.
            tvName.click {
                item.isCheck = !item.isCheck
                notifyItemChanged(getItemPosition(item))
            }
            ivEditDel.click {
                Applanga.r(edittext, "")
            }
            // The watcher from an earlier bind of this view is removed before a new one is added;
            // the tag check keeps it from writing to the wrong item.
            textWatchers[edittext]?.let { edittext.removeTextChangedListener(it) }
            edittext.addTextChangedListener(
                MyTextWatcher(onTextChanged = { s, start, lengthBefore, lengthAfter ->
                if (s.isNullOrEmpty()) {
                    ivEditDel.gone()
                } else {
                    ivEditDel.visible()
                }
                if (edittext.tag == item.name) {
                    item.editContent = s.toString()
                }
            }).also { textWatchers[edittext] = it }
            )
            // Every focus change first restores the grey style, which drops any red error look.
            // Gaining focus sets the focused background and shows the delete icon only when there
            // is text.
            edittext.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    edittext.setHintTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edit_gray_only_line)
                    if(hasFocus) {
                        rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edittext_p)
                        if(edittext.text.isNullOrEmpty()) {
                            ivEditDel.gone()
                        } else {
                            ivEditDel.visible()
                        }
                    } else {
                        rlInput.background = ResourceUtil.getDrawable(R.drawable.bg_edit_gray_only_line)
                        ivEditDel.gone()
                    }
                }


        }
        if(isShowEmptyError) {
            binding.ivEditDel.gone()
        }
        // For example, with 5 items, binding position 4 clears the flag, so later rebinds such as
        // a tap show the normal style.
        if(getItemPosition(item) == itemCount-1) {
            isShowEmptyError = false
        }
    }
}
