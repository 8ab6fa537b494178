/*
 * Shows one of four lead-trade fragments (OKX or BN, spot or contract) in a single container and
 * records which one is showing in lastChannel. onCreate stores the biz id passed to startActivity,
 * and initData requests the link account. When mLinkAccountBean delivers a non-empty item list,
 * the title is set and the contract fragment for the current account's exchange is shown. Pair
 * selections posted on the "spot_pair_item_selected" bus then either swap the fragment or push the
 * pair into the matching view model. onDestroy unregisters the bus observable and clears
 * LeadTradeSubAccountManager.
 */
package com.dornebex.mark.model_trade.fundorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.ActivityLeadTradeOrderBinding
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.LeadTradeFundViewModel
import app.core.RxEventBus
import app.core.UserPrefs
import app.document.InvestAppRouter
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.visible

class LeadTradeOrderActivity : BaseVMActivity<LeadTradeFundViewModel>() {

    /**
     * These four are assigned in initExtendsVM and hold null until then; switchFragment writes the
     * selected pair into one of them when its channel is already showing.
     */
    private var okxSpotViewModel: OKXSpotViewModel? = null
    private var bnSpotViewModel: BNSwapDrawerViewModel? = null
    private var okxContractViewModel: OKXContractViewModel? = null
    private var bnContractViewModel: BNContractTradeViewModel? = null

    /**
     * Holds the LeadTradeIndex value of the fragment in the container. It is null before any
     * fragment is shown, and null makes switchFragment always replace.
     */
    private var lastChannel: Int? = null

    /**
     * switchFragment compares SelectedPairBean.channel against these explicit value ints, not
     * against the ordinals.
     */
    enum class LeadTradeIndex(val value: Int) {
        OKX_SPOT(0),
        BN_SPOT(1),
        OKX_CONTRACT(2),
        BN_CONTRACT(3)
    }

