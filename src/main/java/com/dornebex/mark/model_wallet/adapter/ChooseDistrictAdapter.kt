/*
 * Fills district rows for a picker from a layout id. It finds the name and code TextViews by id
 * and sets them from DistrictBean, using LangUtil.getCurrentString to pick the name for the
 * current language.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.View
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.DistrictBean

class ChooseDistrictAdapter(data:ArrayList<DistrictBean>?,layoutId:Int):BaseAdapter<DistrictBean>(data,layoutId) {
    override fun onRenderDataView(itemView: View, data: DistrictBean?, position: Int) {

        // The nameView label lets the inner block refer to the TextView, because inside data?.run
        // `this` is the DistrictBean.
        itemView.findViewById<TextView>(R.id.tv_country_name).run nameView@{
            data?.run {
                // The English name fills two of the four language slots.
                Applanga.r(this@nameView, LangUtil.getCurrentString (name_cn,name_en,name_en,name_tw))
                Applanga.r(itemView.findViewById<TextView>(R.id.tv_country_code), code)
            }
        }
    }
}
