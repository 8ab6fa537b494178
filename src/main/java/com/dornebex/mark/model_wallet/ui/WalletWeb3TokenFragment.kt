/*
 * Shows the wallet's web3 token list with a search box, an empty-state text and a detail dialog
 * when a row is tapped. The shared WalletChainViewModel drives the screen. Each tokenDataModel
 * update switches between the empty text and the search box plus list, and when tokens exist it
 * reruns search with the current query. Each tokenModel update refills mData and attaches a new
 * adapter over it. An event-bus subscription is registered in initData and released in
 * onDestroyView, and it redraws the rows when an eye-switch message arrives.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.WalletWeb3TokenAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBlockchainTokenBinding
import com.dornebex.mark.model_wallet.dialog.Web3TokenDetailDialog
import com.dornebex.mark.model_wallet.model.Web3TokenBean
import com.dornebex.mark.model_wallet.state.WalletChainViewModel
import com.dornebex.mark.widget.MyTextWatcher
import app.core.RxEventBus
import app.resource.ViewUtil
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class WalletWeb3TokenFragment : BaseVmFragment<WalletChainViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentWalletBlockchainTokenBinding::class.java, this)
    /**
     * Backing list for the adapter and the click handler; it is cleared and refilled in place on
     * every tokenModel update, so the item-click bound check always sees the current size.
     */
    private val mData: ArrayList<Web3TokenBean> = arrayListOf()
    private var mAdapter: WalletWeb3TokenAdapter? = null

    /**
     * 监听眼睛开关状态
     */
    private var mObservableEye: Observable<Message>? = null

    @SuppressLint("CheckResult")
    private fun changeEyeStatus() {
        // Subscribes under the key wallet_web3_eye_switch; only messages whose arg1 equals 3
        // redraw the rows, and any other arg1 is ignored.
        mObservableEye = RxEventBus.getInstance().register("wallet_web3_eye_switch")
        mObservableEye?.subscribe {
            if (it.arg1 == 3) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        changeEyeStatus()
    }

    override fun initExtendsVM() {
        // Obtained through getActivityViewModel rather than as a fragment-owned instance.
        mViewModel = getActivityViewModel(WalletChainViewModel::class.java)
    }

    override fun initView() {
        binding.rlvWallet.layoutManager = LinearLayoutManager(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same key and Observable used in changeEyeStatus, then clears the
        // field so a repeated call does nothing.
        mObservableEye?.let {
            RxEventBus.getInstance().unregister("wallet_web3_eye_switch", it)
            mObservableEye = null
        }
    }

    override fun setListener() {
        binding.apply {
            // Every text change runs search on the raw, untrimmed text and shows the clear button
            // only while the field is non-empty.
            etSearch.addTextChangedListener(MyTextWatcher(onTextChanged = { s, _, _, _ ->
                mViewModel?.search(s.toString())
                if (TextUtils.isEmpty(s)) {
                    ivSearchDel.gone()
                } else {
                    ivSearchDel.visible()
                }
            }))

            ivSearchDel.click {
                // Puts an empty string into the search field, which fires the watcher above, so
                // search reruns with an empty query and the clear button hides.
                Applanga.r(etSearch, "")
            }

            // Both scroll listeners only log the scroll offsets.
            rlvWallet.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    LogUtils.d("token滑动距离", dy.toString())
                }
            })
            rlvWallet.setOnScrollChangeListener { view, i, i2, i3, i4 ->
                LogUtils.d("setOnScrollChangeListener", "i==${i}i2==${i2}i3==${i3}i4==${i4}")
            }
            rlvWallet.setOnItemClickListener { view, position ->
                if (ViewUtil.isFastClick()) return@setOnItemClickListener
                // Drops positions past the current list; for example, with five tokens only
                // positions 0 to 4 open the dialog.
                if (position < mData.size) {
                    Web3TokenDetailDialog()
                        .setData(mData[position])
                        .show(childFragmentManager)
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            tokenDataModel.observe(this@WalletWeb3TokenFragment) {
                // An empty tokens list hides the search box and the list and shows tvEmpty.
                // Otherwise the search reruns with the trimmed query, so a refreshed token set
                // keeps the user's filter.
                if (it.tokens.isEmpty()) {
                    binding.flSearch.gone()
                    binding.tvEmpty.visible()
                    binding.rlvWallet.gone()
                } else {
                    binding.flSearch.visible()
                    binding.tvEmpty.gone()
                    binding.rlvWallet.visible()
                    search(binding.etSearch.text.toString().trim())
                }
            }
            tokenModel.observe(this@WalletWeb3TokenFragment) {
                mData.clear()
                mData.addAll(it)
                // A new adapter is built and attached on each update instead of notifying the old
                // one, and mAdapter is replaced so the eye-switch handler refreshes the adapter
                // now on screen.
                mAdapter = WalletWeb3TokenAdapter(mData)
                binding.rlvWallet.adapter = mAdapter
            }
        }

    }

    companion object {
        /**
         * Stores origin, default 1, under the key origin in the fragment arguments.
         */
        fun newInstance(origin: Int = 1): WalletWeb3TokenFragment {
            val fragment = WalletWeb3TokenFragment()
            val args = Bundle().apply {
                putInt("origin", origin)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideVMClass(): Class<WalletChainViewModel> = WalletChainViewModel::class.java
}
