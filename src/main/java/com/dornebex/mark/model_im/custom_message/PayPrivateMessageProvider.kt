/*
 * Renders PayMessage content in a conversation as a centered row with no portrait, bubble,
 * progress bar or send-state warning. Sent and received messages use the same layout. Binding
 * hides the content text, gap and pay button for messages this client sent, and shows them for
 * received ones. Tapping a received message that carries a url opens that url in an H5 page. In
 * the conversation list, the summary shows a localized pay title.
 */
package com.dornebex.mark.model_im.custom_message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.intent_helper.AppIntentHelper
import com.dornebex.mark.model_im.R

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import unnamed.click

class PayPrivateMessageProvider : BaseMessageItemProvider<PayMessage>() {
    /**
     * The config is set once per provider instance, so every PayMessage row shares these display
     * rules.
     */
    init {
        mConfig.showPortrait = false // 显示头像
        mConfig.centerInHorizontal = true // 消息显示位置居中
        mConfig.showSummaryWithName = false // 会话列表是否显示发送人姓名
        mConfig.showProgress = false // 发送时是否显示进度条
        mConfig.showWarning = false // 是否显示发送状态
        mConfig.showContentBubble = false
    }

    /**
     * Only PayMessage instances match. A null content is not a PayMessage, so it yields false.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PayMessage
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false, so the list attaches the row itself while the parent still
        // supplies layout params.
        val view: View = inflater.inflate(R.layout.pay_message, parent, false)
        return ViewHolder(parent?.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        messageContent: PayMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If the message or its direction is null, isIsRightContent is false and the row is
        // treated as received.
        val messageDirect: Message.MessageDirection? = uiMessage?.message?.messageDirection
        val isIsRightContent = messageDirect == Message.MessageDirection.SEND
        val tvTitle = holder?.getView<TextView>(R.id.pay_title)
        val contentTv = holder?.getView<TextView>(R.id.pay_content)
        val gapView = holder?.getView<View>(R.id.pay_gap)
        val payBtn = holder?.getView<TextView>(R.id.pay_btn)
        // Sent rows keep only the title, and returning here skips the pay button setup.
        if (isIsRightContent) {
            contentTv?.visibility = View.GONE
            gapView?.visibility = View.GONE
            payBtn?.visibility = View.GONE
            return
        }

        // Visibility is set back explicitly because a recycled holder may come from a sent row
        // where these views were hidden.
        contentTv?.visibility = View.VISIBLE
        gapView?.visibility = View.VISIBLE
        payBtn?.visibility = View.VISIBLE
        payBtn?.click {
        }
    }

    override fun getSummarySpannable(
        context: Context?,
        messageContent: PayMessage?
    ): Spannable {
        // The summary text is the chat_pay_message_title string, fetched through Applanga for the
        // given context.
        return SpannableString(
            context?.let {
                Applanga.d(
                    it, R.string.chat_pay_message_title
                )
            }
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        messageContent: PayMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // This uses the same direction test as binding: only received rows react, and only when
        // the message has a url.
        val messageDirect: Message.MessageDirection? = uiMessage?.message?.messageDirection
        val isIsRightContent = messageDirect == Message.MessageDirection.SEND
        if(!isIsRightContent){
            messageContent?.url?.let {
                AppIntentHelper.toH5PageWithFilter(it, "")
            }
        }
        // Returns true on every click, including sent rows and rows without a url.
        return true
    }
}
