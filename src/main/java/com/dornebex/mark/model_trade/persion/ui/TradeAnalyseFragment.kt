/*
 * Shows a trading-analysis screen built from up to four panel controllers: dots, count, preference
 * and position. Each controller is created on the first initView only when the analysis config
 * allows it, or when there is no config. The preference panel also depends on the module list
 * passed to checkIsShowTab or toPublic. Later initView calls re-add the existing controllers to
 * contentLL, which toPrivate or toPublic have emptied. Shares and layout-height changes leave the
 * fragment as RxEventBus posts.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Intent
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
import com.dornebex.mark.model_trade.persion.viewcontrol.CountControl
import com.dornebex.mark.model_trade.persion.viewcontrol.DotsControl
import com.dornebex.mark.model_trade.persion.viewcontrol.PositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.PreferenceControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel

/**
 * @描述 交易数据分析
 */
class TradeAnalyseFragment : BaseVmFragment<TradePersonAnalyseViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentRevendAnalyseBinding::class.java, this)
    /**
     * Read once when the fragment is constructed; null means every panel is allowed.
     */
    private val tradePersonAnalyse: TradeAnalyseBean? = AppConfigHelper.tradeAnalysisConfig()

    /**
     * Each controller stays null when its panel is disabled, so every later use goes through a
     * safe call.
     */
    private var dotsControl: DotsControl? = null
    private var countControl: CountControl? = null
    private var preferenceControl: PreferenceControl? = null
    private var positionControl: PositionControl? = null

    /**
     * False only until the first initView, which creates the controllers; later calls just
     * re-attach them.
     */
    private var isInit = false
    private var uid = ""
    /**
     * Null means no module list, so the preference panel is decided by config alone; set by
     * checkIsShowTab and cleared by toPrivate.
     */
    private var modules: List<Module>? = null

    /**
     * Stores the module list for the next initView and reports whether any panel would show.
     * Example: config dots=0, volumes=0, distribution=0 and a visible trading_preferences module
     * with preferences=1 gives showPreference true, so the result is true.
     */
    fun checkIsShowTab(modules: List<Module>?): Boolean {
        this.modules = modules
        // The double negation is true when the config is null or its flag equals 1.
        val showDots = !(tradePersonAnalyse != null && tradePersonAnalyse.dots != 1)
        val showCount = !(tradePersonAnalyse != null && tradePersonAnalyse.volumes != 1)
        val position = !(tradePersonAnalyse != null && tradePersonAnalyse.distribution != 1)
        var showPreference = true
        // If the list has several trading_preferences entries, the last one wins; a list with none
        // leaves showPreference true.
        modules?.forEach {
            if (it.module_name == "trading_preferences") {
                showPreference = it.is_visible && (tradePersonAnalyse == null || tradePersonAnalyse.preferences == 1)
            }
        }
        if (modules == null) {
            showPreference = !(tradePersonAnalyse != null && tradePersonAnalyse.preferences != 1)
        }
        return showDots || showCount || position || showPreference
    }

    /**
     * Returns null before the view exists or after it is destroyed, because binding.root needs a
     * live view.
     */
    fun createBitmap(): Bitmap? {
        return if (view == null) null else ImageUtil.createBitmap(binding.root, 32)
    }

    /**
     * Calls update on whichever controllers were created, in a fixed order.
     */
    override fun initData() {
        binding.apply {
            dotsControl?.update()
            countControl?.update()
            positionControl?.update()
            preferenceControl?.update()
        }
    }

    override fun initView() {
        // On re-entry, module visibility is applied first, then the panels are added back in the
        // order dots, count, preference, position.
        if (isInit) {
            updatePublic(modules)
            if (modules == null) {
                // With no module list, the preference panel and its amount are both forced
                // visible.
                preferenceControl?.isShowView(true)
                preferenceControl?.isShowAmount(true)
            }
            dotsControl?.addToContentLL(binding.contentLL)
            countControl?.addToContentLL(binding.contentLL)
            preferenceControl?.addToContentLL(binding.contentLL)
            positionControl?.addToContentLL(binding.contentLL)
            return
        }

        isInit = true
        // A missing argument gives the text "null", because toString is called on the nullable
        // result.
        uid = arguments?.getString("userId").toString()
        binding.apply {
            if (tradePersonAnalyse == null || tradePersonAnalyse.dots == 1) {
                // Any nonzero code ends the loading state; code 3 also shares this panel's bitmap
                // and title.
                dotsControl = DotsControl(mActivity, childFragmentManager, contentLL, uid) { _, code ->
                    if (code != 0) {
                        dismissLoading()
                    }
                    if (code == 3) {
                        dotsControl?.let { share(it.getBitMap(), it.getTitleForShare()) }
                    }
                }
            }

            if (tradePersonAnalyse == null || tradePersonAnalyse.volumes == 1) {
                countControl = CountControl(mActivity, childFragmentManager, contentLL, uid) { _, code ->
                    if (code != 0) {
                        dismissLoading()
                    }
                    if (code == 3) {
                        countControl?.let { share(it.getBitMap(), it.getTitleForShare()) }
                    }
                }
            }

            // Creates the preference panel only for a visible trading_preferences entry that the
            // config also allows; return@forEach moves on to the next entry. Its amount visibility
            // follows the revenue_amount unit.
            modules?.apply {
                forEach {
                    if (it.module_name == "trading_preferences") {
                        if (it.is_visible) {
                            if (tradePersonAnalyse != null && tradePersonAnalyse.preferences != 1) {
                                return@forEach
                            }
                            preferenceControl = PreferenceControl(mActivity, childFragmentManager, contentLL, uid) { _, code ->
                                if (code != 0) {
                                    dismissLoading()
                                }
                                if (code == 3) {
                                    preferenceControl?.let { share(it.getBitMap(), it.getTitleForShare()) }
                                }
                            }.apply {
                                it.units.forEach { unit ->
                                    if ("revenue_amount" == unit.unit_name) {
                                        isShowAmount(unit.is_visible)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Without a module list, the config alone decides whether the preference panel is
            // created.
            if (modules == null) {
                if (tradePersonAnalyse == null || tradePersonAnalyse.preferences == 1) {
                    preferenceControl = PreferenceControl(mActivity, childFragmentManager, contentLL, uid) { _, code ->
                        if (code != 0) {
                            dismissLoading()
                        }
                        if (code == 3) {
                            preferenceControl?.let { share(it.getBitMap(), it.getTitleForShare()) }
                        }
                    }
                }
            }

            // The position callback only ends loading; it has no share path of its own, unlike the
            // other three panels.
            if (tradePersonAnalyse == null || tradePersonAnalyse.distribution == 1) {
                positionControl = PositionControl(mActivity, childFragmentManager, contentLL, uid) { _, code ->
                    if (code != 0) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 6004 goes to the count panel and 6005 to the dots panel; other codes reach
        // only super.
        if (requestCode == 6004) {
            countControl?.onActivityResult(resultCode, data)
        } else if (requestCode == 6005) {
            dotsControl?.onActivityResult(resultCode, data)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<TradePersonAnalyseViewModel> {
        return TradePersonAnalyseViewModel::class.java
    }

    override fun setListener() {
        // Fires only when the bottom edge moves. It posts the new bottom as message.what and this
        // fragment as message.obj on "tab_switch".
        binding.contentLL.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                val message = Message.obtain()
                message.what = bottom
                message.obj = this
                RxEventBus.getInstance().post("tab_switch", message)
            }
        }
    }

    fun share(bitmap: Bitmap?, title: String) {
        // A null bitmap posts nothing.
        bitmap?.let {
            RxEventBus.getInstance().post("persion_analyse_share",
                    arrayMapOf("bitmap" to bitmap, "title" to title))
        }
    }

    /**
     * Appends to the caller's lists in panel order, adding a bitmap and its title together so the
     * two lists stay index-aligned. Nothing is added when there is no view or contentLL is empty.
     */
    fun shareAll(bitmapList: ArrayList<Bitmap>, titleList: ArrayList<String>) {
        if (view == null) return
        if (binding.contentLL.childCount > 0) {
            dotsControl?.let {
                it.getBitMap()?.let { bitmap ->
                    bitmapList.add(bitmap)
                    titleList.add(it.getTitleForShare())
                }
            }
            countControl?.let {
                it.getBitMap()?.let { bitmap ->
                    bitmapList.add(bitmap)
                    titleList.add(it.getTitleForShare())
                }
            }
            preferenceControl?.let {
                // A hidden preference panel is left out of the combined share.
                if (it.isShowView) {
                    it.getBitMap()?.let { bitmap ->
                        bitmapList.add(bitmap)
                        titleList.add(it.getTitleForShare())
                    }
                }
            }
            positionControl?.let {
                it.getBitMap()?.let { bitmap ->
                    bitmapList.add(bitmap)
                    titleList.add(it.getTitleForShare())
                }
            }
        }
    }

    fun toPrivate() {
        // Clearing modules makes the next initView force the preference panel and its amount
        // visible.
        binding.contentLL.removeAllViews()
        modules = null
    }

    /**
     * @return 是否有需要显示的分析模块
     */
    fun toPublic(modules: List<Module>): Boolean {
        // Views are removed here; initView re-adds them later.
        binding.contentLL.removeAllViews()
        return checkIsShowTab(modules)
    }

    /**
     * Only changes the existing preference panel and never creates one, so a panel that was not
     * built on the first initView stays absent.
     */
    fun updatePublic(modules: List<Module>?) {
        modules?.apply {
            forEach {
                if (it.module_name == "trading_preferences") {
                    preferenceControl?.let { pc ->
                        pc.isShowView(it.is_visible)
                        it.units.forEach { unit ->
                            if ("revenue_amount" == unit.unit_name) {
                                preferenceControl?.isShowAmount(unit.is_visible)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Defaults to an empty userId, which initView reads back from the "userId" argument.
         */
        fun newInstance(userId: String = ""): TradeAnalyseFragment {
            return TradeAnalyseFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
        }
    }
}
