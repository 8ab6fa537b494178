/*
 * Hosts two tabs, notifications at position 0 and chat at position 1, in a ViewPager2 linked to a
 * TabLayout, and swaps the header icons to match the selected tab. initView hides the title bar
 * and builds the pager, then asks the view model whether group creation is allowed. startObserve
 * shows or hides the create-group icon whenever canCreateGroupLiveData changes. The tab listener
 * reads that LiveData's latest value on each tab change, so both paths decide the same icon.
 * Header clicks route to notification settings, contacts and group creation.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.ActivityNotificationOrChatBinding
import com.dornebex.mark.model_im.fragment.ChatFragment
import com.dornebex.mark.model_im.fragment.NotificationFragment
import com.dornebex.mark.model_im.viewmodel.NotificationOrChatViewModel
import com.dornebex.mark.model_im.widget.TextBadgeViewLayout
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

@Route(path = "/model_im/NotificationOrChatActivity")
class NotificationOrChatActivity : BaseVMActivity<NotificationOrChatViewModel>() {

    /**
     * Inflated lazily by the delegate; provideViewBinding hands this same instance to the base
     * class.
     */
    val binding : ActivityNotificationOrChatBinding by ActivityViewBindingDelegate(ActivityNotificationOrChatBinding::class.java)

    override fun providerVMClass(): Class<NotificationOrChatViewModel> {
        return NotificationOrChatViewModel::class.java
    }

    override fun initView() {
        setTitleBarGone()

        initPager()
        // Runs after initPager, so the tab listener has already run once; if the LiveData held no
        // value then, the create-group icon stays gone until the observer below gets a result.
        mViewModel?.canCreateGroup()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click { finish() }

        binding.ivPushSetting.click {
            ARouter.getInstance().build("/model_im/NotificationSettingActivity").navigation()
        }

        binding.ivContract.click {
            ImArouterCommon.toContactListActivity()
        }

        binding.ivCreateGroup.click {
            ImArouterCommon.toGroupCreateActivity()
        }
        binding.ivPushSetting.click {
            ARouter.getInstance().build("/model_im/NotificationSettingActivity").navigation()
        }
    }


    override fun startObserve() {
        super.startObserve()

        mViewModel?.apply {
            // Sets visibility from the value alone, without checking the current tab; the tab
            // listener applies the stored value again each time a non-zero tab is selected.
            canCreateGroupLiveData.observe(this@NotificationOrChatActivity) {
                if (it){
                    binding.ivCreateGroup.visible()
                } else {
                    binding.ivCreateGroup.gone()
                }
            }
        }
    }

    override fun initData() {

    }




    private fun initPager(){
        binding.apply {

            val title = arrayOf(ResourceUtil.getLocalizedString(R.string.title_notification), ResourceUtil.getLocalizedString(R.string.title_chat))
            // Each fragment is built once here. createFragment returns the instance at that index,
            // so the order must match title: index 0 notification, index 1 chat.
            val fragments = arrayOf(NotificationFragment(), ChatFragment())

            viewpagerNofifyOrChat.adapter = object : FragmentStateAdapter(this@NotificationOrChatActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }


            // Gives tab i a TextBadgeViewLayout as its custom view and sets title[i] as its text.
            // Both branches currently build the same kind of view.
            TabLayoutMediator(tabNotifyOrChat, viewpagerNofifyOrChat) { tab, i ->
                if (i == 0){

                    val textBadgeViewLayout = TextBadgeViewLayout(this@NotificationOrChatActivity)
                    textBadgeViewLayout.setTextContent(title[i])
                    tab.customView = textBadgeViewLayout

                }else{


                    val textBadgeViewLayout = TextBadgeViewLayout(this@NotificationOrChatActivity)
                    textBadgeViewLayout.setTextContent(title[i])
                    tab.customView = textBadgeViewLayout

                }

            }.attach()

            // Position 0 shows only the push-setting icon. Any other position shows the
            // create-group and contacts icons. This listener shows the create-group icon only when
            // canCreateGroupLiveData currently holds true.
            tabNotifyOrChat.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Registered before the pager is moved to position 1 below, so that switch runs
                // this once and sets the initial icons for the chat tab.
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // A null tab makes the comparison false and falls into the chat branch.
                    if (tab?.position==0){
                        ivPushSetting.visibility = View.VISIBLE
                        ivCreateGroup.visibility = View.GONE
                        ivContract.visibility = View.GONE
                    }else{
                        // value is null until the view model posts a result; null == true is
                        // false, so the icon stays gone in that case.
                        ivCreateGroup.visibility = if (mViewModel?.canCreateGroupLiveData?.value == true) View.VISIBLE else View.GONE
                        ivContract.visibility = View.VISIBLE
                        ivPushSetting.visibility = View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })

            //选中Chat tab
            viewpagerNofifyOrChat.setCurrentItem(1)

        }
    }

    override fun attachBaseContext(base: Context?) {
        // The base context is wrapped by Applanga before being passed up, so this activity's
        // context comes from that wrapper.
        super.attachBaseContext(Applanga.u(base))
    }
}
