/*
 * Explains how a cashier total is paid from several accounts: it shows the total with its currency
 * name, lists the accounts through CashierAccountAdapter, and writes a rule sentence naming the
 * product and the order in which the pay channels are used. Callers configure it with chained
 * setters that each return the dialog, and those setters must run before the dialog is displayed,
 * because initData reads the stored values once. If no data was set, initData stops at once and
 * the views stay unfilled.
 */
package com.dornebex.mark.common_base.dialog

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.CashierChannel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.adapter.CashierAccountAdapter
import com.dornebex.mark.common_base.databinding.DialogCashierBalanceBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import app.document.ModelInvestRouter
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.click

class CashierBalanceDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * Stays null until setData is called; initData then returns before touching any view.
     */
    private var data: CashierDataBean? = null
    /**
     * Category code: it is checked for dual currency, and the value "14" switches to the
     * featured-product names.
     */
    private var mCategory = ""
    private var mShowName = ""
    /**
     * Only read when the category is "14".
     */
    private var featuredProductTag:String = ""

    private val binding by FragmentViewBindingDelegate(DialogCashierBalanceBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
        }
    }

    fun setData(data: CashierDataBean): CashierBalanceDialog {
        this.data = data
        return this
    }

    fun setProductCategory(category: String): CashierBalanceDialog {
        mCategory = category
        return this
    }

    fun setFeaturedProductTag(name: String): CashierBalanceDialog {
        featuredProductTag = name
        return this
    }
    
    fun setShowName(showName: String): CashierBalanceDialog {
        mShowName = showName
        return this
    }

    override fun initView() {
    }

    override fun initData() {
        val data = data ?: return
        Applanga.r(binding.tvTitle, Applanga.d(this, R.string.total) + " " +
                CurrencyUtil.getCurrencyName(data.currency))
        Applanga.r(binding.tvTotal, NumberUtil.formatShowAmount(data.total, scale = 2))
        binding.rlvAccount.layoutManager = LinearLayoutManager(activity)
        val adapter = CashierAccountAdapter(data.pay_list, data.currency)
        binding.rlvAccount.adapter = adapter
        // Product name precedence: a non-empty mShowName wins; otherwise a dual-currency category
        // gives the dual-currency label, category "14" goes through getFeaturedName, and any other
        // category asks the category provider for its name.
        val currentName = if (TextUtils.isEmpty(mShowName)){
            if (AppRouter.getInstance().isDualCurrency(mCategory)) {
                ResourceUtil.getString(R.string.dual_currency)
            } else if (mCategory == "14") {
                getFeaturedName()
            } else {
                ModelInvestRouter.getProductCategoryProvider().getCategoryName(mCategory)
            }
        }else{
            mShowName
        }

        val payList = data.pay_list
        val buffer1 = StringBuffer()
        // Joins the channel labels in pay_list order, with " > " between them and nothing after
        // the last; for example, balance then wait_settle gives the balance-account label, " > ",
        // then the settlement-account label. An unknown channel shows its raw pay_channel string,
        // and an empty list gives an empty chain.
        for (i in payList.indices){
            val payChannel = payList[i].pay_channel
            val payName = when(payChannel){
                CashierChannel.balance.name->{
                    ResourceUtil.getString(R.string.cashier_balance_account)
                }
                CashierChannel.flexi_saving.name->{
                    ResourceUtil.getString(R.string.cashier_flex_savings_account)
                }
                CashierChannel.wait_settle.name->{
                    ResourceUtil.getString(R.string.cashier_settlement_account)
                }
                else->{
                    payList[i].pay_channel
                }
            }
            if (i==payList.size-1){
                buffer1.append(payName)
            }else{
                buffer1.append(payName).append(" > ")
            }
        }
         // The rule string takes two arguments in this order: the product name, then the joined
         // channel chain.
         val desc =String.format(ResourceUtil.getString(R.string.cashier_account_rules),currentName, buffer1.toString())
        Applanga.r(binding.tvDesc, desc)
    }

    private fun getFeaturedName():String{
        // Tags "1" to "4" each map to a fixed name; any other tag, including the empty default,
        // gives the same name as "3".
        return when(featuredProductTag){
            "1"->{
                ResourceUtil.getString(R.string.featured_no_touch_name)
            }
            "2"->{
                ResourceUtil.getString(R.string.featured_shark_fin_name)
            }
            "4"->{
                ResourceUtil.getString(R.string.featured_snowball_name)
            }
            "3"->{
                ResourceUtil.getString(R.string.featured_range_accrual_name)
            }
            else->{
                ResourceUtil.getString(R.string.featured_range_accrual_name)
            }
        }
    }

}
