/*
 * Hosts the chat screen: initView sets the page title, hands a set of localized chat texts to
 * PriledexUtil, then places the fragment PriledexUtil returns into the chat_fragment_container
 * view. The status bar uses the bgLight color with non-dark styling, and finish() also dismisses
 * the soft keyboard. The base context is passed through Applanga before the activity uses it.
 */
package com.dornebex.mark.main

import ai.priledex.PriledexStrings

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.R
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common.utils.PriledexUtil

import app.resource.ResourceUtil

@Route(path = "/app/PriledexChatActivity")
class PriledexChatActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_priledex_chat
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.online_service))
        // Localization goes to PriledexUtil before the fragment is fetched, so getChatFragment
        // runs after the strings are set.
        PriledexUtil.setLocalization(getPriledexStrings())
        setPriledexChatFragment()

    }

    private fun setPriledexChatFragment() {
        val chatFragment = PriledexUtil.getChatFragment()
        val transaction = supportFragmentManager.beginTransaction()
        chatFragment.let {
            transaction.replace(R.id.chat_fragment_container, chatFragment)
        }

        // commitAllowingStateLoss does not throw if the activity state was already saved, but this
        // replacement may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }

    private fun getPriledexStrings(): PriledexStrings {

        // Fills each message, status and error text of the strings object from the app's string
        // resources through ResourceUtil, inside its configuration block.
        return PriledexStrings {
            setNewMessageHint(ResourceUtil.getString(R.string.chat_new_message_hint))
            setMessageStatusDelivered(ResourceUtil.getString(R.string.chat_message_status_delivered))
            setMessageStatusRead(ResourceUtil.getString(R.string.chat_message_status_read))
            setMessageStatusSendingErrorMessage(ResourceUtil.getString(R.string.chat_message_status_error))
            setMessageStatusSendingErrorTryAgain(ResourceUtil.getString(R.string.chat_message_status_error_action))
            setAttachmentFileMaxSizeExceededErrorMessage(ResourceUtil.getString(R.string.chat_attachment_file_max_size_exceeded_error))
            setCouldNotOpenFileErrorMessage(ResourceUtil.getString(R.string.chat_could_not_open_file_error))
            setChatConnectionErrorMessage(ResourceUtil.getString(R.string.chat_connection_error))
            setChatConnectionRestoredMessage(ResourceUtil.getString(R.string.chat_connection_restored))
        }
    }


    private fun hideKeyBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Acts only when the input method is active and a focused view with a window token exists;
        // otherwise nothing is hidden.
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), which only schedules the close, so the focused view is still
        // there for hideKeyBoard to read.
        hideKeyBoard()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
