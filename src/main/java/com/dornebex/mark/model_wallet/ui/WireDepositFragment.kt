/*
 * Shows the wire-transfer deposit screen, choosing between a status page and a deposit page from
 * the user's bound bank accounts. The presenter fetches accounts on init, on resume and on
 * pull-to-refresh, then calls back setData, which turns account statuses into an integer flag.
 * With no accounts, the KYC level decides whether the presenter is asked if binding is allowed.
 * renderView switches containers through initViewStub, then either fills the deposit layout
 * through handlerWire or hands the status layout to WireDepositStatusRendering. mPresenter is
 * lateinit and assigned only in initView, so initData, onResume and the refresh listener need
 * initView to have run first.
 */
package com.dornebex.mark.model_wallet.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.CopyUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.WireDepositContract
import com.dornebex.mark.model_wallet.adapter.BankInfoAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWireTransferBinding
import com.dornebex.mark.model_wallet.databinding.LayoutWireDepositBinding
import com.dornebex.mark.model_wallet.dialog.BankOperateDialog
import com.dornebex.mark.model_wallet.dialog.ReBindBankTipDialog
import com.dornebex.mark.model_wallet.model.WireDepositLimitBean
import com.dornebex.mark.model_wallet.model.WireReceiveAccountBean
import com.dornebex.mark.model_wallet.presenter.WireDepositPresenter
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.navigation.AppRouter
import unnamed.click
import unnamed.gone
import unnamed.visible

/*
    Deposit action page fragment
 */
class WireDepositFragment : BaseFragment(), WireDepositContract.View {
    /**
     * Assigned only in initView; any presenter call before that throws, because the property is
     * lateinit.
     */
    private lateinit var mPresenter: WireDepositPresenter

    /**
     * The delegate builds the binding from this fragment; provideViewBinding hands the same
     * binding to the base class.
     */
    private val mBinding: FragmentWireTransferBinding by FragmentViewBindingDelegate(
        FragmentWireTransferBinding::class.java,
        this
    )

    /**
     * Set by handlerWire to the included deposit layout and null until flag 5 or 7 has been
     * rendered, so showLimit and showReceiveAccount write nothing before then.
     */
    private var wireBinding: LayoutWireDepositBinding? = null
    /**
     * Shared by the card adapter, pageChangeCallback and the more-options dialog; setData refills
     * it in place instead of replacing it.
     */
    val mData = ArrayList<WireAccountListBean.AccountBean>()
    /**
     * Retries left for initViewStub after an IllegalStateException; renderView resets it to 3
     * before each attempt.
     */
    private var exceptionCount = 3
    /**
     * Stops this fragment instance from scheduling the receive-account guide twice; it is set back
     * to true if the fragment is detached before the delayed guide runs.
     */
    private var isShowGuide = true

    // Current deposit state, decides which page is shown
    private var flag: Int = 0

    /**
     * True from the moment the rebind dialog is shown until one of its two buttons is pressed, so
     * repeated refreshes with a status 9 account do not stack dialogs.
     */
    private var rebindDialogIsShowing = false

