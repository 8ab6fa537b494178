/*
 * Hosts a Rong IM chat screen for one private or group conversation, chosen by the launching
 * intent's ConversationType and targetId extras. initView checks the type, creates the
 * PrivateViewModel only for private chats and places a ConversationFragment in the container.
 * initData fills the title from Rong's cached user or group info and asks the view models for
 * fresh data. startObserve connects Rong group updates, the private view model's coroutines and
 * the ConversionViewModel's LiveData to the title, verified label, add-friend button, settings
 * button and pending-order bar. onResume reloads the waiting order for private chats, and
 * onDestroy removes the Rong observer and the event-bus registration made earlier.
 */
package com.dornebex.mark.model_im.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.intent_helper.AppIntentHelper
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityChatConversionBinding
import com.dornebex.mark.model_im.getShowNick
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.util.ImRxbus
import com.dornebex.mark.model_im.viewmodel.ConversionViewModel
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import app.core.RxEventBus
import app.decimal.AmountFormat
import io.reactivex.Observable
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.gone
import unnamed.visible

class MyConversionConversionActivity : ImBaseVMActivity<ConversionViewModel>() {


    val binding: ActivityChatConversionBinding by ActivityViewBindingDelegate(ActivityChatConversionBinding::class.java)
    /**
     * Request code passed to the group settings screen; onActivityResult matches on it before
     * reading the needFinish and announceChanged extras.
     */
    val GroupSettingRequestCode = 221
    var groupInfo:MyGroupInfo? = null
    /**
     * Member count shown in parentheses after the group name; it stays 0 until
     * groupMembersLiveData delivers, and a null list also gives 0.
     */
    var groupMemberSize = 0

