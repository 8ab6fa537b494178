package com.dornebex.mark.splash

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityLandingPageBinding
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_login.ui.RegisterNewActivity
import com.dornebex.mark.splash.adapter.LandingPageAdapter

/**
 * The logged-out landing: four pictures in a pager, with sign in and sign up below them. Logout,
 * the host switch and the notice dialog open it on a cleared task.
 */
@Route(path = "/app/LandingPageActivity")
class LandingPageActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, LandingPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private val viewBinding by ActivityViewBindingDelegate(ActivityLandingPageBinding::class.java)

    private lateinit var adapter: LandingPageAdapter

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setTitleBarGone()
        adapter = LandingPageAdapter(supportFragmentManager)
        viewBinding.viewpagerLandingPage.adapter = adapter
    }

    override fun initData() {
    }

    override fun setListener() {
        viewBinding.viewpagerLandingPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                adapter.onPageScrolled(position, positionOffsetPixels, positionOffset)
            }
        })
        viewBinding.loginTV.setOnClickListener { LoginNewActivity.startActivity(this, 0) }
        viewBinding.signTV.setOnClickListener { RegisterNewActivity.startActivity(this, 0) }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
