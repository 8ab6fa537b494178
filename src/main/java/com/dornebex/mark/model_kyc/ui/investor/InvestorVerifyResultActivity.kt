/*
 * Shows the outcome of an investor verification: a review status, the chosen verification type
 * and, for rejected submissions, the income, asset and other-asset breakdowns in four lists.
 * initData asks InvestorViewModel to load rules and saved info, and each ruleModel emission seen
 * in startObserve re-renders the page through setInfo. setInfo reads saveInfoModel, sets the
 * status header and the verification type, then calls showAssetView for status 4, which fills the
 * section lists and counts how many it showed. setListener wires dialogs and the resubmit link,
 * and the companion keeps a static reference to the live instance.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import app.resource.SupportHelper
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorInfoBankAdapter
import com.dornebex.mark.model_kyc.adapter.InvestorInfoCryptoAdapter
import com.dornebex.mark.model_kyc.adapter.InvestorInfoOtherAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorVerifyResultBinding
import com.dornebex.mark.model_kyc.dialog.InvestorDialog
import com.dornebex.mark.model_kyc.dialog.VerifyTypeDialog
import com.dornebex.mark.model_kyc.model.InvestorCryptoTypeBean
import com.dornebex.mark.model_kyc.model.InvestorSaveInfoBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import unnamed.click
import unnamed.disable
import unnamed.drawableEnd
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class InvestorVerifyResultActivity : BaseVMActivity<InvestorViewModel>() {

    private val binding: ActivityInvestorVerifyResultBinding by ActivityViewBindingDelegate(
        ActivityInvestorVerifyResultBinding::class.java
    )

    /**
     * Set by setInfo from the saved type: true when type is 2, false for any other value.
     */
    private var isIncomeVerify = false

    /**
     * Incremented by showAssetView once for each section it makes visible (income, crypto, bank,
     * other).
     */
    private var verifyTypeCount = 0 // 用于判断资产与收入是否都没有

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    companion object {
        /**
         * Launches the screen with no extras; everything shown comes from the view model.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    InvestorVerifyResultActivity::class.java
                )
            )
        }

        /**
         * Holds the latest instance, set in initView, so other screens can reach it. It is
         * cleared in onDestroy.
         */
        var activity: InvestorVerifyResultActivity? = null
    }

    override fun initData() {
        // The loading indicator is hidden both by this callback and by the ruleModel observer,
        // whichever runs first.
        showLoading()
        mViewModel?.getRuleAndSaveInfo {
            dismissLoading()
        }
    }

    override fun providerVMClass(): Class<InvestorViewModel> =
        InvestorViewModel::class.java

    override fun initView() {
        activity = this

        // The right-hand text is the FAQ link handled in setRightTvClick.
        setPageTitle(ResourceUtil.getString(R.string.investor_verify_info))
        setRightText(Applanga.d(this, R.string.faq))

        // All four lists are vertical LinearLayoutManagers with a 10dp LineSpaceItemDecoration
        // between rows.
        binding.rlvCrypto.layoutManager = LinearLayoutManager(this)
        binding.rlvCrypto.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.dp(10)
            )
        )
        binding.rlvBank.layoutManager = LinearLayoutManager(this)
        binding.rlvBank.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.dp(10)
            )
        )

        binding.rlvIncome.layoutManager = LinearLayoutManager(this)
        binding.rlvIncome.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.dp(10)
            )
        )

        binding.rlvOther.layoutManager = LinearLayoutManager(this)
        binding.rlvOther.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.dp(10)
            )
        )
    }

    override fun setRightTvClick() {
        // Opens the support article whose id AppConfigHelper supplies.
        SupportHelper.openArticle(this, AppConfigHelper.aiFaqZendeskId())
    }

    override fun startObserve() {
        super.startObserve()
        // Rendering is driven by ruleModel, but setInfo reads saveInfoModel, so the page shows
        // whatever saved info is present when the rules arrive.
        mViewModel?.ruleModel?.observe(this) {
            dismissLoading()
            setInfo()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced by the one Applanga.u returns for this activity.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun onDestroy() {
        // The static field is cleared only if it still points to this instance, so destroying an
        // older instance does not wipe a newer one set in initView.
        if (activity === this) activity = null
        super.onDestroy()
    }

    override fun setListener() {
        binding.ivStatusNotice.click {
            // The notice icon is visible only in the rejected state; it shows the saved extra_info
            // in an InvestorDialog.
            InvestorDialog()
                .setContent(mViewModel?.saveInfoModel?.value?.extra_info)
                .show(supportFragmentManager)
        }

        binding.tvCryptoAssetTitle.click {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.investor_verify_total_asset))
                .setContent(ResourceUtil.getString(R.string.investor_verify_total_asset_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(supportFragmentManager)
        }

        // The title is enabled only when more than one verification type exists; if getVerifyType
        // returns null, no dialog opens.
        binding.tvVerifyTypeTitle.click {
            mViewModel?.getVerifyType()?.let {
                VerifyTypeDialog().setData(it)
                    .show(supportFragmentManager)
            }
        }

        binding.tvResubmit.click {
            // The resubmit link is visible only for status 4 and sends the user back to step 2 of
            // the flow.
            InvestorVerifyStep2Activity.startActivity(this)
        }
    }

    private fun setInfo() {
        // Without a view model, LiveData or saved value, nothing is rendered.
        val infoModel = mViewModel?.saveInfoModel ?: return
        val infoBean = infoModel.value ?: return
        // 处理状态
        when (infoBean.status) {
            // Statuses 2 and 3 both show the pending state; the assets status text is set but kept
            // invisible, and statuses other than 2, 3 and 4 leave these views as the layout
            // defines them.
            2, 3 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_status_pending)
                binding.tvStatus.text = ResourceUtil.getString(R.string.investor_reviewing)
                binding.ivStatusNotice.gone()
                binding.tvStatusDesc.visible()
                binding.tvTotalAssetsStatus.inVisible()
                binding.tvTotalAssetsStatus.text =
                    ResourceUtil.getString(R.string.investor_reviewing)
                binding.tvResubmit.gone()
            }

            // 审核不通过
            4 -> {
                // Rejected state: the failed icon and notice are shown, and the assets badge gets
                // a red background and text.
                binding.ivStatus.setImageResource(R.drawable.ic_status_failed)
                binding.tvStatus.text =
                    ResourceUtil.getString(R.string.investor_result_status_fail)
                binding.ivStatusNotice.visible()
                binding.tvStatusDesc.gone()
                binding.tvTotalAssetsStatus.background =
                    ResourceUtil.getDrawable(R.drawable.bg_fdecec_2)
                binding.tvTotalAssetsStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                binding.tvTotalAssetsStatus.text =
                    ResourceUtil.getString(R.string.not_up_to_standard)
                binding.tvResubmit.visible()
            }
        }

        val verifyTypeList = mViewModel?.getVerifyTypeStringData()
        // A null or empty type list stops here, before the type and asset sections; with more than
        // one entry the type label and the question-mark title are shown and enabled, with one
        // they are hidden and disabled.
        if (verifyTypeList.isNullOrEmpty()) return

        // 判断是否监管验证方式
        if (verifyTypeList.size > 1) {
            binding.tvVerifyType.visible()
            binding.tvVerifyTypeTitle.drawableEnd(R.drawable.ic_question_grey_16)
            binding.tvVerifyTypeTitle.enable()
        } else {
            binding.tvVerifyTypeTitle.drawableEnd(0)
            binding.tvVerifyTypeTitle.disable()
            binding.tvVerifyType.gone()
        }
        // 验证type：1为资产验证 2为收入验证
        if (infoBean.type == 2) {
            // Writes the saved type into paramsBeanModel's current value if one exists. Example:
            // type 2 gives the count string formatted with 2 and content verifyTypeList[1]; type
            // 1, null or anything else gives 1 and verifyTypeList[0].
            mViewModel?.paramsBeanModel?.value?.type = 2
            isIncomeVerify = true
            binding.tvVerifyType.text = ResourceUtil.getString(R.string.investor_type_count)
                .format(2)
            binding.tvVerifyTypeContent.text = verifyTypeList[1]
        } else {
            mViewModel?.paramsBeanModel?.value?.type = 1
            isIncomeVerify = false
            binding.tvVerifyType.text = ResourceUtil.getString(R.string.investor_type_count)
                .format(1)
            binding.tvVerifyTypeContent.text = verifyTypeList[0]
        }

        if (infoBean.status == 4)
            // Only rejected submissions get the detailed breakdown.
            showAssetView(infoBean)
    }

    @SuppressLint("SetTextI18n")
    private fun showAssetView(infoBean: InvestorSaveInfoBean) {
        binding.llContent.visible()
        // Income verification hides the total assets row; the income list is shown only when
        // getIncomeResultData returns entries.
        if (infoBean.type == 2) { // 收入验证
            binding.rlTotalAssets.gone()
            val list = mViewModel?.getIncomeResultData()
            if (list.isNullOrEmpty()) {
                binding.llIncomeInfo.gone()
            } else {
                binding.llIncomeInfo.visible()

                verifyTypeCount++
                setIncomeData(list)
            }

        } else { // 资产验证
            binding.rlTotalAssets.visible()
            // The header total uses AmountFormat, while setCryptoData formats the same
            // crypto_total_usd with NumberUtil and a "$" prefix.
            binding.tvTotalAssets.text =
                AmountFormat.formatUsdWithCents(infoBean.crypto_total_usd)

            // A null ruleModel, rule_form or verifyBean returns here, skipping the other-asset
            // section and the zero-count check below.
            val ruleModel = mViewModel?.ruleModel ?: return

            //虚拟货币展示 规范占比为0 不展示
            val rule_form = ruleModel.value?.rule_form ?: return
            val verifyBean = rule_form.verifyBean ?: return
            // A null crypto_percentage counts as 0, so the crypto section is hidden.
            if ((verifyBean.crypto_percentage ?: 0) > 0) {
                verifyTypeCount++
                binding.llCryptoInfo.visible()
                setCryptoData(infoBean)
            } else {
                binding.llCryptoInfo.gone()
            }
            // 银行信息展示

            val newList = mViewModel?.getNoCryptoResultData()
            // Bank data comes from getNoCryptoResultData and is passed to setBankData together
            // with non_crypto_total_usd.
            if (newList.isNullOrEmpty()) {
                binding.llBankInfo.gone()
            } else {
                verifyTypeCount++
                binding.llBankInfo.visible()
                setBankData(infoBean, newList)
            }
        }

        // 其他资产没数据也不展示
        val list = mViewModel?.getOtherResultData()
        // This section runs after both the income and asset branches.
        if (list.isNullOrEmpty()) {
            binding.llOtherInfo.gone()
        } else {
            verifyTypeCount++

            binding.llOtherInfo.visible()
            setOtherData(list)
        }

        // 判断收入和资产是否显示都没有显示
        if (verifyTypeCount == 0) {
            // With a count of 0, e.g. income verification with no income entries and no other
            // assets, the whole content block is hidden again.
            binding.llContent.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCryptoData(infoBean: InvestorSaveInfoBean) {
        // Two decimal places with a minimum precision of 2, so the amount always shows cents.
        binding.tvCryptoAsset.text =
            "$" + NumberUtil.formatShowAmount(
                (infoBean.crypto_total_usd),
                false,
                2, isZeroShowDefault = false, minPrecision = 2
            )
        // The !! throws if mViewModel or the returned list is null.
        val list = mViewModel?.getCryptoTypeData(true)!!
        val adapter = InvestorInfoCryptoAdapter(list)
        binding.rlvCrypto.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun setBankData(
        infoBean: InvestorSaveInfoBean,
        noCryptoData: java.util.ArrayList<InvestorCryptoTypeBean>
    ) {
        binding.tvBankAsset.text =
            "$" + NumberUtil.formatShowAmount(
                (infoBean.non_crypto_total_usd),
                false,
                2, isZeroShowDefault = false, minPrecision = 2
            )
        // Bank rows use InvestorInfoBankAdapter, the same adapter setIncomeData uses for income
        // rows.
        binding.rlvBank.adapter = InvestorInfoBankAdapter(noCryptoData)
    }

    private fun setIncomeData(incomeResultData: ArrayList<InvestorCryptoTypeBean>) {
        binding.rlvIncome.adapter = InvestorInfoBankAdapter(incomeResultData)
    }

    private fun setOtherData(otherResultData: java.util.ArrayList<InvestorCryptoTypeBean>) {
        // Other-asset rows have their own adapter, and a new one is attached on every call.
        val adapter = InvestorInfoOtherAdapter(otherResultData)
        binding.rlvOther.adapter = adapter
    }
}