    private val mViewBinding: ActivityLeadTradeOrderBinding by ActivityViewBindingDelegate(
        ActivityLeadTradeOrderBinding::class.java
    )
    /**
     * Kept so that onDestroy can unregister the same observable that startObserve registered.
     */
    private var mObservable: Observable<Message>? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, currentBizId: String?) {
            val intent = Intent(context, LeadTradeOrderActivity::class.java)
            // A null biz id is stored as an empty string, which startObserve treats as "none
            // given" and replaces with the current product account's biz id.
            intent.putExtra("data", currentBizId ?: "")
            context?.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    private fun getLeadTradeBNContractFragment(): LeadTradeBNContractFragment {
        return LeadTradeBNContractFragment.newInstance()
    }

    private fun getLeadTradeBNSpotFragment(): LeadTradeBNSpotFragment {
        return LeadTradeBNSpotFragment.getInstance()
    }

    private fun getLeadTradeOKXSpotFragment(): LeadTradeOKXSpotFragment {
        return LeadTradeOKXSpotFragment.newInstance()
    }

    private fun getLeadTradeOkXContractFragment(): LeadTradeOkXContractFragment {
        return LeadTradeOkXContractFragment.newInstance()
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(com.dornebex.mark.model_trade.R.id.fragmentContainer, fragment)
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, such as when a bus event arrives in the background. The change may then be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only an OKX account puts the fund view model into sub-account and OK mode. Any other
     * exchange value, or a null account, gets the BN contract fragment. lastChannel is set before
     * the replace, so a later pair event for the same channel updates the pair in place.
     */
    private fun setDefaultFragment() {
        val account = LeadTradeSubAccountManager.getCurrentProductAccount(null)
        if (account?.exchange == LeadTradeSubAccountManager.Exchange.OKX.value) {
            mViewModel?.setIsSubAccount(true)
            mViewModel?.setOKAccountMode()
            lastChannel = LeadTradeIndex.OKX_CONTRACT.value
            replaceFragment(getLeadTradeOkXContractFragment())
        } else {
            lastChannel = LeadTradeIndex.BN_CONTRACT.value
            replaceFragment(getLeadTradeBNContractFragment())
        }
    }

    private fun showSelectProductDialog() {
        // Picking a product refreshes the title and calls setDefaultFragment. That call always
        // replaces the fragment, whatever lastChannel holds.
        LeadTradeSelectFundDialog.newInstance().setItemClickListener {
            Applanga.r(mViewBinding.tvTitle, LeadTradeSubAccountManager.getProductTitleByLang())
            setDefaultFragment()
        }.setHeight(ResourceUtil.dpToPx(400)).show(supportFragmentManager)
    }

    /**
     * Opens the fragment of the given channel, or selects the symbol in it if it is already shown.
     */
    private fun switchFragment(
        channel: Int,
        symbol: String?
    ) {
        // A null or empty symbol falls back to a default per channel: "BTCUSDT" for BN, "BTC-USDT"
        // for OKX spot and "BTC-USDT-SWAP" for OKX contract. A symbol missing from the pair list
        // does nothing. For example, with lastChannel 3 and an event (1, "ETHUSDT"), lastChannel
        // becomes 1 and the BN spot fragment replaces the old one. A later (1, "BTCUSDT") only
        // sets bnSpotViewModel.selectedPair.
        if (channel == LeadTradeIndex.BN_SPOT.value) {
            val realSymbol = if (symbol.isNullOrEmpty()) "BTCUSDT" else symbol
            for (pair in SpotPairDataSingleton.getBnSpotPairList() ?: arrayListOf()) {
                // The loop does not stop at a match. If a symbol is listed twice, the second match
                // takes the in-place branch, because lastChannel already equals channel.
                if (pair.symbol == realSymbol) {
                    if (lastChannel == null || channel != lastChannel) {
                        // The symbol is persisted before the new fragment is committed. The
                        // in-place branch does not persist it.
                        MarkDataStore.setStringValue("LAST_PAIR_KEY", realSymbol)
                        lastChannel = channel
                        replaceFragment(getLeadTradeBNSpotFragment())
                    } else {
                        // The spot list item is converted with toBNTradePairBean before it is
                        // assigned to selectedPair.
                        bnSpotViewModel?.selectedPair?.value = pair.toBNTradePairBean()
                    }
                }
            }
        } else if (channel == LeadTradeIndex.OKX_SPOT.value) {
            val realSymbol = if (symbol.isNullOrEmpty()) "BTC-USDT" else symbol
            for (pair in SpotPairDataSingleton.getOkxSpotPairList() ?: arrayListOf()) {
                if (pair.symbol == realSymbol) {
                    if (lastChannel == null || channel != lastChannel) {
                        UserPrefs.setOkSpotSelectedTradePair(realSymbol)
                        lastChannel = channel
                        replaceFragment(getLeadTradeOKXSpotFragment())
                    } else {
                        okxSpotViewModel?.currentPairModel?.value = pair
                    }
                }
            }
        } else if (channel == LeadTradeIndex.OKX_CONTRACT.value) {
            val realSymbol = if (symbol.isNullOrEmpty()) "BTC-USDT-SWAP" else symbol
            // The contract pair lists come straight from the DAOs, with no empty-list fallback
            // like the spot lists use.
            for (pair in OKContractPairDao.getPairList()) {
                if (pair.symbol == realSymbol) {
                    if (lastChannel == null || channel != lastChannel) {
                        UserPrefs.setOkContractSelectedTradePair(realSymbol)
                        lastChannel = channel
                        replaceFragment(getLeadTradeOkXContractFragment())
                    } else {
                        okxContractViewModel?.currentPairModel?.value = pair
                    }
                }
            }
        } else if (channel == LeadTradeIndex.BN_CONTRACT.value) {
            val realSymbol = if (symbol.isNullOrEmpty()) "BTCUSDT" else symbol
            for (pair in BNContractPairDao.getPairList()) {
                if (pair.symbol == realSymbol) {
                    if (lastChannel == null || channel != lastChannel) {
                        UserPrefs.setBnContractSelectedTradePair(realSymbol)
                        lastChannel = channel
                        replaceFragment(getLeadTradeBNContractFragment())
                    } else {
                        bnContractViewModel?.currentPairModel?.value = pair
                    }
                }
            }
        }

    }

    override fun provideViewBinding(): ViewBinding {
        return mViewBinding
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // All view models are fetched here. bnSpotViewModel is the only one not given
        // setIsSubAccount(true).
        mViewModel = getActivityViewModel(LeadTradeFundViewModel::class.java)
        okxSpotViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
        bnSpotViewModel = getActivityViewModel(BNSwapDrawerViewModel::class.java)
        okxContractViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        bnContractViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        mViewModel?.setIsSubAccount(true)
        okxSpotViewModel?.setIsSubAccount(true)
        okxContractViewModel?.setIsSubAccount(true)
        bnContractViewModel?.setIsSubAccount(true)
    }

    override fun initView() {
        // The base title bar is hidden; the layout supplies its own ivBack and tvTitle.
        setTitleBarGone()
    }

    override fun setListener() {
        mViewBinding.ivBack.click {
            finish()
        }
        mViewBinding.tvTitle.click {
            showSelectProductDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so getCurrentBizId reports empty and
        // startObserve substitutes the current account's biz id.
        val data = intent.getStringExtra("data") ?: ""
        LeadTradeSubAccountManager.updateCurrentBizId(data)
    }

    override fun initData() {
        // The loading indicator lasts until getLinkAccount calls back. The fragment choice itself
        // waits for mLinkAccountBean in startObserve.
        showLoading()
        mViewModel?.getLinkAccount {
            dismissLoading()
        }
        mViewModel?.getExchangeAnnouncement {
            // When the exchange list is empty, updateAnnouncement is skipped, so the provider
            // announcements are not shown either.
            if (it.isEmpty()) return@getExchangeAnnouncement
            updateAnnouncement(it)
        }
    }

    private fun updateAnnouncement(announcementList: List<PerPageAnnouncementItemBean>?) {
        // The merged order is provider categories "12", "11" and "3", then exchange items typed
        // "spot", then those typed "futures". Other types are dropped. For example, exchange items
        // [futures A, spot B, margin C] are appended as B, A.
        val announcementBeanList = arrayListOf<PerPageAnnouncementItemBean>()
        announcementBeanList.clear()
        val miningAnnouncement =
            InvestAppRouter.getInvestAppProvider().getAnnouncements("12")
        val defiAnnouncement = InvestAppRouter.getInvestAppProvider().getAnnouncements("11")
        val quotationAnnouncement = InvestAppRouter.getInvestAppProvider().getAnnouncements("3")
        miningAnnouncement?.let {
            announcementBeanList.addAll(it)
        }
        defiAnnouncement?.let {
            announcementBeanList.addAll(it)
        }
        quotationAnnouncement?.let {
            announcementBeanList.addAll(it)
        }
        announcementList?.forEach {
            if ("spot" == it.type) {
                announcementBeanList.add(it)
            }
        }
        announcementList?.forEach {
            if ("futures" == it.type) {
                announcementBeanList.add(it)
            }
        }
        // The announcement view is shown only when something was merged; otherwise it is hidden.
        if (announcementBeanList.isNotEmpty()) {
            mViewBinding.announcementView.visible()
            mViewBinding.announcementView.setFragmentManager(supportFragmentManager)
            mViewBinding.announcementView.setData(
                announcementBeanList,
                null
            )
        } else {
            mViewBinding.announcementView.gone()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // An empty item list is ignored, so no title or fragment appears until a non-empty list
        // arrives. Each non-empty emission calls setDefaultFragment again and replaces the current
        // fragment.
        mViewModel?.mLinkAccountBean?.observe(this) {
            if (it.item.isEmpty()) {
                return@observe
            }
            // Fall back to the current product account when no biz id was passed in
            if (LeadTradeSubAccountManager.getCurrentBizId().isEmpty()) {
                LeadTradeSubAccountManager.updateCurrentBizId(
                    LeadTradeSubAccountManager.getCurrentProductAccount(null)?.bizId
                )
            }
            Applanga.r(mViewBinding.tvTitle, LeadTradeSubAccountManager.getProductTitleByLang())
            setDefaultFragment()
        }
        // Events on this key are handled only when their from equals
        // SelectPairFrom.LeadTrade.value, so selections that other screens post on the same key
        // are ignored.
        mObservable = RxEventBus.getInstance().register("spot_pair_item_selected")
        mObservable?.subscribe { message ->
            val pair: SelectedPairBean? = message.obj as SelectedPairBean?
            pair?.let {
                if (pair.from == SelectPairFrom.LeadTrade.value) {
                    switchFragment(pair.channel, pair.symbol)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the registered observable is handed back to the bus; the subscription returned by
        // subscribe is not kept.
        mObservable?.let {
            RxEventBus.getInstance().unregister(
                "spot_pair_item_selected", it
            )
        }
        mObservable = null
        // LeadTradeSubAccountManager.clear() runs last, after the bus observable has been
        // unregistered.
        LeadTradeSubAccountManager.clear()
    }
}