    /**
     * Reads mData by page index, so mData must still hold the items the adapter shows when a page
     * is selected.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mPresenter.setAccountId(mData[position].bank_account_id)
        }
    }

    /**
     * Arguments reach the presenter before the first account request, then a pageview event is
     * sent with the current and previous activity labels.
     */
    override fun initData() {
        mPresenter.setData(arguments)
        mPresenter.getAccount()
        GATrackEventUtil.start()
            .addParam("recharge_type", "wire_transfer")
            .addParam("page_name", ActivityCollector.getActivityLabel(mActivity))
            .addParam("source_page", ActivityCollector.getLast2TopActivityLabel())
            .sendEvent("transfer_pageview")
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        refreshLayout = view?.findViewById(R.id.refreshLayout)
        mPresenter = WireDepositPresenter(mActivity, this)
        refreshLayout.setOnRefreshListener {
            // With flag 5 a refresh reloads only the limits; any other flag reloads the account
            // list, which can change the flag.
            if (flag != 5) {
                mPresenter.getAccount()
            } else {
                mPresenter.getLimit()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    /**
     * Example: for statuses [2, 3] no account has status 6, so the first one decides and status 2
     * gives flag 4. For [3, 6] the status 6 account wins, flag becomes 5, and getLimit is called.
     */
    override fun setData(data: List<WireAccountListBean.AccountBean>) {
        // The presenter can answer after the fragment is detached; the view is not touched then.
        if (!isAdded) return

        if (data.isNotEmpty()) {
            var preferData = data[0]
            // Prefer an account with status 6
            val banList = arrayListOf<WireAccountListBean.AccountBean>().apply {
                data.forEach {
                    if (it.status == 6) {
                        add(it)
                    }
                }
            }
            if (banList.isNotEmpty()) {
                flag = 5
                preferData = banList[0]
            }
            // When no account has status 6, the flag is mapped again from preferData on every
            // refresh, so it can move back to a status page.
            if (banList.isEmpty()) {
                flag = when (preferData.status) {
                    1, 2, 4 -> 4
                    3, 5 -> 6
                    6 -> 5
                    9 -> 7
                    8 -> 8
                    else -> 4
                }
            }
            // mData is a val shared with the adapter and the page callback, so it is cleared and
            // refilled rather than reassigned.
            mData.clear()
            mData.addAll(data)
            // The status renderer always gets the first account of the list; the flag alone
            // decides which page is built.
            renderView(data[0])
            if (flag == 5) {
                mPresenter.getLimit()
            }
            // Each status 9 account calls showRebindDialog, but the showing guard lets only one
            // dialog open at a time.
            mData.forEach {
                if (it.status == 9) {
                    showRebindDialog(it)
                }
            }
        } else {
            // Without accounts, a KYC level below 2 gives flag 1 directly; otherwise the
            // presenter's answer arrives later in isCanBind.
            if (UserPrefs.getUserKycLevel() < 2) {
                // kyc2: if not kyc2: go to kyc
                flag = 1
                renderView()
            } else {
                mPresenter.getIsCanBind()
            }
        }

    }

    override fun isCanBind(can: Boolean, result: String) {
        if (!isAdded) return

        // Binding allowed gives flag 3, not allowed gives flag 2; both are drawn on the status
        // page.
        flag = if (can) 3 else 2

        // The presenter's result text is passed through as the reason the status renderer shows.
        renderView(reason = result)
    }

    /**
     * Both quotas are scaled down and grouped before the USD suffix is added; the free count fills
     * the wire_count format string.
     */
    override fun showLimit(limitBean: WireDepositLimitBean) {
        wireBinding?.let {
            it.itemSingleQuota.setValue("${DecimalUtils.formatGrouped(DecimalUtils.scaleDownFormatted(limitBean.p_quota))} USD")
            it.itemRemainQuota.setValue("${DecimalUtils.formatGrouped(DecimalUtils.scaleDownFormatted(limitBean.m_available_quota))} USD")
            it.itemFreeCount.setValue(
                String.format(
                    ResourceUtil.getString(R.string.wire_count),
                    limitBean.free_dp_count
                )
            )
        }
    }

    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(errorMsg)
    }

    override fun onResume() {
        super.onResume()

        // Reloads accounts on every resume. When the last known flag is 5, limits are requested
        // too, before the new account result can change the flag.
        mPresenter.getAccount()
        if (flag == 5) {
            mPresenter.getLimit()
        }

        LogUtils.d("WireDepositFragment", "onResume")
    }

    /**
     * If toggling views throws IllegalStateException, the method reposts itself after 200 ms while
     * the counter is above zero and then decrements it. Starting from 3, this gives at most three
     * retries before it stops.
     */
    private fun initViewStub() {
        try {
            when (flag) {
                // Show status page
                1, 2, 3, 4, 6 -> {
                    mBinding.llDepositStatus.visible()
                    mBinding.llWireDeposit.gone()
                }
                // Show wire deposit page
                else -> {
                    mBinding.llDepositStatus.gone()
                    mBinding.llWireDeposit.visible()
                }
            }
        } catch (e: IllegalStateException) {
            if (exceptionCount > 0) {
                Handler(Looper.myLooper()!!).postDelayed({ initViewStub() }, 200)
            }
            exceptionCount--
        }
    }

    /**
     * Resets the retry counter, switches containers, then builds the page content for the current
     * flag.
     */
    private fun renderView(
        data: WireAccountListBean.AccountBean? = null,
        reason: String = ""
    ) {
        if (!isAdded) return

        exceptionCount = 3
        initViewStub()

        when (flag) {
            // Only flags 5 and 7 fill the deposit layout; every other flag goes to the status
            // renderer.
            7, 5 -> {
                handlerWire(mBinding.includeDeposit)
            }
            else -> {
                // A new renderer is built on each call with the current flag, account and reason.
                WireDepositStatusRendering(
                    mActivity,
                    mBinding.includeStatus,
                    flag,
                    data,
                    reason
                ).renderView()
            }
        }
    }

    private fun handlerWire(binding: LayoutWireDepositBinding) {
        // Kept so showLimit and showReceiveAccount can write into this layout later.
        wireBinding = binding
        setBankInfo()
        wireBinding?.let {
            // Below KYC level 3 the quota rows get tip icons that open the KYC notice; at level 3
            // or above, drawable id 0 removes the icons.
            if (UserPrefs.getUserKycLevel() < 3) {
                it.itemSingleQuota.setLeftDrawableId(R.drawable.icon_tips_gray)
                it.itemRemainQuota.setLeftDrawableId(R.drawable.icon_tips_gray)
                it.itemSingleQuota.setOnDescCallback { showKycTips() }
                it.itemRemainQuota.setOnDescCallback { showKycTips() }
            } else {
                it.itemSingleQuota.setLeftDrawableId(0)
                it.itemRemainQuota.setLeftDrawableId(0)
            }
            it.itemFreeCount.setLeftDrawableId(R.drawable.icon_tips_gray)
            // The free-count row always shows a tip icon, whatever the KYC level.
            it.itemFreeCount.setOnDescCallback(WireDepositFragmentHandlerWireClosure1x3(it, this))
            it.tvService.click {
                SupportHelper.openChat(context)
            }

            it.tvWireIntroduce.click {
                SupportHelper.openArticle(activity, "900006856403")
            }
        }
    }

    /**
     * Also used by the card's rebind button and by the closure the bank operate dialog receives.
     */
    fun bindBank() {
        val country = AppRouter.getUserInfoProvider().getRegion()
        // An empty region, or "TWN" in any letter case, sends the user to country selection first;
        // any other region opens the bind bank screen directly. Both paths use the same request
        // code.
        if (country.isNullOrEmpty() || "TWN".equals(country, true)) {
            AppRouter.openChooseCountry(mActivity, 30351)
        } else {
            BindBankActivity.startActivity(mActivity, null, 30351)
        }
    }

    private fun setBankInfo() {
        val size = mData.size
        if (size > 0) {
            // Set card padding
            val cardView = wireBinding?.vpCard?.getChildAt(0) as RecyclerView
            cardView.setPadding(ResourceUtil.dp(25), 0, ResourceUtil.dp(15), 0)
            cardView.clipToPadding = false

            // The first account is sent as the starting selection; later page changes send theirs
            // through pageChangeCallback.
            mPresenter.setAccountId(mData[0].bank_account_id)
        }
        // A new adapter over the shared mData is built on every render.
        val adapter = BankInfoAdapter(mData)
        wireBinding?.vpCard?.adapter = adapter
        // The callback is removed before it is added again, so only one is registered; it reads
        // mData to send the selected id.
        wireBinding?.vpCard?.unregisterOnPageChangeCallback(pageChangeCallback)
        wireBinding?.vpCard?.registerOnPageChangeCallback(pageChangeCallback)

        adapter.setMoreClickListener {
            // The dialog gets type 2 when exactly one account exists, otherwise type 1.
            val type = if (mData.size == 1) {
                2
            } else {
                1
            }
            BankOperateDialog()
                .setType(type)
                .setAddListener(WireDepositFragmentSetBankInfoClosure2x1(this))
                .setDetailListener(WireDepositFragmentSetBankInfoClosure2x2(this, it))
                .setMinHeight(false)
                .show(childFragmentManager)
        }
        adapter.setRebindClickListener {
            bindBank()
        }
    }

    /**
     * Opens the shared notice dialog with the quota title, the KYC text and a got-it button.
     */
    private fun showKycTips() {
        AppRouter.getNoticeDialogProvider().showNotice(
            context,
            childFragmentManager,
            6,
            null,
            ResourceUtil.getString(R.string.quota_tips),
            ResourceUtil.getString(R.string.wire_quota_kyc_tips),
            "",
            Applanga.d(resources, R.string.got_it)
        )
    }

    private fun showRebindDialog(data: WireAccountListBean.AccountBean) {
        // Nothing is shown while the host DepositActivity is on page 0 or a rebind dialog is
        // already open. The cast assumes that activity type.
        if ((activity as DepositActivity).currentPage == 0) return
        if (rebindDialogIsShowing) return
        ReBindBankTipDialog().setData(data)
            .setUnbindListener {
                mPresenter.unbindBank(data.id)
                // The guard is cleared only by the unbind or rebind buttons, after the matching
                // presenter call.
                rebindDialogIsShowing = false
            }
            .setRebindListener {
                mPresenter.rebindBank(data.id)
                rebindDialogIsShowing = false
            }
            .setMinHeight(false)
            .show(this.childFragmentManager)
        rebindDialogIsShowing = true
    }

    /**
     * Success shows an info dialog; failure shows a dialog whose button opens the support chat.
     */
    override fun showRebindResult(result: Boolean) {
        if (result) {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.tips))
                .setContent(ResourceUtil.getString(R.string.bank_rebind_success_tip))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(this.childFragmentManager)
        } else {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.tips))
                .setContent(ResourceUtil.getString(R.string.bank_rebind_failed_tip))
                .setButtonContent(ResourceUtil.getString(R.string.contact_online_service))
                .setRightListener {
                    SupportHelper.openChat(context)
                }
                .show(this.childFragmentManager)
        }
    }

    override fun showReceiveAccount(receiveAccountBean: WireReceiveAccountBean?) {
        wireBinding?.let { wireBinding ->
            if (receiveAccountBean == null) return@let

            val beneficiary = receiveAccountBean.beneficiary
            wireBinding.itemReceiveName.setValue(beneficiary.name)
            // The second address line goes on its own line unless it is empty or "--"; the copy
            // action always joins both lines with a space.
            if (beneficiary.address2.isEmpty() || beneficiary.address2 == "--") {
                wireBinding.itemReceiveAddress.setValue(beneficiary.address1)
            } else {
                wireBinding.itemReceiveAddress.setValue("${beneficiary.address1}\n${beneficiary.address2}")
            }
            wireBinding.itemReceiveName.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiary.name, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveAddress.setOnValueCallback {
                CopyUtil.copyString(activity, "${beneficiary.address1} ${beneficiary.address2}", ResourceUtil.getString(R.string.copy_success))
            }
            val beneficiaryBank = receiveAccountBean.beneficiary_bank
            // The account number is shown in groups of four, while the copy actions copy the raw
            // number.
            Applanga.r(
                wireBinding.tvReceiveAccount,
                TextFormat.groupByFour(beneficiaryBank.account_number)
            )
            wireBinding.itemReceiveBank.setValue(beneficiaryBank.name)
            wireBinding.itemSwiftCode.setValue(beneficiaryBank.swift_code)
            wireBinding.itemRoutingNumber.setValue(beneficiaryBank.routing_number)
            wireBinding.itemReceiveBankAddress.setValue(beneficiaryBank.address)
            wireBinding.itemReceiveBankCity.setValue(beneficiaryBank.city)
            wireBinding.itemReceiveBankCountry.setValue(beneficiaryBank.country)
            wireBinding.itemReceiveBankPostcode.setValue(beneficiaryBank.postal_code)

            // Checked before the cast below, since the guide needs the host activity's current
            // page.
            if (activity == null) {
                return@let
            }
            // The guide needs the host on page 1, a stored flag that is still true (true by
            // default), no guide already scheduled here, and an account number that is not empty
            // and not "--".
            val isGuide =
                (activity as DepositActivity).currentPage == 1
            val needShowGuide =
                MarkDataStore.getBooleanValue("circle_receive_account_guide", true)
            if (isGuide && needShowGuide && isShowGuide) {
                if (!beneficiaryBank.account_number.isNullOrEmpty() && beneficiaryBank.account_number != "--") {
                    // Cleared before the delay so responses arriving within the next 500 ms do not
                    // schedule another guide.
                    isShowGuide = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        // If the fragment was detached during the delay, the guard is restored so
                        // a later response can schedule the guide again; the stored flag stays
                        // true.
                        if (!isAdded) {
                            isShowGuide = true
                            return@postDelayed
                        }
                        // The stored flag is cleared only when the guide is actually shown, so the
                        // guide appears once.
                        MarkDataStore.setBooleanValue("circle_receive_account_guide", false)
                        // The on-screen position and a bitmap of the account text are passed to
                        // the guide dialog along with the description text.
                        val location = IntArray(2)
                        wireBinding.tvReceiveAccount.getLocationOnScreen(location)

                        val accountBitmap = ImageUtil.createViewBitmap(wireBinding.tvReceiveAccount)
                        val dialog = GuideTextDialog()
                        dialog.setDismissListener {
                            dialog.dismiss()
                        }
                        dialog.showGuide(
                            childFragmentManager,
                            ResourceUtil.getString(R.string.circle_account_only_desc),
                            accountBitmap,
                            location
                        )
                    }, 500)
                }
            }

            // The label opens a dialog explaining the receiving account; the number text and the
            // copy icon both copy the raw account number.
            wireBinding.tvReceiveAccountKey.click {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.received_account))
                    .setContent(ResourceUtil.getString(R.string.circle_account_only_guide))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(childFragmentManager)
            }

            wireBinding.tvReceiveAccount.click {
                CopyUtil.copyString(activity, beneficiaryBank.account_number, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.ivReceiveAccountCopy.click {
                CopyUtil.copyString(activity, beneficiaryBank.account_number, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveBank.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.name, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemSwiftCode.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.swift_code, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemRoutingNumber.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.routing_number, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveBankAddress.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.address, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveBankCity.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.city, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveBankCountry.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.country, ResourceUtil.getString(R.string.copy_success))
            }
            wireBinding.itemReceiveBankPostcode.setOnValueCallback {
                CopyUtil.copyString(activity, beneficiaryBank.postal_code, ResourceUtil.getString(R.string.copy_success))
            }
        }
    }

    companion object {
        /**
         * Currency and tokenName go into the arguments, which initData passes to the presenter.
         */
        fun newInstance(currency: String, tokenName: String): WireDepositFragment {
            val fragment = WireDepositFragment()
            val bundle = Bundle()
            bundle.apply {
                putString("currency", currency)
                putString("tokenName", tokenName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
