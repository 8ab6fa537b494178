/*
 * Shows the investor verification entry screen, with a horizontal list of verification types and a
 * button that submits the chosen type. initData asks the view model for the rule. When the rule
 * LiveData emits, the button is enabled, the how-to title is shown and the list is filled. Item
 * clicks update isIncomeVerify and the adapter's selection. The submit click turns that flag into
 * the request type, sends it with the rule id and opens step 1 on success.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorVerifyTypeAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorGuideBinding
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorVerifyTypeBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorGuideViewModel
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import app.resource.SupportHelper
import unnamed.click
import unnamed.enable
import unnamed.visible

/**
 *  投资人验证
 */
class InvestorGuideActivity : BaseVMActivity<InvestorGuideViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityInvestorGuideBinding::class.java)

    private var typeAdapter: InvestorVerifyTypeAdapter? = null
    private val typeData = ArrayList<InvestorVerifyTypeBean>()

    /**
     * Set from the first type after loading, then from each item click; read only when submitting.
     */
    private var isIncomeVerify = false   // true 收入,false 资产

    override fun providerVMClass(): Class<InvestorGuideViewModel> = InvestorGuideViewModel::class.java

    override fun initView() {
        setRightText(ResourceUtil.getString(R.string.normal_question))
        with(binding) {
            rlvType.layoutManager = LinearLayoutManager(this@InvestorGuideActivity, RecyclerView.HORIZONTAL, false)
            typeAdapter = InvestorVerifyTypeAdapter(typeData).also {
                rlvType.adapter = it
            }
        }
    }

    override fun initData() {
        showLoading()
        // The callback only dismisses the loading indicator; the screen itself is filled by the
        // ruleModel observer.
        mViewModel?.getRule { dismissLoading() }
    }

    override fun setListener() {
        binding.tvVerifyNow.click {
            showLoading()
            // 提交验证信息的请求
            val paramData = InvestorSaveParamBean()
            // Income maps to type 2 and asset to type 1.
            paramData.type = if (isIncomeVerify) 2 else 1
            // The button is enabled only after ruleModel has emitted.
            paramData.rule_id = mViewModel?.ruleModel?.value?.rule_id!!
            paramData.action = 1
            mViewModel?.savaInfo(paramData) {
                dismissLoading()
                if (it) {
                    InvestorVerifyStep1Activity.startActivity(this)
                }
            }
        }

        typeAdapter?.setOnItemClickListener { position ->
            isIncomeVerify = typeData[position].isIncome
            typeAdapter?.setSelect(position)
        }
    }

    override fun setRightTvClick() {
        SupportHelper.openArticle(this@InvestorGuideActivity, AppConfigHelper.aiFaqZendeskId())
    }


    override fun startObserve() {
        super.startObserve()
        mViewModel?.ruleModel?.observe(this) {
            dismissLoading()
            binding.tvVerifyNow.enable()
            binding.tvHowTitle.visible()
            setData()
        }
    }

    private fun setData() {
        mViewModel?.getVerifyType()?.let {
            // Appends to what is already there; an empty result stops here, leaving the default
            // asset flag.
            typeData.addAll(it)
            if (typeData.size == 0) return
            isIncomeVerify = typeData[0].isIncome
            var desc1 = ""
            var desc2 = ""
            // Keeps the longest text of each field, e.g. "ab" and "abcd" give "abcd", and hands
            // both to the adapter.
            typeData.forEach {
                if (it.desc.length > desc1.length) {
                    desc1 = it.desc
                }
                if (it.desc2.length > desc2.length) {
                    desc2 = it.desc2
                }
            }
            typeAdapter?.setLongText(desc1, desc2)
            typeAdapter?.notifyDataSetChanged()
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding = binding
}
