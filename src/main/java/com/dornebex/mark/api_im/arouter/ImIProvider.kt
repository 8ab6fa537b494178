/*
 * Declares the IM module's service contract, which ARouter can serve because it extends IProvider;
 * callers obtain it through ImArouterCommon.getImProvider. Results arrive through callbacks, not
 * return values.
 */
package com.dornebex.mark.api_im.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ImIProvider : IProvider {

    fun updateCurrentUserInfo(userName: String, userNick: String, userAvatar: String)

    /**
     * The callback gets a success flag beside the count, so check ok before using count.
     */
    fun getAllMessageUnreadCount(callback: (ok: Boolean, count: Int) -> Unit)

    fun getMessageUnreadCount(targetId: String, isGroup: Boolean, callback: (ok: Boolean, count: Int) -> Unit)

    fun logout()

    fun showGetImgDialog(context: Context, onSuccess: (String) -> Unit)

    /**
     * title and hint default to null, so callers may omit them.
     */
    fun showChangeAliasDialog(
        context: Context,
        alias: String,
        title: String? = null,
        hint: String? = null,
        onConfirm: (String) -> Unit
    )

    fun goChat(context: Context, targetId: String, isGroup: Boolean)

    fun addUnreadCountWatcher(callback: (unreadCount: Int) -> Unit)

    fun sendImageMessageAndGoChat(context: Context, targetId: String, isGroup: Boolean, imgPath: String)
}
