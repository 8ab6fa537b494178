/*
 * Builds a page of tool entries from three parallel arrays (icon, title, subtitle) and dispatches
 * taps on them to other screens or routes. startActivity puts a boolean "data" extra and the raw
 * productType into the intent. initView reads both, may overwrite the third entry's icon and
 * title, and then inflates one row per index into llPre. Each row is tagged with its title
 * resource id, and its click handler switches on that tag. The overwrite must happen before the
 * row loop, because the rows read the arrays only once.
 */
package com.dornebex.mark.model_invest.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogDualCcyToolsBinding
import com.dornebex.mark.model_invest.databinding.LayoutDualCcyToolBinding
import com.dornebex.mark.model_invest.ui.dualccy.DualCcySummaryActivity
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerActivity
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity
import unnamed.click

class DualCcyToolsActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * iconPre, titlePre and subTitlePre are parallel: index i in each describes the same row. The
     * loop iterates iconPre.indices, so the other two arrays must be at least as long and in the
     * same order. The arrays belong to this instance, so changing index 2 affects only this page.
     */
    private val iconPre = arrayOf(
        R.drawable.invest_icon_rfq,
        R.drawable.invest_icon_trigger_order,
        R.drawable.invest_icon_rollingbuy,
        R.drawable.icon_termination_tool,
        R.drawable.invest_icon_caculator,
        R.drawable.invest_icon_data_board,
        R.drawable.invest_icon_export_records,
    )
    /**
     * These ids are also the click keys: a title with no matching branch in the when gives a row
     * that does nothing when tapped.
     */
    private val titlePre = arrayOf(
        R.string.rfq_inquiry,
        R.string.model_invest_trigger_orders,
        R.string.rolling_buy,
        R.string.early_termination,
        R.string.model_invest_calculator,
        R.string.model_invest_data_board,
        R.string.model_invest_export_records
    )
    /**
     * Index 2 is never swapped here, so the rolling subtitle stays the same whichever rolling
     * title is shown.
     */
    private val subTitlePre = arrayOf(
        R.string.model_invest_rfq_sub,
        R.string.model_invest_trigger_order_sub,
        R.string.model_invest_rolling_sub,
        R.string.early_termination_list_desc,
        R.string.model_invest_calculator_sub,
        R.string.model_invest_data_board_sub,
        R.string.model_invest_export_records_sub
    )
    val viewBinding by ActivityViewBindingDelegate(DialogDualCcyToolsBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, productType: String) {
            val intent = Intent(context, DualCcyToolsActivity::class.java)
            // these product types show the rolling sell tool
            intent.putExtra("data", "1" == productType || "7" == productType || "35" == productType || "18" == productType)
            intent.putExtra("productType", productType)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the same colour that initView uses for the header background.
     */
    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLightGray)
    }

    override fun initView() {
        setHeaderBGColor(ResourceUtil.getColor(R.color.bgLightGray))
        setPageTitle(ResourceUtil.getString(R.string.invest_smart_tools))
        // Defaults to false when the activity is started without the extra.
        val data = intent.getBooleanExtra("data", false)
        val type = intent.getStringExtra("productType")

        // There are three outcomes for slot 2. A null or empty type gives the combined buy/sell
        // entry. For example, "18" (data=true) gives the sell entry. "2" (data=false) keeps the
        // array's default buy entry.
        if (type.isNullOrEmpty()) {
            iconPre[2] = R.drawable.invest_icon_rolling_buysell
            titlePre[2] = R.string.rolling_buy_sell
        } else {
            if (data) {
                iconPre[2] = R.drawable.invest_icon_rollingsell
                titlePre[2] = R.string.rolling_sell
            }
        }
        viewBinding.apply {
            // The local viewBinding shadows the page binding. Passing true to inflate attaches
            // each row to llPre, so no addView call is needed.
            for (i in iconPre.indices) {
                val viewBinding = LayoutDualCcyToolBinding.inflate(
                    LayoutInflater.from(this@DualCcyToolsActivity),
                    llPre,
                    true
                )
                viewBinding.icon.setImageResource(iconPre[i])
                Applanga.r(viewBinding.tvTitle, Applanga.d(this@DualCcyToolsActivity, titlePre[i]))
                Applanga.r(viewBinding.subtitle, Applanga.e(this@DualCcyToolsActivity, subTitlePre[i], ""))
                // The tag is an Int resource id, and the when below compares it with R.string
                // constants. Because of the index-2 swap, the tag selects the rolling direction.
                viewBinding.root.tag = titlePre[i]
                viewBinding.root.click {
                    when (it.tag) {
                        R.string.rfq_inquiry -> {
                            //询价
                            TradeARouterCommon.toRFQProductActivity()
                        }
                        R.string.model_invest_trigger_orders -> {
                            //触发单
                            DualCcyTriggerActivity.startActivity(this@DualCcyToolsActivity, type ?: "1")
                        }
                        R.string.rolling_buy_sell -> {
                            //滚动交易
                            RollingTradeActivity.startActivity(
                                this@DualCcyToolsActivity,
                                0
                            )
                        }
                        R.string.rolling_buy -> {
                            //滚动买入
                            RollingTradeActivity.startActivity(
                                this@DualCcyToolsActivity,
                                0
                            )
                        }
                        R.string.rolling_sell -> {
                            //滚动卖出
                            RollingTradeActivity.startActivity(
                                this@DualCcyToolsActivity,
                                1
                            )
                        }
                        R.string.model_invest_calculator -> {
                            // 计算器
                            AppRouter.openDualToolCalc(type)
                        }
                        R.string.model_invest_export_records -> {
                            //导出记录
                            DualCcySummaryActivity.startActivity(this@DualCcyToolsActivity)
                        }
                        R.string.early_termination -> {
                            //提前终止
                            DualCcyEarlyTerminationActivity.startActivity(this@DualCcyToolsActivity,type)
                        }
                        R.string.model_invest_data_board -> {
                            //平台数据看板
                            AppRouter.openDualDataBoard()
                        }
                    }
                }
            }
        }
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override val isPortrait: Boolean get() {
        return false
    }

    /**
     * This is empty because all row clicks are wired inside initView's loop.
     */
    override fun initData() {

    }

    override fun setListener() {

    }

    override fun attachBaseContext(newBase: Context?) {
        // The superclass receives the context returned by Applanga.u rather than newBase itself.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }
}
