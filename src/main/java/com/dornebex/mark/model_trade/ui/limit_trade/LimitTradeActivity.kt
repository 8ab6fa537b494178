/*
 * Hosts a limit-trade screen that shows one of two trading fragments, picked by an integer origin
 * read from the launch intent, and lets the user switch between them through a selector dialog.
 * Each switch runs showFragment, which relabels the selector and stores the origin under
 * "limit_trade_current_page". A launch with origin -1 reads that stored value back. On first use,
 * a delayed guide dialog is drawn over the selector; dismissing it can move to the Binance page
 * and then ask that fragment to show its introduction.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityLimitTradeBinding
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import kotlin.math.roundToInt
import unnamed.click
import unnamed.drawableStart
import unnamed.gone
import unnamed.visible

@Route(path = "/model_trade/LimitTransActivity")
class LimitTradeActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Trade side from the "type" extra, defaulting to BUY; it is passed unchanged to whichever
     * fragment is created.
     */
    private val buyOrSell by extraDelegate("type", BuyOrSell.BUY.value)

    private val binding: ActivityLimitTradeBinding by ActivityViewBindingDelegate(ActivityLimitTradeBinding::class.java)

    // 0 shows the Dornebex page, 1 the Binance page
    private var origin = 0

    /**
     * Holds the fragment most recently put in the container; showBnIntroduce casts it, so it must
     * match origin.
     */
    var fragment: Fragment? = null

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun initData() {
        origin = intent.getIntExtra("origin", 0)
        showFragment()
    }

    override fun initView() {
        setTitleBarGone()
        binding.apply {
            viewLeft.layoutParams = viewLeft.layoutParams.apply {
                // Sets the left view to 80% of the screen width, so a 1080 px wide screen gives
                // 864 px.
                width = (ResourceUtil.getScreenWidth() * 0.8).roundToInt()
            }
            // The flag defaults to true and is set to false only after the guide dialog has been
            // shown, so the guide appears on first use only.
            if (MarkDataStore.getBooleanValue("limit_trade_switch_binance", true)) {
                showGuide()
            }
        }

    }

    private fun showFragment() {
        MarkDataStore.setIntValue("limit_trade_current_page", origin)
        binding.apply {
            // Only 0 selects the Dornebex page; any other value, including an unexpected one,
            // builds the Binance page.
            if (origin == 0) {
                Applanga.r(tvTradeType, ResourceUtil.getString(R.string.trade_dornebex))
                tvTradeType.drawableStart(R.drawable.ic_trade_dornebex, R.drawable.ic_triangle_down16)
            } else {
                Applanga.r(tvTradeType, ResourceUtil.getString(R.string.trade_binance))
                tvTradeType.drawableStart(R.drawable.ic_trade_binance, R.drawable.ic_triangle_down16)
            }
        }

        // A new fragment instance replaces the container on every call, so switching pages drops
        // the state of the old fragment. commitAllowingStateLoss lets the commit proceed even
        // after the activity state has been saved.
        supportFragmentManager.beginTransaction().apply {
            fragment = if (origin == 0) {
                LimitTradeMFragment.getInstance(buyOrSell)
            } else {
                BNSpotFragment.getInstance(buyOrSell)
            }
            replace(R.id.fragment, fragment!!)
            commitAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stores the page again when leaving, so a later launch with origin -1 restores it.
        MarkDataStore.setIntValue("limit_trade_current_page", origin)
    }

    override fun setListener() {
        binding.apply {
            ivBack.click {
                finish()
            }
            tvTradeType.click {
                // The dialog starts on the current page. Choosing a page stores it in origin and
                // rebuilds the fragment.
                val dialog = LimitTradeSelectTypeDialog().setCurrentType(origin).setListener {
                    origin = it
                    showFragment()
                }
                dialog.show(supportFragmentManager)
            }
            tvOrders.click {
                // The orders button opens the order list that matches the page shown now.
                if (origin == 0) {
                    MTradeListActivity.startActivity(this@LimitTradeActivity)
                } else {
                    BNTradeListActivity.startActivity(this@LimitTradeActivity)
                }

            }
        }

    }

    fun setBackVisible() {
        binding.viewTitle.gone()
    }

    fun setViewTitleClickListener(listener: () -> Unit) {
        binding.viewTitle.click {
            listener.invoke()
        }
    }

    fun setBackGone() {
        binding.viewTitle.visible()
    }

    private fun showGuide() {
        // The 500 ms delay gives the selector time to be laid out. Its on-screen position and a
        // bitmap of it are then passed to the dialog, which draws the guide over it.
        binding.tvTradeType.postDelayed({
            val tip = if (origin == 0) {
                Applanga.d(this, R.string.limit_trade_dornebex_to_binance_guide_content)
            } else {
                // Showing the guide from the Binance page also clears the separate asset-transfer
                // tip flag.
                MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", false)
                Applanga.d(this, R.string.limit_trade_binance_to_dornebex_guide_content)
            }
            val dialog = GuideTextDialog().withGotItText(
                if (origin == 0) {
                    ResourceUtil.getString(R.string.to_view)
                } else {
                    ResourceUtil.getString(R.string.got_it)
                }
            )
            // From the Dornebex page, dismissing switches to Binance before showing its
            // introduction; from Binance, the introduction shows at once.
            dialog.dismissListener = GuideTextDialog.DismissListener {
                if (origin == 0) {
                    origin = 1
                    showFragment()
                    // The introduction waits 500 ms after the fragment replacement, giving the new
                    // Binance fragment time to be added before it is called.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showBnIntroduce()
                    }, 500)
                } else {
                    showBnIntroduce()
                }
                dialog.dismiss()
            }

            val location = IntArray(2)
            binding.tvTradeType.getLocationOnScreen(location)
            val bitmap = ImageUtil.createViewBitmap(binding.tvTradeType)
            dialog.showGuideCancelable(supportFragmentManager, tip, bitmap, location, false)
            MarkDataStore.setBooleanValue("limit_trade_switch_binance", false)
        }, 500)
    }

    private fun showBnIntroduce() {
        (fragment as BNSpotFragment).showIntroduce()
        if (MarkDataStore.getBooleanValue("limit_trade_switch_binance_first", true)) {
            MarkDataStore.setBooleanValue("limit_trade_switch_binance_first", false)
        }
    }

    companion object {
        // An origin of -1 reopens the page that was shown last
        @JvmStatic
        fun startActivity(context: Activity, origin: Int = 0, buyOrSell: String = BuyOrSell.BUY.value) {
            val intent = Intent(context, LimitTradeActivity::class.java).apply {
                putExtra("type", buyOrSell)
                // The stored page is resolved when the intent is built. For example, if the value
                // last stored is 1, a call with -1 opens the Binance page.
                putExtra("origin", if (origin == -1) MarkDataStore.getIntValue("limit_trade_current_page", 0) else origin)
            }
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }
}
