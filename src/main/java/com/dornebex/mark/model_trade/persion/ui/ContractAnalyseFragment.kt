/*
 * Builds a trade-summary panel and a contract PnL calendar panel inside one container, each
 * enabled by the app's trade-analysis config or by default when that config is null. The summary
 * panel is also skipped when the fragment serves a public tab. initView creates the controls on
 * its first run, later runs hand the existing controls the container again, and initData asks each
 * one to update. toPublic and toPrivate set the public flag and empty the container. The share
 * helpers take bitmaps and titles from the calendar control, and changes in container height go
 * out on the event bus.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.RxEventBus
import com.dornebex.mark.api_common.model.TradeAnalyseBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.FragmentRevendAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.viewcontrol.ContractPnLControl
import com.dornebex.mark.model_trade.persion.viewcontrol.TradeAbstractControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel

class ContractAnalyseFragment :
    BaseVmFragment<TradePersonAnalyseViewModel>() {

    private var uid: String = ""

    /**
     * Stores the modules and returns true when at least one panel would show. For example, with
     * futures_calendar 0, trade_summary 1 and a public tab, the result is false || false, which is
     * false.
     */
    fun checkIsShowTab(modules: List<Module>?): Boolean {
        this.modules = modules
        var isShowFeature = tradePersonAnalyse == null || (tradePersonAnalyse.futures_calendar == 1)
        var isShowTrade =
            !isFromPublicTab && (tradePersonAnalyse == null || tradePersonAnalyse.trade_summary == 1)
        return isShowFeature || isShowTrade
    }

    /**
     * Returns null once the view is gone. It also returns null when the calendar was disabled,
     * because its control is then never created.
     */
    fun createBitmap(): Bitmap? {
        if (view == null) return null
        return contractPnlCalendarControl ?.getBitMapForLong()
    }

    companion object {
        /**
         * initView reads the id back under the same "userId" key.
         */
        fun newInstance(userId: String = ""): ContractAnalyseFragment {
            return ContractAnalyseFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
        }
    }

    /**
     * Read once, when the fragment is constructed. A null config enables both panels.
     */
    private val tradePersonAnalyse: TradeAnalyseBean? = AppConfigHelper.tradeAnalysisConfig()
    private var isFromPublicTab = false
    /**
     * Set on the first initView, so later view recreations reuse the controls instead of building
     * new ones.
     */
    private var isInit = false
    private var tradeAbstractControl: TradeAbstractControl? = null
    private var contractPnlCalendarControl: ContractPnLControl? = null
    private var modules: List<Module>? = null

    /**
     * The container is emptied only while a view exists. The flag and modules are reset either
     * way.
     */
    fun toPrivate() {
        modules = null
        isFromPublicTab = false
        if (view == null) return
        binding.contentLL.removeAllViews()
    }

    /**
     * The flag is set before checkIsShowTab runs, so the result already leaves out the trade
     * summary.
     */
    fun toPublic(modules: List<Module>?): Boolean {
        isFromPublicTab = true
        if (view == null) return checkIsShowTab(modules)
        binding.contentLL.removeAllViews()
        return checkIsShowTab(modules)
    }


    fun isFromPublicTab(isFromPublicTab: Boolean) {
        this.isFromPublicTab = isFromPublicTab
    }

    override fun initData() {
        binding
        // A panel disabled at initView keeps a null control, so its update is skipped.
        tradeAbstractControl?.update()
        contractPnlCalendarControl?.update()
    }

    override fun initView() {

        if (isInit) {
            // Already built: re-attach the existing controls to the layout
            if (!isFromPublicTab) tradeAbstractControl ?.addToContentLL(binding.contentLL)
            contractPnlCalendarControl ?.addToContentLL(binding.contentLL)
            return
        }
        isInit = true
        uid = arguments?.getString("userId").toString()
        var binding = binding
        // Builds the summary only for a private tab that the config allows. Any callback type
        // other than 0 dismisses the loading indicator.
        if (!isFromPublicTab) if (tradePersonAnalyse == null || tradePersonAnalyse.trade_summary == 1) {
            tradeAbstractControl = TradeAbstractControl(
                mActivity,
                childFragmentManager,
                binding.contentLL,
                uid
            ) { msg, type ->
                if (type != 0) dismissLoading()
            }
        }
        // contract begin ...........................................................
        if (tradePersonAnalyse== null || tradePersonAnalyse.futures_calendar == 1) {
            contractPnlCalendarControl = ContractPnLControl(mActivity, childFragmentManager, binding.contentLL, uid){ msg, type ->
                if (type != 0) dismissLoading()

                // Callback type 3 posts a share event that pairs the calendar's bitmap with its
                // title.
                if (type ==3) RxEventBus.getInstance().post("persion_analyse_share", arrayMapOf(
                    "bitmap" to contractPnlCalendarControl?.getBitMap(),
                    "title" to contractPnlCalendarControl?.getTitleForShare()
                ))
            }
        }
        // contract  end.
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // Posts only when the bottom edge moves, which means the content height changed.
        // Message.what carries the new bottom and obj carries this fragment.
        binding.contentLL.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom != oldBottom) RxEventBus.getInstance().post("tab_switch", Message.obtain().apply {
                what = bottom
                obj = this@ContractAnalyseFragment
            })
        }
    }

    /**
     * Appends the bitmap and the title together, only when the calendar is shown and its bitmap is
     * non-null, so both lists stay aligned index by index.
     */
    fun shareAll(bitmapList: ArrayList<Bitmap>, titleList: ArrayList<String>) {
        if (view == null) return
        if (binding.contentLL.childCount > 0) {
            val contractPnLBean = contractPnlCalendarControl
            if (contractPnLBean != null && contractPnLBean.isShowView) {
                contractPnLBean.getBitMap()?.let {
                    bitmapList.add(it)
                    titleList.add(contractPnLBean.getTitleForShare())
                }
            }
        }
    }

    override fun provideVMClass(): Class<TradePersonAnalyseViewModel> = TradePersonAnalyseViewModel::class.java

    /**
     * Binding is supplied by the view-binding delegate for this fragment's layout.
     */
    private val binding: FragmentRevendAnalyseBinding by FragmentViewBindingDelegate(
        FragmentRevendAnalyseBinding::class.java,
        this,
    )
}
