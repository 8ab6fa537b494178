/*
 * Shows a list of asset records passed in through the launching Intent, with a header giving the
 * newest update time, and a deposit button that opens a currency chooser. startActivity writes the
 * list, the currency list and a flag under the keys "data", "currency" and "origin", and the
 * extraDelegate fields read them back by the same keys. initView hides the deposit button when the
 * flag is set. initData either shows the empty view or finds the newest updated_at, formats it
 * into the header and hands the list to AssetsInfoAdapter. toDeposit turns the currency entries
 * into chooser items and opens deposit for the chosen symbol.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.AssetsInfoAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityMassetDetailBinding
import com.dornebex.mark.model_kyc.model.AssetBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import app.decimal.DecimalUtils
import app.ui.message.WalletRouter
import unnamed.click
import unnamed.gone
import unnamed.visible

class MAssetDetailActivity : BaseVMActivity<BaseViewModel>() {
    /**
     * A null or empty list makes initData show tvEmpty instead of the content.
     */
    private val data by extraDelegate<ArrayList<AssetBean>?>("data")
    /**
     * Supplies the chooser entries in toDeposit; when it is null the chooser gets an empty list.
     */
    private val currencyData by extraDelegate<ArrayList<InvestorRuleBean.RuleForm.CryptoAsset>?>(
        "currency"
    )
    /**
     * Defaults to false when the extra is absent; true hides the deposit button.
     */
    private val isResult by extraDelegate("origin", false)
    private val binding by ActivityViewBindingDelegate(ActivityMassetDetailBinding::class.java)

    companion object {
        // The extra keys here must stay in step with the delegate keys above, or the fields fall
        // back to their defaults.
        fun startActivity(
            context: Context,
            data: ArrayList<AssetBean>?,
            currencyList: ArrayList<InvestorRuleBean.RuleForm.CryptoAsset>? = arrayListOf(),
            isResult: Boolean = false
        ) {
            context.startActivity(
                Intent(
                    context,
                    MAssetDetailActivity::class.java
                ).apply {
                    putExtra("data", data)
                    putExtra("currency", currencyList)
                    putExtra("origin", isResult)
                }
            )
        }
    }

    override fun initView() {
        setPageTitle("Dornebex ${Applanga.d(this, R.string.assets_info)}")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        if (isResult){
            binding.tvDeposit.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvDeposit.click {
            toDeposit()
        }
    }

    override fun initData() {
        // Returning here means the RecyclerView never gets an adapter for an empty list.
        if (data.isNullOrEmpty()) {
            binding.llContent.gone()
            binding.tvEmpty.visible()
            return
        }
        binding.llContent.visible()
        binding.tvEmpty.gone()
        // Appending three zeros scales the value by 1000 before toLong in the header, e.g.
        // "1700000000" becomes "1700000000000".
        var lastTime = "${data!![0].updated_at}000"
        if (!TextUtils.isEmpty(lastTime)) {
            // This is a linear scan for the maximum, and a tie keeps the earlier item because only
            // a result above zero replaces it. Example: values 100, 300, 200 end with lastTime
            // "300000".
            data?.forEach {
                // The raw seconds value is compared against lastTime without its "000" suffix, so
                // a later item replaces lastTime when its seconds are newer.
                if (DecimalUtils.compare(it.updated_at, lastTime.dropLast(3)) > 0) {
                    lastTime = "${it.updated_at}000"
                }
            }
            // The formatted date fills the localized template, and Applanga.r sets the result on
            // the TextView.
            Applanga.r(
                binding.dataTimeTV,
                String.format(
                    Applanga.e(
                        this,
                        R.string.date_update_time,
                        DateUtil.formatYMdhms(lastTime.toLong())
                    )
                )
            )
        } else {
            binding.dataTimeTV.gone()
        }

        // data is non-empty here because the empty case returned above.
        binding.recyclerView.adapter = AssetsInfoAdapter(data!!)
    }

    private fun toDeposit() {
        // Each entry keeps only its coin, in the original order.
        val currencyList = arrayListOf<CurrencyChooseBean>()
        currencyData?.forEach {
            currencyList.add(CurrencyChooseBean(it.coin))
        }
        // A null symbol from the chooser opens nothing; otherwise deposit opens from whichever
        // activity ActivityCollector holds as current.
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(
            { curInstrumentID, symbol ->
                symbol?.let {
                    // 3017: request code for the deposit page result
                    WalletRouter.openDeposit(ActivityCollector.mCurActivity, symbol, 3017)
                }
            },
            supportFragmentManager,
            null,
            currencyList,
            "",
            false,
            false,
            Applanga.d(this, R.string.choose_currency_title)
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
