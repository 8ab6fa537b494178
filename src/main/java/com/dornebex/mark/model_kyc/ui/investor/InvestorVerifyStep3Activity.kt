/*
 * Lists the investor agreements handed in by the caller and lets the user go on to step 4 only
 * when every agreement is checked or none were passed. startActivity stores the agreements and
 * save parameters in the intent. initData loads the agreements with every check cleared, and the
 * next button forwards the parameters unchanged to step 4. Tapping a row toggles that agreement
 * and recomputes the select-all state, while the select-all checkbox sets every row at once. Both
 * paths keep the checkbox icon and the next button's enabled state in step.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorVerifyAgreementAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorVerifyStep3Binding
import com.dornebex.mark.model_kyc.model.InvestorAgreementBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import app.core.AppConfigHelper
import app.resource.ResourceUtil
import app.resource.SupportHelper
import unnamed.click
import unnamed.disable
import unnamed.drawableStart
import unnamed.enable
import unnamed.setOnItemClickListener

class InvestorVerifyStep3Activity : BaseVMActivity<BaseViewModel>() {

  /**
   * Gives the layout's views through the delegate and is also returned from provideViewBinding.
   */
  private val binding by ActivityViewBindingDelegate(ActivityInvestorVerifyStep3Binding::class.java)

  /**
   * This single list instance is shared with the adapter. It is filled in place and refreshed with
   * notifyDataSetChanged rather than being replaced.
   */
  private val mAgreementData = arrayListOf<InvestorAgreementBean>()
  /**
   * Assigned in initView. initData and the click handlers call it, so initView must run before
   * them.
   */
  private lateinit var mAdapter: InvestorVerifyAgreementAdapter
  /**
   * Holds the select-all state that setAgreementListCheck toggles and checkIsAll recomputes from
   * the rows.
   */
  private var isCheckAll = false

  companion object {
    fun startActivity(
      activity: Activity,
      data: ArrayList<InvestorAgreementBean>,
      paramBean: InvestorSaveParamBean
    ) {
      val intent = Intent(activity, InvestorVerifyStep3Activity::class.java)
      // initData and the next button read these extras back under the keys "data" and "params", so
      // the keys must stay the same on both sides.
      intent.putExtra("data", data)
      intent.putExtra("params", paramBean)
      activity.startActivity(intent)
    }
  }

  override fun initView() {
    setPageTitle(ResourceUtil.getString(R.string.investor_verify))
    setRightText(ResourceUtil.getString(R.string.normal_question))

    // The extra top margin on the title is applied only when the language is not a big Chinese
    // one.
    if (!LangUtil.isBigCNLang()) {
      val params = binding.titleTV.layoutParams as ConstraintLayout.LayoutParams
      params.topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp_32)
    }

    binding.rlvAgreement.run {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(this@InvestorVerifyStep3Activity)
      mAdapter =
        InvestorVerifyAgreementAdapter(mAgreementData)
      adapter = mAdapter
    }

    // Shows a popup tip next to the select-all checkbox, saying that every agreement must be
    // accepted.
    PopupUtil.showBlackPopupTip(
      this,
      false,
      ResourceUtil.getString(R.string.you_need_agree_all_agreement),
      binding.checkboxAll,
      ResourceUtil.dp(15),
      0
    )
  }

  override fun initData() {
    // A missing extra and an empty list both take the first branch.
    val data = intent.getParcelableArrayListExtra<InvestorAgreementBean>("data")
    if (data.isNullOrEmpty()) {
      // Nothing to agree to, so the user may continue directly
      binding.tvNext.enable()
    } else {
      // Incoming check states are discarded, so every agreement starts unchecked.
      data.forEach { it.isCheck = false }
      mAgreementData.addAll(data)
      mAdapter.notifyDataSetChanged()
      binding.tvNext.disable()
    }
  }

  override fun setRightTvClick() {
    SupportHelper.openArticle(this, AppConfigHelper.aiFaqZendeskId())
  }

  override fun provideViewBinding(): ViewBinding = binding

  override fun setListener() {
    binding.rlvAgreement.setOnItemClickListener { _, position ->
      val data = mAgreementData[position]
      // A null isCheck counts as unchecked, so the first tap sets it to true.
      data.isCheck = !(data.isCheck ?: false)
      mAdapter.notifyDataSetChanged()
      checkIsAll()
    }

    binding.checkboxAll.click {
      setAgreementListCheck()
    }

    binding.tvBack.click {
      finish()
    }

    binding.tvNext.click {
      // Reads the parameters that startActivity stored and passes them to step 4 unchanged.
      val paramBean =
        intent.getSerializableExtra("params") as InvestorSaveParamBean
      InvestorVerifyStep4Activity.startActivity(this, paramBean)
    }
  }

  private fun setAgreementListCheck() {
    // Flips the shared flag rather than reading the rows. For example, after all rows were checked
    // one by one, checkIsAll has already set it to true, so a tap here unchecks every row.
    isCheckAll = !isCheckAll
    mAgreementData.forEach { it.isCheck = isCheckAll }
    mAdapter.notifyDataSetChanged()
    if (isCheckAll) {
      binding.checkboxAll.drawableStart(R.drawable.ic_agreement_checkbox_selected_investor)
      binding.tvNext.enable()
    } else {
      binding.checkboxAll.drawableStart(R.drawable.ic_agreement_checkbox_unselected_investor)
      binding.tvNext.disable()
    }
  }

  private fun checkIsAll() {
    // The flag becomes true when no row has isCheck equal to false. Rows with a null isCheck do
    // not block it, and an empty list yields true. With three rows where one is false, the result
    // is false and the next button is disabled.
    isCheckAll = mAgreementData.find { it.isCheck == false } == null
    if (isCheckAll) {
      binding.checkboxAll.drawableStart(R.drawable.ic_agreement_checkbox_selected_investor)
      binding.tvNext.enable()
    } else {
      binding.checkboxAll.drawableStart(R.drawable.ic_agreement_checkbox_unselected_investor)
      binding.tvNext.disable()
    }
  }

  /**
   * The base context is wrapped by Applanga.u before the superclass attaches it.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(Applanga.u(newBase))
  }
}
