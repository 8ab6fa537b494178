/*
 * Provides a drawing-tool toolbar for a K-line chart, with six tool groups, a collapse toggle, a
 * hide toggle and a clear-all button. Tapping a group stores that group's arrow and icon views and
 * its index, then reports the index through onDrawClick. The host later calls setSelectedView with
 * a sub-index, which uses the stored index to mark the sub-tool in KLineDrawInstance, swap the
 * group icon and set the drawing type. resetView restores every group's default icons and is
 * shared by hide, clear-all and setSelectedView.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineHorizontalActivity
import com.dornebex.mark.model_trade.databinding.ViewKlineDrawMainBinding
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotKLineHorizontalActivity
import com.dornebex.mark.model_trade.util.KLineDrawInstance
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class KLineDrawMainView(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    /**
     * Inflated without a parent, so it only appears once init adds its root to this layout.
     */
    private val binding: ViewKlineDrawMainBinding = ViewKlineDrawMainBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * These three fields are set together by a group tap and stay null until the first one, so
     * setSelectedView does nothing before any group has been chosen.
     */
    private var selectArrowView: ImageView? = null
    private var selectDrawView: ImageView? = null
    private var mainIndex: Int? = null
    /**
     * True while the tool list nsvMain is collapsed.
     */
    private var isSwitchClose = false
    /**
     * Toggled by tvHide, and forced back to false by any group tap through resetHideView.
     */
    private var isHide = false

    private var onHideClick: (() -> Unit)? = null
    /**
     * Internal, so code in the same module can assign it directly as well as through
     * setOnDeleteAllListener.
     */
    internal var onDeleteAllClick: (() -> Unit)? = null
    private var onDrawClick: ((Int) -> Unit)? = null

    init {
        addView(binding.root)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
    }

    private fun initListener() {
        binding.apply {
            //切换
            ivSwitch.click {
                // Starts false, so the first tap collapses the list and shows the close icon.
                if (!isSwitchClose) {
                    nsvMain.gone()
                    ivSwitch.setImageResource(R.drawable.kline_draw_main_close)
                } else {
                    nsvMain.visible()
                    ivSwitch.setImageResource(R.drawable.kline_draw_main_open)
                }
                isSwitchClose = !isSwitchClose
            }
            // Each group passes its own index, 0 to 5, and that index must match the group's row
            // in getSubBeanList, because setSelectedView reads that row.
            llDraw1.click {
                selectArrowView = ivArrow1
                selectDrawView = ivDraw1
                resetHideView()
                mainIndex = 0
                onDrawClick?.invoke(0)
            }
            llDraw2.click {
                selectArrowView = ivArrow2
                selectDrawView = ivDraw2
                resetHideView()
                mainIndex = 1
                onDrawClick?.invoke(1)
            }
            llDraw3.click {
                selectArrowView = ivArrow3
                selectDrawView = ivDraw3
                resetHideView()
                mainIndex = 2
                onDrawClick?.invoke(2)
            }
            llDraw4.click {
                selectArrowView = ivArrow4
                selectDrawView = ivDraw4
                resetHideView()
                mainIndex = 3
                onDrawClick?.invoke(3)
            }
            llDraw5.click {
                selectArrowView = ivArrow5
                selectDrawView = ivDraw5
                resetHideView()
                mainIndex = 4
                onDrawClick?.invoke(4)
            }
            llDraw6.click {
                selectArrowView = ivArrow6
                selectDrawView = ivDraw6
                resetHideView()
                mainIndex = 5
                onDrawClick?.invoke(5)
            }
            // Turning hide on clears the icon highlights and the sub-tool selection; turning it
            // off only restores the text colour.
            tvHide.click {
                isHide = !isHide
                if (isHide) {
                    tvHide.setTextColor(ResourceUtil.getColor(R.color.textColor_008EEF))
                    resetView()
                    KLineDrawInstance.instance.resetSubBeanUnselected()
                } else {
                    tvHide.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                }
                // Fires in both directions without an argument, so the host cannot learn the new
                // state from this call alone.
                onHideClick?.invoke()
            }
            tvClear.click {
                // The view must sit in one of these three activities, because any other context is
                // cast to BNContractKLineHorizontalActivity.
                val fm: FragmentManager = if (context is OKContractKLineHorizontalActivity) {
                    (context as OKContractKLineHorizontalActivity).supportFragmentManager
                } else if (context is BNSpotKLineHorizontalActivity) {
                    (context as BNSpotKLineHorizontalActivity).supportFragmentManager
                } else {
                    (context as BNContractKLineHorizontalActivity).supportFragmentManager
                }
                val dialog = CommonDialog()
                // Nothing is cleared until the right button of this dialog is pressed.
                dialog.setTitle(ResourceUtil.getString(R.string.notice)).setLeftText()
                    .setRightText(ResourceUtil.getString(R.string.ok_contract_kline_clear_all))
                    .setContent(ResourceUtil.getString(R.string.ok_contract_kline_clear_desc))
                    .setRightListener {
                        // The host deletes the drawings first, then the group icons and the
                        // sub-tool selection are reset and the toast is shown.
                        onDeleteAllClick?.invoke()
                        resetView()
                        KLineDrawInstance.instance.resetSubBeanUnselected()
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ok_contract_kline_clear_already))
                    }.show(fm)
            }
        }
    }

    /**
     * Leaves hide mode without calling onHideClick, so the host is not told when a group tap ends
     * hiding.
     */
    private fun resetHideView() {
        binding.tvHide.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
        isHide = false
    }

    /**
     * Only resets icons; mainIndex and the stored views remain, so a later setSelectedView still
     * targets the last tapped group.
     */
    fun resetView() {
        binding.apply {
            ivArrow1.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw1.setImageResource(R.drawable.icon_kline_draw_part1)
            ivArrow2.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw2.setImageResource(R.drawable.icon_kline_draw_part2)
            ivArrow3.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw3.setImageResource(R.drawable.icon_kline_draw_part3)
            ivArrow4.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw4.setImageResource(R.drawable.icon_kline_draw_part4)
            ivArrow5.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw5.setImageResource(R.drawable.icon_kline_draw_part5)
            ivArrow6.setImageResource(R.drawable.icon_kline_main_arrow_unselected)
            ivDraw6.setImageResource(R.drawable.icon_kline_draw_part6)
        }
    }

    fun setOnDeleteAllListener(onDeleteAllClick: () -> Unit) {
        this.onDeleteAllClick = onDeleteAllClick
    }

    fun setOnDrawClickListener(onDrawClick: (Int) -> Unit) {
        this.onDrawClick = onDrawClick
    }

    fun setOnHideListener(onHideClick: () -> Unit) {
        this.onHideClick = onHideClick
    }

    /**
     * Example: after tapping llDraw3 (mainIndex 2), setSelectedView(1) resets all icons, sets
     * ivArrow3 to selected, marks sub bean [2][1] as selected, shows that bean's selectedIcon in
     * ivDraw3 and sets its name as the drawing type. subIndex must be within that row.
     */
    fun setSelectedView(subIndex: Int) {
        resetView()
        selectArrowView?.setImageResource(R.drawable.icon_kline_main_arrow_selected)
        mainIndex?.let {
            KLineDrawInstance.instance.refreshSubBeanSelected(it, subIndex)
            selectDrawView?.let { selectDrawView ->
                selectDrawView.setImageResource(
                    KLineDrawInstance.instance.getSubBeanList()[it][subIndex].selectedIcon
                )
            }
            KLineDrawInstance.instance.setDrawingType(
                KLineDrawInstance.instance.getSubBeanList()[it][subIndex].name)
        }
    }

}
