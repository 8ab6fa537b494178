/*
 * Lists the current LPOA accounts in a pull-to-refresh list with an empty view, and offers add,
 * edit, detail and delete actions for each account. viewModel is set in initExtendsVM, and before
 * that every call through it does nothing. Rows arrive only through the accountListData observer.
 * Each reload calls getCurrLPOAAccountList and clears the spinner in its callback. A true
 * deleteLPOAAccountSuccess triggers another reload.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLpoaManageBinding
import com.dornebex.mark.model_me.lpoa.adapter.LPOAAccountAdapter
import com.dornebex.mark.model_me.lpoa.state.LPOAManageViewModel
import unnamed.click

/**
 * The generic parameter is the base BaseViewModel, while the LPOA-specific model lives in the
 * separate viewModel field.
 */
class LPOAManageActivity : BaseVMActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LPOAManageActivity::class.java))
        }
    }

    val viewBinding: ActivityLpoaManageBinding by ActivityViewBindingDelegate(
        ActivityLpoaManageBinding::class.java
    )
    /**
     * Created in initView; list values observed before that are lost, because setList is called
     * through a null adapter.
     */
    private var accountAdapter: LPOAAccountAdapter? = null
    var viewModel: LPOAManageViewModel? = null
    /**
     * Nothing is loaded here, since onResume performs the first list load.
     */
    override fun initData() {

    }

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(LPOAManageViewModel::class.java)
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.lpoa_management))
        // The callback only stops the spinner; the new rows come separately through the
        // accountListData observer.
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel?.getCurrLPOAAccountList {
                viewBinding.refreshLayout.isRefreshing =
                    false
            }
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        accountAdapter = LPOAAccountAdapter(object : LPOAAccountAdapter.OperationListener {
            override fun toDelete(accountBean: LPOAAccountBean) {
                CommonDialog().setTitle(Applanga.d(this@LPOAManageActivity, R.string.notice))
                    .setContent(
                        Applanga.d(
                            this@LPOAManageActivity,
                            R.string.delete_lpoa_account_2_confirmation
                        )
                    ).setLeftText(Applanga.d(this@LPOAManageActivity, R.string.cancel))
                    .setRightText(Applanga.d(this@LPOAManageActivity, R.string.lpoa_delete))
                    .setRightListener {
                        // Full-screen loading blocks the screen until the delete callback
                        // dismisses it, and the list reload after a delete is driven by
                        // deleteLPOAAccountSuccess.
                        showFullLoading()
                        viewModel?.deleteLPOAAccount(accountBean.id) {
                            dismissLoading()
                        }
                    }.show(supportFragmentManager)
            }

            override fun toEdit(accountBean: LPOAAccountBean) {
                AddLPOAActivity.startActivityForEdit(this@LPOAManageActivity, accountBean)
            }

            override fun toDetail(accountBean: LPOAAccountBean) {
                LPOADetailActivity.startActivity(this@LPOAManageActivity, accountBean)
            }

        })
        // Inflated with a null parent, which the InflateParams suppression on initView covers.
        accountAdapter?.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
        viewBinding.recyclerView.adapter = accountAdapter
        viewBinding.tvAdd.click {
            AddLPOAActivity.startActivity(this)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewModel?.apply {
            accountListData.observe(this@LPOAManageActivity) {
                accountAdapter?.setList(it)
            }
            deleteLPOAAccountSuccess.observe(this@LPOAManageActivity) {
                // Only true reloads the list; false leaves the rows unchanged.
                if (it) {
                    viewBinding.refreshLayout.isRefreshing = true
                    viewModel?.getCurrLPOAAccountList {
                        viewBinding.refreshLayout.isRefreshing =
                            false
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the add, edit or detail screens
        // reloads the list.
        viewBinding.refreshLayout.isRefreshing = true
        viewModel?.getCurrLPOAAccountList {
            viewBinding.refreshLayout.isRefreshing =
                false
        }
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with Applanga.u before the activity is attached to it.
        super.attachBaseContext(Applanga.u(context))
    }
}
