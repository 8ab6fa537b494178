/*
 * Hosts the chat screen: a header of action icons, a notification row, and a
 * ConversationListFragment placed into the container view. The notification row is filled first
 * from NotificationManager's latest notification. After that, a registered watcher passes each
 * notification it receives to the same update method. initData asks the view model whether a group
 * can be created, and the answer arrives through canCreateGroupLiveData, which shows or hides the
 * create-group icon. The other header controls open further screens through ImArouterCommon or the
 * search-contact dialog.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.bean.NotificationDTOBean
import com.dornebex.mark.model_im.databinding.ActivityChatBinding
import com.dornebex.mark.model_im.service.NotificationManager
import com.dornebex.mark.model_im.util.ImDialogsUtil
import com.dornebex.mark.model_im.viewmodel.NotificationOrChatViewModel
import io.rong.imkit.conversationlist.ConversationListFragment
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/ChatActivity")
class ChatActivity : ImBaseVMActivity<NotificationOrChatViewModel>() {
    val binding by ActivityViewBindingDelegate(ActivityChatBinding::class.java)

    /**
     * Kept in a field so that onDestroy can remove the same instance that startObserve added.
     */
    private val notificationWatcher = object : NotificationManager.NotificationWatcher {
        override fun onNewNotification(info: NotificationDTOBean?) {
            updateNotificationView(info)
        }
    }

    override fun initData() {
        mViewModel?.canCreateGroup()
    }

    override fun initView() {
        setTitleBarGone()
        updateNotificationView(NotificationManager.getLatestNotification())
        // The fragment transaction is posted to the root view's queue and runs 100 ms later, so
        // the list is attached after initView has returned rather than during it.
        binding.root.postDelayed({
            val fragment = ConversationListFragment()
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // replace swaps out whatever fragment currently sits in R.id.container, so the
            // container never holds more than this one list fragment.
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }, 100)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click{this.finish()}
        binding.ivContract.click{ImArouterCommon.toContactListActivity()}
        binding.ivCreateGroup.click{ImArouterCommon.toGroupCreateActivity()}
        binding.ivSearchContact.click{ ImDialogsUtil.showSearchContactDialog(this,this)}
        binding.tvSearch.click{ImArouterCommon.toSearchConversationActivity()}
        binding.itemNotification.click{ImArouterCommon.toNotificationActivity()}
    }

    override fun startObserve() {
        super.startObserve()
        // The create-group icon is shown only when the view model reports true, and is hidden with
        // gone so it takes no header space.
        mViewModel?.canCreateGroupLiveData?.observe(this) {
            if (it) {
                binding.ivCreateGroup.visible()
            } else {
                binding.ivCreateGroup.gone()
            }
        }
        // The watcher updates this activity's views until onDestroy removes it.
        NotificationManager.addNotificationWatcher(notificationWatcher)
    }

    override fun onDestroy() {
        NotificationManager.removeNotificationWatcher(notificationWatcher)
        super.onDestroy()
    }

    /**
     * A null info changes nothing, so the row keeps whatever it last showed.
     */
    fun updateNotificationView(info: NotificationDTOBean?) {
        if (info != null) {
            Applanga.r(binding.notificationTitle, info.subject)
            // A created_at of 0 leaves the time label untouched, for example keeping the text from
            // an earlier notification.
            if (info.created_at.toInt() != 0) {
                Applanga.r(binding.notificationTime, info.formatterCreatedAt)
            }
            // The badge uses INVISIBLE rather than GONE, so the row layout keeps its space whether
            // the notification is read or unread.
            binding.ivBadge.setVisibility(
                if (info.is_unread) View.VISIBLE else View.INVISIBLE
            )
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The activity is attached to the context returned by Applanga.u instead of the raw base
        // context.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<NotificationOrChatViewModel> {
        return NotificationOrChatViewModel::class.java
    }
}
