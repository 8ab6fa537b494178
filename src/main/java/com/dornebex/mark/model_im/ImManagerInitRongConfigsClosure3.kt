/*
 * Handles taps and long presses in the chat screen. Message taps and read-receipt taps are left
 * unconsumed, and links open through the app's web-page helper. The long-press menu is rebuilt
 * into the app's own popup, with a confirm dialog before recall and delete. The shared
 * `userPortraitLongClick` flag connects the two portrait handlers: a long press that inserts an
 * @mention sets it, and the next portrait tap clears it and does nothing else.
 */
package com.dornebex.mark.model_im

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.intent_helper.AppIntentHelper
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.util.ImUserManager
import com.dornebex.mark.model_im.util.PopupListUtil
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import java.util.concurrent.atomic.AtomicReference
import io.rong.imkit.R as RongR

/**
 * `userPortraitLongClick` is written by `onUserPortraitLongClick` and read and cleared by
 * `onUserPortraitClick`, so both handlers must get the same reference for the suppression to work.
 */
class ImManagerInitRongConfigsClosure3(val userPortraitLongClick: AtomicReference<Boolean?>)
    : ConversationClickListener{
    /**
     * Returning false leaves the click unconsumed, so IMKit's default handling still runs.
     */
    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }

    override fun onQuickReplyClick(context: Context?): Boolean {
        return super.onQuickReplyClick(context)
    }

    /**
     * Always returns true, even when `link` is null, so a link tap is reported as consumed whether
     * or not a page was opened.
     */
    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        LogUtils.e("ImManager", "link($link)")
        if (link != null) {
            AppIntentHelper.toH5PageWithFilter(link, "")
        }
        return true
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        // The action manager works on `UiMessage`, so the raw message is wrapped before the
        // actions are fetched.
        val message = UiMessage(message)
        val orig = MessageItemLongClickActionManager.getInstance()
            .getMessageItemLongClickActions(message)
        val acs = ArrayList<PopupListUtil.Action>()
        // Each action is matched by its localized title, against either IMKit's string or the
        // app's own string. Matched actions become popup entries with the app's icon and label,
        // and any action whose title matches none of the four kinds is left out of the popup.
        orig.forEach { action ->
            val title = action.getTitle(context)
            if (title == context?.resources?.let { Applanga.d(it, RongR.string.rc_dialog_item_message_copy) }
                || title == context?.resources?.let { Applanga.d(it, R.string.action_copy) }) {
                acs.add(PopupListUtil.Action(R.drawable.btn16_copy_selector,
                    R.string.action_copy, ImManagerInitRongConfigsOnMessageLongClickClosure3x1x1(action, context, message)))
            } else if (title == context?.resources?.let { Applanga.d(it, RongR.string.rc_dialog_item_message_recall) }
                || title == context?.resources?.let { Applanga.d(it, R.string.action_recall) }) {
                // Recall is wrapped so the popup entry only opens a confirm dialog, and the IMKit
                // action runs only when the dialog's right button is tapped.
                val list: () -> Unit = {
                    context?.let {
                        // the context may be an activity or a fragment
                        val fragmentManager: FragmentManager? = when (val host: Any = context) {
                            is FragmentActivity -> host.supportFragmentManager
                            is Fragment -> host.childFragmentManager
                            else -> null
                        }
                        // If the context is neither a `FragmentActivity` nor a `Fragment`, there
                        // is no fragment manager, so no dialog is shown and the recall never runs.
                        fragmentManager?.let { fm ->
                            CommonDialog().setTitle(Applanga.d(context, R.string.chat_dialog_recall_message_title))
                                .setRightText(Applanga.d(context, R.string.action_recall))
                                .setRightListener {
                                    action.listener.onMessageItemLongClick(context, message)
                                }
                                .show(fm)
                        }
                    }
                }
                acs.add(PopupListUtil.Action(R.drawable.btn16_recall_selector,
                    R.string.action_recall, list
                ))
            } else if (title == context?.resources?.let { Applanga.d(it, RongR.string.rc_dialog_item_message_delete) }
                || title == context?.resources?.let { Applanga.d(it, R.string.action_delete) }) {
                // Delete follows the same confirm-first pattern as recall, with its own title and
                // button text.
                val list: () -> Unit = {
                    context?.let {
                        // the context may be an activity or a fragment
                        val fragmentManager: FragmentManager? = when (val host: Any = context) {
                            is FragmentActivity -> host.supportFragmentManager
                            is Fragment -> host.childFragmentManager
                            else -> null
                        }
                        fragmentManager?.let { fm ->
                            CommonDialog().setTitle(Applanga.d(context, R.string.chat_dialog_delete_message_title))
                                .setRightText(Applanga.d(context, R.string.action_delete))
                                .setRightListener {
                                    action.listener.onMessageItemLongClick(context, message)
                                }
                                .show(fm)
                        }
                    }
                }
                acs.add(PopupListUtil.Action(R.drawable.btn16_delete_selector,
                    R.string.action_delete, list
                ))
            } else if (title == context?.resources?.let { Applanga.d(it, RongR.string.rc_dialog_item_message_reference) }
                || title == "Quote"
            ) {
                acs.add(PopupListUtil.Action(R.drawable.btn16_reply_selector,
                    R.string.action_reply, { action.listener.onMessageItemLongClick(context, message) }))
            }
        }

        // When no action matched, false is returned so IMKit may show its own menu.
        if (acs.size > 0) {
            // `context` and `view` are force-unwrapped here, so a null for either throws once at
            // least one action matched.
            PopupListUtil.show(context!!, acs, view!!)
        } else {
            return false
        }

        return true
    }

    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // A long press that just inserted a mention sets this flag, so the tap that follows it is
        // swallowed once and the flag is cleared.
        if (userPortraitLongClick.get() == true) {
            userPortraitLongClick.set(false)
            return false
        }

        when(conversationType) {
            Conversation.ConversationType.PRIVATE -> {
                // Tapping your own portrait in a private chat does nothing.
                if (user?.userId != RongIMClient.getInstance().currentUserId) {
                    ImArouterCommon.toChatPrivateProfileActivity(user?.userId, true)
                }
            }
            Conversation.ConversationType.GROUP -> {
                // Only group owners or managers can open member profiles; others get false
                // straight away. `targetId` must not be null.
                if (!ImGroupManager.amIGroupMasterOrManager(targetId!!)) return false

                // The profile opens only if the user is still in the group and is not the current
                // user. `user.userId` is force-unwrapped, so a null user throws.
                if (ImGroupManager.isUserInGroup(targetId, user?.userId!!) &&
                    user?.userId != RongIMClient.getInstance().currentUserId) {
                    ImArouterCommon.toGroupProfileActivity(targetId, user!!.userId)

                }
                return false
            }
            else -> {}
        }

        return false
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // The user is looked up through `ImUserManager`; if the lookup returns null, the long
        // press is not consumed and no mention is made.
        val myUser = user?.run { ImUserManager.getUserInfo(this.userId) }
        if (myUser != null) {
            //speed input
            RongMentionManager.getInstance().mentionMember(
                UserInfo(myUser.user_id,"@" + myUser.name, Uri.parse(myUser.portrait_uri))
            )
            // Marks that the long press was handled, so the portrait tap IMKit may fire next is
            // ignored.
            userPortraitLongClick.set(true)
            return true
        }
        return false
    }
}
