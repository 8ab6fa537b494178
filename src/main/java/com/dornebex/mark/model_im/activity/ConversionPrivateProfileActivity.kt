/*
 * Shows the profile of a private-chat contact and lets the user set an alias, block or unblock,
 * add or delete the friend, and open the chat. initView reads the "targetId" and "fromMessage"
 * extras and asks PrivateViewModel to load that user. startObserve collects userInfoLiveData into
 * updateView, which fills the views and sets isFriend and isBlock. The click listeners use those
 * two flags to pick their action, so until the first user info arrives both read false. A
 * successful block change reloads the user and posts a userInfoChanged event on RxEventBus.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityChatPrivateProfileBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.util.ImDialogsUtil
import com.dornebex.mark.model_im.util.ImRxbus
import com.dornebex.mark.model_im.viewmodel.PrivateViewModel
import app.core.RxEventBus
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/ConversionPrivateProfileActivity")
class ConversionPrivateProfileActivity : ImBaseVMActivity<PrivateViewModel>() {
    val binding: ActivityChatPrivateProfileBinding by ActivityViewBindingDelegate(ActivityChatPrivateProfileBinding::class.java)

    /**
     * Stays null when the intent has no "targetId" extra; then nothing is loaded, and every click
     * action except the message button does nothing.
     */
    var targetId: String? = null

    var isFriend = false

    /**
     * True when the profile was opened from inside a conversation; the message button then only
     * closes this screen instead of opening another conversation.
     */
    var fromMessage = false

    var isBlock = false


    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<PrivateViewModel> = PrivateViewModel::class.java

    override fun initView() {
        // Extras are read before the load request below, which needs targetId.
        this.targetId = intent.getStringExtra("targetId")
        this.fromMessage = intent.getBooleanExtra("fromMessage", false);
        targetId?.let {
            mViewModel?.getUserInfo(it)
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.aliasLayout.click {
            // Falls back to an empty alias when user info has not loaded yet.
            val alias = mViewModel?.userInfo?.alias ?: ""
            ImDialogsUtil.showChangeAliasDialog(this, alias) {
                // The dialog callback passes the new alias as `it`; it is saved only if targetId
                // is known.
                targetId?.let { id ->
                    mViewModel?.setAlias(id, it)
                }
            }
        }
        binding.blockLayout.click {
            targetId?.also {
                if (isBlock) {
                    // The local flag and switch change only when the callback reports success; a
                    // failure leaves the UI as it was.
                    ImManager.removeFromBlackList(it) {
                        if (it) {
                            isBlock = false
                            updateBlockCheck()
                            // targetId was non-null when the click started, and only initView
                            // assigns it. The reload lets updateView re-apply is_block from the
                            // fetched user info.
                            mViewModel?.getUserInfo(targetId!!)
                            notifyUserInfoChanged()
                        }
                    }
                } else {
                    // Mirrors the unblock branch, but a success also shows the "contact blocked"
                    // toast.
                    ImManager.addToBlackList(it) { success ->
                        if (success) {
                            isBlock = true
                            updateBlockCheck()
                            mViewModel?.getUserInfo(targetId!!)
                            notifyUserInfoChanged()
                            if (isBlock) {
                                ToastUtil.showToast(Applanga.d(this, R.string.chat_profile_contact_blocked))
                            }

                        }
                    }
                }

            }

        }
        // One button serves two actions: with isFriend true it deletes the friend after
        // confirmation, otherwise it sends an add-friend request right away.
        binding.btnDelete.click {
            targetId?.also { id ->
                if (isFriend) {
                    CommonDialog()
                        .setTitle(Applanga.d(this, R.string.chat_dialog_delete_contact_title))
                        .setContent(Applanga.d(this, R.string.chat_dialog_delete_contact_content))
                        .setRightText(Applanga.d(this, R.string.action_delete))
                        .setRightListener {
                            // Removal runs only from the dialog's right button; dismissing the
                            // dialog changes nothing.
                            mViewModel?.removeFriend(id)
                        }
                        .show(this.supportFragmentManager)
                } else {
                    mViewModel?.addFriend(id)
                }
            }
        }
        binding.btnMessage.click {
            if (!fromMessage) {
                RouteUtils.routeToConversationActivity(
                    this,
                    Conversation.ConversationType.PRIVATE, targetId
                )
            }
            finish()
        }
    }

    override fun startObserve() {
        mViewModel?.let {
            lifecycleScope.launch {
                // collectLatest drops work on an older value when a newer one arrives, and null
                // values are skipped, so the view keeps its last contents.
                it.userInfoLiveData.collectLatest {
                    it?.let {
                        updateView(it)
                    }
                }
            }
            // Three more coroutines are started on the lifecycle scope, each given the view model
            // and this activity.
            lifecycleScope.launch(block = ConversionPrivateProfileActivityStartObserveClosure1x2(it, this@ConversionPrivateProfileActivity))
            lifecycleScope.launch(block = ConversionPrivateProfileActivityStartObserveClosure1x3(it, this@ConversionPrivateProfileActivity))
            lifecycleScope.launch(block = ConversionPrivateProfileActivityStartObserveClosure1x4(it, this@ConversionPrivateProfileActivity))
        }

    }

    internal fun notifyUserInfoChanged() {
        // Posts an empty Message under the ImRxbus.userInfoChanged key so that other subscribers
        // can refresh this user's data.
        RxEventBus.getInstance().post(ImRxbus.userInfoChanged, Message.obtain())
    }

    /**
     * Sets the switch icon and the message-button text from isBlock; the caller must set isBlock
     * first.
     */
    internal fun updateBlockCheck() {
        if (isBlock) {
            binding.blockCheckIv.setImageResource(R.drawable.ic_switch_open_black)
            Applanga.r(binding.btnMessage, Applanga.d(this, R.string.chat_profile_view_message))
        } else {
            binding.blockCheckIv.setImageResource(R.drawable.ic_switch_close_black)
            Applanga.r(binding.btnMessage, Applanga.d(this, R.string.chat_profile_send_message))
        }

    }

    private fun updateFriend() {
        if (isFriend) {
            binding.userIsFriend.visible()
            Applanga.r(binding.btnDelete, Applanga.d(this, R.string.chat_profile_delete_contact))
        } else {
            binding.userIsFriend.gone()
            Applanga.r(binding.btnDelete, Applanga.d(this, R.string.chat_profile_add_friend))
        }
    }


    /**
     * Called for each non-null user info. It overwrites isFriend and isBlock, so server values
     * replace any flag set locally after a click.
     */
    internal fun updateView(userInfo: MyUserInfo) {
        binding.userPortrait.roundDisplayByUrl(userInfo.portrait_uri)
        isFriend = userInfo.let {
            it.is_friend
        }
        updateFriend()
        Applanga.r(binding.userName, userInfo.name)
        Applanga.r(binding.aliasValue, userInfo.alias)
        // identity 0 hides the status row, and 1 shows it as verified. Any other value, for
        // example 2, shows it as unverified.
        if (userInfo.identity == 0) {
            binding.statusLayout.gone()
        } else {
            binding.statusLayout.visible()
            if (userInfo.identity == 1) {
                binding.statusValue.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.mipmap.btn16_verified),
                    null,
                    null,
                    null
                )
                Applanga.r(binding.statusValue, Applanga.d(this, R.string.chat_profile_status_verified))
                binding.statusValue.setTextColor(getColor(R.color.textColor_2CBA60))
            } else {
                binding.statusValue.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(R.mipmap.btn16_unverified),
                    null,
                    null,
                    null
                )
                Applanga.r(binding.statusValue, Applanga.d(this, R.string.chat_profile_status_unverified))
                binding.statusValue.setTextColor(getColor(R.color.textColor_BABDBD))
            }
        }
        // Taken from the loaded data, so after a block or unblock reload the switch shows the
        // stored state.
        isBlock = userInfo.is_block
        updateBlockCheck()
    }

}
