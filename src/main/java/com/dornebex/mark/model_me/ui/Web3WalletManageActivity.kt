/*
 * Lists the user's bound web3 wallet addresses with their volumes and lets the user rename an
 * address, set or cancel the default, unbind an address, or pick one to return to the caller. Each
 * resume shows loading and asks the view model for the addresses. The addresses are then joined
 * into one summary request, and the summary result is merged into mData before the list is shown.
 * Item operations start from an operate dialog that records the chosen item, then pass through
 * verification by wallet signature or 2FA. Both verification results go through the same scene
 * switch: 5 sets the default, 6 cancels it, 7 unbinds.
 */
package com.dornebex.mark.model_me.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.TextFormat
import app.login.route.LoginRouter
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.DepositSafeDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.Web3WalletAdapter
import com.dornebex.mark.model_me.databinding.ActivityWeb3WalletManageBinding
import com.dornebex.mark.model_me.dialog.Web3WalletOperateDialog
import com.dornebex.mark.model_me.dialog.Web3WalletOperateRenameDialog
import com.dornebex.mark.model_me.dialog.Web3WalletOperateVerifyDialog
import com.dornebex.mark.model_me.dialog.Web3WalletReplaceDefaultDialog
import com.dornebex.mark.model_me.model.WalletWeb3AddressBean
import com.dornebex.mark.model_me.viewmodel.Web3ManageViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * wallet / web3钱包管理
 */
@Route(path = "/model_me/web3WalletManage")
class Web3WalletManageActivity : BaseVMActivity<Web3ManageViewModel>() {

    private val binding: ActivityWeb3WalletManageBinding by ActivityViewBindingDelegate(ActivityWeb3WalletManageBinding::class.java)

    /**
     * Address passed in by the caller, empty when absent. It goes to the adapter, and when it is
     * non-empty, tapping a row returns that row's address as the activity result.
     */
    private val address by extraDelegate<String>("address", "")

    /**
     * The adapter holds this same list by reference, so it is cleared and refilled in place and
     * never replaced; notifyDataSetChanged then redraws it.
     */
    private val mData = ArrayList<WalletWeb3AddressBean>()
    private lateinit var mAdapter: Web3WalletAdapter

