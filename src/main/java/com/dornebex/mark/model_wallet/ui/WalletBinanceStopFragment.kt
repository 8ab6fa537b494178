/*
 * Lists the assets held in the shared view model's bnStopAssetsList, switching between a
 * RecyclerView and an empty placeholder. The WalletBaseViewModel is scoped to the host activity,
 * so this fragment shares its state with other users of that activity and redraws whenever
 * binanceAssetModel emits. A "wallet_eye_switch" bus message with arg1 of 2 makes every row
 * rebind. That subscription is taken in initData and released in onDestroyView. Tapping a row
 * opens BNCurrencyActivity for that asset.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletBinanceStopAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBnStopBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible
import io.reactivex.Observable

class WalletBinanceStopFragment : BaseVmFragment<WalletBaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(FragmentWalletBnStopBinding::class.java, this)
    private lateinit var walletAdapter: WalletBinanceStopAdapter
    private var mObservableEye: Observable<Message>? = null

    override fun provideViewBinding(): ViewBinding = binding
    /**
     * Returns the parent fragment instead of this one, and requireParentFragment throws
     * IllegalStateException when this fragment is not nested inside another fragment.
     */
    override fun provideFragment(): Fragment = this.requireParentFragment()

    override fun initExtendsVM() {
        super.initExtendsVM()
        // The provider is keyed to the activity, so this gets the same instance as any other
        // caller that uses mActivity. That instance is then also registered as an observer of this
        // fragment's lifecycle.
        mViewModel = ViewModelProvider(mActivity).get(WalletBaseViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        mObservableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        mObservableEye?.subscribe {
            // walletAdapter is lateinit, so this handler relies on initView having run before the
            // first message arrives. Other arg1 values are ignored.
            if (it.arg1 == 2) walletAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the exact Observable that register returned under the same key, then clears
        // the field so a repeated onDestroyView does nothing.
        mObservableEye?.let { RxEventBus.getInstance().unregister("wallet_eye_switch", it) }
        mObservableEye = null
    }

    override fun startObserve() {
        super.startObserve()
        // The emitted value is unused; the list shown comes from bnStopAssetsList, and a null or
        // empty list shows the empty placeholder.
        mViewModel?.binanceAssetModel?.observe(this, Observer {
            // If mViewModel is null, the safe call yields null, which also leads to the
            // placeholder branch.
            if(!mViewModel?.bnStopAssetsList.isNullOrEmpty()) {
                binding.llBalanceEmpty.gone()
                binding.rlvWallet.visible()
                walletAdapter.refreshData(mViewModel?.bnStopAssetsList)
            }else{
                binding.llBalanceEmpty.visible()
                binding.rlvWallet.gone()
            }
        })

    }

    override fun initView() {
        binding.run {
            rlvWallet.layoutManager = LinearLayoutManager(mActivity)
            walletAdapter = WalletBinanceStopAdapter(mActivity)
            walletAdapter.setListener(object : WalletBinanceStopAdapter.OnAssetActionListener {
                override fun toDetail(data: BNPerpAssetItemBean) {
                    mActivity.let { hostActivity ->
                        BNCurrencyActivity.startActivity(
                            hostActivity,
                            data.asset,
                            data.balance,
                            data.balanceUSDT,
                            true
                        )
                    }
                }

                override fun toTransfer(data: BNPerpAssetItemBean?) {

                }
            })

            rlvWallet.adapter = walletAdapter
        }
    }

    override fun setListener() {
        binding.llBalanceEmpty.click {

        }

    }
}
