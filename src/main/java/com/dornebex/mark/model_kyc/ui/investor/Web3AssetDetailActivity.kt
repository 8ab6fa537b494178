/*
 * Shows a user's web3 wallet addresses and token assets in two lists, starting from data handed
 * over in intent extras by startActivity. initData renders those extras through setData, which
 * switches between an empty state and separate wallet and token sections. Tapping the bind-more
 * button opens a wallet-binding dialog, and on return getData refetches assets through the view
 * model and renders the fresh lists. For status 2 or 3, a rise in wallet count since the last load
 * also saves the stored parameters again and shows a notice dialog.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.route.me.DialogManager
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.AssetsInfoAdapter
import com.dornebex.mark.model_kyc.adapter.WalletInfoAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityWeb3AssetDetailBinding
import com.dornebex.mark.model_kyc.model.AssetBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean
import com.dornebex.mark.model_kyc.viewmodel.Web3WalletVerifyCapitalViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.util.ArrayList

class Web3AssetDetailActivity : BaseVMActivity<Web3WalletVerifyCapitalViewModel>() {
    private val paramBean by extraDelegate<InvestorSaveParamBean>("paramsMap")

    private val mAssetData: ArrayList<AssetBean>? by extraDelegate("assets")

    private val mAddressData: ArrayList<InvestorWeb3WalletBean>? by extraDelegate("address")
    /**
     * Wallet count from the last refresh. It stays null until the first refresh, so the first
     * comparison falls back to the size of the passed-in address list.
     */
    private var mWalletCount: Int? = null
    /**
     * Only statuses 2 and 3 make a wallet-count increase in getData trigger the save and the
     * notice.
     */
    private val mStatus by extraDelegate("status", 0)
    /**
     * When true, initView hides the bind-more button, so no refresh can be started from this
     * screen.
     */
    private val isResult by extraDelegate("origin", false)
    private val binding: ActivityWeb3AssetDetailBinding by ActivityViewBindingDelegate(
        ActivityWeb3AssetDetailBinding::class.java
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }


    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.ai_web3_asset_detail_title))
        binding.run {
            rlvWallet.layoutManager = LinearLayoutManager(this@Web3AssetDetailActivity)
            rlvAsset.layoutManager = LinearLayoutManager(this@Web3AssetDetailActivity)
        }
        if(isResult) binding.tvBindMore.gone()
    }

    override fun initData() {
        // paramBean must be present, because the !! throws if the extra is missing.
        LogUtils.d("params参数===", JsonUtil.beanToFormatJson(paramBean!!))
        setData(mAddressData, mAssetData)
    }

    override fun setListener() {
        binding.tvBindMore.click {
            // 3059: request code for binding another web3 wallet
            DialogManager.openBindWallet(this, 3059)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The refetch runs whatever resultCode is, so closing the binding flow without binding
        // also reloads the lists.
        if (requestCode == 3059) getData()

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getData() {
        showLoading()
        // Loading is dismissed first in every outcome. Any message is toasted after the lists are
        // handled, even when data also came back.
        mViewModel?.getWeb3Assets { bean, msg ->

            dismissLoading()
            // A null response or an empty address list leaves the screen unchanged, so assets are
            // never re-rendered without addresses.
            bean?.addresses?.let {
                if (it.isNotEmpty()) {
                    val wallets = ArrayList<InvestorWeb3WalletBean>()
                    if (mStatus == 2 || mStatus == 3) {
                        // Only for status 2 or 3, and only when the refreshed wallet list is
                        // longer than the last known one (initially the one passed in; a null list
                        // counts as 0); the parameters are then saved again and the user is told
                        // that assets increased.
                        if (it.size > (mWalletCount ?: mAddressData?.size ?: 0)) {
                            // The save result is ignored, and the dialog is shown without waiting
                            // for it.
                            mViewModel?.savaInfo(paramBean!!) {

                            }
                            showNoticeDialog()
                        }
                    }
                    // For example, with 2 addresses passed in, a refresh returning 3 saves and
                    // notifies once. mWalletCount then becomes 3, so a second refresh that returns
                    // 3 does not repeat the notice.
                    mWalletCount = it.size

                    // Each fetched address item is copied into a wallet bean that carries only the
                    // address and its USD total, which is the shape WalletInfoAdapter is given.
                    it.forEach { itAsset ->
                        val newItem = InvestorWeb3WalletBean()
                        newItem.address = itAsset.address
                        newItem.total_amount_usd = itAsset.amount_usd
                        wallets.add(newItem)
                    }
                    setData(wallets, bean.assets)
                }
            }
            if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(msg)
        }
    }

    private fun setData(addressData: ArrayList<InvestorWeb3WalletBean>?, assetData: ArrayList<AssetBean>?) {
        binding.run {
            // The empty text appears only when both lists are null or empty. Otherwise, each
            // section is shown or hidden on its own.
            if (assetData.isNullOrEmpty() && addressData.isNullOrEmpty()) {
                tvEmpty.visible()
                llWalletDetail.gone()
                llTokenDetail.gone()
                dataTimeTV.gone()
                return
            }
            tvEmpty.gone()
            if (addressData.isNullOrEmpty()) {
                llWalletDetail.gone()
            } else {
                llWalletDetail.visible()
                // Each call sets a new adapter, which replaces whatever list was shown before.
                rlvWallet.adapter = WalletInfoAdapter(addressData)
            }
            if (assetData.isNullOrEmpty()) {
                llTokenDetail.gone()
            } else {
                llTokenDetail.visible()
                rlvAsset.adapter = AssetsInfoAdapter(assetData)

                // Appending three zeros multiplies the numeric timestamp string by 1000 before it
                // is later parsed with toLong and formatted.
                var updateAt = assetData[0].updated_at + "000"
                if (!TextUtils.isEmpty(updateAt)) {
                    dataTimeTV.visible()
                    // 取最晚时间
                    assetData.forEach {
                        // Keeps the latest timestamp across all assets. Each value is scaled the
                        // same way before it is compared against the running maximum.
                        if (DecimalUtils.compare(it.updated_at + "000", updateAt) > 0) {
                            updateAt = it.updated_at + "000"
                        }
                    }
                    // The latest timestamp, formatted by DateUtil, is inserted into the
                    // update-time string resource and shown on dataTimeTV.
                    Applanga.r(
                        dataTimeTV,
                        String.format(
                            Applanga.e(
                                this@Web3AssetDetailActivity,
                                R.string.date_update_time,
                                DateUtil.formatYMdhms(updateAt.toLong())
                            )
                        )
                    )
                } else {
                    dataTimeTV.gone()
                }
            }
        }
    }

    private fun showNoticeDialog() {
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.notice))
            .setContent(ResourceUtil.getString(R.string.ai_web3_have_increase))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(supportFragmentManager)
    }

    companion object {
        /**
         * Stores the arguments under the same keys the delegates above read: paramBean goes under
         * paramsMap, and isResult goes under origin.
         */
        fun startActivity(
            context: Context,
            paramBean: InvestorSaveParamBean?,
            assetData: ArrayList<AssetBean>?,
            addressData: ArrayList<InvestorWeb3WalletBean>?,
            isResult: Boolean = false,
            status: Int? = 0
        ) {
            context.startActivity(Intent(context, Web3AssetDetailActivity::class.java).apply {
                putExtra("paramsMap", paramBean)
                putExtra("assets", assetData)
                putExtra("address", addressData)
                putExtra("origin", isResult)
                putExtra("status", status)
            })
        }
    }

    override fun providerVMClass(): Class<Web3WalletVerifyCapitalViewModel> = Web3WalletVerifyCapitalViewModel::class.java

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
