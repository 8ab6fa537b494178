/*
 * Bottom dialog that lists devices so the user can pick one and confirm unbinding it. The caller
 * passes the device list and an OperationListener through setData before the dialog builds its
 * views. The adapter's select callback stores the chosen id on the confirm button and enables it.
 * The confirm click then hands that id to the listener and dismisses the dialog.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.adapter.UnbindDeviceAdapter
import com.dornebex.mark.model_login.databinding.DialogUnbindDeviceBinding
import unnamed.click

class UnbindDeviceDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogUnbindDeviceBinding by FragmentViewBindingDelegate(DialogUnbindDeviceBinding::class.java, this)


    override fun initView() {
        val titleTv = binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title)
        Applanga.r(titleTv, Applanga.d(this, R.string.bind_device_tip))
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Reads list here, so setData must run before initView, or the lateinit access throws.
        val adapter = UnbindDeviceAdapter(list, object : UnbindDeviceAdapter.OperationListener {
            override fun select(deviceId: String) {
                // An empty id leaves confirm disabled; the tag carries the id to the click handler
                // set in setListener.
                binding.tvCheck.isEnabled = !TextUtils.isEmpty(deviceId)
                binding.tvCheck.tag = deviceId
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    lateinit var list:List<DeviceListBean.Bean>

    /**
     * Returns this so the call can be chained between construction and showing the dialog.
     */
    fun setData(data:List<DeviceListBean.Bean>, listener: OperationListener):UnbindDeviceDialog{
        this.list = data
        this.listener = listener
        return this
    }

    private lateinit var listener: OperationListener
    override fun setListener() {
        binding.tvCheck.click {
            val deviceId = it.tag as String
            listener.toUnbind(deviceId)
            dismiss()
        }
    }

    interface OperationListener{
        fun toUnbind(id:String)
    }

}
