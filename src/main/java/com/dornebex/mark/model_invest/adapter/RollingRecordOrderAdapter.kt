/*
 * Renders the order entries of a rolling record as a vertical timeline. Each row shows the
 * creation date and product name, and its position decides which connector lines show and whether
 * it gets extra bottom space. provideContentViewBinding inflates ItemRollingRecordOrderBinding and
 * onRenderDataView casts back to that type, so both overrides must keep the same binding class.
 */
package com.dornebex.mark.model_invest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.databinding.ItemRollingRecordOrderBinding
import com.dornebex.mark.model_invest.model.RollingRecordOrderBean
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.inVisible
import unnamed.visible

class RollingRecordOrderAdapter(data: MutableList<RollingRecordOrderBean>):
        BaseBindingAdapter<RollingRecordOrderBean>(data){
            override fun provideContentViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): ViewBinding? {
                return ItemRollingRecordOrderBinding.inflate(inflater, parent, false)
            }

            /**
             * When data is null, the text views keep whatever they held before, but the connectors
             * and margin are still set for the position.
             */
            override fun onRenderDataView(binding: ViewBinding?, data: RollingRecordOrderBean?, position: Int) {
                val structureDetailsBinding = binding as ItemRollingRecordOrderBinding

                data?.let {
                    Applanga.r(
                        structureDetailsBinding.tvDate,
                        TimeUtils.formatDate(it.create_time)
                    )
                    Applanga.r(structureDetailsBinding.tvName, it.product_name)
                }
                // The first row has no top connector and the last no bottom connector, so a
                // one-item list hides both.
                if (position == 0) {
                    structureDetailsBinding.lineDotTop.inVisible()
                } else {
                    structureDetailsBinding.lineDotTop.visible()
                }
                if (position == itemCount - 1) {
                    structureDetailsBinding.lineDotBottom.inVisible()
                } else {
                    structureDetailsBinding.lineDotBottom.visible()
                }

                // The last row gets a 30dp bottom margin and every other row gets 0. This is reset
                // explicitly on each bind, and reassigning layoutParams applies the change.
                val clHomeTimeParam = structureDetailsBinding.clItem.layoutParams as RecyclerView.LayoutParams
                if (position == itemCount - 1) {
                    clHomeTimeParam.bottomMargin = ResourceUtil.dp2px(30)
                } else {
                    clHomeTimeParam.bottomMargin = 0
                }
                structureDetailsBinding.clItem.layoutParams = clHomeTimeParam
            }
        }
