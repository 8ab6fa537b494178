/*
 * Binds one LiteUserMenuBean to a menu row: icon_name goes to the title view through Applanga,
 * icon_url is loaded into the image view with ic_default_menu as the fallback, and the header view
 * shows the header text only when the bean asks for one.
 */
package com.dornebex.mark.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.mark.R
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.model_home.model.LiteUserMenuBean
import app.resource.ImageLoadUtils
import unnamed.inVisible
import unnamed.visible

class LiteUserMenuAdapter(data: List<LiteUserMenuBean>, resId: Int)
    :BaseAdapter<LiteUserMenuBean>(data,resId){

    override fun onRenderDataView(itemView: View, data: LiteUserMenuBean?, position: Int) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvTips = itemView.findViewById<TextView>(R.id.tvHeader)
        val imageMenu = itemView.findViewById<ImageView>(R.id.imageMenu)

        // A null bean skips all binding, so the row's views keep whatever content they already
        // hold.
        data?.let {
            Applanga.r(tvTitle,data.icon_name)

            ImageLoadUtils.loadImageWithDefault(imageMenu,
                data.icon_url,
                R.drawable.ic_default_menu)

            // Both conditions must hold, so a bean with has_header true but a null or empty header
            // still takes the inVisible branch.
            if (data.has_header && !TextUtils.isEmpty(data.header)){
                tvTips.visible()
                Applanga.r(tvTips,data.header)
            }else {
                tvTips.inVisible()
            }

        }
    }
}
