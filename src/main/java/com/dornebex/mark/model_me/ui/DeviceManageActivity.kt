/*
 * Lists the devices bound to the account and lets the user unbind one after a verification step.
 * initData requests the list through the view model, and listSuccess fills the adapter, the count
 * label and the empty state. Tapping delete stores the item in unBindDevice and opens a confirm
 * dialog whose right button routes to the verification screen. That screen's result returns
 * through onActivityResult with phone, email and ga values, which are passed to the unbind call.
 * unBindSuccess clears the locally stored key and bind flags when the removed device is this one,
 * then drops the row and refreshes the count.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.DeviceIdUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_login.model.DeviceListBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.DeviceManageAdapter
import com.dornebex.mark.model_me.databinding.ActivityDeviceManageBinding
import com.dornebex.mark.model_me.viewmodel.DeviceManageViewModel

import app.core.UserPrefs
import app.navigation.AppRouter
import app.login.route.LoginRouter

import unnamed.visible
import unnamed.gone

class DeviceManageActivity : BaseVMActivity<DeviceManageViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityDeviceManageBinding::class.java)
    private lateinit var mAdapter: DeviceManageAdapter
    /**
     * Because this is lateinit, any read must follow toDelete, which is why onActivityResult
     * checks isInitialized first.
     */
    private lateinit var unBindDevice: DeviceListBean.Bean

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DeviceManageActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<DeviceManageViewModel> {
        return DeviceManageViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && ::unBindDevice.isInitialized) {
            // The !! calls throw if the returned intent lacks any of the three extras, so all
            // three must be present for the unbind request.
            val phone = data!!.getStringExtra("phone")!!
            val email = data.getStringExtra("email")!!
            val ga = data.getStringExtra("ga")!!
            // unBindDevice is set only in toDelete, so a result that arrives without a chosen
            // device (for example after the activity is recreated) is ignored.
            mViewModel?.unBindedDevice(
                unBindDevice.device_id,
                phone, email, ga, unBindSuccess, error
            )
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun getStatusBarColor(): Int =
        getColor(R.color.background)

    override fun initData() {
        // The loading state is cleared by whichever of listSuccess or error the view model
        // invokes.
        showLoading()
        mViewModel?.getBindedDevice(listSuccess, error)
    }

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.manage_device))
        setHeaderBGColor(getColor(R.color.background))
        // The label shows a count of 0 until the list loads, so it is never blank.
        Applanga.r(binding.deviceNumberTV, String.format(Applanga.d(this, R.string.device_number), 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = DeviceManageAdapter(this, object : DeviceManageAdapter.OperationListener {
            // The listener only records the chosen item and asks for confirmation, and the unbind
            // itself waits for the verification result.
            override fun toDelete(itemBean: DeviceListBean.Bean) {
                unBindDevice = itemBean
                CommonDialog().
                setTitle(Applanga.d(this@DeviceManageActivity, R.string.no_bind_title))
                    .setContent(Applanga.d(this@DeviceManageActivity, R.string.no_bind_content))
                    .setLeftText(Applanga.d(this@DeviceManageActivity, R.string.talk_later))
                    .setRightText(Applanga.d(this@DeviceManageActivity, R.string.now_check))
                    .setRightListener {
                        // This button starts the verification flow, and its outcome comes back
                        // through onActivityResult.
                        LoginRouter.openTwoFACheckAll(1019)
                    }.show(this@DeviceManageActivity.supportFragmentManager)
            }
        })
        binding.recyclerView.adapter = mAdapter
    }

    override fun setListener() {
    }

    /**
     * Both the list load and the unbind call share this callback, which hides the loading state
     * and shows the failure message.
     */
    var error: (msg: String) -> Unit = {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }
    /**
     * For example, a list of 3 devices fills the device_number format with 3 and shows the
     * recycler view, while an empty list shows emptyCL instead.
     */
    private var listSuccess: (data: List<DeviceListBean.Bean>) -> Unit = {
        mAdapter.refreshData(it)
        Applanga.r(binding.deviceNumberTV, String.format(Applanga.d(this, R.string.device_number), it.size))
        showEmpty(mAdapter.itemCount)
        dismissLoading()
    }

    /**
     * Visibility follows the adapter count rather than the raw response, so it stays correct after
     * rows are removed.
     */
    private fun showEmpty(itemCount: Int) {
        if (itemCount == 0) {
            binding.emptyCL.visible()
            binding.recyclerView.gone()
        } else {
            binding.emptyCL.gone()
            binding.recyclerView.visible()
        }
    }

    private var unBindSuccess: () -> Unit = {
        ToastUtil.showToast(Applanga.d(this, R.string.success))
        if (unBindDevice.device_id == DeviceIdUtil.getDeviceId()) {
            UserPrefs.setPrivateKey("")
            UserPrefs.setBindDevice(false)
            AppRouter.getUserInfoProvider().bindedDeviceUserId = ""
            AppRouter.getUserInfoProvider().setBindDevice(false)
        }
        mAdapter.removeDate(unBindDevice)
        Applanga.r(binding.deviceNumberTV, String.format(Applanga.d(this, R.string.device_number),
            mAdapter.itemCount))
        showEmpty(mAdapter.itemCount)
        dismissLoading()
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }
}
