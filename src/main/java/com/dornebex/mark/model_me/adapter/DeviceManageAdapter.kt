/*
 * Shows the devices tied to the account as swipeable rows, each with an icon for its type, its
 * name, and the IP, location and time of its last login, plus a delete icon. Data comes in through
 * refreshData, which replaces the whole backing list, and removeDate drops a single entry; both
 * redraw every row. This adapter never deletes anything itself. Tapping the delete icon passes
 * that row's bean to the OperationListener given at construction, and the caller decides whether
 * to follow up with removeDate. A subtitle appears only on the row whose device id matches the
 * phone running the app.
 */
package com.dornebex.mark.model_me.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.DeviceIdUtil
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.model_me.R

import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.visible

class DeviceManageAdapter(val context: Context, val operationListener: OperationListener) :
    RecyclerSwipeAdapter<DeviceManageAdapter.AssetsHolder>() {

    private var bindedDevice: ArrayList<DeviceListBean.Bean> = ArrayList(5)//MARK 默认5个 实际的 list长度会根据数据内容进行赋值
    interface OperationListener {
        fun toDelete(itemBean: DeviceListBean.Bean)
    }


    override fun getItemCount(): Int {
        return bindedDevice.size
    }

    /**
     * A null list is ignored, so the current rows stay on screen. An empty list clears every row.
     */
    fun refreshData(itemBeans: List<DeviceListBean.Bean>?) {
        if (itemBeans != null) {
            bindedDevice.clear()
            bindedDevice.addAll(itemBeans)
            notifyDataSetChanged()
        }
    }

    fun removeDate(itemBean: DeviceListBean.Bean) {
        // Removal goes by the bean's equality and takes out only the first match. If nothing
        // matches, the list is unchanged but is still redrawn.
        bindedDevice.remove(itemBean)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsHolder, position: Int) {
        val itemValue = bindedDevice[position]
        // Any device_type other than these three exact strings falls back to the generic phone
        // icon.
        when(itemValue.device_type) {
            "DeviceTypeAndroid" -> holder.icon.setImageResource(R.drawable.android)
            "DeviceTypeIpadOS" -> holder.icon.setImageResource(R.drawable.ipad_air)
            "DeviceTypeIOS" -> holder.icon.setImageResource(R.drawable.iphone)
            else -> holder.icon.setImageResource(R.drawable.other_phone)
        }
        Applanga.r(holder.title, itemValue.device_name)
        // The else branch matters because holders are recycled: without it, a subtitle shown for
        // the current device could stay visible on another device's row.
        if (DeviceIdUtil.getDeviceId() == itemValue.device_id) {
            holder.subtitle.visible()
        } else {
            holder.subtitle.gone()
        }
        // The ip_addr resource is a format string, and the last login IP is inserted into it.
        Applanga.r(holder.ipTv, String.format(ResourceUtil.getString(R.string.ip_addr), itemValue.last_login_info.ip))

        Applanga.r(holder.addr, itemValue.last_login_info.location)
        Applanga.r(holder.time, DateUtil.formatYMdhms(itemValue.last_login_info.time))

        // The bean is stored on the icon's tag and read back when the icon is clicked, so the
        // listener gets whatever bean was bound to this recycled holder most recently.
        holder.deleteIV.tag = itemValue
        holder.deleteIV.click {
            operationListener.toDelete(it.tag as DeviceListBean.Bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_device_manage, null)
        return AssetsHolder(v)
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does not search the view
     * tree again.
     */
    class AssetsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var swipeLayout: SwipeLayout = view.findViewById(R.id.swipe_wallet)
        var deleteIV: ImageView = view.findViewById(R.id.deleteIV)
        var icon: ImageView = view.findViewById(R.id.icon)
        var title: TextView = view.findViewById(R.id.title)
        var subtitle: TextView = view.findViewById(R.id.subtitle)
        var time: TextView = view.findViewById(R.id.time)
        var addr: TextView = view.findViewById(R.id.addr)
        var ipTv: TextView = view.findViewById(R.id.ipTv)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 0
    }
}
