/*
 * Shows the login screen: a routed activity that builds a one-page ViewPager2 holding a
 * LoginFragment, links it to a tab strip styled by InvestTabStyler, and passes the launch extras
 * to a LoginViewModel. Callers enter through the companion's startActivity overloads, which pack a
 * username, a requestCode, a wallet flag or notice texts into the intent. initData forwards the
 * extras only if initExtendsVM has already set viewModel. The right title-bar text opens
 * registration and closes this screen, and back presses are ignored.
 */
package com.dornebex.mark.model_login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.AppConfig
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityLoginNewBinding
import com.dornebex.mark.model_login.status.LoginViewModel
import app.route.me.DialogManager
import app.dorbebex.widget.InvestTabStyler

@Route(path = "/model_login/LoginNewActivity")
class LoginNewActivity: BaseVMActivity<BaseViewModel>() {
    val viewBinding by ActivityViewBindingDelegate(ActivityLoginNewBinding::class.java)

    var viewModel: LoginViewModel? = null

    companion object {
        /**
         * 开始登陆界面
         * @param activity Activity
         * @param requestCode Int
         */
        @JvmStatic
        fun startActivity(
            activity: Activity, requestCode: Int
        ) {
            // Delegates with an empty username and the wallet flag off, so only the requestCode
            // comes from the caller.
            startActivity(activity, "", false, requestCode)
        }

        @JvmStatic
        fun startActivity(
            activity: Activity, username: String, isConnectWallet: Boolean, requestCode: Int
        ) {
            // The suppression covers startActivityForResult inside the run block.
            @Suppress("DEPRECATION")
            activity.run {
                val intent = Intent(this, LoginNewActivity::class.java)
                intent.putExtra("username", username)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("isConnectWallet", isConnectWallet)
                // A requestCode of 0 means the caller expects no result, so a plain start is used;
                // any other value, such as 5, goes through startActivityForResult and the caller
                // gets its result under code 5.
                if (requestCode == 0) {
                    startActivity(intent)
                } else {
                    startActivityForResult(intent, requestCode)
                }
            }
        }

        @JvmStatic
        fun startActivity(
            activity: Activity, noticeTitle: String, noticeContent: String, noticeBtStr: String
        ) {
            // This overload never asks for a result and sets only the three notice extras, with no
            // username, requestCode or wallet flag.
            val intent = Intent(activity, LoginNewActivity::class.java)
            intent.putExtra("noticeTitle", noticeTitle)
            intent.putExtra("noticeContent", noticeContent)
            intent.putExtra("noticeBtStr", noticeBtStr)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(
            activity: Activity, isConnectWallet: Boolean, requestCode: Int
        ) {
            startActivity(activity, "", isConnectWallet, requestCode)
        }
    }
    override fun initData() {
        // The safe call skips the forwarding while viewModel is still null, so the extras are
        // dropped in that case.
        viewModel?.setData(intent.extras)
        //减少最上层的Activity
        ActivityCollector.finishOtherActivities(this)
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LoginViewModel::class.java)
    }
    @SuppressLint("WrongConstant")
    override fun initView() {
        //减少最上层的Activity
        ActivityCollector.finishOtherActivities(this)
        viewBinding.apply {
            // Logs the sign event with the label of the activity returned by
            // getLast2TopActivityLabel as its source page.
            GATrackEventUtil.start().addParam(
                "source_page", ActivityCollector.getLast2TopActivityLabel()
            ).sendEvent("click_sign")
            setRightText(Applanga.d(this@LoginNewActivity, R.string.sign_up))
            // In release builds the left button is hidden, which matches setLeftClick acting only
            // in debug.
            if (!AppConfig.isDebug) {
                leftGone()
            }

            // 设置ViewPager2的adapter
            val fragments = mutableListOf<Fragment>()
            fragments.add(LoginFragment())

            // The adapter returns the prebuilt fragment instances from the list by position
            // instead of creating new ones; the list has one entry.
            loginViewPager.adapter = object : FragmentStateAdapter(this@LoginNewActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }

            // 将TabLayout和ViewPager2关联
            val tabTitles =
                arrayOf(Applanga.d(this@LoginNewActivity,R.string.login))
            // tabTitles is indexed by position, so it needs one title for each fragment in the
            // list.
            TabLayoutMediator(loginTabLayout, loginViewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
            val investTabStyler = InvestTabStyler(
                this@LoginNewActivity, loginTabLayout, tabTitles
            );
            investTabStyler.setTabStyle(1006)
            investTabStyler.setNormalTextSize(
                resources.getDimensionPixelSize(R.dimen.fontSize15))
            investTabStyler.setSelectedTextSize(
                resources.getDimensionPixelSize(R.dimen.fontSize15))
            investTabStyler.bindTabs()
        }

    }
    /**
     * The empty override without a super call means the system back press does nothing on this
     * screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }


    override fun setListener() {
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setLeftClick() {
        if(AppConfig.isDebug) {
            DialogManager.showDebugDialog()
        }
    }

    override fun setRightTvClick() {
        // Acts only once viewModel exists, and reuses its requestCode so registration can report
        // back under the same code.
        viewModel?.let {
            GATrackEventUtil.sendEvent("click_register")
            RegisterNewActivity.startActivity(this,it.requestCode)
            // Finishing here keeps the login screen off the back stack once registration opens.
            this.finish()
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        // The context returned by Applanga.u becomes this activity's base context.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
