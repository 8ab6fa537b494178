/*
 * Shows OperationBean options as a tappable list, tracks which are selected and reports the
 * selected codes to an optional listener. A tap toggles the item's isSelected flag and then calls
 * updateDataList. In single-choice mode that clears every other selection before the listener
 * receives the selected code. In multi-choice mode the listener receives all selected codes joined
 * by commas in list order. The whole list is then redrawn.
 */
package com.dornebex.mark.model_pawn.widget.multiple_choice

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.api.generic.model.OperationBean
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemMultipleChoiceBinding
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class MCOptionAdapter(val operationListener: OperationListener?, private val isSingleChoice: Boolean) :
    BaseBindingQuickAdapter<ItemMultipleChoiceBinding, OperationBean>() {

    /**
     * Folds over the list in order. In single-choice mode, the return inside the inline fold exits
     * the function with the first selected code. In multi-choice mode, selected codes A and C give
     * "A,C". With nothing selected the result is "".
     */
    private fun getSelectedOption(): String {
        return data.fold("") { acc, item ->
            if (item.isSelected) {
                if (isSingleChoice) {
                    return item.code
                } else {
                    if (TextUtils.isEmpty(acc)) {
                        item.code
                    } else {
                        "$acc,${item.code}"
                    }
                }
            } else {
                acc
            }
        }
    }

    /**
     * Deselects every option and reports an empty selection to the listener.
     */
    fun reset() {
        data.forEach {
            it.isSelected = false
        }
        operationListener?.onSelectChanged("")
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(operationBean: OperationBean) {
        // Only items whose code differs from the tapped item's code are cleared, so the tapped
        // item keeps its new state.
        if (isSingleChoice) {
            data.forEach {
                if (it.code != operationBean.code) {
                    it.isSelected = false
                }
            }
        }
        operationListener?.onSelectChanged(getSelectedOption())
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemMultipleChoiceBinding>, item: OperationBean) {
        holder.viewBinding.run {
            Applanga.r(tvOption, "${item.code}. ${item.content}")
            // A selected item is drawn blue with the correct icon when isCorrect, otherwise red
            // with the incorrect icon.
            if (item.isSelected) {
                if (item.isCorrect) {
                    layoutItem.background = ContextCompat.getDrawable(context, R.drawable.bg_hollow_blue4)
                    ivSelected.visible()
                    ivSelected.setImageResource(R.drawable.ic_option_selected_correct)
                } else {
                    layoutItem.background = ContextCompat.getDrawable(context, R.drawable.bg_hollow_red4)
                    ivSelected.setImageResource(R.drawable.ic_option_selected_incorrect)
                    ivSelected.visible()
                }
            } else {
                layoutItem.background = ContextCompat.getDrawable(context, R.drawable.bg_f6f7fc_4)
                ivSelected.inVisible()
            }
            // The handler is set on every bind and captures the item currently bound to this
            // holder.
            layoutItem.click {
                // In single-choice mode a selected option cannot be deselected by tapping it again
                if (isSingleChoice && item.isSelected) {
                    return@click
                }
                item.isSelected = !item.isSelected
                updateDataList(item)
            }
        }
    }


    interface OperationListener {
        fun onSelectChanged(selectedOption: String)
    }
}
