/*
 * Shows the details list of the account bean held by an activity-scoped WalletBaseViewModel in a
 * RecyclerView, or an empty-state view when that list is null or empty. Each change of
 * okAssetModel triggers a redraw, but the redraw reads okAcountBean.details and not the emitted
 * value. A subscription to the "wallet_eye_switch" bus topic redraws every row when a message
 * carries arg1 equal to 2. Tapping a row opens OKCurrencyActivity with that detail's currency, eq
 * and eqUsd and a final flag of false.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import com.dornebex.mark.api_trade.model.ok_broker.Detail
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletOkAccountAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletOkStopBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The event-bus subscription result is not kept, so the lint warning about ignored results is
 * suppressed; onDestroyView unregisters the subject from the bus.
 */
@SuppressLint("CheckResult")
class WalletOKAccountFragment : BaseVmFragment<WalletBaseViewModel>() {
    private val binding: FragmentWalletOkStopBinding by FragmentViewBindingDelegate(FragmentWalletOkStopBinding::class.java, this)
    /**
     * Lateinit, so initView must run before a bus message or an observed change reaches the
     * adapter, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var walletAdapter: WalletOkAccountAdapter

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideFragment(): Fragment {
        // requireParentFragment throws IllegalStateException when this fragment is not hosted
        // inside another fragment.
        return requireParentFragment()
    }

    private var mObservableEye: Observable<Message>? = null

    override fun initData() {
        mObservableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        mObservableEye?.subscribe(Consumer<Message> { msg ->
            if (msg.arg1 == 2) {
                // Any other arg1 value is ignored. The redraw lets the rows pick up the new eye
                // state without fetching new data.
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
        // Keyed to the hosting activity, so every fragment of that activity that asks for
        // WalletBaseViewModel this way gets the same instance and sees the same data.
        mViewModel = ViewModelProvider(mActivity).get(WalletBaseViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    override fun initView() {
        binding.rlvWallet.run {
            layoutManager = LinearLayoutManager(mActivity)
            walletAdapter = WalletOkAccountAdapter(mActivity)
            walletAdapter.setListener(object : WalletOkAccountAdapter.DetailListener {
                override fun toDetail(bean: Detail?) {
                    // bean and its ccy must be non-null; the !! throws NullPointerException
                    // otherwise, while eq and eqUsd may pass through as null.
                    OKCurrencyActivity.startActivity(mActivity, bean?.ccy!!, bean?.eq, bean?.eqUsd, false)
                }

                override fun toTransfer(bean: Detail?) {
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
        mViewModel?.okAssetModel?.observe(this@WalletOKAccountFragment) {
            // For example, details holding three entries hides llBalanceEmpty, shows the list and
            // passes those three entries to refreshData. Null or empty details shows the empty
            // view instead.
            if (mViewModel?.okAcountBean?.details.isNullOrEmpty().not()) {
                binding.llBalanceEmpty.gone()
                binding.rlvWallet.visible()
                mViewModel?.okAcountBean?.details?.let {
                    val data: MutableList<Detail>? = mViewModel?.okAcountBean?.details
                    walletAdapter.refreshData(data)
                }
            } else {
                binding.llBalanceEmpty.visible()
                binding.rlvWallet.gone()
            }
        }
    }

}
