/*
 * Builds a revenue analysis page from up to two chart controls, a trend chart and a calendar,
 * hosted in contentLL. Which controls exist depends on the module list handed to checkIsShowTab or
 * toPublic and on the global analysis config. To take effect, that list must arrive before the
 * first initView. The first initView creates the controls and later calls only reapply visibility
 * and re-attach them. Sharing and layout changes are reported to other screens through RxEventBus,
 * under the keys "persion_analyse_share" and "tab_switch".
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
import com.dornebex.mark.model_trade.persion.modle.Unit
import com.dornebex.mark.model_trade.persion.viewcontrol.CalendarControl
import com.dornebex.mark.model_trade.persion.viewcontrol.TrendControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel

class ReventAnalyseFragment : BaseVmFragment<TradePersonAnalyseViewModel>() {

    private var trendControl: TrendControl? = null
    private var calendarControl: CalendarControl? = null

    /**
     * Read once when the fragment is constructed. A null config allows every section, so each flag
     * check below treats null the same as a value of 1.
     */
    private val tradePersonAnalyse: TradeAnalyseBean? = AppConfigHelper.tradeAnalysisConfig()
    /**
     * A null list means no per-module settings, so both sections are built, gated only by the
     * config. It is set by checkIsShowTab and cleared by toPrivate.
     */
    private var modules: List<Module>? = null

    private val binding: FragmentRevendAnalyseBinding by FragmentViewBindingDelegate(FragmentRevendAnalyseBinding::class.java, this)

    /**
     * Filled from the "userId" argument on the first initView and passed to each control.
     */
    private var uid = ""


    companion object {
        /**
         * The default empty userId is still stored in the bundle, so arguments is never null for
         * fragments made here.
         */
        fun newInstance(userId: String = ""): ReventAnalyseFragment {
            val fragment = ReventAnalyseFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass() = TradePersonAnalyseViewModel::class.java

    override fun initView() {
        // This is the re-entry path, since isInit is set on the first pass. Stored modules are
        // applied to the existing controls. With no modules, every flag is forced back to true.
        // The controls are then re-added, because toPrivate and toPublic remove every view from
        // contentLL.
        if (isInit){
            updatePublic(modules)
            if (modules==null){
                trendControl?.let {
                    it.isShowView(true)
                    it.isShowRate(true)
                    it.isShowAmount(true)
                    it.isShowLeft(true)
                    it.isShowBTC(true)
                }
                calendarControl?.let {
                    it.isShowView(true)
                    it.isShowAmount(true)
                }
            }
            trendControl?.addToContentLL(binding.contentLL)
            calendarControl?.addToContentLL(binding.contentLL)
            return
        }else{
            isInit = true
        }
        // This is the first-pass path: controls are created here and never recreated by later
        // initView calls.
        uid = arguments?.getString("userId").toString()
        binding.run {
            modules?.forEach {
                // For example, take revenue_trends with is_visible true and a config
                // revenue_trends of 1. A TrendControl is created, and each named unit toggles one
                // series. Unit names not listed here are ignored.
                if (it.module_name == "revenue_trends"){
                    if (it.is_visible && (tradePersonAnalyse==null || tradePersonAnalyse.revenue_trends==1)){
                        // Callback codes: any nonzero code ends the loading state, and code 3
                        // forwards this control's bitmap and share title to the host.
                        trendControl = TrendControl(mActivity, childFragmentManager, contentLL,uid){_,code->
                            if (code != 0)dismissLoading()
                            if (code==3){
                                trendControl?.apply { share(this.getBitMap(),this.getTitleForShare()) }
                            }
                        }
                        it.units.forEach { unit ->
                            trendControl?.run {
                                if ("roi" == unit.unit_name){
                                    this.isShowRate(unit.is_visible)
                                }else if ("revenue_amount" == unit.unit_name){
                                    this.isShowAmount(unit.is_visible)
                                }else if ("revenue_amount_yaxis" == unit.unit_name){
                                    this.isShowLeft(unit.is_visible)
                                }else if ("btc_chg" == unit.unit_name){
                                    this.isShowBTC(unit.is_visible)
                                }
                            }
                        }
                    }
                }else if (it.module_name == "revenue_calendar"){
                    if (it.is_visible && (tradePersonAnalyse==null || tradePersonAnalyse.revenue_calendar==1)){
                        // Uses the same callback contract as the trend control: a nonzero code
                        // ends loading, and code 3 shares this control's image.
                        calendarControl = CalendarControl(mActivity, childFragmentManager, contentLL,uid){_,code->
                            if (code != 0)dismissLoading()
                            if (code==3){
                                calendarControl?.apply { share(this.getBitMap(),this.getTitleForShare()) }
                            }
                        }
                    }
                    // This loop runs even when the calendar was not created. The null-safe call
                    // then makes it do nothing.
                    it.units.forEach { unit ->
                        if ("revenue_amount" == unit.unit_name){
                            calendarControl?.isShowAmount(unit.is_visible)
                        }
                    }
                }
            }
            // Without a module list, both controls are created whenever the config allows them,
            // with all their default visibility.
            if (modules==null){
                if (tradePersonAnalyse==null || tradePersonAnalyse.revenue_trends==1){
                    trendControl = TrendControl(mActivity, childFragmentManager, contentLL,uid){_,code->
                        if (code != 0)dismissLoading()
                        if (code==3){
                            trendControl?.apply { share(this.getBitMap(),this.getTitleForShare()) }
                        }
                    }
                }
                if (tradePersonAnalyse==null || tradePersonAnalyse.revenue_calendar==1){
                    calendarControl = CalendarControl(mActivity, childFragmentManager, contentLL,uid){_,code->
                        if (code != 0)dismissLoading()
                        if (code==3){
                            calendarControl?.apply { share(this.getBitMap(),this.getTitleForShare()) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks each control that exists to load its data. A control skipped in initView stays null and
     * is not updated.
     */
    override fun initData() {
        binding.run {
            trendControl?.update()
            calendarControl?.update()
        }
    }

    override fun setListener() {
        // Notify the tab host whenever the content's bottom edge moves
        binding.contentLL.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom!=oldBottom){
                // what carries the new bottom coordinate and obj carries this fragment, so the
                // receiver can tell which page changed height.
                val message = Message.obtain()
                message.what = bottom
                message.obj = this
                RxEventBus.getInstance().post("tab_switch",message)
            }
        }
    }

    /**
     * Stores modules for the next initView and reports whether the tab has anything to show. For
     * example, suppose both modules are invisible and the config has profitable_top5 set to 0:
     * trends and calendar become false, top5 is false, and the result is false.
     */
    fun checkIsShowTab(modules: List<Module>?):Boolean{
        this.modules = modules
        var trends = true
        var calendar = true
        // profitable_top5 only affects the result of this method; nothing in this fragment renders
        // that section.
        val top5 =  tradePersonAnalyse==null || tradePersonAnalyse.profitable_top5==1
        modules?.forEach {
            if (it.module_name == "revenue_trends"){
                trends = (it.is_visible && (tradePersonAnalyse==null || tradePersonAnalyse.revenue_trends==1))
            }else if (it.module_name == "revenue_calendar"){
                calendar = (it.is_visible && (tradePersonAnalyse==null || tradePersonAnalyse.revenue_calendar==1))
            }
        }
        // With a null list the loop above never runs, so both values come from the config alone.
        if (modules==null){
            trends = tradePersonAnalyse==null || tradePersonAnalyse.revenue_trends==1
            calendar = tradePersonAnalyse==null || tradePersonAnalyse.revenue_calendar==1
        }
        return trends || calendar || top5
    }
    /**
     * Posts only when a bitmap exists. The receiver gets a map with the keys "bitmap" and "title".
     */
    fun share(bitmap: Bitmap?,title:String){
        bitmap?.let {
            RxEventBus.getInstance().post("persion_analyse_share", arrayMapOf(Pair("bitmap",bitmap),Pair("title",title)))
        }
    }
    fun createBitmap():Bitmap?{
        // Returns null when the fragment has no view, either before it is created or after it is
        // destroyed.
        if (view==null)return null
        return ImageUtil.createBitmap(binding.root,32)
    }
    /**
     * Appends to the caller's lists, trend first and calendar second, and adds to both lists only
     * together, so bitmaps and titles stay paired by index. Nothing is added when there is no view
     * or contentLL is empty.
     */
    fun shareAll(bitmapList: ArrayList<Bitmap>,titleList: ArrayList<String>){
        if (view==null)return
        binding.run {
            if (contentLL.childCount>0){
                trendControl?.run {
                    if (this.isShowView){
                        this.getBitMap()?.let {
                            bitmapList.add(it)
                            titleList.add(this.getTitleForShare())
                        }
                    }
                }
                calendarControl?.run {
                    if (this.isShowView){
                        this.getBitMap()?.let {
                            bitmapList.add(it)
                            titleList.add(this.getTitleForShare())
                        }
                    }
                }
            }

        }
    }
    /**
     * Clears the views and the module list, so the next initView re-adds the controls with every
     * flag forced to true.
     */
    fun toPrivate(){
        binding.contentLL.removeAllViews()
        modules = null
    }
    /**
     * Clears the views, then stores the new list and returns the checkIsShowTab result. The
     * controls are re-added by the next initView.
     */
    fun toPublic(modules: List<Module>): Boolean {
        binding.contentLL.removeAllViews()
        return checkIsShowTab(modules)
    }
    /**
     * This is false until the first initView finishes its early check. It selects between creating
     * the controls and reusing them.
     */
    private var isInit = false
    /**
     * Unlike the first initView pass, this also sets each control's overall visibility. Controls
     * whose module is absent from the list keep their current flags.
     */
    fun updatePublic(modules: List<Module>?){
        modules?.forEach {
            if (it.module_name == "revenue_trends"){
                trendControl?.run {
                    isShowView(it.is_visible)
                    it.units.forEach {unit->
                        if ("roi" == unit.unit_name){
                            this.isShowRate(unit.is_visible)
                        }else if ("revenue_amount" == unit.unit_name){
                            this.isShowAmount(unit.is_visible)
                        }else if ("revenue_amount_yaxis" == unit.unit_name){
                            this.isShowLeft(unit.is_visible)
                        }else if ("btc_chg" == unit.unit_name){
                            this.isShowBTC(unit.is_visible)
                        }
                    }
                }
            }else if (it.module_name == "revenue_calendar"){
                calendarControl?.run {
                    // The calendar's whole view follows its module's is_visible, while its units
                    // only switch the amount series.
                    isShowView(it.is_visible)
                }
                it.units.forEach { unit->
                    if ("revenue_amount" == unit.unit_name){
                        calendarControl?.run {
                            this.isShowAmount(unit.is_visible)
                        }
                    }
                }
            }
        }
    }
}
