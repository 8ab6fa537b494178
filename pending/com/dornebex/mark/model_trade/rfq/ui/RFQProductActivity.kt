package com.dornebex.mark.model_trade.rfq.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRfqProductBinding
import com.dornebex.mark.model_trade.rfq.adapter.RFQCategoryAdapter
import com.dornebex.mark.model_trade.rfq.viewmodel.RFQProductViewModel
import unnamed.click
import unnamed.setOnItemClickListener

@Route(path = "/model_trade/RFQProductActivity")
class RFQProductActivity : BaseVMActivity<RFQProductViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityRfqProductBinding::class.java)

    private var mId: String? = ""
    private var mAdapter: RFQCategoryAdapter? = null

    override fun initData() {
        showLoading()
        mViewModel?.getProductCategory {
            dismissLoading()
        }
    }

    override fun initView() {
        setTitleBarGone()
        setStatusBarColor(getColor(R.color.btBlue), false)

        // The background image height is set from a two-thirds ratio supplied by
        // ResourceUtil.ratioToPx.
        var height = ResourceUtil.ratioToPx(2.0 / 3)
        binding.ivBg.layoutParams = binding.ivBg.layoutParams.apply {
            this.height = height
        }
    }

    override fun setListener() {
        // Tapping the background area closes the screen.
        binding.ivBg.click {
            finish()
        }
        // The category id is stored before the login check so it is still available when
        // onActivityResult resumes the flow.
        binding.rlvCategory.setOnItemClickListener { _, position ->
            mId = mViewModel?.categoryData?.value?.get(position)?.id
            if (isUserRequest()) {
                RFQCustomizationActivity.startActivity(this, mId)
            } else {
                // Request code 3047 ties the login result back to this tap; onActivityResult
                // checks for the same code.
                toLoginResult(3047)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A successful login continues straight into customization for the category tapped
            // before logging in.
            if (requestCode == 3047) {
                RFQCustomizationActivity.startActivity(this, mId)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun startObserve() {
        // Each emission rebuilds the layout manager and adapter, and dismisses the loading
        // indicator that initData showed.
        mViewModel?.categoryData?.observe(this) {
            dismissLoading()
            binding.rlvCategory.run {
                layoutManager = GridLayoutManager(this@RFQProductActivity, 2)
                mAdapter = RFQCategoryAdapter(this@RFQProductActivity, it)
                adapter = mAdapter
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun providerVMClass(): Class<RFQProductViewModel> {
        return RFQProductViewModel::class.java
    }

}