    /**
     * Upper-cased ConversationType extra, compared by string against Rong's ConversationType enum
     * names.
     */
    var conversationType:String? = null
    var targetId:String? = null
    /**
     * Kept so that onDestroy can unregister this same observable from the event bus.
     */
    var userInfoChangedOb: Observable<Any>? = null
    /**
     * Registered in startObserve and removed in onDestroy; only group updates are acted on, and
     * the user callbacks do nothing.
     */
    val groupListener: RongUserInfoManager.UserDataObserver = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo?) {
        }

        override fun onGroupUpdate(group: Group?) {
            // Rong reports updates for any group, so updates for other groups are ignored and
            // leave the title unchanged.
            if(group?.id == targetId) {
                Applanga.r(binding.titleTv, group?.name)
            }
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo?) {
        }
    }

    /**
     * True only for PRIVATE, so any other accepted type takes the group path everywhere below.
     */
    val isPrivate get() = conversationType == Conversation.ConversationType.PRIVATE.name
    /**
     * Created only for private chats, so every use is null-safe and does nothing in group chats.
     */
    var privateViewModel: PrivateViewModel? = null
    override fun providerVMClass(): Class<ConversionViewModel> = ConversionViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // Upper-casing lets a lowercase extra such as "private" match the enum name PRIVATE.
        conversationType = intent.getStringExtra("ConversationType")?.uppercase()
        targetId = intent.getStringExtra("targetId")

        // Any type other than PRIVATE or GROUP, including a missing extra, which is null, closes
        // the screen.
        if(conversationType in listOf<String>(Conversation.ConversationType.PRIVATE.name,
                Conversation.ConversationType.GROUP.name) == false) {
            finish()
        }
        setTitleBarGone()

        if(isPrivate) {
            privateViewModel = ViewModelProvider(this).get(PrivateViewModel::class.java)
        }
        // The message list and input come from Rong's fragment; this activity supplies only the
        // header and the payment bar around it.
        val conversationFragment = ConversationFragment()
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, conversationFragment)
        transaction.commit()
    }

    override fun initData() {
        LogUtils.e("tagmain", "Conversation($conversationType, ${Conversation.ConversationType.PRIVATE.name})")
        // The cached Rong name is shown at once, and the view model request lets the observers set
        // up in startObserve update it.
        targetId?.let {
            if(isPrivate) {
                Applanga.r(binding.titleTv, RongUserInfoManager.getInstance().getUserInfo(it)?.getShowNick())
                privateViewModel?.getUserInfo(it)
            } else {
                Applanga.r(binding.titleTv, RongUserInfoManager.getInstance().getGroupInfo(it)?.name)
                mViewModel?.getGroupInfo(it)
            }
        }

        userInfoChangedOb = RxEventBus.getInstance().run {
            register(ImRxbus.userInfoChanged)
        }

        // Each userInfoChanged event re-requests the private user's info; in group chats
        // privateViewModel is null, so nothing happens.
        userInfoChangedOb?.subscribe{
            targetId?.let {
                privateViewModel?.getUserInfo(it)
            }
        }
    }

    override fun startObserve() {
        RongUserInfoManager.getInstance().addUserDataObserver(groupListener)

        privateViewModel?.apply {
            // Three lifecycle-scoped coroutines, each given the private view model and this
            // activity, started only for private chats.
            lifecycleScope.launch(block = MyConversionConversionActivityStartObserveClosure1x1(this, this@MyConversionConversionActivity))

            lifecycleScope.launch(block = MyConversionConversionActivityStartObserveClosure1x2(this, this@MyConversionConversionActivity))

            lifecycleScope.launch(block = MyConversionConversionActivityStartObserveClosure1x3(this, this@MyConversionConversionActivity))
        }

        mViewModel?.run {
            // Group info hides the private-only verified and add-friend views, then recomputes the
            // title and the settings button.
            groupInfoLiveData.observe(this@MyConversionConversionActivity) {
                groupInfo = it
                updateGroupTitle()
                binding.verifedTv.gone()
                binding.addFriendTv.gone()
                updateSettingBtn()
            }

            groupMembersLiveData.observe(this@MyConversionConversionActivity) {
                // Both LiveData may arrive in either order, so each one recomputes the title and
                // settings button; updateGroupTitle does nothing until groupInfo is set.
                groupMemberSize = it?.size?:0
                updateGroupTitle()
                updateSettingBtn()
            }

            orderInfoLiveData.observe(this@MyConversionConversionActivity) {
                // A null order hides the payment bar; otherwise the bar shows the currency symbol,
                // the amount passed through AmountFormat with 2, and the localized pay-status
                // text.
                if(it == null) {
                    binding.payOrderLayout.gone()
                } else {
                    binding.payOrderLayout.visible()
                    Applanga.r(binding.payAmountTv, "${it.getQuotedAmountSymbol()} ${AmountFormat.formatOrZero(it.quoted_amount.toPlainString(), 2)} ${Applanga.d(this@MyConversionConversionActivity, R.string.chat_pay_need_pay_status)}")
                    // The click handler is set again on every emission, so it always opens the H5
                    // page for the latest order's id.
                    binding.goPayBtn.click { _ ->
                        AppIntentHelper.toH5PageWithFilter(it.id.toString(), "")
                    }
                }
            }

            orderLeftTimeStrLiveData.observe(this@MyConversionConversionActivity) {
                Applanga.r(binding.payTimeTv, it)
            }
        }

    }

    /**
     * For example, group_name "Team" with 5 members gives the title "Team(5)".
     */
    fun updateGroupTitle() {
        groupInfo?.run {
            Applanga.r(binding.titleTv, "${group_name}(${groupMemberSize})")
        }
    }

    /**
     * The settings button is hidden for dismissed groups and for users that ImGroupManager does
     * not report as members; nothing changes until groupInfo is loaded.
     */
    fun updateSettingBtn() {
        groupInfo?.let {
            if(it.is_dismiss) {
                binding.ivMore.gone()
            } else {
                if(ImGroupManager.isUserInGroup(targetId!!, RongIMClient.getInstance().currentUserId)) {
                    binding.ivMore.visible()
                } else {
                    binding.ivMore.gone()
                }
            }
        }
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click {
            finish()
        }

        binding.addFriendTv.click {
            privateViewModel?.addFriend(targetId!!)
        }


        // Only the group branch passes a request code, so only group settings come back through
        // onActivityResult.
        binding.ivMore.click {
            if(isPrivate) {
                targetId?.let {
                    ImArouterCommon.toChatPrivateSettingActivity(it, privateViewModel?.userInfo)
                }
            } else {
                targetId?.let {
                    ImArouterCommon.toGroupSettingActivity(this@MyConversionConversionActivity, it, mViewModel?.groupInfoLiveData?.value, GroupSettingRequestCode)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the group settings screen is handled.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == GroupSettingRequestCode) {
                val needFinish = data?.getBooleanExtra("needFinish", false)
                if(needFinish == true) {
                    finish()
                }

                // A changed announcement triggers a fresh group info load, which the observers
                // then use to refresh the title and settings button.
                val announceChanged = data?.getBooleanExtra("announceChanged", false) == true
                if(announceChanged) {
                    // 更新群信息
                    targetId?.let {
                        mViewModel?.getGroupInfo(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in startObserve and initData.
        RongUserInfoManager.getInstance().removeUserDataObserver(groupListener)
        userInfoChangedOb?.let {
            RxEventBus.getInstance().unregister(ImRxbus.userInfoChanged, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新订单
        targetId?.let {
            // Running in onResume reloads the order whenever the user returns, for example after
            // the H5 pay page; group chats never request orders from here.
            if(isPrivate) {
                mViewModel?.getWaitingPayOrder(it)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so that this activity's resource lookups go through
        // it.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
