/*
 * Renders notification setting rows, each with a switch, and reports a toggle as a one-entry map
 * from the item's type to the new checked state. Each toggle stores a fresh map in operation,
 * which getOperationData returns afterwards, and passes it with the state and row position to the
 * checked-change callback. The outcome comes back through setOptionData: success copies the new
 * state into the item's push flag, while failure rebinds the row so the switch returns to the
 * stored push value.
 */
package com.dornebex.mark.model_im.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.bean.NotificationSettingItemBean
import com.dornebex.mark.model_im.bean.NotificationSwitchVo
import com.dornebex.mark.model_im.databinding.ItemNotificationSettingBinding
import java.util.HashMap

class NotificationSettingAdapter(data: MutableList<NotificationSettingItemBean?>) : BaseBindingAdapter<NotificationSettingItemBean?>(
    data
) {
    // 点击监听回调
    private var mItemListener: ((type: Int) -> Unit)? = null
    private var mCheckedChangedListener: ((param: HashMap<Int, Boolean>, result: Boolean,position:Int) -> Unit)? = null

    /**
     * Replaced rather than cleared on each toggle, so a map handed to the callback earlier is not
     * changed by later toggles.
     */
    private var operation: HashMap<Int, Boolean> = HashMap()

    fun getOperationData(): HashMap<Int, Boolean> {
        return operation
    }

    // 外部调用
    fun setCheckedChangedListener(block: (param: HashMap<Int, Boolean>, result: Boolean,position:Int) -> Unit) {
        mCheckedChangedListener = block
    }

    fun setItemDetailClickListener(block: (type: Int) -> Unit) {
        mItemListener = block
    }

    @set:SuppressLint("NotifyDataSetChanged")
    override var data: List<NotificationSettingItemBean?>?
        get() = super.data
        set(data) {
            // Replacing the list redraws every row, since no per-item change is computed.
            super.data = data
            notifyDataSetChanged()
        }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemNotificationSettingBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: NotificationSettingItemBean?, position: Int) {
        val binding = binding as ItemNotificationSettingBinding

        // 先清空监听，避免 setChecked 时触发回调
        binding.switchItem.setOnCheckedChangeListener { view, ischecked -> }
        data?.let {
            Applanga.r(binding.tvDesc, data.description)
            Applanga.r(binding.tvTitle, data.name)
            // A null push shows the switch as off.
            binding.switchItem.isChecked = data.push ?: false
        }
        binding.switchItem.setOnCheckedChangeListener { view, isChecked ->
            data?.let {
                operation = HashMap()
                // For example, a row of type 3 switched on yields the map {3=true}.
                operation[it.type.toInt()] = isChecked
                if (mCheckedChangedListener != null) mCheckedChangedListener!!(operation, isChecked,position)

            }
        }
    }

    fun setOptionData(vo: NotificationSwitchVo) {
        // On success only the model changes, because the switch already shows the state the user
        // set.
        if (vo.optionResult) {
            data?.let {
                // vo.position indexes data directly, so it must be within the list's range.
                val vos = it[vo.position]
                vos?.push = vo.ischecked
            }
        } else {
            // Rebinding reads push again, which still holds the old value, so the switch flips
            // back.
            notifyItemChanged(vo.position)
        }
    }
}
