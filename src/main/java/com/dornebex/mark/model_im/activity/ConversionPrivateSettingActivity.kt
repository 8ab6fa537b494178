/*
 * Builds the settings screen for a one-to-one chat: a header with the peer's portrait and title, a
 * pinned toggle, a do-not-disturb toggle, message search and history clearing. initView reads the
 * target id and user info from the intent, then asks ImManager for the current pinned and
 * do-not-disturb states. Those replies are stored in isTop and isDistrub and drawn by the update
 * methods. setListener reads targetId, so initView must run before it, or none of the chat rows
 * get listeners.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityChatPrivateSettingBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import io.rong.imlib.model.Conversation
import unnamed.click

@Route(path = "/model_im/ConversionPrivateSettingActivity")
class ConversionPrivateSettingActivity:BaseVMActivity<BaseViewModel>() {

    /**
     * Null when the intent carries no "targetId" extra; then no status is loaded and the chat rows
     * stay inert.
     */
    var targetId:String?=null
    val binding:ActivityChatPrivateSettingBinding by ActivityViewBindingDelegate(ActivityChatPrivateSettingBinding::class.java)
    /**
     * Both flags start false, so the switches show off until the ImManager callbacks report the
     * real state.
     */
    var isTop=false
    var isDistrub=false

    var userInfo: MyUserInfo?=null

    override fun initData() {
    }

    override fun initView() {

        setTitleBarGone()
        targetId=intent.getStringExtra("targetId")
        userInfo=intent.getParcelableExtra("userInfo")
        binding.userPortrait.run {
            roundDisplayByUrl(userInfo?.portrait_uri)
        }
        Applanga.r(binding.titleTv, Applanga.e(resources, R.string.chat_detail, userInfo?.getNickName()))

        // Both queries answer through callbacks; each one updates only its own flag and icon, so
        // the order they return in does not matter.
        targetId?.let {
            ImManager.getTopStatus(Conversation.ConversationType.PRIVATE,it){top->
                isTop=top
                updateTopCheck()
            }
            ImManager.getDistrubStatus(Conversation.ConversationType.PRIVATE,it){disturb->
                isDistrub=disturb
                updateDistrubCheck()
            }
        }


    }

    override fun provideViewBinding(): ViewBinding =binding

    override fun setListener() {

        binding.ivCommonHeaderBack.click {
            finish()
        }

        // Every chat-specific row is wired inside this block, so a missing target id leaves only
        // the back button working.
        targetId?.apply {
            binding.searchRecords.click{
                ImArouterCommon.toSearchMessageActivity(Conversation.ConversationType.PRIVATE.name , targetId!!, userInfo?.getNickName())
            }

            binding.clearRecords.click{
                // Nothing is cleared until the user confirms with the dialog's right button;
                // dismissing the dialog does nothing.
                CommonDialog().setTitle(Applanga.d(resources, R.string.chat_dialog_clear_records_title))
                    .setContent(Applanga.d(resources, R.string.chat_dialog_clear_records_content))
                    .setRightText(Applanga.d(this@ConversionPrivateSettingActivity, R.string.str_clear))
                    .setRightListener {
                        ImManager.clearRecords(Conversation.ConversationType.PRIVATE,this){ success ->
                            if (success){
                                ToastUtil.showToast(Applanga.d(resources, R.string.success))
                            }
                        }
                    }
                    .show(supportFragmentManager)

            }

            binding.setTop.click{
                // Sends the opposite of the current flag. For example, with isTop false the
                // request asks to pin, and the flag becomes true only after success is reported.
                ImManager.setTopStatus(Conversation.ConversationType.PRIVATE,this,!isTop){ success->
                    if (success) {
                        if (success){
                            ToastUtil.showToast(Applanga.d(resources, R.string.str_action_success))
                        }
                        // Local state changes only on success, so a failed request leaves the
                        // switch showing the old state.
                        isTop=!isTop
                        updateTopCheck()
                    }
                }
            }

            binding.setDisturb.click{
                ImManager.setDistrubStatus(Conversation.ConversationType.PRIVATE,this,!isDistrub){ success->
                    if (success) {
                        if (success){
                            ToastUtil.showToast(Applanga.d(resources, R.string.str_action_success))
                        }
                        // Same rule as pinning: the do-not-disturb flag flips only after a
                        // successful reply.
                        isDistrub=!isDistrub
                        updateDistrubCheck()
                    }
                }
            }

        }

    }

    /**
     * Maps the boolean to the open or closed switch drawable; it is called after both the initial
     * query and each toggle.
     */
    fun updateTopCheck(){
        if (isTop){
            binding.topCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        }else{
            binding.topCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }

    fun updateDistrubCheck(){
        if (isDistrub){
            binding.disturbCheckIv.setImageResource(R.drawable.ic_switch_open_black)
        }else{
            binding.disturbCheckIv.setImageResource(R.drawable.ic_switch_close_black)
        }
    }

    /**
     * Wraps the base context with Applanga so the localized strings used by this screen resolve
     * through it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
