/*
 * Lists the web3 wallet addresses loaded by the view model and lets the user bind another wallet.
 * initData shows a loading indicator, fetches the assets, then either fills the RecyclerView or
 * shows the empty label, and toasts any returned message. The bind-wallet dialog is opened with a
 * request code that onActivityResult matches to run initData again.
 */
package com.dornebex.mark.model_kyc.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.route.me.DialogManager
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.Web3AddrInfoAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityWeb3WalletVerifyCapitalBinding
import com.dornebex.mark.model_kyc.viewmodel.Web3WalletVerifyCapitalViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class Web3WalletVerifyCapitalActivity : BaseVMActivity<Web3WalletVerifyCapitalViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, Web3WalletVerifyCapitalActivity::class.java))
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityWeb3WalletVerifyCapitalBinding::class.java)

    override fun initView() {
        setPageTitle(R.string.web3_wallet_verify_capital)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        showLoading()
        // Called both on start and after the bind-wallet dialog returns, so each call shows the
        // loading indicator again.
        mViewModel?.getWeb3Assets() { info, msg ->
            dismissLoading()
            // A null result, null addresses and an empty list all count as empty.
            if (info?.addresses == null || info.addresses!!.isEmpty()) {
                viewBinding.tvEmpty.visible()
            } else {
                // A new adapter is built on each load from a mutable copy of the addresses.
                viewBinding.recyclerView.adapter = Web3AddrInfoAdapter(info.addresses!!.toMutableList())
                viewBinding.tvEmpty.gone()
            }
            // The message is toasted whether or not addresses were returned.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(msg)
            }
        }
    }

    override fun setListener() {
        viewBinding.addMoreWalletTV.click {
            // This request code is the value onActivityResult checks.
            DialogManager.openBindWallet(this, 0x0bf3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code must match the one passed to openBindWallet; the list reloads
        // on any result code, including cancel.
        if (requestCode == 0x0bf3) {
            initData()
        }
        // The base class is called after the reload, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun providerVMClass(): Class<Web3WalletVerifyCapitalViewModel>? = Web3WalletVerifyCapitalViewModel::class.java


    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
