/*
 * Lets the user create a new referral code or edit an existing one, splitting a total commission
 * percentage between the code's owner and the invited friend. A caller passes an optional existing
 * code through startActivity, and initView reads it back. initData then asks the view model for
 * the referral info, and the infoModel observer hands that info to setInfoData to fill the form.
 * The listeners keep the friend share equal to the total minus the owner share and check the
 * custom code. Confirm goes to editCode when a code was passed and to customCode otherwise; each
 * finishes the screen on success.
 */
package com.dornebex.mark.model_me.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityReferralCustomCodeBinding
import com.dornebex.mark.model_me.model.ReferralCodeBean
import com.dornebex.mark.model_me.model.ReferralInfoBean
import com.dornebex.mark.model_me.viewmodel.ReferralInfoViewModel
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.ResourceUtil
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.visible

/**
 * 自定义邀请码界面
 */

@SuppressLint("SetTextI18n")
class ReferralCustomCodeActivity :
    BaseVMActivity<ReferralInfoViewModel>() {

    /**
     * The code being edited, read from the "data" extra in initView; null means the screen creates
     * a new code, and this choice steers both setInfoData and the confirm button.
     */
    private var referralCodeBean: ReferralCodeBean? = null

    /**
     * Default flag sent as is_default; setInfoData sets it from the passed code, and the switch
     * icon toggles it.
     */
    private var isDefault = false

    private val binding: ActivityReferralCustomCodeBinding by ActivityViewBindingDelegate(
        ActivityReferralCustomCodeBinding::class.java
    )

    companion object {
        // The bean goes under the "data" key that initView reads, so the two keys must match;
        // leaving it null opens the create flow.
        fun startActivity(context: Context, referralCodeBean: ReferralCodeBean? = null) {
            val intent = Intent(context, ReferralCustomCodeActivity::class.java)
            intent.putExtra("data", referralCodeBean)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass() =
        ReferralInfoViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.custom_invite_code))
        referralCodeBean = intent.getParcelableExtra("data")

    }

    override fun setListener() {

        binding.run {
            // Does nothing until infoModel holds a value. With a total of 30, typing 20 shows 10%
            // for the friend; typing 35 compares greater than the total, so the field is reset to
            // 30.
            etMinePercent.setOnContentChangeListener {
                mViewModel?.infoModel?.value?.run {
                    if (DecimalUtils.compare(it, commission_percent) > 0) {
                        etMinePercent.content = commission_percent
                    } else {
                        val friendPercent = DecimalUtils.subtract(commission_percent, it)
                        Applanga.r(tvEditFriendPercent, "$friendPercent%")
                    }
                }
            }

            etSetCode.setOnContentChangeListener {
                // An empty code passes the check, because an empty code is left out of the request
                // in both customCode and editCode.
                if (it.isNotEmpty() && !TextFormat.isAlphanumeric(it)) {
                    Applanga.r(tvSetCodeTips, ResourceUtil.getString(R.string.diy_invite_code_error_tip))
                    tvSetCodeTips.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                    tvConfirm.disable()
                } else {
                    Applanga.r(tvSetCodeTips, ResourceUtil.getString(R.string.diy_invite_code_notice))
                    tvSetCodeTips.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
                    tvConfirm.enable()
                }

            }

            ivSetDefault.click {
                // A code that is already the default can't be switched off here, so taps are
                // ignored.
                if (referralCodeBean?.is_default == true) {
                    return@click
                }

                if (isDefault) {
                    isDefault = false
                    ivSetDefault.setImageResource(R.drawable.ic_switch_close_black)
                } else {
                    isDefault = true
                    ivSetDefault.setImageResource(R.drawable.ic_switch_open_black)
                }
            }

            tvConfirm.click {
                if (referralCodeBean == null) {
                    customCode()
                } else {
                    editCode()
                }
            }
        }

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Runs on each infoModel update, so every refresh refills the fields from the passed
            // code or the defaults and overwrites what the user typed.
            infoModel.observe(this@ReferralCustomCodeActivity) {
                setInfoData(it)
            }

        }
    }

    private fun customCode() {
        mViewModel?.run {
            // If the info has not loaded yet, confirm sends nothing and shows no loading state.
            infoModel.value?.run {
                val params = hashMapOf<String, Any>()
                val minePercent = binding.etMinePercent.content
                // The friend share is worked out again from the total here rather than read from
                // the label, so the two shares in the request always add up to commission_percent.
                val friendPercent = DecimalUtils.subtract(commission_percent, minePercent)
                params["self_commission_percent"] = minePercent
                params["client_commission_percent"] = friendPercent
                if (binding.etSetCode.content.isNotEmpty()) {
                    params["referer_code"] = binding.etSetCode.content
                }
                if (binding.etSetCodeName.content.isNotEmpty()) {
                    params["name"] = binding.etSetCodeName.content
                }
                params["is_default"] = isDefault

                showLoading()
                mViewModel?.customInviteCode(params) {
                    dismissLoading()
                    if (it) {
                        finish()
                    }
                }
            }
        }
    }

    private fun editCode() {
        mViewModel?.run {
            infoModel.value?.run {
                val params = hashMapOf<String, Any>()
                val minePercent = binding.etMinePercent.content
                val friendPercent = DecimalUtils.subtract(commission_percent, minePercent)
                // The non-null assertion holds on the confirm path, which calls editCode only when
                // referralCodeBean is non-null.
                params["id"] = referralCodeBean!!.id
                params["self_commission_percent"] = minePercent
                params["client_commission_percent"] = friendPercent
                if (binding.etSetCode.content.isNotEmpty()) {
                    params["referer_code"] = binding.etSetCode.content
                }
                // Unlike customCode, the name is always sent, so clearing the field sends an empty
                // name.
                params["name"] = binding.etSetCodeName.content
                params["is_default"] = isDefault

                showLoading()
                mViewModel?.editInviteCode(params) {
                    dismissLoading()
                    if (it) {
                        finish()
                    }
                }
            }
        }
    }

    private fun setInfoData(infoBean: ReferralInfoBean) {
        Applanga.r(binding.tvPercent, "${infoBean.commission_percent}%")
        // Languages that pass LangUtil.isBigCNLang() get the limit in parentheses, and all others
        // get it after a space.
        val second = if (LangUtil.isBigCNLang()) {
            ResourceUtil.getString(R.string.referral_rebate_percent) + "(${ResourceUtil.getString(R.string.rebate_permission)}${infoBean.commission_percent}%)"
        } else {
            ResourceUtil.getString(R.string.referral_rebate_percent) + " ${ResourceUtil.getString(R.string.rebate_permission)}${infoBean.commission_percent}%"
        }
        Applanga.r(binding.tvPercentTotal, second)

        // When friend shares are allowed, the editable percent row is shown; otherwise a read-only
        // row shows the same shares.
        if (infoBean.enable_client_commission) { //支持普通用户自定义返佣
            binding.llPercentEditView.visible()
            binding.llPercentView.gone()
        } else {
            binding.llPercentEditView.gone()
            binding.llPercentView.visible()
        }

        // Editing fills the form from the stored code, including its default flag and switch icon;
        // the create branch below gives the owner the full total and the friend 0%.
        referralCodeBean?.run {
            binding.etMinePercent.content = self_commission_percent
            Applanga.r(binding.tvEditFriendPercent, "${client_commission_percent}%")
            Applanga.r(binding.tvSelfPercent, "${self_commission_percent}%")
            Applanga.r(binding.tvFriendPercent, "${client_commission_percent}%")
            binding.etSetCode.content = referer_code
            binding.etSetCodeName.content = name
            isDefault = is_default
            if (isDefault) {
                binding.ivSetDefault.setImageResource(R.drawable.ic_switch_open_black)
            } else {
                binding.ivSetDefault.setImageResource(R.drawable.ic_switch_close_black)
            }

        } ?: run {
            Applanga.r(binding.tvPercent, "${infoBean.commission_percent}%")
            binding.etMinePercent.content = infoBean.commission_percent
            Applanga.r(binding.tvEditFriendPercent, "0%")
            Applanga.r(binding.tvSelfPercent, "${infoBean.commission_percent}%")
            Applanga.r(binding.tvFriendPercent, "0%")
        }
    }

    override fun initData() {
        showLoading()
        // The callback only hides the loading state, because the loaded info reaches the screen
        // through the infoModel observer.
        mViewModel?.getInfo {
            dismissLoading()
        }
    }

    /**
     * This runs before any lifecycle callback, so the context handed to the superclass here is the
     * one that every later resource lookup in this activity uses.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
