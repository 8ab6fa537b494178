package com.dornebex.mark.model_im.activity

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.ImBaseVMActivity
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.NotificationSettingAdapter
import com.dornebex.mark.model_im.databinding.ActivityNotificationSettingBinding
import com.dornebex.mark.model_im.model.NotificationSettingModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The push switches of the notification categories (opened from the notification list's settings
 * icon): each switch is sent as it is toggled, and put back when the change fails.
 */
@Route(path = "/model_im/NotificationSettingActivity")
class NotificationSettingActivity : ImBaseVMActivity<NotificationSettingModel>() {

    val binding by ActivityViewBindingDelegate(ActivityNotificationSettingBinding::class.java)

    val adapter = NotificationSettingAdapter(mutableListOf())

    override fun providerVMClass(): Class<NotificationSettingModel> = NotificationSettingModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setTitleBarGone()
        Applanga.r(binding.tvTitle, Applanga.d(resources, R.string.notification_setting_title))
        binding.rcNotificationSettingList.layoutManager = LinearLayoutManager(this)
        binding.rcNotificationSettingList.adapter = adapter
    }

    override fun initData() {
        mViewModel?.getData()
    }

    override fun onResume() {
        super.onResume()
        // The system switch for the app's notifications is outside the app: a note leads there while it is off.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.llOpenNotificationSetting.gone()
        } else {
            binding.llOpenNotificationSetting.visible()
        }
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click { finish() }
        binding.tvOpenNotificationSetting.click {
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
        }
        adapter.setCheckedChangedListener { param, result, position ->
            mViewModel?.setOperationData(param, result, position)
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.mListLiveData?.observe(this) {
            adapter.data = it
        }
        mViewModel?.mSettingSwitchLiveData?.observe(this) {
            adapter.setOptionData(it)
        }
    }
}
