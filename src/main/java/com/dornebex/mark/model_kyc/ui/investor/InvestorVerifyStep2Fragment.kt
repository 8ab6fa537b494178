/*
 * Runs the second step of investor verification: it picks income or asset mode, reloads rules and
 * saved info through InvestorViewModel on every resume, and rebuilds its content area each time
 * ruleModel emits. setData writes rule_id, type and action into the shared params bean, then
 * showRuleView orders the crypto and certificate sections by crypto_percentage and fills them
 * through initCryptoView, initNotCryptoView and initOtherView. Row clicks open detail activities
 * or dialogs that carry the params bean. Next re-validates through checkStep2Button and
 * nextButtonEnableModel before step 3 opens.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorCryptoTypeAdapter
import com.dornebex.mark.model_kyc.adapter.InvestorDocumentOtherTypeAdapter
import com.dornebex.mark.model_kyc.adapter.InvestorDocumentTypeAdapter
import com.dornebex.mark.model_kyc.databinding.FragmentInvestorVerifyStep2Binding
import com.dornebex.mark.model_kyc.databinding.LayoutInvestorVerifyCryptoBinding
import com.dornebex.mark.model_kyc.databinding.LayoutInvestorVerifyTypeBinding
import com.dornebex.mark.model_kyc.dialog.InvestorSuportCoinDialog
import com.dornebex.mark.model_kyc.dialog.VerifyTypeDialog
import com.dornebex.mark.model_kyc.dialog.WalletVerifyCapitalDialog
import com.dornebex.mark.model_kyc.model.AcceptableDocument
import com.dornebex.mark.model_kyc.model.AssetBean
import com.dornebex.mark.model_kyc.model.InvestorAgreementBean
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil
import unnamed.click
import unnamed.disable
import unnamed.drawableEnd
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("NotifyDataSetChanged")
class InvestorVerifyStep2Fragment : BaseVmFragment<InvestorViewModel>() {
    /**
     * Root binding, also handed to the base class through provideViewBinding.
     */
    private val binding: FragmentInvestorVerifyStep2Binding by FragmentViewBindingDelegate(
        FragmentInvestorVerifyStep2Binding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Inflated once in initView and reused on every rebuild; code that touches it before initView
     * throws because it is lateinit.
     */
    private lateinit var cryptoBinding: LayoutInvestorVerifyCryptoBinding
    private lateinit var certificateBinding: LayoutInvestorVerifyTypeBinding
    /**
     * Starts from the "isIncome" intent extra and is overwritten whenever saveInfoModel emits;
     * true maps to params type 2 and false to type 1.
     */
    internal var isIncomeVerify = false
    override fun initView() {
        // Publishes this instance through the companion field; onDestroyView clears it again.
        fragment = this
        // The 32dp top margin is set only when LangUtil.isBigCNLang() is false; otherwise the
        // layout's own margin stays.
        if (!LangUtil.isBigCNLang()) {
            (binding.titleTV.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ResourceUtil.getDimen(R.dimen.dp_32)
        }

        binding.rlvOther.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvOther.addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dp(10)))
        // Both section layouts are inflated with no parent, so they only appear once showRuleView
        // adds their roots to llContent.
        cryptoBinding = LayoutInvestorVerifyCryptoBinding.inflate(LayoutInflater.from(context))
        certificateBinding = LayoutInvestorVerifyTypeBinding.inflate(LayoutInflater.from(context))

        cryptoBinding.rlvCrypto.layoutManager = LinearLayoutManager(mActivity)
        cryptoBinding.rlvCrypto.addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dp(10)))
        certificateBinding.rlvCertificate.layoutManager = LinearLayoutManager(mActivity)
        certificateBinding.rlvCertificate.addItemDecoration(LineSpaceItemDecoration(ResourceUtil.dp(10)))
    }

    override fun initData() {
        // A missing extra or a null activity falls back to false, which is asset verification.
        isIncomeVerify = activity?.intent?.getBooleanExtra("isIncome", false) ?: false
        // Resets the params bean before any rule or save request fills it.
        mViewModel?.initSaveParamsBean()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so changes made in the detail activities opened from here show
        // up on return; the ruleModel observer also dismisses loading.
        showLoading()
        mViewModel?.getRuleAndSaveInfo {
            dismissLoading()
        }
    }

    override fun onDestroyView() {
        // Clears the reference only if it still points at this instance, so an older instance
        // being destroyed cannot wipe a newer one.
        if (fragment === this) {
            fragment = null
        }
        super.onDestroyView()
    }

    override fun setListener() {
        with(binding) {
            tvVerifyTypeTitle.click {
                // The dialog opens only when getVerifyType returns non-null.
                mViewModel?.getVerifyType()?.let {
                    VerifyTypeDialog().setData(it).show(childFragmentManager)
                }
            }
            // setData enables this row only when more than one verify type exists. The title names
            // the opposite mode of the current one.
            rlVerifyType.click {
                CommonDialog().setTitle(
                    if (isIncomeVerify) {
                        ResourceUtil.getString(R.string.investor_switch_verify_type_asset)
                    } else {
                        ResourceUtil.getString(R.string.investor_switch_verify_type_income)
                    }
                )
                    .setContent(ResourceUtil.getString(R.string.investor_switch_verify_type_desc))
                    .setLeftText(ResourceUtil.getString(R.string.investor_switch_verify_type_cancel))
                    .setRightText(ResourceUtil.getString(R.string.investor_switch_verify_type_confirm))
                    .setRightListener(
                        InvestorVerifyStep2FragmentSetListenerClosure1x2x1(this@InvestorVerifyStep2Fragment)
                    ).show(childFragmentManager)
            }
            tvNext.click {
                // checkStep2Button(true) updates nextButtonEnableModel, and the value is read
                // right after; only an explicit false stops the click, so a null value lets
                // navigation go ahead.
                mViewModel?.checkStep2Button(true)
                if (mViewModel?.nextButtonEnableModel?.value == false) {
                    return@click
                }
                // With no agreement context in the rule, step 3 gets an empty list.
                val agreements = mViewModel?.ruleModel?.value?.rule_form?.verifyBean?.context
                    ?: ArrayList<InvestorAgreementBean>()
                InvestorVerifyStep3Activity.startActivity(
                    mActivity, data = agreements, paramBean =
                    mViewModel?.paramsBeanModel?.value!!
                )
            }
            tvBack.click {
                activity?.finish()
            }
        }
    }

    /**
     * Resets the params bean, stamps it with the current mode's type, and saves it with loading
     * shown. The callback closure receives both the view model and this fragment.
     */
    internal fun clearSaveInfo() {
        mViewModel?.let { vm ->
            vm.initSaveParamsBean()
            // Relies on initSaveParamsBean having just set the value; otherwise `!!` throws.
            val param = vm.paramsBeanModel.value!!
            param.type = if (isIncomeVerify) 2 else 1
            showLoading()
            vm.savaInfo(param, InvestorVerifyStep2FragmentClearSaveInfoClosure1x1(vm, this))
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initCryptoView() {
        // Every call builds a new adapter from the view model's current crypto types.
        val list = mViewModel?.getCryptoTypeData() ?: arrayListOf()
        val cryptoAdapter = InvestorCryptoTypeAdapter(list)
        cryptoBinding.rlvCrypto.adapter = cryptoAdapter
        val saveInfoBean = mViewModel?.saveInfoModel?.value
        // The crypto total is shown with a "$" prefix and exactly two decimals.
        Applanga.r(
            cryptoBinding.tvCryptoAsset,
            "$" + NumberUtil.formatShowAmount(
                saveInfoBean?.crypto_total_usd,
                scale = 2,
                minScale = 2
            )
        )
        val standard = mViewModel?.getCryptoAssetStandard()
        // At or above the standard, the status label shows and the shortfall line is removed.
        // Below it, the gap is shown instead: for example, standard 100000 and total 85000.50 give
        // a shortfall of 14999.50.
        if (DecimalUtils.compare(saveInfoBean?.crypto_total_usd, standard) >= 0) {
            cryptoBinding.tvCryptoAssetStatus.visible()
            cryptoBinding.tvCryptoAssetLess.gone()
        } else {
            cryptoBinding.tvCryptoAssetLess.visible()
            val status =
                DecimalUtils.subtract(standard, saveInfoBean?.crypto_total_usd ?: "0")
            Applanga.r(
                cryptoBinding.tvCryptoAssetLess,
                String.format(
                    ResourceUtil.getString(R.string.crypto_asset_standard_less),
                    NumberUtil.formatShowAmount(status, scale = 2, minScale = 2)
                )
            )
            // inVisible keeps the label's space in the layout, unlike gone.
            cryptoBinding.tvCryptoAssetStatus.inVisible()
        }


        cryptoBinding.tvCryptoAssetTitle.click {
            CommonDialog().setTitle(ResourceUtil.getString(R.string.investor_verify_total_asset))
                .setContent(ResourceUtil.getString(R.string.investor_verify_total_asset_desc))
                .setButtonContent(
                    ResourceUtil.getString(
                        R.string.got_it
                    )
                )
                .show(childFragmentManager)
        }
        cryptoBinding.tvCertificateTypeTitle.click {
            InvestorSuportCoinDialog().show(mViewModel?.ruleModel?.value?.rule_form?.verifyBean?.crypto_asset,childFragmentManager)
        }
        // Both the add and the detail actions go through handleCryptoType; only the detail action
        // is guarded by ViewUtil.isFastClick.
        cryptoAdapter.setAddListener {
            handleCryptoType(it)
        }
        cryptoAdapter.setDetailListener {
            if (ViewUtil.isFastClick()) {
                return@setDetailListener
            }
            handleCryptoType(it)
        }
    }

    /**
     * Routes on the crypto type code, 0 to 3; any other code does nothing.
     */
    private fun handleCryptoType(it: InvestorCryptoTypeBean) {
        when (it.type) {
            // Web3 assets
            1 -> {
                web3AssetDetail()
            }

            // Wallet assets
            2 -> {
                val list =
                    mViewModel?.paramsBeanModel?.value?.asset?.crypto_asset?.wallet_info
                // With saved wallets, opens the wallet list for the params bean; with none, opens
                // the dialog to add a wallet.
                if (!list.isNullOrEmpty()) {
                    mViewModel?.paramsBeanModel?.value?.let { paramsBean ->
                        AiWalletInfoActivity.startActivity(mActivity, paramsBean)
                    }
                } else {
                    toWalletVerifyCapitalDialog()
                }
            }

            // Exchange assets
            3 -> {
                // The `!!` throws if getCryptoExchangeDocument returns null.
                InvestorDocumentActivity.startActivity(
                    mActivity,
                    mViewModel?.getCryptoExchangeDocument()!!
                )
            }

            // Matrix assets
            0 -> {
                toMatrixDetail()
            }
        }
    }

    private fun initNotCryptoView() {
        with(certificateBinding) {
            Applanga.r(tvCertificateTypeTitle, mViewModel?.getNotCryptoTypeTitleText(isIncomeVerify))
        }

        // Income mode asks for document type 3 and asset mode for type 2.
        var list: java.util.ArrayList<AcceptableDocument>? = null
        if (isIncomeVerify) {
            list = mViewModel?.getDocumentTypeData(3)
        } else {
            list = mViewModel?.getDocumentTypeData(2)
        }
        // A null list returns early and leaves the previous rows and visibility unchanged.
        list ?: return
        // Clearing and refilling the same field list keeps it in step with the adapter that the
        // click listener indexes into.
        certificateTypeData.clear()
        certificateTypeData.addAll(list)

        // An empty list hides the whole certificate block; a non-empty list shows it again.
        if (certificateTypeData.isEmpty()) {
            certificateBinding.llRoot.gone()
            return
        }
        certificateBinding.llRoot.visible()
        val certificateAdapter = InvestorDocumentTypeAdapter(certificateTypeData)
        certificateBinding.rlvCertificate.adapter = certificateAdapter
        certificateAdapter.setOnItemClickListener {
            // The click position indexes certificateTypeData, which was refilled just above.
            InvestorDocumentActivity.startActivity(mActivity, certificateTypeData[it])

        }

    }

    private fun initOtherView() {
        // The `!!` throws if getOtherDocumentTypeData returns null; an empty list hides the
        // other-documents block.
        val list = mViewModel?.getOtherDocumentTypeData()!!
        with(binding) {
            if (list.size == 0) {
                llOtherDocumentView.gone()
                return
            }
            llOtherDocumentView.visible()
            val nonCryptoAdapter = InvestorDocumentOtherTypeAdapter(list)
            rlvOther.adapter = nonCryptoAdapter
            nonCryptoAdapter.setOnItemClickListener(
                InvestorVerifyStep2FragmentInitOtherViewClosure1x1(list, this@InvestorVerifyStep2Fragment)
            )
        }
    }

    /**
     * Backing list shared by the certificate adapter and its click handler.
     */
    private val certificateTypeData = arrayListOf<AcceptableDocument>()
    private fun setData() {
        // With no rule loaded, neither the params bean nor any view is touched.
        val rule = mViewModel?.ruleModel?.value ?: return
        // The params bean is stamped with the rule id, the mode type (2 income, 1 asset) and
        // action 1 before the sections are built.
        mViewModel?.paramsBeanModel?.value?.let {
            it.rule_id = rule.rule_id
            it.type =
                if (isIncomeVerify) 2 else 1
            it.action = 1
        }
        with(binding) {
            showRuleView(rule.rule_form.verifyBean)
            val verifyType = mViewModel?.getVerifyTypeStringData()
            // When there are no verify types, this returns after the sections are built, so the
            // verify-type row keeps its previous state.
            if (verifyType.isNullOrEmpty()) return
            // The switch row is interactive only when there is more than one verify type; with
            // one, the row is disabled and its extras are hidden.
            if (verifyType.size > 1) {
                rlVerifyType.enable()
                tvVerifyTypeTitle.drawableEnd(R.drawable.ic_question_grey_16)
                tvVerifyTypeTitle.enable()
                tvVerifyType.visible()
                ivVerifyTypeSelect.visible()
            } else {
                rlVerifyType.disable()
                tvVerifyTypeTitle.drawableEnd(0)
                tvVerifyTypeTitle.disable()
                tvVerifyType.gone()
                ivVerifyTypeSelect.gone()
            }

            // Income verification is type 2 and shows verifyType[1]; asset verification is type 1
            // and shows verifyType[0]. With a single entry, the income branch shows that entry.
            if (isIncomeVerify) {
                // The number formatted into investor_type_count is the same type code written into
                // the params bean.
                Applanga.r(tvVerifyType, String.format(ResourceUtil.getString(R.string.investor_type_count), 2))
                Applanga.r(tvVerifyTypeContent, verifyType.getOrNull(1) ?: verifyType[0])
            } else {
                Applanga.r(tvVerifyType, String.format(ResourceUtil.getString(R.string.investor_type_count), 1))
                Applanga.r(tvVerifyTypeContent, verifyType[0])
            }
        }

    }

    /**
     * Each call rebuilds llContent from scratch. removeAllViews detaches the reused roots first,
     * so adding them again does not fail because they already have a parent.
     */
    private fun showRuleView(data: InvestorRuleBean.RuleForm.VerifyInfo) {
        binding.llContent.removeAllViews()
        // Income mode shows only the certificate section and ignores crypto_percentage.
        if (isIncomeVerify) {
            binding.llContent.addView(certificateBinding.root)
            initNotCryptoView()
        } else {
            //全加密
            if (data.crypto_percentage == 100) {
                binding.llContent.addView(cryptoBinding.root)
                initCryptoView()
                // Each time the crypto section is shown, web3 assets are requested; the
                // web3AssetsModel observer then calls initCryptoView again with the result.
                mViewModel?.getWeb3Asset()
                binding.llContent.addView(certificateBinding.root)
                initNotCryptoView()
            } else if (data.crypto_percentage == 0) {
                binding.llContent.addView(certificateBinding.root)
                initNotCryptoView()
            } else {
                binding.llContent.addView(certificateBinding.root)
                initNotCryptoView()
                binding.llContent.addView(cryptoBinding.root)
                initCryptoView()
                mViewModel?.getWeb3Asset()
            }
        }
        // The other-documents block is filled in every branch.
        initOtherView()

    }

    /**
     * Opens the matrix asset detail with the view model's matrix asset info and the rule's
     * crypto_asset.
     */
    private fun toMatrixDetail() {
        MAssetDetailActivity.startActivity(
            mActivity,
            mViewModel?.getMAssetInfo(),
            mViewModel?.ruleModel?.value?.rule_form?.verifyBean?.crypto_asset
        )
    }


    internal fun toQuestionDetail(url: String?) {
        url ?: return
        // Chooses the separator from the URL: "page?a=1" becomes "page?a=1&posType=corporate", and
        // "page" becomes "page?posType=individual".
        val r =
            if (url.contains("?")) "&" else "?"
        val form = mViewModel?.ruleModel?.value?.rule_form
        // Only an isCorporate value of true gives "corporate"; false or a missing form gives
        // "individual".
        val conn = r + if (form?.isCorporate == true) {
            "posType=corporate"
        } else {
            "posType=individual"
        }
        InvestorQuestionActivity.startActivity(
            mActivity,
            url + conn,
            mViewModel?.paramsBeanModel?.value
        )
    }

    /**
     * The dialog gets the current wallet list. Its result is appended to the params bean's crypto
     * assets and saved at once.
     */
    private fun toWalletVerifyCapitalDialog() {
        WalletVerifyCapitalDialog().setListener {
            // Without a params bean, the dialog result is dropped.
            val paramsBean = mViewModel?.paramsBeanModel?.value ?: return@setListener
            paramsBean.asset.crypto_asset.addWallet(it)
            mViewModel?.savaInfo(paramsBean, InvestorVerifyStep2FragmentToWalletVerifyCapitalDialogClosure1x1)
        }.show(
            mViewModel?.paramsBeanModel?.value?.asset?.crypto_asset?.wallet_info,
            childFragmentManager
        )
    }


    private fun web3AssetDetail() {
        var assets: ArrayList<AssetBean>? = null
        var address: ArrayList<InvestorWeb3WalletBean>? = null
        // For web3_status 2 or 3, the detail shows the web3 snapshot from saved info; for any
        // other status, it is built from the fetched web3AssetsModel.
        if (mViewModel?.saveInfoModel?.value?.web3_status == 2 || mViewModel?.saveInfoModel?.value?.web3_status == 3) {
            val web3Asset =
                mViewModel?.saveInfoModel?.value?.asset?.crypto_asset?.web3_asset
            assets = web3Asset?.asset
            address = web3Asset?.address_asset
        } else {
            val assetsInfo = mViewModel?.web3AssetsModel?.value
            assets = assetsInfo?.assets
            // Fetched assets are mapped in place before being passed on.
            assets?.forEach {
                it.mapping()
            }
            // Each fetched address becomes an InvestorWeb3WalletBean, with amount_usd copied into
            // total_amount_usd.
            address = arrayListOf<InvestorWeb3WalletBean>().also {
                val list = assetsInfo?.addresses
                list?.forEach { w3ab ->
                    val investorWeb3WalletBean = InvestorWeb3WalletBean()
                    investorWeb3WalletBean.address = w3ab.address
                    investorWeb3WalletBean.total_amount_usd = w3ab.amount_usd
                    it.add(investorWeb3WalletBean)
                }
            }
        }
        Web3AssetDetailActivity.startActivity(
            mActivity,
            mViewModel?.paramsBeanModel?.value,
            assets, address, status = mViewModel?.saveInfoModel?.value?.web3_status
        )
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            // The saved record's type overrides the intent extra, with 2 meaning income.
            it.saveInfoModel.observe(this) { data ->
                isIncomeVerify = data.type == 2
            }
            // Every rule emission dismisses loading and rebuilds the whole step through setData.
            it.ruleModel.observe(this) { data ->
                dismissLoading()
                setData()
            }
            it.web3AssetsModel.observe(this) {
                initCryptoView()
            }
            // Only the background changes here; the Next click still runs and is gated by its own
            // check.
            it.nextButtonEnableModel.observe(this) { enable ->
                if (!enable) {
                    binding.tvNext.background =
                        ResourceUtil.getDrawable(R.drawable.bg_bt_blue8_unclickable)
                } else {
                    binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_blue_8)
                }
            }
        }
    }

    override fun provideVMClass(): Class<InvestorViewModel> {
        return InvestorViewModel::class.java
    }

    companion object {
        /**
         * Set in initView to the latest instance and cleared when that instance's view is
         * destroyed.
         */
        var fragment: Fragment? = null
    }
}
