/*
 * Debug screen for the exchange info data. One button asks the view model to fetch the full
 * exchange info again, and another reads the stored records off the main thread and shows their
 * count in a debug toast. The subscribe, unsubscribe and change-symbol buttons have empty
 * handlers.
 */
package com.dornebex.mark.model_trade.test

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.ActivityTestBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.click
import unnamed.debouncedClickListener

class TestActivity : BaseVMActivity<TestViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityTestBinding::class.java)

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun initView() {

        viewBinding.tvSubscribe.click {
        }
        viewBinding.tvUnsubscribe.click {
        }
        viewBinding.tvChangeSymbol.click {
        }
        // 重新获取全量exchangeInfo
        viewBinding.tvGetBnExInfo.debouncedClickListener {
            // The safe call does nothing while mViewModel is null.
            mViewModel?.getExchangeInfo()
        }
        // 从数据库读取全量exchangeInfo
        viewBinding.tvGetBnExInfoFromDb.debouncedClickListener {
            // The database read runs on the IO dispatcher in lifecycleScope, so it stays off the
            // main thread and is cancelled with the activity.
            lifecycleScope.launch(Dispatchers.IO) {
                val bnExchangeInfo = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfo()
                // The toast is shown from Main, because UI calls must run on the main thread.
                withContext(Dispatchers.Main) {
                    ToastUtil.showDebugToast("全部  获取到${bnExchangeInfo.size}条数据")
                }
            }
        }

    }

    override fun providerVMClass(): Class<TestViewModel> {
        // This class tells the base activity which view model type to use.
        return TestViewModel::class.java
    }

    override fun initData() {

    }

    override fun setListener() {
    }
}
