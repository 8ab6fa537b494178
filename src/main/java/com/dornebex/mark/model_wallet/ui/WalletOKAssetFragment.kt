/*
 * Shows the asset balance list held by an activity-scoped WalletBaseViewModel in a RecyclerView,
 * or an empty-state view when okAssetList is null or empty. Each change of okAssetModel triggers a
 * redraw, but the redraw reads okAssetList and not the emitted value. A "wallet_eye_switch" bus
 * message with arg1 equal to 2 makes the adapter redraw every row. Tapping a row opens
 * OKCurrencyActivity with the item's ccy, bal and balanceUSDT and a final flag of true.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletOKAssetAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletOkStopBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The Rx subscription result is discarded, so the CheckResult lint is suppressed; onDestroyView
 * unregisters the subject from the bus.
 */
@SuppressLint("CheckResult")
class WalletOKAssetFragment : BaseVmFragment<WalletBaseViewModel>() {
    private val binding: FragmentWalletOkStopBinding by FragmentViewBindingDelegate(FragmentWalletOkStopBinding::class.java, this)
    /**
     * Lateinit, so initView must run before any bus message or observed change uses the adapter.
     */
    private lateinit var walletAdapter: WalletOKAssetAdapter

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideFragment(): Fragment {
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment.
        return requireParentFragment()
    }

    private var mObservableEye: Observable<Message>? = null
    override fun initData() {
        mObservableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        mObservableEye?.subscribe(Consumer<Message> { msg ->
            if (msg.arg1 == 2) {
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
        // Keyed to the hosting activity, so this fragment shares the same WalletBaseViewModel
        // instance with other fragments of that activity that obtain it the same way.
        mViewModel = ViewModelProvider(mActivity).get(WalletBaseViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    override fun initView() {
        binding.rlvWallet.run {
            layoutManager = LinearLayoutManager(mActivity)
            walletAdapter = WalletOKAssetAdapter(mActivity)
            walletAdapter.setListener(object : WalletOKAssetAdapter.OkAssetActionListener {
                override fun toDetail(bean: OKAssetBalanceItemBean) {
                    // bean is non-null in this callback, so its fields are passed directly. The
                    // true flag is the only argument that differs in kind from the account-list
                    // call, which passes false.
                    OKCurrencyActivity.startActivity(mActivity, bean.ccy, bean.bal, bean.balanceUSDT, true)
                }

                override fun toTransfer(bean: OKAssetBalanceItemBean?) {
                }
            })
            adapter = walletAdapter
        }
    }

    override fun setListener() {
        binding.llBalanceEmpty.click {
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.okAssetModel?.observe(this@WalletOKAssetFragment) {
            // For example, an okAssetList of two items hides the empty view and hands both items
            // to refreshData. Null or empty shows llBalanceEmpty and hides the list.
            if (mViewModel?.okAssetList.isNullOrEmpty().not()) {
                binding.llBalanceEmpty.gone()
                binding.rlvWallet.visible()
                walletAdapter.refreshData(mViewModel?.okAssetList)
            } else {
                binding.llBalanceEmpty.visible()
                binding.rlvWallet.gone()
            }
        }
    }


}
