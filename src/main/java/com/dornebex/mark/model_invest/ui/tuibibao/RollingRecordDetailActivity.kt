/*
 * Shows the details of one rolling buy or sell record and the orders placed under it. initView
 * reads the record from the launching intent, sets the title, the stop label and the order list,
 * then asks the view model for a fresh copy by id. The recordData observer swaps in the first
 * returned item and reruns initData, which rebuilds every row from bean according to kind, status,
 * is_closed and reason. A stop confirmed in the dialog makes stopModel emit, which requests the
 * record again and redraws the page. On back, the current bean goes back to the caller as the
 * "item" result.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.RollingRecordOrderAdapter
import com.dornebex.mark.model_invest.databinding.ActivityRollingRecordDetailBinding
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.state.RollingRecordViewModel
import com.dornebex.mark.model_invest.ui.DualCcyRecordDetailActivity
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class RollingRecordDetailActivity : BaseVMActivity<RollingRecordViewModel>() {

    /**
     * Built by the delegate from the generated binding class, and handed to the base class through
     * provideViewBinding.
     */
    private val binding: ActivityRollingRecordDetailBinding by ActivityViewBindingDelegate(ActivityRollingRecordDetailBinding::class.java)

    /**
     * The record on screen. It is null until initView reads the intent extra, it is replaced on
     * each recordData emission, and it is returned to the caller on back.
     */
    var bean: RollingCreateResultBean? = null

    override fun providerVMClass(): Class<RollingRecordViewModel> =
        RollingRecordViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Rebuilds the page from bean alone, so it can run again after every refresh. It fills the
     * header by kind, then the rows shared by all states, then one status branch, and last the
     * stop button and order list. Rows keep the visibility and colour from the previous run, so
     * each branch sets the visibility of the rows it uses itself.
     */
    override fun initData() {
        if (bean == null) {
            return
        }
        // The local bean shadows the field, so the rest of the method reads one non-null snapshot
        // even if the field is reassigned.
        bean?.let { bean ->
            if (bean.kind == 0) {
                Applanga.r(
                    binding.tvName,
                    String.format(
                        ResourceUtil.getString(R.string.rolling_record_item_name), bean.target_currency
                    )
                )
                binding.itemBuyPrice.setDes(ResourceUtil.getString(R.string.rolling_buy_you_highest_price))
            } else {
                Applanga.r(
                    binding.tvName,
                    String.format(
                        ResourceUtil.getString(R.string.currency_rolling_sell), bean.invest_currency
                    )
                )
                binding.itemBuyPrice.setDes(ResourceUtil.getString(R.string.rolling_sell_you_lowest_price))
            }
            //initItem
            binding.itemEndTime.setDes(ResourceUtil.getString(R.string.end_date))
            binding.itemStartTime.setValue(TimeUtils.formatDate(bean.create_time))
            // The formatted amount is followed by a space and the invest currency code.
            binding.itemInvestAmount.setValue("${NumberUtil.formatShowAmount(bean.init_amount)} ${bean.invest_currency}")
            // Blue is the default profit colour on each run. Only the closed branch of status 2
            // changes it, so it has to be reset here for a later redraw.
            binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
            //initStatus
            when (bean.status) {
                // Status 2 shows the count and profit rows, and is_closed decides between the
                // stopped layout and the normal running layout.
                2 -> {
                    // A null end_time becomes 0 before it is formatted.
                    val endTime = bean.end_time ?: 0L
                    binding.itemInvestCount.visible()
                    binding.itemProfit.visible()
                    binding.itemInvestCount.setValue(
                        String.format(ResourceUtil.getString(R.string.rolling_count), bean.count)
                    )
                    if (bean.is_closed == 1) {
                        //已提前终止
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_apply_stop))
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_f2_2_8)
                        binding.itemEndTime.visible()
                        binding.itemEndTime.setDes(ResourceUtil.getString(R.string.except_end_time))
                        binding.itemEndTime.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
                        binding.itemBuyPrice.gone()
                        binding.itemReturnAccount.gone()
                        binding.itemEndTime.setValue(TimeUtils.formatDate(endTime))
                        // A closed record shows accumulated return in the title colour, overriding
                        // the blue set above.
                        binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorTitle))
                        binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                        binding.itemProfit.setValue("${NumberUtil.formatShowAmount(bean.total_earning, roundDown = true)} ${bean.invest_currency}")
                    } else {
                        //正常等待
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_processing))
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                        binding.itemEndTime.gone()
                        binding.itemBuyPrice.visible()
                        binding.itemReturnAccount.gone()
                        binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                        // The first dollar sign is literal text and the second starts the
                        // template, so the row reads as a dollar sign directly before the
                        // formatted best_price.
                        binding.itemBuyPrice.setValue("$${NumberUtil.formatShowAmount(bean.best_price)}")
                        binding.itemProfit.setValue("${NumberUtil.formatShowAmount(bean.total_earning, roundDown = true)} ${bean.invest_currency}")
                    }
                }
                // Status 5 starts with grey status styling. An empty or null reason gives the
                // failed layout. Otherwise the settled rows are filled and the reason string picks
                // the status text and the profit row. A reason other than the three handled sets
                // no status text, so tvStatus keeps its earlier text.
                5 -> {
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_f2_2_8)
                    // Copied to a local so the null check smart-casts it for the string match
                    // below.
                    val reason = bean.reason
                    if (reason.isNullOrEmpty()) {
                        binding.itemEndTime.gone()
                        binding.itemBuyPrice.gone()
                        binding.itemReturnAccount.gone()
                        binding.itemProfit.gone()
                        binding.itemInvestCount.gone()
                        binding.itemBuyPrice.visible()
                        // The failed text replaces the grey colour and background set at the top
                        // of this branch with red styling.
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.failed))
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_record_failed)
                        binding.itemBuyPrice.setValue("$${NumberUtil.formatShowAmount(bean.best_price)}")
                    } else {
                        binding.itemBuyPrice.gone()
                        binding.itemEndTime.visible()
                        binding.itemInvestCount.visible()
                        binding.itemInvestCount.visible()
                        binding.itemReturnAccount.visible()
                        binding.itemEndTime.setValue(TimeUtils.formatDate(bean.end_time ?: 0L))
                        binding.itemInvestCount.setValue(
                            String.format(ResourceUtil.getString(R.string.rolling_count), bean.count)
                        )
                        // A null or empty settle_amount shows "--". Otherwise the formatted amount
                        // is shown with settle_currency.
                        val amount = bean.settle_amount
                        if (amount.isNullOrEmpty()) {
                            binding.itemReturnAccount.setValue("--")
                        } else {
                            binding.itemReturnAccount.setValue("${NumberUtil.formatShowAmount(bean.settle_amount)} ${bean.settle_currency}")
                        }
                        // Matched as exact, case-sensitive strings.
                        when (reason) {
                            "exercise" -> {
                                //到期结束
                                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.settlemented))
                                binding.itemProfit.visible()
                                // For a settled record the profit row shows avg_price, cut to 2
                                // decimals by rounding down and labelled as a buy cost or a sell
                                // price by kind.
                                if (bean.kind == 0) {
                                    binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_buy_cost), bean.target_currency))
                                } else {
                                    binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_sell_price), bean.invest_currency))
                                }
                                binding.itemProfit.setValue("$${NumberUtil.formatShowAmount(bean.avg_price, scale = 2, roundDown = true)}")
                            }
                            "overtimes" -> {
                                //时间到期
                                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.reinvest_status_system_close))
                                binding.itemProfit.visible()
                                binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                                // A null or empty total_earning shows "--" instead of a formatted
                                // amount.
                                val earn = bean.total_earning
                                if (earn.isNullOrEmpty()) {
                                    binding.itemProfit.setValue("--")
                                } else {
                                    binding.itemProfit.setValue(
                                        "${NumberUtil.formatShowAmount(bean.total_earning, roundDown = true)} ${bean.invest_currency}"
                                    )
                                }
                            }
                            "manual" -> {
                                //提前终止
                                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.reinvest_status_user_close))
                                binding.itemReturnAccount.visible()
                                binding.itemProfit.visible()
                                if (bean.settle_amount.isNullOrEmpty()) {
                                    binding.itemReturnAccount.setValue("--")
                                } else {
                                    binding.itemReturnAccount.setValue("${NumberUtil.formatShowAmount(bean.settle_amount)} ${bean.settle_currency}")
                                }
                                // When the settlement came back in the invested currency the row
                                // shows accumulated return. When it is in another currency, the
                                // average conversion price is shown instead, as for exercise.
                                if (bean.invest_currency == bean.settle_currency) {
                                    binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                                    val earn = bean.total_earning
                                    if (earn.isNullOrEmpty()) {
                                        binding.itemProfit.setValue("--")
                                    } else {
                                        binding.itemProfit.setValue(
                                            "${NumberUtil.formatShowAmount(bean.total_earning, roundDown = true)} ${bean.invest_currency}"
                                        )
                                    }
                                } else {
                                    if (bean.kind == 0) {
                                        binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_buy_cost), bean.target_currency))
                                    } else {
                                        binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_sell_price), bean.invest_currency))
                                    }
                                    binding.itemProfit.setValue("$${NumberUtil.formatShowAmount(bean.avg_price, scale = 2, roundDown = true)}")
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Covers every status other than 2 and 5. is_first compares with true, so a
                    // null is_first counts as false, and status 1 alone also leads to the pending
                    // layout.
                    if (bean.is_first == true || bean.status == 1) {
                        //等待中
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.create_pending))
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                        binding.itemEndTime.gone()
                        binding.itemBuyPrice.visible()
                        binding.itemReturnAccount.gone()
                        binding.itemInvestCount.gone()
                        binding.itemProfit.gone()
                        binding.itemBuyPrice.setValue("$${NumberUtil.formatShowAmount(bean.best_price)}")
                    } else {
                        //正常等待
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_processing))
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                        binding.itemInvestCount.visible()
                        binding.itemProfit.visible()
                        binding.itemEndTime.gone()
                        binding.itemBuyPrice.visible()
                        binding.itemReturnAccount.gone()
                        binding.itemInvestCount.setValue(
                            String.format(ResourceUtil.getString(R.string.rolling_count), bean.count)
                        )
                        binding.itemBuyPrice.setValue("$${NumberUtil.formatShowAmount(bean.best_price)}")
                        // Only null falls through to the average price here. An empty
                        // total_earning still takes the accumulated return path.
                        if (bean.total_earning != null) {
                            binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                            binding.itemProfit.setValue("${NumberUtil.formatShowAmount(bean.total_earning, roundDown = true)} ${bean.invest_currency}")
                        } else {
                            if (bean.kind == 0) {
                                binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_buy_cost), bean.target_currency))
                            } else {
                                binding.itemProfit.setDes(String.format(ResourceUtil.getString(R.string.rolling_currency_sell_price), bean.invest_currency))
                            }
                            binding.itemProfit.setValue("$${NumberUtil.formatShowAmount(bean.avg_price, scale = 2, roundDown = true)}")
                        }
                    }
                }
            }
            //should show button
            if (bean.status == 2 && bean.is_closed == 0) {
                binding.tvStop.visible()
            } else {
                binding.tvStop.gone()
            }
            //once processing
            if (bean.status == 5 && bean.reason.isNullOrEmpty()) {
                binding.llOrder.gone()
            } else if (bean.status != 1) {
                binding.llOrder.visible()
                val id = bean.id ?: ""
                mViewModel?.getOrders(mapOf("id" to id, "limit" to 1000))
            } else {
                binding.llOrder.gone()
            }
        }
    }

    override fun initView() {
        // Reads the extra that startActivity puts under "data". Without that extra bean stays null
        // and initData does nothing until a record arrives.
        bean = intent.getParcelableExtra("data")
        // A null bean or a null kind counts as a buy, the same rule initData uses.
        val isBuy = (bean?.kind ?: 0) == 0
        if (isBuy) {
            setPageTitle(ResourceUtil.getString(R.string.rolling_buy_detail))
            Applanga.r(binding.tvStop, ResourceUtil.getString(R.string.stop_rolling_stop))
        } else {
            setPageTitle(ResourceUtil.getString(R.string.rolling_sell_detail))
            Applanga.r(binding.tvStop, ResourceUtil.getString(R.string.stop_rolling_sell))
        }

        // The list sits inside a scrolling page, so nested scrolling is turned off. Fixed size
        // lets updates skip remeasuring the list itself.
        binding.rlvOrder.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = RollingRecordDetailActivityInitViewClosure1x1(context)
        }

        //init
        mViewModel?.getRecord(ArrayMap<String, Any?>().apply {
            this["id"] = bean?.id
        } as Map<String, Any>, RollingRecordDetailActivityInitViewClosure1x2)
    }

    override fun setListener() {
        // position indexes the current orderData list, the same list the adapter was built from.
        // An empty or unset list ignores the click.
        binding.rlvOrder.setOnItemClickListener { _, position ->
            mViewModel?.orderData?.value?.let {
                if (it.isEmpty()) return@setOnItemClickListener
                // The order detail screen gets the order's order_id and the record's category.
                DualCcyRecordDetailActivity.startActivity(
                    this,
                    it[position].order_id,
                    bean?.category
                )
            }
        }
        binding.tvStop.click {
            // The confirmation text follows the same buy or sell rule as the title.
            val isBuy = (bean?.kind ?: 0) == 0
            val content = if (isBuy) {
                ResourceUtil.getString(R.string.rolling_confirm_stop_content)
            } else {
                ResourceUtil.getString(R.string.rolling_sell_confirm_stop_content)
            }
            // The left button only closes the dialog, and the right one runs the given listener
            // with this activity. The request itself is not sent from here.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.grid_confirmation))
                .setContent(content)
                .setLeftText(ResourceUtil.getString(R.string.rolling_think_again))
                .setRightText(ResourceUtil.getString(R.string.termination))
                .setRightListener(RollingRecordDetailActivitySetListenerClosure1x2x1(this@RollingRecordDetailActivity))
                .show(supportFragmentManager)
        }
    }

    override fun startObserve() {
        mViewModel?.run {
            // Each emission builds a new adapter over a mutable copy of the list, rather than
            // updating the existing one.
            orderData.observe(this@RollingRecordDetailActivity) {
                binding.rlvOrder.adapter = RollingRecordOrderAdapter(it.toMutableList())
            }
            // After a stop, the record is loaded again by id, so the new status reaches the page
            // through recordData and initData.
            stopModel.observe(this@RollingRecordDetailActivity) {
                getRecord(ArrayMap<String, Any?>().apply {
                    this["id"] = bean?.id
                } as Map<String, Any>, RollingRecordDetailActivityStartObserveClosure1x2x1(this@RollingRecordDetailActivity))
            }
            recordData.observe(this@RollingRecordDetailActivity) {
                dismissLoading()
                // Only the first entry of items is used, because the query is keyed by a single
                // id; an empty items list leaves the page as it is, after dismissLoading has run.
                bean = it.items.firstOrNull() ?: return@observe
                // Rerun so every row reflects the refreshed record.
                initData()
            }
        }
    }

    /**
     * attachBaseContext runs before onCreate, so the wrapped context is in place before any string
     * is read.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, so the caller
        // gets the latest bean, including any refresh, under "item".
        Intent().apply {
            putExtra("item", bean)
            setResult(RESULT_OK, this)
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a plain static method.
         */
        @JvmStatic
        fun startActivity(
            context: Activity, bean: RollingCreateResultBean
        ) {
            val intent = Intent(context, RollingRecordDetailActivity::class.java)
            intent.putExtra("data", bean)
            // Started for a result with request code 101, so the caller's onActivityResult
            // receives the "item" extra set in onBackPressed.
            context.startActivityForResult(intent, 101)
        }
    }
}
