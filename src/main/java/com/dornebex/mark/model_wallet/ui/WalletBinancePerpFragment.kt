/*
 * Shows the BN perp contract asset list inside a parent fragment and shares the activity-scoped
 * WalletBaseViewModel with other fragments. Whenever binanceAssetModel emits, the list is filled
 * from the view model's bnPerpAccountBean assets, or an empty view replaces it. An event on the
 * wallet_eye_switch bus channel with arg1 of 2 redraws the rows, and that channel's observable is
 * unregistered when the view is destroyed. Tapping a row's detail opens the currency screen for
 * that asset.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletBinancePerpAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBnStopBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.gone
import unnamed.visible
import androidx.fragment.app.Fragment

class WalletBinancePerpFragment : BaseVmFragment<WalletBaseViewModel>() {

    private val binding: FragmentWalletBnStopBinding by FragmentViewBindingDelegate(FragmentWalletBnStopBinding::class.java, this)
    private lateinit var walletAdapter: WalletBinancePerpAdapter

    /**
     * Observable returned by the bus registration, kept so that onDestroyView can unregister it
     * under the same key.
     */
    private var mObservableEye: Observable<Message>? = null

    /**
     * The subscription result is not kept; onDestroyView unregisters the subject from the bus.
     */
    @SuppressLint("CheckResult")
    override fun initData() {
        mObservableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        mObservableEye?.subscribe(Consumer {
            // Other arg1 values on this channel are ignored, and only 2 re-binds the rows on
            // screen.
            if (it.arg1 == 2) {
                walletAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mObservableEye?.let { RxEventBus.getInstance().unregister("wallet_eye_switch", it) }
        mObservableEye = null
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // The view model is scoped to the activity, so this is the same instance the activity's
        // other fragments get from the provider. The next line then adds it as an observer of this
        // fragment's lifecycle.
        mViewModel = ViewModelProvider(mActivity).get(WalletBaseViewModel::class.java)
        this.lifecycle.addObserver(mViewModel!!)
    }

    override fun initView() {
        binding.rlvWallet.layoutManager = LinearLayoutManager(mActivity)
        walletAdapter = WalletBinancePerpAdapter(mActivity)
        walletAdapter.setListener(object : WalletBinancePerpAdapter.OnAssetActionListener {
            // The transfer action has no handling here.
            override fun toTransfer(bean: BNContractAssetBean?) {

            }

            // Throws if bean or its asset is null. The asset balance and its USDT value are
            // passed as the balance arguments.
            override fun toDetail(bean: BNContractAssetBean?) {
                BNCurrencyActivity.startActivity(
                    mActivity,
                    bean?.asset!!,
                    bean!!.walletBalance,
                    bean.walletBalanceUsdt,
                    false
                )
            }
        })
        binding.rlvWallet.adapter = walletAdapter
    }


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.llBalanceEmpty.click {

        }
    }

    override fun provideFragment(): Fragment {
        // Returns the parent fragment, and requireParentFragment throws if this fragment is not
        // nested inside another.
        return requireParentFragment()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            binanceAssetModel.observe(this@WalletBinancePerpFragment) {
                // The emitted LiveData value is ignored and the emptiness check reads
                // bnPerpAccountBean from the view model, so that bean must already be updated when
                // binanceAssetModel emits.
                if (mViewModel?.bnPerpAccountBean?.assets?.isNotEmpty() == true) {
                    binding.llBalanceEmpty.gone()
                    binding.rlvWallet.visible()
                    mViewModel?.bnPerpAccountBean?.assets?.let { assets ->
                        walletAdapter.refreshData(mViewModel?.bnPerpAccountBean?.assets)
                    }
                } else {
                    binding.llBalanceEmpty.visible()
                    binding.rlvWallet.gone()
                }
            }
        }
    }
}
