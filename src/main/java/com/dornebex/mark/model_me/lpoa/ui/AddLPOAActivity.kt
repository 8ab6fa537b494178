/*
 * Runs one screen that either adds a new LPOA account or edits an existing one, chosen by the
 * intent extras passed to the view model in initData. The view model's isCreateNewData drives the
 * edit-mode prefill, while click handlers on the authority options, date picker and agreement
 * checkbox each end in checkInputParamsStatus so the authorize button's look and clickability
 * follow the form. Submitting re-runs the same checks in the same order, then builds an add or
 * update request bean and hands it to a LoginRouter two-factor check. initExtendsVM must set
 * viewModel first, as every other method reaches it through a null-safe call and does nothing
 * without it.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.CheckUtil
import com.dornebex.mark.api_login.model.AddLPOARequestBean
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.api_login.model.LPOAAuthorityBean
import com.dornebex.mark.api_login.model.UpdateLPOARequestBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.DatePickerDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityAddLpoaBinding
import com.dornebex.mark.model_me.lpoa.state.AddLPOAViewModel
import app.login.route.LoginRouter
import app.core.UserPrefs
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.isEmpty
import kotlin.jvm.JvmStatic

class AddLPOAActivity : BaseVMActivity<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddLPOAActivity::class.java))
        }

        @JvmStatic
        fun startActivityForEdit(context: Context, accountBean: LPOAAccountBean) {
            val intent = Intent(context, AddLPOAActivity::class.java)
            intent.putExtra("isCreateNew", false)
            intent.putExtra("LPOAAccount", accountBean)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until initExtendsVM runs; every use goes through ?. so earlier calls silently
     * skip their work.
     */
    var viewModel: AddLPOAViewModel? = null
    val viewBinding: ActivityAddLpoaBinding by ActivityViewBindingDelegate(ActivityAddLpoaBinding::class.java)
    /**
     * Passed negated to each LPOAAgreementDialog.showDialog, and while false it blocks checking
     * the agreement box unless UserPrefs.isAutoShownLpoaAgreement returns true.
     */
    var isReadAgreement: Boolean = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(AddLPOAViewModel::class.java)
    }

    override fun setListener() {
        viewModel?.let { viewModel ->
            viewModel.isCreateNewData.observe(this) {
                viewBinding.run {
                    if (it == false) {
                        setPageTitle(Applanga.d(this@AddLPOAActivity, R.string.lpoa_edit_title))
                        viewModel.editAccountBean?.let { editAccountInfo ->
                            editName.setContent(editAccountInfo.name)
                            editEmail.setContent(editAccountInfo.email)
                            editRemark.setContent(editAccountInfo.ownerRemark)

                            editAccountInfo.authority?.let { authority ->
                                if (authority.earn) tvOptionEarn.isSelected = true
                                if (authority.spot) tvOptionSpot.isSelected = true
                                // Read-only is not stored on the account, so it is derived: an
                                // authority with earn and spot both false comes back as read-only.
                                if (!authority.earn && !authority.spot) tvOptionReadOnly.isSelected =
                                    true
                            }

                            Applanga.r(tvExpirationDate, TimeUtils.formatDate(editAccountInfo.timestamp))
                            tvExpirationDateHint.gone()

                            // Name and email are locked because the update request built on
                            // authorize carries only remark, authority, expiry and id.
                            editName.setEditable(false)
                            editEmail.setEditable(false)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        intent.extras?.let {
            viewModel?.initData(it)
        }
    }

    override fun initView() {
        viewBinding.run {
            setPageTitle(Applanga.d(this@AddLPOAActivity, R.string.lpoa_add_title))

            // Earn and spot may both be on together, but turning either on clears read-only,
            // keeping read-only exclusive of the other two.
            tvOptionEarn.click {
                tvOptionEarn.isSelected = !tvOptionEarn.isSelected
                if (tvOptionEarn.isSelected) {
                    tvOptionReadOnly.isSelected = false
                }
                checkInputParamsStatus()
            }

            tvOptionSpot.click {
                tvOptionSpot.isSelected = !tvOptionSpot.isSelected
                if (tvOptionSpot.isSelected) {
                    tvOptionReadOnly.isSelected = false
                }
                checkInputParamsStatus()
            }

            // Turning read-only on clears both earn and spot; turning it off leaves no option
            // selected, which disables the button.
            tvOptionReadOnly.click {
                tvOptionReadOnly.isSelected = !tvOptionReadOnly.isSelected
                if (tvOptionReadOnly.isSelected) {
                    tvOptionEarn.isSelected = false
                    tvOptionSpot.isSelected = false
                }
                checkInputParamsStatus()
            }

            layoutExpirationDate.click {
                viewModel?.run {
                    // defaults to one year from now when no date has been chosen yet
                    val expireDate =
                        (expirationDate * 1000L).let { if (it == 0L) System.currentTimeMillis() + 31536000000L else it }

                    DatePickerDialog {
                        it?.let { calendar ->
                            Applanga.r(tvExpirationDate, TimeUtils.formatDate(calendar.timeInMillis))
                            tvExpirationDateHint.gone()
                            // Stored back in seconds; integer division drops the sub-second part
                            // of the picked time.
                            this.expirationDate = calendar.timeInMillis / 1000
                            checkInputParamsStatus()
                        }
                    }.showDialog(
                        supportFragmentManager,
                        Applanga.d(this@AddLPOAActivity, R.string.lpoa_expiration_date),
                        System.currentTimeMillis(),
                        System.currentTimeMillis() + 63072000000L,
                        expireDate
                    )
                }
            }

            cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (!isReadAgreement && !UserPrefs.isAutoShownLpoaAgreement()) {
                        // Setting isChecked here fires this listener again with isChecked false,
                        // so checkInputParamsStatus runs once from that inner call and once more
                        // below.
                        cbAgreement.isChecked = false
                        LPOAAgreementDialog(AddLPOAActivityInitViewClosure1x5x1(this@AddLPOAActivity, this@run)).apply {
                            showDialog(supportFragmentManager, !isReadAgreement)
                        }
                    }
                }

                checkInputParamsStatus()
            }

            paddingAgreement()

            // Checks run in the same order as checkInputParamsStatus, and the first failing one
            // shows a toast and returns, so only one message appears per tap.
            tvAuthorize.click {
                viewModel?.let {
                    when {
                        it.isCreateNew && editName.isEmpty() -> {
                            it.showToast(Applanga.d(this@AddLPOAActivity, R.string.enter_name_of_lpoa))
                            return@click
                        }

                        it.isCreateNew && !CheckUtil.isEmailValid(editEmail.getContent()) -> {
                            it.showToast(Applanga.d(this@AddLPOAActivity, R.string.enter_email_of_lpoa))
                            return@click
                        }

                        !tvOptionEarn.isSelected && !tvOptionSpot.isSelected && !tvOptionReadOnly.isSelected -> {
                            it.showToast("Authorities Please")
                            return@click
                        }

                        tvExpirationDate.isEmpty() -> {
                            it.showToast("Expiration Date Please")
                            return@click
                        }

                        !cbAgreement.isChecked -> {
                            it.showToast("Pleas read and agree the agreement")
                            return@click
                        }

                        else -> {
                            // Only the create path sends name and email; both paths send read-only
                            // as earn and spot both false, since the read-only option has no field
                            // of its own.
                            if (it.isCreateNew) {
                                LoginRouter.openTwoFACheckAddLpoa(3, "",
                                    AddLPOARequestBean().apply {
                                        name = editName.getContent()
                                        email = editEmail.getContent()
                                        remark = editRemark.getContent()
                                        authority = LPOAAuthorityBean().apply {
                                            earn = tvOptionEarn.isSelected
                                            spot = tvOptionSpot.isSelected
                                        }
                                        expiryDateSec = it.expirationDate
                                    })
                            } else {
                                LoginRouter.openTwoFACheckUpdateLpoa(4, "",
                                    UpdateLPOARequestBean().apply {
                                        remark = editRemark.getContent()
                                        authority = LPOAAuthorityBean().apply {
                                            earn = tvOptionEarn.isSelected
                                            spot = tvOptionSpot.isSelected
                                        }
                                        expiryDateSec = it.expirationDate
                                        // Null when no edit account was loaded, in which case the
                                        // update request carries no id.
                                        lpoaId = it.editAccountBean?.id
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch disables the button and returns at the first unmet rule; only when name and
     * email (create mode only), at least one authority, a date and the agreement all pass is it
     * enabled.
     */
    fun checkInputParamsStatus() {
        viewBinding.run {
            viewModel?.run {
                when {
                    isCreateNew && editName.isEmpty() -> {
                        updateBottomBtStatus(false)
                        return
                    }

                    isCreateNew && !CheckUtil.isEmailValid(editEmail.getContent()) -> {
                        updateBottomBtStatus(false)
                        return
                    }

                    !tvOptionEarn.isSelected && !tvOptionSpot.isSelected && !tvOptionReadOnly.isSelected -> {
                        updateBottomBtStatus(false)
                        return
                    }

                    tvExpirationDate.isEmpty() -> {
                        updateBottomBtStatus(false)
                        return
                    }

                    !cbAgreement.isChecked -> {
                        updateBottomBtStatus(false)
                        return
                    }

                    else -> {
                        updateBottomBtStatus(true)
                    }
                }
            }
        }
    }

    /**
     * Builds the agreement line as the localized prefix, one space, then the agreement title, and
     * styles only the title part as a blue, clickable link.
     */
    private fun paddingAgreement() {
        viewBinding.run {
            val agreementStr = Applanga.d(this@AddLPOAActivity, R.string.lpoa_agreement)
            val content = "${Applanga.d(this@AddLPOAActivity, R.string.had_read_and_agree)} $agreementStr"
            val spannableString = SpannableString(content)

            // indexOf finds the first occurrence, so with a ten-character prefix the title starts
            // at 11 and ends at 11 plus its length, unless the prefix itself already contains the
            // title text.
            val startPosition = content.indexOf(agreementStr)
            val endPosition = startPosition + agreementStr.length
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.textColorBlue)),
                startPosition,
                endPosition,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Opens the same agreement dialog as the checkbox path, passing this activity
                    // and the binding to the closure.
                    LPOAAgreementDialog(AddLPOAActivityPaddingAgreementOnClickClosure1x1x1(this@AddLPOAActivity, this@run)).apply {
                        showDialog(supportFragmentManager, !isReadAgreement)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false //去掉下划线
                }
            }, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            Applanga.r(tvAgreement, spannableString)
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.highlightColor = Color.TRANSPARENT   //设置点击后的颜色为透明，否则会一直出现高亮
        }
    }

    /**
     * Swaps the button background and its clickability together, so the enabled look always
     * matches whether taps are accepted.
     */
    private fun updateBottomBtStatus(isCanClick: Boolean) {
        viewBinding.run {
            if (isCanClick) {
                tvAuthorize.setBackground(ContextCompat.getDrawable(this@AddLPOAActivity, R.drawable.bg_bt_blue_selector))
                tvAuthorize.isClickable = true
            } else {
                tvAuthorize.setBackground(ContextCompat.getDrawable(this@AddLPOAActivity, R.drawable.bg_bt_blue_unclickable))
                tvAuthorize.isClickable = false
            }
        }
    }
}
