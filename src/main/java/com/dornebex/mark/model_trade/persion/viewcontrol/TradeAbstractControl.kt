/*
 * Builds and drives a trade-analysis summary panel: construction inflates the layout into the
 * given LinearLayout, attaches two list adapters and starts the first summary request. Two tabs,
 * okTV and bnTV, decide which exchange value is sent. Switching tabs or calling update reports
 * code 0 through finish and then fetches again. A successful response fills the asset, deposit and
 * position texts and both lists, then reports code 1. A failed request shows placeholders and
 * reports code 2 with a message.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.ResourceUtil
import app.navigation.AppRouter.getUserUtils
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutTradeAbstractBinding
import com.dornebex.mark.model_trade.persion.adapter.TradeAbstractAdapter
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import java.util.ArrayList
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

/**
 * 交易分析摘要界面
 */
class TradeAbstractControl(
    context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String = getUserUtils().userId,
    val finish: ((msg:String,code:Int) -> Unit)?
) : BaseViewModel() {
    /**
     * Reset to false when a request ends, whether it succeeds or fails.
     */
    var isLoading = false
    /**
     * Set to true once the initial request has been started in init, and later changed by
     * isShowView(Boolean) together with the view's visibility.
     */
    var isShowView = false
    private val repository: TradePersonAnalyseRepository by lazy(TradeAbstractControlRepositoryClosure2)
    private val pnlAdapter = TradeAbstractAdapter()
    private val uplAdapter = TradeAbstractAdapter()
    lateinit var mBinding: LayoutTradeAbstractBinding

    init {
        mBinding = LayoutTradeAbstractBinding.inflate(LayoutInflater.from(context),linearLayout,true)
        // Preselecting okTV makes the first getAbstract call send "okx".
        mBinding.okTV.isSelected = true
        mBinding.recyclerViewLeft.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerViewLeft.adapter = pnlAdapter
        mBinding.recyclerViewRight.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerViewRight.adapter = uplAdapter
        // Toggles the info section and swaps the arrow drawable to match: down when the section is
        // hidden, up when it is shown.
        mBinding.assetTV.click {
            if (mBinding.infoCl.isVisible()) {
                mBinding.infoCl.gone()
                mBinding.assetTV.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_tradeanalyse_spot_down,0)
            } else {
                mBinding.assetTV.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_tradeanalyse_spot_up,0)
                mBinding.infoCl.visible()
            }
        }
        mBinding.okTV.click {
            // A click on the tab that is already selected is ignored, so no repeated request is
            // made; the two tabs are kept mutually exclusive.
            if (mBinding.okTV.isSelected) return@click
            mBinding.okTV.isSelected = true
            mBinding.bnTV.isSelected = false
            Applanga.r(mBinding.assetTitleTV, ResourceUtil.getString(R.string.trade_account_asset))
            // Code 0 tells the listener that a reload is starting before the request is made.
            finish?.invoke("",0)
            getAbstract()
        }
        mBinding.bnTV.click {
            if (mBinding.bnTV.isSelected) return@click
            mBinding.okTV.isSelected = false
            mBinding.bnTV.isSelected = true
            Applanga.r(mBinding.assetTitleTV, ResourceUtil.getString(R.string.trade_spot_contract_account_asset))
            finish?.invoke("",0)
            getAbstract()
        }
        getAbstract()
        isShowView = true
    }

    fun addToContentLL(linearLayout: LinearLayout) {
        // A view can have only one parent, so it is detached from its current parent first. The
        // cast assumes that parent is a LinearLayout.
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    /**
     * Fallback for a failed request: dashes replace the three amounts, both lists are emptied and
     * both empty labels are shown.
     */
    fun errorData() {
        mBinding.apply {
            Applanga.r(assetTV, "--")
            Applanga.r(incomeValuueTV, "--")
            Applanga.r(positionValueTV, "--")
            emptyLeftTV.visible()
            pnlAdapter.setList(ArrayList())
            emptyRightTV.visible()
            uplAdapter.setList(ArrayList())
        }
    }
    fun getAbstract() {
        val params = ArrayMap<String, String>()
        params["user_id"] = userId
        // The selected tab decides the exchange: okTV selected sends "okx", otherwise "bn".
        if (mBinding.okTV.isSelected) {
            params["exchange"] = "okx"
        } else {
            params["exchange"] = "bn"
        }
        launch({
            val tradePerson = repository.getAbstract(params)
            resolveResponse(tradePerson, {
                isLoading = false
                mBinding.apply {
                    Applanga.r(assetTV, "$" + AmountFormat.formatOrZero(tradePerson.data.total_assets, 2))
                    // The sign is moved in front of the dollar sign. For example, "-1234.5"
                    // compares below "0", so the "-" is stripped and the text becomes "-$" plus
                    // 1234.5 formatted to 2 decimals.
                    if (DecimalUtils.compare(tradePerson.data.accumulated_net_deposit,"0")<0) {
                        Applanga.r(incomeValuueTV, "-$" + AmountFormat.formatOrZero(tradePerson.data.accumulated_net_deposit.replace("-",""),2))
                    } else {
                        Applanga.r(incomeValuueTV, "$" + AmountFormat.formatOrZero(tradePerson.data.accumulated_net_deposit,2))
                    }
                    Applanga.r(positionValueTV, "$" + AmountFormat.formatOrZero(tradePerson.data.holding_position_assets, 2))
                    // Each empty label is shown only when its own list is empty.
                    if (tradePerson.data.realized_pnl_items.isEmpty()) {
                        emptyLeftTV.visible()
                    } else {
                        emptyLeftTV.gone()
                    }
                    pnlAdapter.setList(tradePerson.data.realized_pnl_items)
                    if (tradePerson.data.upl_items.isEmpty()) {
                        emptyRightTV.visible()
                    } else {
                        emptyRightTV.gone()
                    }
                    uplAdapter.setList(tradePerson.data.upl_items)
                    // Code 1 is sent only after every value and list has been bound.
                    finish?.invoke("",1)
                }
            }, TradeAbstractControlGetAbstractClosure1x2(this@TradeAbstractControl, tradePerson))
        }, {
            // Failure path: placeholders are shown, then code 2 is reported with a fixed message.
            isLoading = false
            errorData()
            finish?.invoke("Request failed.",2)
        })
    }

    fun gone() {
        mBinding.root.gone()
    }

    /**
     * Reloads the current tab's exchange, reporting code 0 first in the same way as a tab switch.
     */
    fun update() {
        finish?.invoke("",0)
        getAbstract()
    }


    fun visible() {
        mBinding.root.visible()
    }

    /**
     * Stores the flag and hides or shows the root view to match it.
     */
    fun isShowView(isShowView: Boolean) {
        this.isShowView = isShowView
        if (!isShowView) {
            gone()
        }else{
            visible()
        }
    }
}
