/*
 * Runs registration as a two-page ViewPager2, with the SMS form first and the email form second,
 * and records the shown page in the view model's twoFAType. The view model is null until
 * initExtendsVM assigns it, and every use goes through ?., so calls made before that do nothing.
 * Country data loaded in initData feeds showResidencePlance, whose dialog also receives countries
 * picked elsewhere through onActivityResult code 1017. The top-right text leaves for login, and
 * the back button does nothing.
 */
package com.dornebex.mark.model_login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.decimal.TextFormat
import app.dorbebex.widget.InvestTabStyler
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.frame.AppConfig
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.ActivityRegisterNewBinding
import com.dornebex.mark.model_login.status.RegisterViewModel
import unnamed.click

@Route(path = "/model_login/RegisterNewActivity")
class RegisterNewActivity : BaseVMActivity<BaseViewModel>() {

    var viewModel: RegisterViewModel? = null
    val viewBinding by ActivityViewBindingDelegate(ActivityRegisterNewBinding::class.java)
    /**
     * Set while a residence dialog exists and cleared by its dismiss listener, so it blocks a
     * second dialog and receives picked countries.
     */
    private var residencePlaceDialog: ResidencePlaceDialog? = null

    companion object {

        @JvmStatic
        fun startActivity(
            activity: Activity,
            isConnectWallet: Boolean,
            requestCode: Int
        ) {
            val intent = Intent(activity, RegisterNewActivity::class.java)
            intent.putExtra("isConnectWallet", isConnectWallet)
            // 0 means a plain start with no result; any other code waits for a result, e.g.
            // startActivity(activity, 5) opens with isConnectWallet false.
            if (requestCode == 0) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity, requestCode: Int) {
            startActivity(activity, false, requestCode)
        }
    }

    /**
     * Left empty without calling super, so the system back button does not close this screen.
     */
    override fun onBackPressed() {
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(RegisterViewModel::class.java)
    }

    override fun initData() {
        viewModel?.apply {
            // Once the country list is there, the current IP country code is fetched.
            getCountryList() {
                getCurrIPCountryCode()
            }
        }
    }

    override fun initView() {
        with(viewBinding) {
            setRightText(getString(R.string.sign_in))
            leftGone()

            // List order is page order, SMS at 0 and email at 1, which the tab titles, twoFAType
            // mapping and setCurrentItem(1) rely on.
            val fragments = ArrayList<Fragment>()
            fragments.add(RegisterSMSFragment())
            fragments.add(RegisterEmailFragment())

            registerViewPager.adapter = object : FragmentStateAdapter(this@RegisterNewActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

            registerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Also fires for the setCurrentItem(1, false) jump below; positions other than
                    // 0 and 1 leave twoFAType as it was.
                    when (position) {
                        0 -> {
                            viewModel?.twoFAType = "2"
                        }

                        1 -> {
                            viewModel?.twoFAType = "3"
                        }
                    }
                    super.onPageSelected(position)
                }
            })

            val mTabsTitle = arrayOf(getString(R.string.phone), getString(R.string.email))
            TabLayoutMediator(registerTabLayout, registerViewPager) { tab, position ->
                tab.text = mTabsTitle[position]
            }.attach()

            val tabStyler = InvestTabStyler(this@RegisterNewActivity, registerTabLayout, mTabsTitle)
            tabStyler.setTabStyle(1006)
            tabStyler.setNormalTextSize(resources.getDimensionPixelSize(R.dimen.fontSize15))
            tabStyler.setSelectedTextSize(resources.getDimensionPixelSize(R.dimen.fontSize15))
            tabStyler.bindTabs()

            val agency = getString(R.string.register_agency)
            val tip = getString(R.string.register_agency_tip)
            val tipContent = String.format(tip, agency)
            val spanContent = TextFormat.highlightClickable(
                tipContent,
                agency,
                getColor(R.color.textColorUsdc),
                resources.getDimensionPixelSize(R.dimen.fontSize11),
                false,
                null
            )
            tvSetUp.text = spanContent
            // The click is set on the whole text view, so tapping anywhere in it opens
            // SetUpDialog.
            tvSetUp.click {
                SetUpDialog().show(supportFragmentManager)
            }

            if (!LangUtil.isBigCNLang()) {
                // 非简体中文语言时直接进入到邮箱注册页面
                registerViewPager.setCurrentItem(1, false);
            }
        }
    }

    override fun setRightTvClick() {
        // Opens login as a plain start with request code 0 and finishes this screen, so back from
        // login does not return here.
        LoginNewActivity.startActivity(this, 0)
        finish()
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewModel?.apply {
            currCountryIsoCode.observe(this@RegisterNewActivity) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 1017 is handled; a missing countryBean extra or no open residence dialog means
        // nothing happens.
        when (requestCode) {
            1017 -> {
                data?.extras?.getSerializable("countryBean")?.let {
                    (it as CountryItemBean).run {
                        residencePlaceDialog?.selectedCountry(it)
                    }
                }
            }
        }
    }

    fun showResidencePlance() {
        // Returns at once while a dialog is open; otherwise a dialog opens only for IP country
        // HKG, or CHN or TWN in debug builds.
        if (residencePlaceDialog != null) return
        viewModel?.apply {
            // A null value becomes the text "null" here, which matches none of the codes, so no
            // country means no dialog.
            val currIso = currCountryIsoCode.value.toString()
            if (currIso == "HKG" || (AppConfig.isDebug && currIso == "CHN") || (AppConfig.isDebug && currIso == "TWN")) {

                // Stored before the dialog shows, so it stands if the dialog closes without
                // confirming; confirmCountry later overwrites it.
                viewModel?.confirmRegionCountryCode = currIso

                var currName = ""
                // The name comes from the entry whose iso_code matches, the last one if several
                // do; with a null list or no match it stays empty.
                @Suppress("UNCHECKED_CAST") val list = countryData.value as List<CountryItemBean>?
                list?.forEach {
                    if (currIso == it.iso_code) {
                        currName = it.name
                    }
                }
                residencePlaceDialog = ResidencePlaceDialog()
                    .setData(currName, object : ResidencePlaceDialog.OperationListener {
                        override fun confirmCountry(iso: String) {
                            viewModel?.confirmRegionCountryCode = iso
                        }
                    })
                residencePlaceDialog?.show(supportFragmentManager)
                // Clearing the field on dismiss lets the next showResidencePlance call build a
                // fresh dialog.
                residencePlaceDialog?.setDismissListener {
                    residencePlaceDialog = null
                }
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context)) // 添加 applanga
    }

}
