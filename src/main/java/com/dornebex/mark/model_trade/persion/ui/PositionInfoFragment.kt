/*
 * Builds a user's trade analysis page from up to three view controls: current positions, closed
 * positions and the top-5 profitable trades, all stacked in one content layout. Which controls
 * appear depends on an optional module list and on the app's trade analysis config. The caller
 * first stores modules through checkIsShowTab or toPublic, or clears them with toPrivate. On its
 * first run initView creates the controls, and on later runs it reapplies visibility and re-adds
 * them to the cleared layout; initData then asks each control to update. Bitmaps for sharing and
 * height changes of the content layout go out on RxEventBus.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.RxEventBus
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_common.model.TradeAnalyseBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.FragmentRevendAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.viewcontrol.ClosePositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.CurPositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ProfitTop5Control
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel

class PositionInfoFragment : BaseVmFragment<TradePersonAnalyseViewModel>() {
    private val binding: FragmentRevendAnalyseBinding by FragmentViewBindingDelegate(
        FragmentRevendAnalyseBinding::class.java, this
    )
    /**
     * Read once when the fragment is built. Null lets every section through; otherwise a section
     * is allowed only when its flag equals 1.
     */
    private val tradePersonAnalyse: TradeAnalyseBean? = AppConfigHelper.tradeAnalysisConfig()
    private var uid = ""
    /**
     * Each control stays null until initView creates it, and stays null if its section is not
     * allowed. Every use goes through a safe call, so a missing control is skipped.
     */
    private var curPositionControl: CurPositionControl? = null
    private var closePositionControl: ClosePositionControl? = null
    private var profitControl: ProfitTop5Control? = null
    /**
     * Null means private mode, where only the config decides. A non-null list means public mode,
     * driven by module and unit visibility.
     */
    private var modules: List<Module>? = null
    /**
     * After the first initView, later calls take the re-attach path instead of creating controls
     * again.
     */
    private var isInit = false

    /**
     * Returns true when either position section would show; the top-5 section plays no part. For
     * example, a visible holding_positions module with config holding 0 gives showCur false, but
     * with no closed_positions entry showClose stays true, so the result is true.
     */
    fun checkIsShowTab(modules: List<Module>?): Boolean {
        this.modules = modules
        // Without a module list, visibility comes from the trade analysis config only
        var showCur = true
        var showClose = true
        if (modules != null) {
            // If a module name appears twice, the last entry wins. Names other than these two are
            // ignored.
            for (module in modules) {
                if (module.module_name == "holding_positions") {
                    showCur = module.is_visible && (tradePersonAnalyse == null || tradePersonAnalyse.holding == 1)
                } else if (module.module_name == "closed_positions") {
                    showClose =
                        module.is_visible && (tradePersonAnalyse == null || tradePersonAnalyse.recently_closed == 1)
                }
            }
        } else {
            showCur = tradePersonAnalyse == null || tradePersonAnalyse.holding == 1
            showClose = tradePersonAnalyse == null || tradePersonAnalyse.recently_closed == 1
        }
        return showCur || showClose
    }


    /**
     * Only the current-position control enters share mode; afterShare takes it out again.
     */
    fun beforShare() {
        curPositionControl?.shareChange(true)
    }

    fun afterShare() {
        curPositionControl?.shareChange(false)
    }

    /**
     * Gives null when there is no view, because the binding needs one. Otherwise it renders the
     * whole content root.
     */
    fun createBitmap() = if (view == null) null else ImageUtil.createBitmap(binding.root, 32)


    override fun initView() {
        // Re-attach path: the controls already exist, so only visibility changes and the views go
        // back into the layout. toPrivate and toPublic empty the layout with removeAllViews.
        if (isInit) {
            updatePublic(modules)
            // Private mode forces the current and closed controls fully visible and undoes any
            // hiding left over from an earlier public module list.
            if (modules == null) {
                curPositionControl?.apply {
                    isShowView(true)
                    isShowAmount(true)
                    isShowPositionMargin(true)
                }
                closePositionControl?.apply {
                    isShowView(true)
                    isShowAmount(true)
                }
                curPositionControl?.isFromPublicTab(false)
                closePositionControl?.isFromPublicTab(false)
            } else {
                curPositionControl?.isFromPublicTab(true)
                closePositionControl?.isFromPublicTab(true)
            }
            // Visibility is set before adding, so each control enters the layout already
            // configured. The order of the calls sets the vertical order of the sections.
            curPositionControl?.addToContentLL(binding.contentLL)
            closePositionControl?.addToContentLL(binding.contentLL)
            profitControl?.addToContentLL(binding.contentLL)
            return
        }
        isInit = true
        // A missing argument gives the text "null", because Kotlin's toString on null returns that
        // string.
        uid = arguments?.getString("userId").toString()
        // First run in public mode: a control is created only for a module that is visible and
        // allowed by the config. If it is not created here, updatePublic can never show that
        // section later.
        modules?.let { list ->
            for (module in list) {
                if (module.module_name == "holding_positions") {
                    if (module.is_visible && (tradePersonAnalyse == null || tradePersonAnalyse.holding == 1)) {
                        curPositionControl = CurPositionControl(
                            mActivity, childFragmentManager,
                            binding.contentLL, uid
                        ) { msg, from ->
                            if (from != 0) {
                                dismissLoading()
                            }
                        }
                        // Units adjust parts of the control after it is built: the margin display
                        // and the revenue amount.
                        module.units.forEach { unit ->
                            if (unit.unit_name == "holding_positions_and_margin") {
                                curPositionControl?.isShowPositionMargin(unit.is_visible)
                            } else if (unit.unit_name == "revenue_amount") {
                                curPositionControl?.isShowAmount(unit.is_visible)
                            }
                        }
                    }
                } else if (module.module_name == "closed_positions") {
                    if (module.is_visible && (tradePersonAnalyse == null || tradePersonAnalyse.recently_closed == 1)) {
                        closePositionControl = ClosePositionControl(
                            mActivity, childFragmentManager,
                            binding.contentLL, uid
                        ) { msg, from ->
                            if (from != 0) {
                                dismissLoading()
                            }
                        }
                        module.units.forEach { unit ->
                            if (unit.unit_name == "revenue_amount") {
                                closePositionControl?.isShowAmount(unit.is_visible)
                            }
                        }
                    }
                }
            }
        }
        // First run in private mode: only the config decides, and no unit settings apply.
        if (modules == null) {
            if (tradePersonAnalyse == null || tradePersonAnalyse.holding == 1) {
                curPositionControl = CurPositionControl(
                    mActivity, childFragmentManager, binding.contentLL,
                    uid
                ) { msg, from ->
                    if (from != 0) {
                        dismissLoading()
                    }
                }
            }
            if (tradePersonAnalyse == null || tradePersonAnalyse.recently_closed == 1) {
                closePositionControl = ClosePositionControl(
                    mActivity, childFragmentManager, binding.contentLL,
                    uid
                ) { msg, from ->
                    if (from != 0) {
                        dismissLoading()
                    }
                }
            }
        }
        // The top-5 control depends only on the config, in both public and private mode.
        if (tradePersonAnalyse == null || tradePersonAnalyse.profitable_top5 == 1) {
            profitControl = ProfitTop5Control(
                mActivity, childFragmentManager, binding.contentLL, uid
            ) { msg, from ->
                if (from != 0) {
                    dismissLoading()
                }
                // A callback from source 3 also shares the control's current bitmap and title
                // through share.
                if (from == 3)
                    profitControl?.let { share(it.getBitMap(), it.getTitleForShare()) }
            }
        }
    }

    override fun initData() {
        // Evaluating binding here runs the delegate getter before the controls update.
        binding
        curPositionControl?.update()
        closePositionControl?.update()
        profitControl?.update()

    }

    /**
     * Only the two position controls get the name and icon; the top-5 control does not.
     */
    fun setPersionInfo(name: String, icon: String) {
        curPositionControl?.setPersionInfo(name, icon)
        closePositionControl?.setPersionInfo(name, icon)
    }

    /**
     * Only toggles visibility on controls that already exist. A null list changes nothing.
     */
    fun updatePublic(modules: List<Module>?) {
        modules?.forEach { module ->
            if (module.module_name == "holding_positions") {
                curPositionControl?.isShowView(module.is_visible)
                module.units.forEach { unit ->
                    if (unit.unit_name == "holding_positions_and_margin") {
                        curPositionControl?.isShowPositionMargin(unit.is_visible)
                    } else if (unit.unit_name == "revenue_amount") {
                        curPositionControl?.isShowAmount(unit.is_visible)
                    }
                }
            } else if (module.module_name == "closed_positions") {
                closePositionControl?.isShowView(module.is_visible)
                module.units.forEach { unit ->
                    if (unit.unit_name == "revenue_amount") {
                        closePositionControl?.isShowAmount(unit.is_visible)
                    }
                }
            }
        }
    }

    override fun setListener() {
        // Notify listeners with the new bottom whenever the content height changes
        binding.contentLL.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                // what carries the new bottom edge in pixels, and obj carries this fragment so a
                // receiver can tell which fragment changed height.
                val msg = Message.obtain()
                msg.what = bottom
                msg.obj = this@PositionInfoFragment
                RxEventBus.getInstance().post("tab_switch", msg)
            }
        }
    }


    fun share(bitmap: Bitmap?, title: String) {
        // With no bitmap, nothing is posted.
        if (bitmap == null) return
        RxEventBus.getInstance().post(
            "persion_analyse_share",
            arrayMapOf("bitmap" to bitmap, "title" to title)
        )
    }

    /**
     * Appends to the caller's lists in the order current, closed, top-5. A title is added only
     * together with its bitmap, so the two lists stay index-aligned. Without a view, or with an
     * empty layout, nothing is added.
     */
    fun shareAll(bitmapList: ArrayList<Bitmap>, titleList: ArrayList<String>) {
        if (view == null) return
        if (binding.contentLL.childCount > 0) {
            val curControl = curPositionControl
            if (curControl != null && curControl.isShowView) {
                val bitMap = curControl.getBitMap()
                if (bitMap != null) {
                    bitmapList.add(bitMap)
                    titleList.add(curControl.getTitleForShare())
                }
            }
            val closeControl = closePositionControl
            if (closeControl != null && closeControl.isShowView) {
                val bitMap = closeControl.getBitMap()
                if (bitMap != null) {
                    bitmapList.add(bitMap)
                    titleList.add(closeControl.getTitleForShare())
                }
            }
            // Unlike the position controls, top-5 is not filtered by isShowView.
            val profit = profitControl
            if (profit != null) {
                val bitMap = profit.getBitMap()
                if (bitMap != null) {
                    bitmapList.add(bitMap)
                    titleList.add(profit.getTitleForShare())
                }
            }
        }
    }

    /**
     * Clears the layout and the modules, so the next initView takes the private branch.
     */
    fun toPrivate() {
        binding.contentLL.removeAllViews()
        modules = null
    }

    /**
     * Clears the layout, stores the new modules, and reports whether any position section would
     * show.
     */
    fun toPublic(modules: List<Module>): Boolean {
        binding.contentLL.removeAllViews()
        return checkIsShowTab(modules)
    }


    override fun provideVMClass() = TradePersonAnalyseViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    companion object {
        /**
         * Stores userId under the key that initView reads. The default is an empty string.
         */
        fun newInstance(userId: String = ""): PositionInfoFragment {
            val fragment = PositionInfoFragment()
            val arg = Bundle()
            arg.putString("userId", userId)
            fragment.arguments = arg
            return fragment
        }
    }
}
