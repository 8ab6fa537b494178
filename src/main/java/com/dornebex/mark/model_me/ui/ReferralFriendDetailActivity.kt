/*
 * Shows one referral relation passed in through the intent, in a mode set by the "type" extra: 0
 * reads the client and affiliate commission fields, any other value reads the self and sub fields.
 * initView sets the switch and which percent row is visible. initData fills the header from the
 * extra, then asks the view model for statistics over the chosen day, week or month. startObserve
 * renders whatever friendDetailModel posts. The listeners keep the friend's share equal to the
 * total minus the entered own share, reload when the time range changes, toggle sub-account mode,
 * and submit the edit, closing the page when the view model reports success.
 */
package com.dornebex.mark.model_me.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityReferralFriendDetailBinding
import com.dornebex.mark.model_me.model.ReferralFriend
import com.dornebex.mark.model_me.viewmodel.ReferralClientViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class ReferralFriendDetailActivity : BaseVMActivity<ReferralClientViewModel>() {
    private val binding: ActivityReferralFriendDetailBinding by ActivityViewBindingDelegate(
        ActivityReferralFriendDetailBinding::class.java
    )
    /**
     * Read lazily from the "type" extra, defaulting to 0 when absent. 0 picks the client and
     * affiliate fields and getFriendDetail; any other value picks the self and sub fields and
     * getSubDetail. The key must match the one startActivity writes.
     */
    private val mType: Int by extraDelegate("type", 0)
    /**
     * Null when the "data" extra is missing; every read goes through ?., so the percent sums and
     * request ids then receive null.
     */
    private val friendData: ReferralFriend? by extraDelegate("data", null)
    /**
     * Starts from mType in initView and is flipped by the switch. It decides whether editClient
     * insists on a percent and sends the two commission values.
     */
    private var isSetAsSub = false

    // 0: day, 1: week, 2: month
    private var timeType = 0

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.referral_friend_detail))
        // Type 0 opens with the switch off and the child-percent row shown; any other type opens
        // with it on and the editable friend row shown.
        if (mType == 0) {
            isSetAsSub = false
            binding.ivSetDefault.setImageResource(R.drawable.ic_switch_close_black)
            binding.llFriendPercent.gone()
            binding.llChildPercent.visible()
        } else {
            isSetAsSub = true
            binding.ivSetDefault.setImageResource(R.drawable.ic_switch_open_black)
            binding.llFriendPercent.visible()
            binding.llChildPercent.gone()
        }
    }

    /**
     * Runs again on every time-range change, and each run calls setFriendData first, which writes
     * the extra's own percent back into the edit field.
     */
    override fun initData() {
        setFriendData()
        showLoading()
        val params = ArrayMap<String, Any?>()
        params["id"] = friendData?.id
        // The current window code (0, 1 or 2) goes out with the id, so the figures match the
        // selected radio button.
        params["type"] = timeType
        if (mType == 0) {
            // The lambda given to the view model is the only place the loading indicator is
            // dismissed.
            mViewModel?.getFriendDetail(params as Map<String, Any>) {
                dismissLoading()
            }
        } else {
            mViewModel?.getSubDetail(params as Map<String, Any>) {
                dismissLoading()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun setListener() {
        // With client 10 and affiliate 20 the total is 30: entering 12 shows 18% for the friend,
        // while entering 35 compares above 30, so the field is reset to "30" and this call leaves
        // the friend label unchanged.
        binding.etSelfPercent.setOnContentChangeListener {
            //输入的全部自己折扣百分比
            val allSelfPercent: String
            //用户总折扣百分比
            val total: String
            if (mType == 0) {
                total =
                    DecimalUtils.addFormatted(
                        friendData?.client_commission_percent,
                        friendData?.affiliate_commission_percent
                    )
            } else {
                total = DecimalUtils.addFormatted(
                    friendData?.self_commission_percent,
                    friendData?.sub_commission_percent
                )
            }

            if (DecimalUtils.compare(
                    it,
                    total
                ) > 0
            ) {//输入比例大于总比例，就显示最大值
                allSelfPercent = total
                binding.etSelfPercent.setContent(allSelfPercent)
                return@setOnContentChangeListener
            }

            //好友的折扣就是总的减去自己的
            val friendPercent = DecimalUtils.subtract(total, it)
            binding.tvFriendPercent.text = "$friendPercent%"
        }

        // Each button stores its window code and reloads; an id outside the three is ignored.
        binding.rgTime.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbDay -> {
                    timeType = 0
                    initData()
                }
                R.id.rbWeek -> {
                    timeType = 1
                    initData()
                }
                R.id.rbMonth -> {
                    timeType = 2
                    initData()
                }
            }
        }

        binding.ivSetDefault.click {
            // The old flag value picks the new look, and the flag is flipped only after the views
            // change.
            if (isSetAsSub) {//如果之前是设为子账号，现在状态就是开启的，点击时就要改成关闭
                binding.ivSetDefault.setImageResource(R.drawable.ic_switch_close_black)
                binding.llFriendPercent.gone()
                binding.llChildPercent.visible()
            } else {
                binding.ivSetDefault.setImageResource(R.drawable.ic_switch_open_black)
                binding.llFriendPercent.visible()
                binding.llChildPercent.gone()
            }
            isSetAsSub = !isSetAsSub
        }

        binding.tvConfirm.click {
            editClient()
        }
    }

    override fun providerVMClass(): Class<ReferralClientViewModel> =
        ReferralClientViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Each emission overwrites all six figures.
        mViewModel?.friendDetailModel?.observe(this, {
            setData(it)
        })
    }

    private fun editClient() {
        // In sub-account mode an empty percent stops the request before the loading indicator
        // appears; with the switch off the field is not checked.
        if (isSetAsSub && binding.etSelfPercent.isEmpty()) {
            showToast(ResourceUtil.getString(R.string.referral_set_percent_tips))
            return
        }
        showLoading()
        //用户总折扣百分比
        val total: String
        if (mType == 0) {
            total =
                DecimalUtils.addFormatted(
                    friendData?.client_commission_percent,
                    friendData?.affiliate_commission_percent
                )

        } else {
            total = DecimalUtils.addFormatted(
                friendData?.self_commission_percent,
                friendData?.sub_commission_percent
            )
        }

        val params = ArrayMap<String, Any?>()
        // user_id is converted with toInt before sending; alias is sent as typed, even when empty.
        params["user_id"] = friendData?.user_id?.toInt()
        params["alias"] = binding.etAlias.content

        if (isSetAsSub) {
            // The rate is sent as entered, a fraction such as "12.5" included; it is read in the
            // app's number format, the one the total it may be clamped to is written in.
            params["self_commission_percent"] = DecimalUtils.toBigDecimal(binding.etSelfPercent.content)
            // The sub share is what remains: a total of 30 with 12 entered sends self 12 and sub
            // 18. With the switch off neither value is sent, only user_id, alias and open_sub
            // false.
            val subCommission = DecimalUtils.subtract(total, binding.etSelfPercent.content)
            params["sub_commission_percent"] = DecimalUtils.toBigDecimal(subCommission)
        }

        params["open_sub"] = isSetAsSub
        mViewModel?.editClient(params as Map<String, Any>) {
            dismissLoading()
            // The page closes only when the callback reports true; on false it stays open with the
            // loading indicator already dismissed.
            if (it) {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(data: ReferralFriend) {
        // All six amounts go through formatShowAmount with two decimal places.
        binding.tvDeposit.text = NumberUtil.formatShowAmount(data.deposit_volume, precision = 2)
        binding.tvRebate.text = NumberUtil.formatShowAmount(data.commission, precision = 2)
        binding.tvContract.text = NumberUtil.formatShowAmount(data.perpetual_volume, precision = 2)
        binding.tvSpot.text = NumberUtil.formatShowAmount(data.spot_volume, precision = 2)
        binding.tvStructure.text = NumberUtil.formatShowAmount(data.structured_volume, precision = 2)
        binding.tvAsset.text = NumberUtil.formatShowAmount(data.asset_mng_volume, precision = 2)
    }

    @SuppressLint("SetTextI18n")
    private fun setFriendData() {
        friendData?.run {
            binding.tvName.text = account
            if (mType == 0) {
                binding.tvTime.text = String.format(
                    ResourceUtil.getString(R.string.referral_bind_at_time),
                    TimeUtils.formatDateFromSeconds(
                        bind_at ?: 0L
                    )
                )

                binding.tvChildSelfPercent.text = "$affiliate_commission_percent%"
                binding.tvChildPercent.text = "$client_commission_percent%"
                binding.etSelfPercent.setContent(affiliate_commission_percent)
                binding.tvFriendPercent.text = "$client_commission_percent%"
                val totalPercent =
                    DecimalUtils.addFormatted(client_commission_percent, affiliate_commission_percent)
                // Big Chinese languages put the permission text and total in parentheses with no
                // space, for example a total of 30 ends in "(…30%)"; other languages separate with
                // a space and drop the parentheses.
                binding.tvPercentTotal.text = if (LangUtil.isBigCNLang())
                    "${ResourceUtil.getString(R.string.referral_rebate_percent)}(${
                        ResourceUtil.getString(
                            R.string.rebate_permission
                        )
                    }${totalPercent}%)" else
                    "${ResourceUtil.getString(R.string.referral_rebate_percent)} ${
                        ResourceUtil.getString(
                            R.string.rebate_permission
                        )
                    }$totalPercent%"
                binding.tvAmountTitle.text =
                    ResourceUtil.getString(R.string.referral_friend_data)

            } else {
                binding.tvTime.text = String.format(
                    ResourceUtil.getString(R.string.referral_bind_at_time),
                    TimeUtils.formatDateFromSeconds(
                        start_at ?: 0L
                    )
                )
                binding.tvChildSelfPercent.text = "$self_commission_percent%"
                binding.tvChildPercent.text = "$sub_commission_percent%"
                binding.etSelfPercent.setContent(self_commission_percent)
                binding.tvFriendPercent.text = "$sub_commission_percent%"
                val totalPercent =
                    DecimalUtils.addFormatted(self_commission_percent, sub_commission_percent)
                binding.tvPercentTotal.text = if (LangUtil.isBigCNLang())
                    "${ResourceUtil.getString(R.string.referral_rebate_percent)}(${
                        ResourceUtil.getString(
                            R.string.rebate_permission
                        )
                    }${totalPercent}%)" else
                    "${ResourceUtil.getString(R.string.referral_rebate_percent)} ${
                        ResourceUtil.getString(
                            R.string.rebate_permission
                        )
                    }$totalPercent%"

                // Outside type 0 the title also carries client_num in parentheses.
                binding.tvAmountTitle.text =
                    "${ResourceUtil.getString(R.string.referral_friend_data)}(${this.client_num})"
            }

            // A null or empty alias leaves the field untouched, while the account name is always
            // set as its hint.
            if (!alias.isNullOrEmpty()) {
                binding.etAlias.setContent(this.alias)
            }
            binding.etAlias.setHintStr(account)
        }
    }

    companion object {
        /**
         * Puts "type" and "data" under the keys the delegates read; the friend object must fit
         * putExtra's Parcelable or Serializable overloads.
         */
        fun startActivity(context: Context, type: Int, friendBean: ReferralFriend) {
            val intent = Intent(context, ReferralFriendDetailActivity::class.java);
            intent.putExtra("type", type)
            intent.putExtra("data", friendBean)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The context handed to the activity is first passed through Applanga.u, so every resource
        // lookup in this screen starts from that context.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
