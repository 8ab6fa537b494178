package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityMultiMessageCenterBinding
import com.dornebex.mark.model_me.model.PriceAlertLogBean
import com.dornebex.mark.model_me.status.MessageBNOrderListViewModel
import com.dornebex.mark.model_me.status.MessagePageViewModel
import com.dornebex.mark.model_me.status.MessageTransferListViewModel
import com.dornebex.mark.model_me.status.MultiMessageCenterViewModel
import com.dornebex.mark.model_me.status.SubscribeAlertViewModel
import unnamed.click
import unnamed.visibilityState

/**
 * The message centre: the newest message of each kind (Binance orders, price alerts, transfers),
 * with a red point while it is unread; a tap opens that kind's list.
 */
class MultiMessageCenterActivity : BaseVMActivity<MultiMessageCenterViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityMultiMessageCenterBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MultiMessageCenterActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<MultiMessageCenterViewModel> = MultiMessageCenterViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.message_center))
        setRefreshLayout(binding.messageRefreshLayout)
        refreshLayout?.setOnRefreshListener { loadMessages() }
        Applanga.r(binding.layoutBNOrder.tvTitle, Applanga.d(this, R.string.message_bn_order_list_title))
        Applanga.r(binding.layoutPriceAlert.tvTitle, Applanga.d(this, R.string.message_price_alert_list_title))
        Applanga.r(binding.layoutTransfer.tvTitle, Applanga.d(this, R.string.message_transfer_list_title))
    }

    override fun setListener() {
        binding.layoutBNOrder.layoutItem.click { MessageBNOrderListActivity.startActivity(this) }
        binding.layoutPriceAlert.layoutItem.click { SubscribeAlertActivity.startActivity(this) }
        binding.layoutTransfer.layoutItem.click { MessageTransferListActivity.startActivity(this) }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        loadMessages()
    }

    private fun loadMessages() {
        val vm = mViewModel ?: return
        vm.getBNOrderMessages { order ->
            dismissLoading()
            binding.layoutBNOrder.apply {
                Applanga.r(tvContent1, order?.let { "${it.side} ${CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(it.qty), it.base_symbol)}" } ?: "")
                Applanga.r(tvContent2, order?.let { "${it.base_symbol}/${it.quote_symbol}" } ?: "")
                Applanga.r(tvTime, order?.let { TimeUtils.formatDateLocalizedString(it.updated_at) } ?: "")
                ivRedPoint.visibilityState(order != null && !MessagePageViewModel.isRead(MessageBNOrderListViewModel::class.java, order.id))
            }
        }
        vm.getPriceAlertMessages { message ->
            val alert = message?.let { JsonUtil.parseToBean(it.message, PriceAlertLogBean::class.java) }
            binding.layoutPriceAlert.apply {
                Applanga.r(tvCurrPrice, alert?.let { "${CurrencyUtil.getCurrencyName(it.base)} ${it.current_price}" } ?: "")
                Applanga.r(tvContent, alert?.remarks ?: "")
                Applanga.r(tvTime, message?.let { TimeUtils.formatDateLocalizedString(it.date_ts) } ?: "")
                ivRedPoint.visibilityState(message != null && !MessagePageViewModel.isRead(SubscribeAlertViewModel::class.java, message.id))
            }
        }
        vm.getTransferMessages { transfer ->
            binding.layoutTransfer.apply {
                Applanga.r(tvContent1, transfer?.let { CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(it.qty), it.currency) } ?: "")
                Applanga.r(tvTime, transfer?.let { TimeUtils.formatDateTime(it.updated_at) } ?: "")
                ivRedPoint.visibilityState(transfer != null && !MessagePageViewModel.isRead(MessageTransferListViewModel::class.java, transfer.id))
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
