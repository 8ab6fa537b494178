/*
 * Shows the detail of one order. initData loads the order through the view model, and the
 * recordData observer fills the views; for trade_type 1 or 3 it also requests the fills, which the
 * recordTradeData observer puts into a list that does not scroll. While the status is "2" or
 * "101", each load posts message 0 to handle one second later, and its callback loads the order
 * again, so the screen keeps polling. Pull-to-refresh and a "traderpair" bus event with what == 1
 * reload at once and drop the pending message.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.DetailTradesAdapter
import com.dornebex.mark.model_trade.adapter.TradeAdapter
import com.dornebex.mark.model_trade.databinding.ActivityTradeDetailBinding
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.viewmodel.TradeDetailViewModel
import io.reactivex.Observable
import app.decimal.AmountFormat
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import unnamed.click
import unnamed.gone
import unnamed.visible

class KTradDetailActivity:
  BaseVMActivity<TradeDetailViewModel>() {
  private val mBinding: ActivityTradeDetailBinding by ActivityViewBindingDelegate(ActivityTradeDetailBinding::class.java)

  private var mObservable: Observable<Message>? = null

  /**
   * Set from each loaded record and passed to cancelOrder as the order to cancel.
   */
  internal var orderId = ""

  /**
   * Assigned in the init block and handed to every view-model request as its failure callback,
   * which hides loading and shows the text in a toast.
   */
  var error: ((String) -> Unit)

  @SuppressLint("SetTextI18n")
  override fun initData() {
    // The intent goes to the view model first so that it has the order before getDetail runs.
    mViewModel?.setData(intent)
    showLoading()
    mViewModel?.getDetail(error)
    mViewModel?.recordData?.observe(this, Observer {
      mBinding.apply {
        // Only trade types 1 and 3 load fills, and loading stays visible until recordTradeData
        // arrives; for any other type it is hidden here.
        if (it.trade_type == 1 || it.trade_type == 3) {
          mViewModel?.getDetailTrade(error)
        }else {
          dismissLoading()
        }
        orderId = it.order_id
        Applanga.r(orderIdValueTv, it.order_id)
        Applanga.r(pairTv, "${it.base_currency}/${it.quote_currency}")
        // Side 0 is shown as buy, with the fee in the base currency; any other side is shown as
        // sell, with the fee in the quote currency.
        if (it.side == 0) {
          Applanga.q(buyTv, R.string.buy)
          buyTv.setTextColor(buyTv.context.getColor(R.color.textColorGreen))
          Applanga.r(feeValueTv, "${it.fee} ${it.base_currency}")
        } else {
          Applanga.q(buyTv, R.string.sell)
          buyTv.setTextColor(buyTv.context.getColor(R.color.textColorRed))
          Applanga.r(feeValueTv, "${it.fee} ${it.quote_currency}")
        }
        Applanga.q(stateTv, TradeAdapter.getStatus(it.status))
        Applanga.r(priceValueTv, "${AmountFormat.formatEightDigits(it.price)} ${it.quote_currency}")
        Applanga.r(amountValueTv, "${AmountFormat.formatSixDigits(it.qty)} ${it.base_currency}")
        Applanga.r(filledAmountValueTv, "${AmountFormat.formatSixDigits(it.filled_qty)} ${it.base_currency}")
        Applanga.r(totalValueTv, "${it.filled_amount} ${it.quote_currency}")
        // Statuses "2" and "101" schedule another load one second later, so the polling continues
        // as long as each reload still returns one of them; "101" also shows the note, the cancel
        // button and the divider.
        if ("2" == it.status) {
          handle.sendEmptyMessageDelayed(0, 1000)
        } else if ("3" == it.status) {
          stateTv.setTextColor(getColor(R.color.textColorBody))
        } else if ("101" == it.status) {
          handle.sendEmptyMessageDelayed(0, 1000)
          noteTv.visible()
          cancelTv.visible()
          line.visible()
        } else if ("5" == it.status) {
          cancelTv.gone()
        }
        swipeRefreshLayout.isRefreshing = false
      }
    })
    mViewModel?.recordTradeData?.observe(this, Observer {
      dismissLoading()
      mBinding.apply {
        if (it.isNotEmpty()) {
          detailTv.visible()
          line1.visible()
          // Marks only the final fill; for example, with three fills only the third gets isLast.
          it[it.size - 1].isLast = true
        }
        // Keeps the latest status-2 fill in last and clears its flag when a later one appears, so
        // only the final status-2 fill keeps isLastUnSettle; for example, statuses 2, 1, 2 flag
        // only the third.
        var last: TradeDetailTradeModel? = null
        it.forEach {
          if (it.status == 2) {
            last?.isLastUnSettle = false
            it.isLastUnSettle = true
            last = it
          }
        }
        recyclerView.adapter = DetailTradesAdapter(this@KTradDetailActivity, it)
      }
    })
  }

  override fun initView() {
    setPageTitle(R.string.order_detail)
    Applanga.r(mBinding.uidTv, "UID:${AppRouter.getUserInfoProvider().getUserId()}")
    mBinding.recyclerView.apply {
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
      // Vertical scrolling is disabled so the list does not scroll inside its parent.
      layoutManager = object : LinearLayoutManager(this@KTradDetailActivity) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
    }

  }

  override fun provideViewBinding(): ViewBinding {
    return mBinding
  }

  override fun setListener() {
    mBinding.swipeRefreshLayout.setOnRefreshListener {
      mViewModel?.getDetail(error)
      // Drops any queued poll message so it cannot fire on top of this refresh; the new result
      // posts another message if the status still calls for one.
      handle.removeMessages(0)
    }
    mBinding.cancelTv.click {
      // A saved preference decides whether a confirmation dialog appears before the order is
      // cancelled.
      if (UserPrefs.isShowLimitTransCancelDialog()) {
        SwapCancelConfirmDialog(
          false,
          object : SwapCancelConfirmDialog.OperationListener {
            override fun yes() {
              showLoading()
              mViewModel?.cancelOrder(orderId, error)
              dismissLoading()
            }

          }).showDialog(supportFragmentManager)
      } else {
        showLoading()
        mViewModel?.cancelOrder(orderId, error)
        dismissLoading()
      }
    }
    // The subscription is kept in mObservable so that onDestroy can unregister the same instance.
    mObservable = RxEventBus.getInstance().register("traderpair")
    mObservable?.subscribe {
      if (it != null && it.what == 1) {
        mBinding.cancelTv.gone()
        mViewModel?.getDetail(error)
        handle.removeMessages(0)
      }
    }
  }

  // Every message reloads the order detail
  var handle = Handler(Looper.myLooper()!!, Handler.Callback {
    mViewModel?.getDetail(error)
    // Returning false lets the Handler go on to its own handleMessage, which does nothing by
    // default.
    false
  })

  override fun onDestroy() {
    super.onDestroy()
    mObservable?.run {
      RxEventBus.getInstance().unregister("traderpair", this)
      mObservable = null
    }
  }

  override fun attachBaseContext(newBase: Context?) {
    super.attachBaseContext(Applanga.u(newBase))
  }

  companion object {
    @JvmStatic
    fun startActivity(context: Context?,id: String) {
      val intent = Intent(context, KTradDetailActivity::class.java)
      intent.putExtra("orderId",id)
      context?.startActivity(intent)
    }
  }

  init {
    // Set during construction so that error is already assigned when initData hands it to the
    // first request.
    error = {
      dismissLoading()
      ToastUtil.showToast(this, it)
    }
  }

  override fun providerVMClass(): Class<TradeDetailViewModel> {
    return TradeDetailViewModel::class.java
  }

}
