/*
 * Shows the crypto wallet entries from the InvestorSaveParamBean passed in the launch intent, and
 * lets the user add more through WalletVerifyCapitalDialog. startActivity writes the bean and a
 * flag into extras, which the delegates read back. initData hides the add button when the flag is
 * set and fills the shared list `data` from the bean's wallet_info. Each added wallet goes into
 * the bean first, then the list is rebuilt and the whole bean is saved through the view model.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.WalletInfoAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityAiWalletInfoBinding
import com.dornebex.mark.model_kyc.dialog.WalletVerifyCapitalDialog
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import unnamed.click
import unnamed.gone

/**
 * AI数字资产钱包信息绑定页面
 */
class AiWalletInfoActivity : BaseVMActivity<InvestorViewModel>() {

    private val binding : ActivityAiWalletInfoBinding by ActivityViewBindingDelegate(ActivityAiWalletInfoBinding::class.java)
    private val paramsBean :InvestorSaveParamBean? by extraDelegate("paramsMap")
    lateinit var mAdapter: WalletInfoAdapter
    /**
     * Same list instance the adapter holds, so every change must be followed by
     * notifyDataSetChanged.
     */
    private val data = ArrayList<InvestorWeb3WalletBean>()
    private val isResult:Boolean by extraDelegate("origin",false)


    companion object{
        // The extra keys here must match those read by the delegates for paramsBean and isResult.
        fun startActivity(context: Context,paramsBean: InvestorSaveParamBean?,isResult:Boolean = false){
            val intent = Intent(context, AiWalletInfoActivity::class.java)
            intent.putExtra("origin",isResult)
            intent.putExtra("paramsMap",paramsBean)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun initData() {

        binding.run {
            if (isResult){
                tvBindMore.gone()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@AiWalletInfoActivity)
            mAdapter = WalletInfoAdapter(data)
            recyclerView.adapter = mAdapter
            // If any link in this chain is null, the list stays empty.
            paramsBean?.asset?.crypto_asset?.wallet_info?.apply {
                data.addAll(this)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.wallet_verify_capital))
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<InvestorViewModel> = InvestorViewModel::class.java

    override fun setListener() {
        binding.tvBindMore.click {
            //继续添加钱包
            addWallet()
        }
    }

    private fun addWallet(){
        // Without a bean there is nowhere to store a wallet, so no dialog is shown.
        paramsBean?:return
        // The dialog is also handed the current wallet list when shown.
        WalletVerifyCapitalDialog().setListener {
            paramsBean?.asset?.crypto_asset?.addWallet(it)
            // The list is rebuilt from the bean, not appended to, so it mirrors whatever addWallet
            // stored.
            data.clear()
            // Throws if asset, crypto_asset or wallet_info is null.
            data.addAll(paramsBean!!.asset?.crypto_asset?.wallet_info!!)
            mAdapter.notifyDataSetChanged()
            // Sends the whole bean; the empty callback means nothing on screen reacts to the save
            // result.
            mViewModel?.savaInfo(paramsBean!!){

            }
        }.show(paramsBean?.asset?.crypto_asset?.wallet_info,supportFragmentManager)
    }

}
