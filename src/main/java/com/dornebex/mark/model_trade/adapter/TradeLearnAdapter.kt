/*
 * Lays out a horizontal strip of picture cards, one per string item. Each bind sizes the picture
 * from the screen width with a fixed aspect ratio. It then gives the whole item that same width
 * with outer margins at the list ends.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.databinding.ItemTradeLearnBinding
import kotlin.math.roundToInt

class TradeLearnAdapter(data: MutableList<String>) : BaseBindingAdapter<String>(data) {

  override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
    return ItemTradeLearnBinding.inflate(inflater, parent, false)
  }

  override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
    val mBinding: ItemTradeLearnBinding = binding as ItemTradeLearnBinding
    // picture width follows the screen width, height keeps the picture's aspect ratio
    val picW =  ResourceUtil.screenWidth() * 0.57333
    val picH = picW * 0.55814
    val layoutParams =  mBinding.ivPic.layoutParams
    layoutParams.height = picH.roundToInt()
    layoutParams.width = picW.roundToInt()
    mBinding.ivPic.layoutParams = layoutParams
    // Throws on a null item; the string is otherwise not used here.
    data!!

    // Every item gets a 15dp start margin, and only the last gets a 15dp end margin. The explicit
    // 0 clears a margin left on a recycled view.
    LinearLayout.LayoutParams(picW.roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT).also {
      it.marginStart = ResourceUtil.dp(15)
      if(position == itemCount - 1) it.marginEnd = ResourceUtil.dp(15) else it.marginEnd = ResourceUtil.dp(0)
      mBinding.itemView.layoutParams = it
    }



  }
}
