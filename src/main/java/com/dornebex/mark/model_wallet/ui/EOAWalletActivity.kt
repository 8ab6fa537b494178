/*
 * Shows a web3 wallet screen: the selected address, its total asset value, a chain filter row and
 * Tokens/NFTs tabs. onResume either fetches the address list or reuses the one the view model
 * already holds. Each new list reaches parseAddress through the web3AddressModel observer.
 * parseAddress shows an empty state or calls setWeb3Data, which picks the current address, saves
 * it and requests the summary, tokens and NFTs for the current chain filter. Chain clicks, the eye
 * toggle and a result from the wallet manage screen (request 1016) each re-run part of that path,
 * reading state held by the view model.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.TextFormat
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletChainAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityEoawalletBinding
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressBean
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_wallet.state.WalletChainViewModel
import app.route.me.DialogManager
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

@SuppressLint("SetTextI18n")
class EOAWalletActivity : BaseVMActivity<WalletChainViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityEoawalletBinding::class.java)
    private lateinit var chainAdapter: WalletChainAdapter
    private var web3WalletBean: WalletWeb3AddressBean? = null
    private var tokenFragment: WalletWeb3TokenFragment? = null
    private var nftFragment: WalletWeb3NFTsFragment? = null
    /**
     * Only onResume sets this. The first resume with a cached list sets it and parses that list
     * locally; every later resume fetches again.
     */
    private var isInitData = false
    /**
     * Comma-separated chain filter passed to getToken and getNFTs. The default equals the value
     * for position 0 (all chains).
     */
    private var chain = "eth,bsc"
    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun providerVMClass() = WalletChainViewModel::class.java

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, EOAWalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        setTitleBarGone()
        setRefreshLayout(binding.refreshWallet)

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rlvChain.layoutManager = layoutManager
        // Icon order fixes the meaning of click positions: 0 is all, 1 is erc20, 2 is bnb.
        chainAdapter =
            WalletChainAdapter(arrayListOf(R.drawable.ic_chain_all, R.drawable.ic_chain_erc20, R.drawable.ic_chain_bnb))
        binding.rlvChain.adapter = chainAdapter
        // Restores the saved show/hide state of amounts before any summary is drawn.
        binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())

        initTabView()

    }

    private fun getData() {
        // The callback only hides the loader. The address list itself arrives through the
        // web3AddressModel observer in startObserve.
        mViewModel?.getWeb3Address {
            dismissLoading()
        }
    }

    override fun initData() {

    }


    private fun initTabView() {
        val tabs = arrayOf("Tokens", "NFTs")
        val fragments = ArrayList<Fragment>()
        tokenFragment = WalletWeb3TokenFragment()
        nftFragment = WalletWeb3NFTsFragment()
        fragments.add(tokenFragment!!)
        fragments.add(nftFragment!!)
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        adapter.setTitles(tabs)
        binding.viewpager.adapter = adapter
        // Tab titles come from the adapter titles, so their order must match the fragment order,
        // Tokens first and NFTs second.
        binding.tabLayout.setViewPager(binding.viewpager)
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            getData()
        }

        binding.ivBack click {
            finish()
        }

        binding.tvChainName click {
            val list = mViewModel?.web3AddressModel?.value?.web3AddressList

            // With no linked addresses, the manage screen opens without expecting a result.
            // Otherwise it opens for result 1016 so onActivityResult can reselect the address.
            if (list.isNullOrEmpty()) {
                DialogManager.openWeb3WalletManage()
            } else {
                // Passes the current address, or an empty string if none is selected yet, along
                // with the same request code checked in onActivityResult.
                val card = DialogManager.buildWeb3WalletManagePostcard(web3WalletBean?.address ?: "", 1016)
                val intent = Intent(this, card.destination)
                intent.putExtras(card.extras)
                startActivityForResult(intent, 1016)
            }
        }

        binding.tvConnect click {
            DialogManager.openWeb3WalletManage()
        }

        binding.tvChainAddress click {
            CopyUtil.copyString(this, web3WalletBean?.address, ResourceUtil.getString(R.string.copy_success))
        }

        // Saves the new state first, because setSummaryData reads it back from UserPrefs to choose
        // between the amount and the mask.
        binding.eyeView.setEyeStatusChangedListener {
            UserPrefs.setEyeStatus(it)
            setSummaryData()
        }

        binding.rlvChain.setOnItemClickListener { _, position ->

            val list = mViewModel?.web3AddressModel?.value?.web3AddressList
            // Chain filtering needs a selected address, so the click is refused while the list is
            // empty or not loaded.
            if (list.isNullOrEmpty()) {
                val tip = Applanga.d(this, com.dornebex.mark.model_wallet.R.string.please_content_wallet_first)
                showToast(tip)
                return@setOnItemClickListener
            }

            chainAdapter.setSelect(position)
            // Maps the position to a filter, for example 2 gives "bsc". An unknown position keeps
            // the previous filter, although the adapter selection still moves.
            chain = if (position == 0) {
                "eth,bsc"
            } else if (position == 1) {
                "eth"
            } else if (position == 2) {
                "bsc"
            } else {
                chain
            }
            // Re-queries both tabs for the same address with the new filter; each closure receives
            // this activity.
            mViewModel?.apply {
                showLoading()
                getToken(
                    web3WalletBean?.address ?: "",
                    chain,
                    EOAWalletActivitySetListenerClosure2x6x1x1(this@EOAWalletActivity)
                )
                getNFTs(
                    web3WalletBean?.address ?: "",
                    chain,
                    EOAWalletActivitySetListenerClosure2x6x1x2(this@EOAWalletActivity)
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel?.apply {
            // A null value means nothing is loaded yet, so it must be fetched before parseAddress
            // can run.
            if (isInitData || web3AddressModel.value == null) {
                showLoading()
                getData()
            } else {
                isInitData = true
                parseAddress(web3AddressModel.value!!)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    private fun parseAddress(bean: WalletWeb3AddressDataBean) {
        val web3AddressList = bean.web3AddressList
        // Empty state: placeholder texts, copy icon removed and eye hidden, so no address or
        // amount is shown.
        if (web3AddressList.isEmpty()) {
            dismissLoading()
            Applanga.r(binding.tvChainName, ResourceUtil.getString(R.string.linked_accounts))
            Applanga.r(binding.tvChainAddress, "--")
            binding.tvChainAddress.drawableEnd(0)
            Applanga.r(binding.tvTotalAsset, "$--")
            binding.eyeView.gone()

            binding.llEmpty.visible()
            binding.viewpager.gone()
        } else {
            binding.eyeView.visible()
            binding.llEmpty.gone()
            binding.viewpager.visible()
            // The list is known non-empty here, which setWeb3Data needs for its fallback to index
            // 0.
            setWeb3Data(web3AddressList)
        }
    }

    private fun setSummaryData() {
        mViewModel?.apply {
            // If the summary is null or has no volumes, nothing is changed and the previous text
            // stays.
            val result = summaryModel?.value
            if (result != null && result.volumes.isNotEmpty()) {
                binding.eyeView.visible()
                if (UserPrefs.isEyeOpen()) {
                    Applanga.r(
                        binding.tvTotalAsset,
                        "$" + NumberUtil.formatShowAmount(result.volumes[0].volume)
                    )
                } else {
                    Applanga.r(binding.tvTotalAsset, "****")
                }
            }
        }
    }

    private fun setWeb3Data(web3AddressList: List<WalletWeb3AddressBean>) {
        val savedAddress = UserPrefs.getWalletWeb3CurrentAddress()
        // True when no address has been saved yet. Then the first bean whose status allows login
        // is chosen; otherwise the bean matching the saved address is chosen.
        val isSave = savedAddress.isNullOrEmpty()
        val web3List = arrayListOf<WalletWeb3AddressBean>()
        web3AddressList.forEach { bean ->
            if (isSave) {
                if (bean.status.isAbleLogin) {
                    web3List.add(bean)
                }
            } else {
                if (savedAddress == bean.address) {
                    web3List.add(bean)
                }
            }
        }
        // Falls back to the first address when nothing matched. Example: saved "B" with list [A,
        // B] picks B; saved "C" picks A, and A then replaces C in UserPrefs. This needs a
        // non-empty list.
        web3WalletBean = if (web3List.isEmpty()) web3AddressList[0] else web3List[0]
        UserPrefs.setWalletWeb3CurrentAddress(web3WalletBean?.address)
        web3WalletBean?.apply {
            // Without an alias, the shortened address is used as the display name.
            val name = if (alias.isEmpty()) {
                TextFormat.shortenAddress(address)
            } else alias
            Applanga.r(binding.tvChainName, "$name >")
            binding.tvChainAddress.drawableEnd(R.drawable.ic_copy_grey)
            Applanga.r(binding.tvChainAddress, TextFormat.shortenAddress(address))
        }
        mViewModel?.apply {
            showLoading()
            val address = web3WalletBean?.address ?: ""
            getSummary(address)
            // Each request dismisses the loader when it finishes, so the loader closes on the
            // first one that completes.
            getToken(address, chain) {
                dismissLoading()
            }
            getNFTs(address, chain) {
                dismissLoading()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Fires for every new address list, including those from refresh and from getData in
            // onResume.
            web3AddressModel.observe(this@EOAWalletActivity) {
                parseAddress(it)
            }
            summaryModel.observe(this@EOAWalletActivity) {
                // Skips empty summaries. setSummaryData reads summaryModel itself rather than
                // using this value.
                if (!it.volumes.isEmpty()) {
                    setSummaryData()
                }
            }
            tokenDataModel.observe(this@EOAWalletActivity) {
                dismissLoading()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1016) {
                val list = mViewModel?.web3AddressModel?.value?.web3AddressList
                // The manage screen may have changed the saved current address, so setWeb3Data
                // runs again on the loaded list to reselect it and reload its data.
                if (list != null) {
                    setWeb3Data(list)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga before it is attached, so that its text
        // handling covers this activity.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
