/*
 * Lists selectable main accounts built from the view model's mainAccountData and routes a
 * selection through LPOAChooseMainAccountAdapterListener. initExtendsVM has to run before initData
 * and setListener, because both use the nullable viewModel and do nothing while it is null.
 * initData passes the intent extras to the view model and loads the list behind a loading
 * indicator. The observer in setListener turns each emitted value into list items and installs a
 * new adapter, giving it the signed-in email.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLpoaChooseMainBinding
import com.dornebex.mark.model_me.lpoa.adapter.LPOAChooseMainAdapter
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean
import com.dornebex.mark.model_me.lpoa.state.LPOAChooseMainViewModel

import app.decimal.DecimalUtils
import app.navigation.AppRouter

class LPOAChooseMainActivity : BaseVMActivity<BaseViewModel>() {
    val viewBinding: ActivityLpoaChooseMainBinding by ActivityViewBindingDelegate(ActivityLpoaChooseMainBinding::class.java)

    var viewModel: LPOAChooseMainViewModel? = null

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, LPOAChooseMainActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initData() {
        viewModel?.run {
            initData(intent.extras)
            showLoading()
            // The callback only hides the loading indicator; the rows themselves are built by the
            // mainAccountData observer.
            getMainAccountList {
                dismissLoading()
            }
        }
    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LPOAChooseMainViewModel::class.java)
    }

    override fun initView() {
        viewBinding.run {
            setPageTitle(Applanga.d(this@LPOAChooseMainActivity, R.string.lpoa_login_account))
            recyclerMain.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@LPOAChooseMainActivity)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Each row gets a 20dp top gap, including the first one.
                        outRect.top = UnitUtil.dip2px(this@LPOAChooseMainActivity, 20f)
                    }
                })
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewModel?.run {
            mainAccountData.observe(this@LPOAChooseMainActivity) {
                // A null emission is ignored, which leaves the previous adapter in place.
                it?.apply {
                    val list = mutableListOf<LPOAMainAccountBean>()
                    lpoaOwners.forEach { lpoa ->
                        list.add(LPOAMainAccountBean(lpoa.lpoaId, lpoa.ownerAccount))
                    }
                    // The user's own account is listed first
                    if (!DecimalUtils.isZero(userId)) {
                        list.add(0, LPOAMainAccountBean(userId, userAccount))
                    }
                    val accountUid = AppRouter.getUserInfoProvider().email
                    // A fresh adapter replaces the old one on every emission.
                    val adapter = LPOAChooseMainAdapter(accountUid, LPOAChooseMainAccountAdapterListener(this@run, this@LPOAChooseMainActivity))
                    viewBinding.recyclerMain.adapter = adapter
                    adapter.setList(list)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Hands the base class a context wrapped by Applanga instead of the raw one.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
