package com.dornebex.mark.model_trade.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogBottomChooseBinding
import com.dornebex.mark.model_trade.databinding.ItemBottomChooseOptionBinding
import com.dornebex.mark.model_trade.model.BSOptionItemBean

import unnamed.click
import unnamed.inVisible
import unnamed.visible

/**
 * Bottom sheet listing options; the selected one is ticked. Tapping an option hands it to the
 * listener and closes the sheet.
 */
class BottomChooseDialog(private val listener: OperationListener?) : BaseBottomVMDialog() {

    interface OperationListener {
        fun changeSelected(optionItemBean: BSOptionItemBean)
    }

    val viewBinding: DialogBottomChooseBinding by FragmentViewBindingDelegate(DialogBottomChooseBinding::class.java, this)

    private val options = arrayListOf<BSOptionItemBean>()
    private var selected: BSOptionItemBean? = null

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun resolveBundle(args: Bundle?) {}

    override fun initData() {}

    override fun initView(view: View?) {
        val adapter = OptionAdapter(options, selected)
        adapter.setOnItemClickListener { position ->
            options.getOrNull(position)?.let {
                dismiss()
                listener?.changeSelected(it)
            }
        }
        viewBinding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerOptions.adapter = adapter
        viewBinding.tvCancel.click { dismiss() }
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(manager: FragmentManager, options: List<BSOptionItemBean>, selected: BSOptionItemBean?) {
        this.options.clear()
        this.options.addAll(options)
        this.selected = selected
        super.showDialog(manager, null, "BottomChooseDialog")
    }

    private class OptionAdapter(data: List<BSOptionItemBean>, private val selected: BSOptionItemBean?) :
        BaseBindingAdapter<BSOptionItemBean>(data) {

        override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            return ItemBottomChooseOptionBinding.inflate(inflater, parent, false)
        }

        override fun onRenderDataView(binding: ViewBinding?, data: BSOptionItemBean?, position: Int) {
            binding as ItemBottomChooseOptionBinding
            Applanga.r(binding.tvOption, data?.showText ?: "")
            if (data != null && data == selected) binding.ivSelect.visible() else binding.ivSelect.inVisible()
        }
    }
}
