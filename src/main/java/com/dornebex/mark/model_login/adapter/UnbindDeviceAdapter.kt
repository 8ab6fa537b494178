/*
 * Renders a device list where at most one row can be picked for unbinding. Each row shows the
 * device name, last login time and location, with an icon chosen by device type. The picked id
 * lives in selectDeviceId. Tapping a row's radio image toggles it, reports the new id to
 * OperationListener and redraws the whole list, so only the matching row looks selected.
 */
package com.dornebex.mark.model_login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ItemUnbindDeviceBinding
import unnamed.click

//解绑设备列表
class UnbindDeviceAdapter(data: List<DeviceListBean.Bean>?, val listener: OperationListener)
    : BaseBindingAdapter<DeviceListBean.Bean>(data) {

    /**
     * An empty string means no device is picked, and it is what the listener receives when a pick
     * is cleared.
     */
    private var selectDeviceId = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemUnbindDeviceBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: DeviceListBean.Bean?, position: Int) {
        binding as ItemUnbindDeviceBinding
        data?.let { bean ->
            Applanga.r(binding.title, bean.device_name)
            Applanga.r(binding.time, DateUtil.formatYMdhms(bean.last_login_info.time))
            Applanga.r(binding.addr, bean.last_login_info.location)
            // Unknown device types clear the icon, so a recycled view does not keep the previous
            // row's image.
            when (bean.device_type) {
                "DeviceTypeAndroid" -> binding.icon.setImageResource(R.drawable.android)
                "DeviceTypeIOS" -> binding.icon.setImageResource(R.drawable.iphone)
                "DeviceTypeIpadOS" -> binding.icon.setImageResource(R.drawable.ipad_air)
                else -> binding.icon.setImageDrawable(null)
            }
            // Both the row's selected state and the radio image are set on every bind, so a
            // recycled view never keeps an old selection.
            binding.rootCL.isSelected = selectDeviceId == bean.device_id
            if (selectDeviceId == bean.device_id) {
                binding.unbindIV.setImageResource(R.drawable.unbinddevice_radio_selected)
            } else {
                binding.unbindIV.setImageResource(R.drawable.unbinddevice_radio_unselected)
            }
            // The click handler reads the device id back from this tag.
            binding.unbindIV.tag = bean.device_id
            binding.unbindIV.click {
                val currentDeviceId = (it.tag as String)
                // Tapping the already picked row clears it. For example, with "a" picked, tapping
                // "a" gives "" and tapping "b" gives "b".
                selectDeviceId = if (selectDeviceId == currentDeviceId) "" else currentDeviceId
                listener.select(selectDeviceId)
                // A full refresh is needed because the previously picked row, which can be
                // anywhere in the list, must also redraw as unselected.
                notifyDataSetChanged()
            }
        }
    }

    interface OperationListener {
        fun select(deviceId:String)
    }
}