    private var mCurrentPos = -1
    /**
     * Item chosen from the operate dialog. The rename, default, unbind and verification flows read
     * its id, alias and address from here.
     */
    var mItemBean: WalletWeb3AddressBean? = null
    /**
     * Restored id of the chosen item, used in the result handlers when mItemBean is null after the
     * activity was recreated.
     */
    private var mSavedItemId: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the id is saved, so after recreation the handlers have an id but no bean.
        outState.putString("web3_item_id", mItemBean?.id)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mSavedItemId = savedInstanceState.getString("web3_item_id")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // When the extra is missing this is 0 (or null without data), which matches no
                // branch, so nothing happens.
                val checkScenes = result.data?.getIntExtra("twoFACheckScenes", 0)
                when (checkScenes) {
                    5 -> {
                        // The signed result only proceeds with the operation when it comes from
                        // the wallet-signature check. It uses the id of the item picked from the
                        // operate dialog, kept across recreation through the saved instance state.
                        if (result.data?.getStringExtra("origin") == "connect_wallet") {
                            mViewModel
                                ?.setDefault((mItemBean?.id ?: mSavedItemId)!!, result.data?.getStringExtra("privateKey") ?: "")
                            return@registerForActivityResult
                        }
                        // A result in scene 5 that did not come from the wallet-signature check
                        // only shows a toast and sends no request.
                        showToast(ResourceUtil.getString(R.string.success))
                    }
                    6 -> {
                        if (result.data?.getStringExtra("origin") == "connect_wallet") {
                            mViewModel
                                ?.cancelDefault((mItemBean?.id ?: mSavedItemId)!!, result.data?.getStringExtra("privateKey") ?: "")
                            return@registerForActivityResult
                        }
                        showToast(ResourceUtil.getString(R.string.success))
                    }
                    7 -> {
                        if (result.data?.getStringExtra("origin") == "connect_wallet") {
                            mViewModel
                                ?.unBind((mItemBean?.id ?: mSavedItemId)!!, result.data?.getStringExtra("privateKey") ?: "")
                            return@registerForActivityResult
                        }
                        // Scene 7 uses its own unbind message instead of the generic success text.
                        showToast(ResourceUtil.getString(R.string.web3_unbind_success))
                    }
                }
            }
        }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.manage_wallet))

        binding.recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Vertical scrolling is turned off here and nested scrolling is disabled, so the list
            // does not scroll on its own.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            mAdapter = Web3WalletAdapter(address, mData)
            adapter = mAdapter
        }
    }

    /**
     * Left empty because the list is loaded in onResume rather than at creation.
     */
    override fun initData() {}

    @SuppressLint("NotifyDataSetChanged")
    private fun showDataView() {
        binding.apply {
            tvEmpty.gone()
            tvConnect.gone()
            recyclerView.visible()
            tvConnectMore.gone()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun providerVMClass(): Class<Web3ManageViewModel> = Web3ManageViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { vm ->
            vm.web3AddressModel.observe(this) {
                // Joins the addresses with a comma after every element except the last. For
                // example, a, b, c gives "a,b,c".
                if (it.web3AddressList.isNotEmpty()) {
                    val addresses = StringBuilder()
                    it.web3AddressList.forEachIndexed { i, bean ->
                        if (i == it.web3AddressList.size - 1) {
                            addresses.append(bean.address)
                        } else {
                            addresses.append(bean.address)
                            addresses.append(",")
                        }
                    }
                    vm.getSummary(addresses.toString())
                } else {
                    // With no addresses, no summary request follows, so loading is dismissed here
                    // and only the empty text stays visible.
                    dismissLoading()
                    binding.apply {
                        tvEmpty.visible()
                        tvConnect.gone()
                        recyclerView.gone()
                        tvConnectMore.gone()
                    }
                }
            }
            vm.summaryModel.observe(this) { bean ->
                val volumes = bean.volumes
                // Reads the address list already stored in web3AddressModel, because the summary
                // request is only made from that observer after the list arrives.
                val addressBean = vm.web3AddressModel.value
                mData.clear()
                val list = addressBean?.web3AddressList
                mData.addAll(list!!)
                // For each address, the first summary entry with the same address sets its amount,
                // and return@forEachIndexed moves on to the next index. For example, addresses [a,
                // b] with volumes [b:10] set b to 10 and leave a unchanged.
                list.forEachIndexed { index, walletWeb3AddressBean ->
                    volumes.forEach { walletWeb3SummaryBean ->
                        if (walletWeb3AddressBean.address == walletWeb3SummaryBean.address) {
                            mData[index].amount = walletWeb3SummaryBean.volume
                            return@forEachIndexed
                        }
                    }
                }

                // Loading shown on resume or before an operation ends here, after the merged list
                // is displayed.
                showDataView()
                dismissLoading()
            }
            // The rename, unbind, set-default and cancel-default results all follow the same
            // pattern. Success reloads the addresses, and loading is later dismissed by the
            // summary or empty branch; failure dismisses loading at once.
            vm.renameModel.observe(this) {
                if (it) vm.getWeb3Address() else dismissLoading()
            }
            vm.unbindModel.observe(this) {
                if (it) {
                    vm.showToast(ResourceUtil.getString(R.string.web3_unbind_success))
                    vm.getWeb3Address()
                } else {
                    dismissLoading()
                }
            }
            vm.setDefaultModel.observe(this) {
                if (it) vm.getWeb3Address() else dismissLoading()
            }
            vm.cancelDefaultModel.observe(this) {
                if (it) vm.getWeb3Address() else dismissLoading()
            }
        }
    }

    override fun setListener() {
        binding.apply {
            // This entry opens binding directly, without the security check applied to
            // tvConnectMore.
            tvConnect.click {
                BindWalletActivity.startActivity(this@Web3WalletManageActivity)
            }
            tvConnectMore.click {
                // Without verified security settings, binding is blocked and a security notice is
                // shown instead. Which dialog appears depends on the account being an LPOA one.
                if (!AppRouter.getUserInfoProvider().isSecurityVerified())
                {
                    if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                        val dialog = CommonDialog()
                        dialog
                            .setTitle(Applanga.d(this@Web3WalletManageActivity, R.string.security_settings))
                            .setContent(Applanga.d(this@Web3WalletManageActivity, R.string.security_settings_lpoa))
                            .setButtonContent(Applanga.d(this@Web3WalletManageActivity, R.string.got_it))
                            .show(this@Web3WalletManageActivity.supportFragmentManager)
                    } else {
                        val dialog = DepositSafeDialog()
                        dialog.show(supportFragmentManager)
                    }
                } else {
                    BindWalletActivity.startActivity(this@Web3WalletManageActivity)
                }
            }
        }

        mAdapter.setOperateClickListener {
            // The adapter position indexes straight into mData, which is the list the adapter
            // shows.
            val bean = mData[it]
            mItemBean = bean
            mCurrentPos = it

            val dialog = Web3WalletOperateDialog()
            // Rename, set-default and unbind in the dialog call back into this activity, which
            // reads the chosen item from mItemBean.
            dialog.setData(bean).setRenameListener(::showRenameDialog)
                .setSetDefaultListener(::setDefault)
                .setUnbindListener(::unBind).setMinHeight(false).show(supportFragmentManager)
        }
        mAdapter.setItemClickListener {
            // With no address passed in, rows only display data and are not selectable.
            if (address.isEmpty()) return@setItemClickListener
            val bean = mData[it]
            val intent = Intent()
            intent.putExtra("address", bean.address)
            setResult(RESULT_OK, intent)
            // The picked address is stored in UserPrefs as well as returned to the caller.
            UserPrefs.setWalletWeb3CurrentAddress(bean.address)
            finish()
        }
    }

    /**
     * Cancelling the default skips any confirmation dialog and goes straight to verification with
     * scene 6.
     */
    fun cancelDefault() {
        showVerifyDialog(6)
    }

    fun setDefault() {
        // A null value here means no default address is known, so the replace-default dialog is
        // skipped.
        val defaultAddress = mViewModel?.defaultAddressModel?.value
        if (defaultAddress == null) {
            // The notice shows until its right button is pressed, because the flag is set to false
            // only inside that listener.
            if (MarkDataStore.getBooleanValue("is_first_web3_operate_set_default", true)) {
                val dialog = CommonDialog()
                dialog.setTitle(ResourceUtil.getString(R.string.web3_default_login))
                    .setContent(ResourceUtil.getString(R.string.web3_set_default_login_notice))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it)).setRightListener {
                        showVerifyDialog(5)
                        MarkDataStore.setBooleanValue("is_first_web3_operate_set_default", false)
                    }.show(supportFragmentManager)
                return
            }
            showVerifyDialog(5)
        } else {
            // Uses the alias when it is non-empty, otherwise the shortened address; when mItemBean
            // is null this yields null and becomes "" below.
            val name = mItemBean?.alias?.isNotEmpty()?.let { if (it) mItemBean?.alias else TextFormat.shortenAddress(mItemBean!!.address) }
            val previous = if (defaultAddress.alias.isNotEmpty()) defaultAddress.alias else TextFormat.shortenAddress(defaultAddress.address)
            // Asks the user to confirm replacing the current default, named the same way, before
            // verifying with scene 5.
            val replaceDefaultDialog = Web3WalletReplaceDefaultDialog(name ?: "", previous)
            replaceDefaultDialog.setConfirmListener {
                showVerifyDialog(5)
            }.show(supportFragmentManager)
        }
    }

    /**
     * Loading starts when the rename is confirmed and ends through the renameModel observer.
     */
    fun showRenameDialog() {
        val renameDialog = Web3WalletOperateRenameDialog()
        renameDialog.setConfirmListener {
            showLoading()
            val hashMap = ArrayMap<String, String?>()
            // The request carries the chosen item's id under address_id and the new alias under
            // alias.
            hashMap["address_id"] = mItemBean?.id
            hashMap["alias"] = it
            mViewModel?.rename(hashMap as Map<String, String>)
        }
        renameDialog.show(supportFragmentManager)
    }

    private fun showVerifyDialog(checkScenes: Int) {
        // Scenes 5 and 6 share the set-default title, 7 uses the unbind title, and any other value
        // falls back to the set-default one.
        val verifyTitle = when (checkScenes) {
            5, 6 ->
                ResourceUtil.getString(R.string.web3_verify_set_default)
            7 -> Applanga.d(this, R.string.web3_verify_unbind_default)
            else -> ResourceUtil.getString(R.string.web3_verify_set_default)
        }
        val web3AddressBean = mViewModel?.defaultAddressModel?.value
        val hasDefault = web3AddressBean != null //是否有默认地址
        // When a default address exists, the user chooses between a wallet-signature check and
        // 2FA; otherwise 2FA is the only path.
        if (hasDefault) {
            Web3WalletOperateVerifyDialog().setTitle(verifyTitle).setHasDefault(hasDefault).setAddressVerifyListener {
                //钱包验证
                toWalletSignVerify(checkScenes)
            }.set2FaVerifyListener {
                to2FaVerify(checkScenes)
            }.show(supportFragmentManager)
        } else {
            //无默认地址直接去2fa验证
            to2FaVerify(checkScenes)
        }
    }

    private fun to2FaVerify(checkScenes: Int) {
        // Request code 3058 is the one onActivityResult handles; the item id is passed as an empty
        // string when none is chosen.
        LoginRouter.openTwoFACheck(checkScenes, mItemBean?.id ?: "", 3058)
    }

    private fun toWalletSignVerify(checkScenes: Int) {
        val intent = Intent(this, ConnectWalletCheckActivity::class.java)
        // The scene goes under two keys. The result handler reads twoFACheckScenes back, so the
        // check screen must return it for any branch to run.
        intent.putExtra("requestCode", checkScenes)
        intent.putExtra("twoFACheckScenes", checkScenes)
        startActivityLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from binding or verification screens, so the
        // list is always reloaded from the view model.
        showLoading()
        mViewModel?.getWeb3Address()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Mirrors the launcher callback for the 2FA path, but reads the scene, origin and key from
        // the result bundle's extras.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            3058 -> {
                if (data == null) return
                data.extras?.let {
                    when (val checkScenes = it.getInt("twoFACheckScenes", 0)) {
                        5 -> {
                            if (it.getString("origin") == "connect_wallet") {
                                mViewModel
                                    ?.setDefault((mItemBean?.id ?: mSavedItemId)!!, it.getString("privateKey") ?: "")
                                return
                            }
                            showToast(ResourceUtil.getString(R.string.success))
                        }
                        6 -> {
                            if (it.getString("origin") == "connect_wallet") {
                                mViewModel
                                    ?.cancelDefault((mItemBean?.id ?: mSavedItemId)!!, it.getString("privateKey") ?: "")
                                return
                            }
                            showToast(ResourceUtil.getString(R.string.success))
                        }
                        7 -> {
                            if (it.getString("origin") == "connect_wallet") {
                                mViewModel
                                    ?.unBind((mItemBean?.id ?: mSavedItemId)!!, it.getString("privateKey") ?: "")
                                return
                            }
                            showToast(ResourceUtil.getString(R.string.web3_unbind_success))
                        }
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Asks for confirmation with the item's alias in the title. Only the current default address
     * then needs verification.
     */
    fun unBind() {
        val name = mItemBean?.alias
        val unbindDialog = CommonDialog()
        unbindDialog.setTitle(String.format(ResourceUtil.getString(R.string.confirm_unbind_web3_wallet), name)).setContent("")
            .setLeftText(ResourceUtil.getString(R.string.cancel)).setRightText(Applanga.d(this, R.string.unbind)).setRightListener {
                val defaultAddressBean = mViewModel?.defaultAddressModel?.value
                val defaultAddress = defaultAddressBean?.address ?: ""
                val targetAddress = mItemBean?.address ?: ""
                // A non-default address is unbound at once with an empty key. When no default
                // exists, defaultAddress is "", so any item with a non-empty address takes this
                // direct path.
                if (defaultAddress != targetAddress) {
                    showLoading()
                    mViewModel?.unBind(mItemBean?.id ?: "", "")
                    return@setRightListener
                }
                // Unbinding the default address goes through verification with scene 7, and the
                // request is sent from the result handlers.
                showVerifyDialog(7)
            }.show(supportFragmentManager)
    }
}
