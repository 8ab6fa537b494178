package com.dornebex.mark.model_im.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.PopupAttachListAdapter
import com.dornebex.mark.model_im.util.PopupListUtil

/**
 * Attached popup that lists actions in a vertical RecyclerView and runs an action's listener when
 * its row is tapped. The adapter exists from construction, so setData can be called before or
 * after the popup is created.
 */
open class ImAttachListPopupView(context: Context) :
    AttachPopupView(context) {
    lateinit var recyclerView: RecyclerView
    var adapter: PopupAttachListAdapter = PopupAttachListAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_listview
    }

    override fun onCreate() {
        super.onCreate()
        // The inner layout is added first, because the recycler view lookup below searches it.
        addInnerContent()
        recyclerView = findViewById(com.lxj.xpopup.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position ->
            val action = adapter.data?.get(position)
            if (action != null) {
                action.listener.invoke()
                // The action always runs first. The popup closes afterwards only when popupInfo.autoDismiss
                // is true.
                if (popupInfo.autoDismiss)
                    dismiss()
            }
        }
    }

    fun setData(data: List<PopupListUtil.Action>?) {
        adapter.data = data
        // Every row is rebound, since no diff is computed.
        adapter.notifyDataSetChanged()
    }
}
