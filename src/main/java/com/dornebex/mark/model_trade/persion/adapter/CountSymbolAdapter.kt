/*
 * Lists symbols as checkable rows, and the check state lives on each `CountSymbolItemBean`. It
 * allows at most three checked at once: a fourth check is reverted at once and a toast is shown.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemCountSymbolBinding
import com.dornebex.mark.model_trade.persion.modle.CountSymbolItemBean

class CountSymbolAdapter(val lisetener: () -> Unit) : BaseBindingQuickAdapter<ItemCountSymbolBinding, CountSymbolItemBean>() {

    var type: String = ""

    override fun convert(holder: VBViewHolder<ItemCountSymbolBinding>, item: CountSymbolItemBean) {
        holder.viewBinding.run {
            Applanga.r(nameTV, item.name)
            // The listener is cleared before `isChecked` is set, so binding a recycled row does
            // not fire the previous item's listener.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isChecked
            // The listener reads the bean back from `tag`, which gives it the item currently bound
            // to this view.
            checkbox.tag = item
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                val curBean = buttonView.tag as CountSymbolItemBean
                curBean.isChecked = isChecked
                if (isChecked){
                    data?.let {
                        var checkItems = it.count {it.isChecked }
                        // Checking a fourth item makes the count 4. Unchecking `buttonView` fires
                        // this listener again with false, and that path does no counting.
                        if (checkItems>3){
                            ToastUtil.showToast(Applanga.d(context,R.string.dots_max_selected))
                            buttonView.isChecked = false
                            curBean.isChecked = false
                        }
                    }

                }
            }

        }
    }
}
