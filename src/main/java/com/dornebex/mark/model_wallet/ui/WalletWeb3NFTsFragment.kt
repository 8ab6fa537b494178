/*
 * Lists web3 NFTs from a WalletChainViewModel obtained through getActivityViewModel. initView must
 * run before any observer callback, because those callbacks use the lateinit adapter it creates.
 * Each ViewModel emission replaces the local list, and an event-bus subscription redraws the rows
 * until the view is destroyed.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.core.RxEventBus

import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletWeb3NFTAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBlockchainNftBinding
import com.dornebex.mark.model_wallet.model.Web3NFTBean
import com.dornebex.mark.model_wallet.state.WalletChainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import unnamed.gone
import unnamed.visible

class WalletWeb3NFTsFragment : BaseVmFragment<WalletChainViewModel>() {

    private val binding: FragmentWalletBlockchainNftBinding by FragmentViewBindingDelegate(
        FragmentWalletBlockchainNftBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding = binding

    @SuppressLint("CheckResult")
    private fun changeEyeStatus() {
        // The Observable returned for this key is kept in mObservableEye, so onDestroyView can
        // unregister that same instance.
        mObservableEye = RxEventBus.getInstance().register("wallet_web3_eye_switch")
        mObservableEye?.subscribe(Consumer { message: Message ->
            when (message.arg1) {
                // Only arg1 == 3 triggers a full redraw; other values are ignored.
                3 -> mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun setListener() {
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.NFTsModel?.observe(this) {
            // A null or empty emission only swaps the visible views. It leaves mData and the
            // adapter untouched, so earlier items remain in mData while the list is hidden.
            if (it.isNullOrEmpty()) {
                binding.tvEmpty.visible()//空页面
                binding.llList.gone()//展示列表
            } else {
                binding.tvEmpty.gone()//空页面
                binding.llList.visible()//展示列表
                // Clearing before addAll makes each emission replace the list rather than append
                // to it.
                mData.clear()
                mData.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        binding.rlvWallet.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // This assignment initializes the lateinit mAdapter read by startObserve and the
            // eye-switch listener.
            mAdapter = WalletWeb3NFTAdapter(data = mData)
            adapter = mAdapter
        }
    }

    override fun initData() {
        //监听功能键
        changeEyeStatus()
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(WalletChainViewModel::class.java)
    }


    /**
     * 观察者
     */
    private var mObservableEye: Observable<Message?>? = null


    /*****************************************  辅助    ****************************************/

    private val mData = ArrayList<Web3NFTBean>()

    private lateinit var mAdapter: WalletWeb3NFTAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        //取消注册观察者
        if (mObservableEye != null) {
            RxEventBus.getInstance()
                .unregister(
                    "wallet_web3_eye_switch",
                    mObservableEye!!
                )
            // Nulling the field means a later onDestroyView skips unregistering again.
            mObservableEye = null
        }
    }


    companion object {
        /**
         * origin defaults to 1 and is stored under the "origin" argument key.
         */
        fun newInstance(origin: Int = 1): WalletWeb3NFTsFragment {
            val fragment = WalletWeb3NFTsFragment()
            val bundle = Bundle()
            bundle.putInt("origin", origin)
            fragment.arguments = bundle
            return fragment
        }
    }

}
