/*
 * Shows a web3 wallet page: it picks a current address from the address list held by the view
 * model, then shows that address's name and shortened address, a total-asset figure hidden when
 * the eye setting is off, and Tokens/NFTs tabs. onResume either parses address data that is
 * already loaded or requests it; the address observer routes each result into parseAddress.
 * parseAddress shows an empty state, or rebuilds the tabs and calls setWeb3Data, which stores the
 * chosen address and requests summary, tokens and NFTs. Chain clicks change the chain filter and
 * request tokens and NFTs again.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.route.me.DialogManager
import app.decimal.TextFormat
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletChainAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletWeb3Binding
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressBean
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_wallet.state.WalletChainViewModel
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class WalletWeb3Fragment : BaseVmFragment<WalletChainViewModel>() {
    private val binding by FragmentViewBindingDelegate(FragmentWalletWeb3Binding::class.java, this)

    /**
     * The wallet in use; it is set only by setWeb3Data, and handlers fall back to an empty address
     * while it is null.
     */
    private var web3WalletBean: WalletWeb3AddressBean?= null
    private var tokenFragment: WalletWeb3TokenFragment? = null
    private var nftFragment: WalletWeb3NFTsFragment? = null
    /**
     * Becomes true on the first resume that finds data already loaded; after that, every resume
     * requests the list again.
     */
    private var isInitData = false
    /**
     * A comma-joined chain filter passed to getToken and getNFTs; the chain click handler replaces
     * it.
     */
    private var chain = "eth,bsc"
    private lateinit var chainAdapter: WalletChainAdapter
    private var lastRequestDataTime = 0L

    override fun initData() {}

    /**
     * The address list arrives through the web3AddressModel observer, not this callback, so the
     * callback only ends the loading state.
     */
    private fun getData() {
        mViewModel?.getWeb3Address {
            dismissLoading()
        }
    }

    /**
     * Runs from initView and again from every non-empty parseAddress, so each call makes new child
     * fragments and a new adapter.
     */
    private fun initTabView() {
        binding.llEmpty.gone()
        binding.dividerEmpty.gone()
        binding.tabLayout.visible()
        binding.viewpager.visible()
        val titles = arrayOf("Tokens","NFTs")
        val fragmentArrayList: ArrayList<Fragment> = ArrayList()
        tokenFragment = WalletWeb3TokenFragment.newInstance()
        nftFragment= WalletWeb3NFTsFragment.newInstance()
        // Both properties were assigned just above, so they are non-null here.
        fragmentArrayList.add(tokenFragment!!)
        fragmentArrayList.add(nftFragment!!)
        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragmentArrayList)
        fragmentAdapter.setTitles(titles)
        binding.viewpager.adapter = fragmentAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
    }

    private fun isCanRequest(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastRequestDataTime > 10 * 60 * 1000) {
            lastRequestDataTime = now
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun setSummaryData() {
        val summary = mViewModel?.summaryModel?.value
        // The eye icon appears only when there is a volume to show; otherwise the previous text
        // and eye visibility stay as they were.
        if (summary != null && summary.volumes.isNotEmpty()) {
            binding.ivEye.visible()
            if (UserPrefs.isEyeOpen()) {
                // Only the first volume entry is shown; a summary without volumes is skipped above.
                Applanga.r(binding.tvTotalAsset, "$" + NumberUtil.formatShowAmount(summary.volumes[0].volume))
            }  else {
                Applanga.r(binding.tvTotalAsset, "****")
            }
        }
    }

    /**
     * When nothing matches, the first element is used. For stored address B and list [A, B], B is
     * chosen; for a stored address not in the list, A is chosen. The list must not be empty
     * because it[0] is read.
     */
    private fun setWeb3Data(it: List<WalletWeb3AddressBean>) {
        val address = UserPrefs.getWalletWeb3CurrentAddress()
        val filterList = arrayListOf<WalletWeb3AddressBean>()
        // Without a stored address, take the wallets that can log in; otherwise the stored one
        it.forEach { bean ->
            if (address.isNullOrEmpty()) {
                if (bean.status.isAbleLogin) {
                    filterList.add(bean)
                }
            } else {
                if (address == bean.address) {
                    filterList.add(bean)
                }
            }
        }
        web3WalletBean = if (filterList.isEmpty()) {
            it[0]
        } else {
            filterList[0]
        }
        // Saving the choice makes the next call match it through the stored-address branch rather
        // than the isAbleLogin filter.
        UserPrefs.setWalletWeb3CurrentAddress(web3WalletBean?.address)
        web3WalletBean?.let { bean ->
            val name = if (bean.alias.isEmpty()) {
                TextFormat.shortenAddress(bean.address)
            } else bean.alias
            Applanga.r(binding.tvChainName, name + " >")
            binding.tvChainAddress.drawableEnd(R.drawable.ic_copy_transfer)
            Applanga.r(binding.tvChainAddress, TextFormat.shortenAddress(bean.address))
        }
        mViewModel?.let { viewModel ->
            showLoading()
            viewModel.getSummary(web3WalletBean?.address ?: "")
            viewModel.getToken(web3WalletBean?.address ?: "", chain) {
                dismissLoading()
            }
            viewModel.getNFTs(web3WalletBean?.address ?: "", chain) {
                dismissLoading()
            }
        }
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // The view model belongs to the host activity, so its loaded data outlives this fragment's
        // view.
        mViewModel = ViewModelProvider(mActivity).get(WalletChainViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    override fun initView() {
        setRefreshLayout(binding.refreshWallet)
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rlvChain.layoutManager = layoutManager
        // The icon order must match positions 0, 1 and 2 in the chain click handler.
        val chainIconList = arrayListOf(R.drawable.ic_chain_all_select, R.drawable.ic_chain_erc20, R.drawable.ic_chain_bnb)
        chainAdapter = WalletChainAdapter(chainIconList)
        binding.rlvChain.adapter = chainAdapter

        ViewUtil.updateEyeIconCcy(binding.ivEye)

        initTabView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1016 is the request code that the chain-name click uses to open the wallet manager, so
        // the current list is filtered again against the address stored there.
        if(resultCode == Activity.RESULT_OK && requestCode == 1016){
            mViewModel?.web3AddressModel?.value?.web3AddressList?.let {
                setWeb3Data(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.let { viewModel ->
            if (!isInitData && viewModel.web3AddressModel.value != null) {
                isInitData = true
                parseAddress(viewModel.web3AddressModel.value!!)
            } else {
                showLoading()
                getData()
            }
        }

        ViewUtil.updateEyeIconCcy(binding.ivEye)
        setSummaryData()
        // This posts the same event as the eye click handler, so subscribers on that key also
        // update on each resume.
        val msg = Message.obtain()
        msg.arg1 = 3
        RxEventBus.getInstance().post("wallet_eye_switch", msg)
    }

    /**
     * An empty list resets every header field to a placeholder and swaps the tabs for the
     * empty-state views.
     */
    fun parseAddress(bean: WalletWeb3AddressDataBean) {
        if (bean.web3AddressList.isEmpty()) {
            dismissLoading()
            Applanga.r(binding.tvChainName, ResourceUtil.getString(R.string.linked_accounts))
            Applanga.r(binding.tvChainAddress, "--")
            // Zero removes the copy icon that setWeb3Data adds.
            binding.tvChainAddress.drawableEnd(0)
            Applanga.r(binding.tvTotalAsset, "--")
            binding.ivEye.gone()
            binding.llEmpty.visible()
            binding.dividerEmpty.visible()
            binding.tabLayout.gone()
            binding.viewpager.gone()
        } else {
            initTabView()
            setWeb3Data(bean.web3AddressList)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.tvChainName.click {
            // With no addresses, the manager opens without a result. Otherwise it starts for
            // result through startActivityFromFragment, so this fragment's onActivityResult
            // receives code 1016.
            val addresses = mViewModel?.web3AddressModel?.value?.web3AddressList
            if (addresses.isNullOrEmpty()) {
                DialogManager.openWeb3WalletManage()
            } else {
                val postcard = DialogManager.buildWeb3WalletManagePostcard(web3WalletBean?.address ?: "", 1016)
                val intent = Intent(context, postcard.destination)
                intent.putExtras(postcard.extras)
                // The cast expects the host context to be an AppCompatActivity and throws
                // otherwise.
                val activity = context as AppCompatActivity
                activity.startActivityFromFragment(this, intent, 1016)
            }
        }

        binding.tvConnect.click(WalletWeb3FragmentSetListenerClosure1x2)

        binding.tvChainAddress.click {
            // The full address is copied, not the shortened text that is shown.
            CopyUtil.copyString(context, web3WalletBean?.address, ResourceUtil.getString(R.string.copy_success))
        }

        binding.ivEye.click {
            UserPrefs.toggleEyeStatus()
            ViewUtil.updateEyeIconCcy(binding.ivEye)
            setSummaryData()
            val msg = Message.obtain()
            msg.arg1 = 3
            RxEventBus.getInstance().post("wallet_eye_switch", msg)
        }

        binding.rlvChain.setOnItemClickListener { _, position ->
            if (mViewModel?.web3AddressModel?.value?.web3AddressList.isNullOrEmpty()) {
                showToast(Applanga.d(this, R.string.please_content_wallet_first))
                return@setOnItemClickListener
            }
            chainAdapter.setSelect(position)
            // Position 0 asks for both chains, 1 for eth only and 2 for bsc only; any other
            // position keeps the previous filter.
            when (position) {
                0 -> chain = "eth,bsc"
                1 -> chain = "eth"
                2 -> chain = "bsc"
            }
            mViewModel?.let { viewModel ->
                showLoading()
                viewModel.getToken(web3WalletBean?.address ?: "", chain, WalletWeb3FragmentSetListenerClosure1x5x1x1(this))
                viewModel.getNFTs(web3WalletBean?.address ?: "", chain, WalletWeb3FragmentSetListenerClosure1x5x1x2(this))
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(WalletWeb3FragmentSetListenerClosure1x6(binding))

        // Pull-to-refresh requests only the address list; summary, tokens and NFTs follow when the
        // observer runs parseAddress and setWeb3Data.
        binding.refreshWallet.setOnRefreshListener {
            getData()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { viewModel ->
            viewModel.web3AddressModel.observe(this) {
                parseAddress(it)
            }

            viewModel.summaryModel.observe(this) {
                // A summary without volumes is ignored, so the last total shown stays on screen.
                if(it.volumes.isNotEmpty()){
                    setSummaryData()
                }
            }

            // Token results only end the loading state here; the token tab has its own views for
            // the data.
            viewModel.tokenDataModel.observe(this) {
                dismissLoading()
            }
        }
    }
}
