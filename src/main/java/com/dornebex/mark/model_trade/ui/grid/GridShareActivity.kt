/*
 * Shows a shareable summary card for a finished grid trade and lets the user save it as an image.
 * startActivity packs a GridSummaryBean and three flags into the Intent, and initData reads them
 * back to choose between showProfitRatio and showFloatRatio. It also fills running time, deal
 * count and a QR code. The share button saves the layout immediately when write permission is
 * held, or after onRequestPermissionsResult reports a grant; both paths then finish the activity.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityGridShareBinding
import com.dornebex.mark.model_trade.model.GridSummaryBean
import com.dornebex.mark.model_trade.util.GridUtil
import com.dornebex.mark.model_trade.util.TextColorUtils


import app.decimal.TextFormat
import com.dornebex.frame.util.QRCodeUtil

import unnamed.click

class GridShareActivity : BaseActivity() {
    companion object {
        /**
         * The extra keys written here must match the ones initData reads; the bean travels as a
         * Parcelable extra.
         */
        @JvmStatic
        fun startActivity(
            context: Context, summaryBean: GridSummaryBean, isCostHigherThanCurr: Boolean,
            isCostPositive: Boolean,
            isPositive: Boolean
        ) {
            context.startActivity(
                Intent(
                    context,
                    GridShareActivity::class.java
                ).apply {
                    putExtra("gridSummaryBean", summaryBean)
                    putExtra("costHigherThanCurr", isCostHigherThanCurr)
                    putExtra("isCostPositive", isCostPositive)
                    putExtra("isPositive", isPositive)
                }
            )
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityGridShareBinding::class.java)
    private var isCostHigherThanCurr = false
    var summaryBean: GridSummaryBean? = null
    var isPositive = true
    private var isCostPositive = true
    /**
     * Missing extras fall back to these defaults: isPositive true, costHigherThanCurr false and
     * isCostPositive true. If the bean extra is absent, no view is filled and the layout keeps its
     * own contents.
     */
    override fun initData() {
        intent?.let {
            summaryBean = it.getParcelableExtra("gridSummaryBean")
            isPositive = it.getBooleanExtra("isPositive", true)
            isCostHigherThanCurr = it.getBooleanExtra("costHigherThanCurr", false)
            isCostPositive = it.getBooleanExtra("isCostPositive", true)
            summaryBean?.run {
                // The label follows costHigherThanCurr, using the trading P&L string when true and
                // actual P&L otherwise; one branch below overwrites it.
                Applanga.r(
                    viewBinding.tvActualPnlKey,
                    if (isCostHigherThanCurr) Applanga.d(
                        this@GridShareActivity,
                        R.string.grid_trading_pnl
                    ) else Applanga.d(
                        this@GridShareActivity,
                        R.string.grid_actual_pnl
                    )
                )
                // With isPositive, costHigherThanCurr selects the profit ratio and its absence
                // selects the float ratio. Without isPositive, a positive cost inverts that choice
                // and a non-positive cost always shows float. Example: isPositive=false,
                // isCostPositive=true, costHigherThanCurr=true runs showFloatRatio.
                if (isPositive) {
                    if (isCostHigherThanCurr) showProfitRatio(viewBinding, summaryBean!!) else showFloatRatio(
                        viewBinding,
                        summaryBean!!
                    )
                } else {
                    if (isCostPositive) {
                        if (isCostHigherThanCurr) showFloatRatio(
                            viewBinding,
                            summaryBean!!
                        ) else showProfitRatio(viewBinding, summaryBean!!)
                    } else {
                        // This resets the label set above, so this case reads actual P&L even when
                        // costHigherThanCurr is true.
                        Applanga.r(
                            viewBinding.tvActualPnlKey,
                            Applanga.d(this@GridShareActivity, R.string.grid_actual_pnl)
                        )
                        showFloatRatio(viewBinding, summaryBean!!)
                    }
                }
                Applanga.r(
                    viewBinding.tvRunningTime,
                    GridUtil.getShowRunningTime(this@GridShareActivity, running_time)
                )
                Applanga.r(viewBinding.tvArbitrageTimes, deal_count)
                // The image view is updated only when a bitmap comes back; on null it keeps
                // whatever it already shows.
                val qrCodeBitmap = QRCodeUtil.getQrCodeBitmap(this@GridShareActivity)
                qrCodeBitmap?.let {
                    viewBinding.ivQrcode.setImageBitmap(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun isDarkStatusBar(): Boolean = false
    override fun getStatusBarColor(): Int = Color.TRANSPARENT
    override fun initView() {
        // Any language code besides the three handled falls back to the _en artwork.
        when (LangUtil.getLang()) {
            5 -> viewBinding.ivContent.setImageResource(R.drawable.ic_grid_share_tw)
            2 -> viewBinding.ivContent.setImageResource(R.drawable.ic_grid_share_ru)
            1 -> viewBinding.ivContent.setImageResource(R.drawable.ic_grid_share_cn)
            else -> viewBinding.ivContent.setImageResource(R.drawable.ic_grid_share_en)
        }

        viewBinding.tvShare.click {

            // Only write permission is checked, but read and write are both requested with code 1.
            // That matches the check in onRequestPermissionsResult, where the save then happens
            // instead of here.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ), 1
                )
            } else {
                QRCodeUtil.saveViewImage(context, viewBinding.layoutContent)
                finish()
            }
        }
        viewBinding.tvCancel.click {
            finish()
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding
    /**
     * Empty profitRatio becomes "0.00", and a value without a leading minus gains a plus: "5.2"
     * shows "+5.2" while "-1.3" is unchanged. The same string also picks the text colour. The
     * annualized text is set only when profit_year_percent is non-null.
     */
    private fun showProfitRatio(viewBinding: ActivityGridShareBinding, summaryBean: GridSummaryBean) {
        var profitRatio = summaryBean.profitRatio
        if (TextUtils.isEmpty(profitRatio)) {
            profitRatio = "0.00"
        } else if (!profitRatio.startsWith("-")) {
            profitRatio = "+$profitRatio"
        }
        Applanga.r(viewBinding.tvActualPnl, profitRatio)
        viewBinding.tvActualPnl.setTextColor(TextColorUtils.getTrendColorWithPercent(profitRatio))
        summaryBean.profit_year_percent?.let {
            Applanga.r(
                viewBinding.tvAnnualizedPnl, TextFormat.toPercentWithSign(it)
            )
        }
        Applanga.r(
            viewBinding.tvAnnualizedPnlKey,
            Applanga.d(this@GridShareActivity, R.string.grid_trading_earnings_apy)
        )
    }

    /**
     * This mirrors showProfitRatio but uses floatRatio, float_year_percent and the P&L APY label.
     * Both write the same views, and initData calls only one of them per run.
     */
    private fun showFloatRatio(viewBinding: ActivityGridShareBinding, summaryBean: GridSummaryBean) {
        var floatRatio = summaryBean.floatRatio
        if (TextUtils.isEmpty(floatRatio)) {
            floatRatio = "0.00"
        } else if (!floatRatio.startsWith("-")) {
            floatRatio = "+$floatRatio"
        }
        Applanga.r(viewBinding.tvActualPnl, floatRatio)
        viewBinding.tvActualPnl.setTextColor(TextColorUtils.getTrendColorWithPercent(floatRatio))
        summaryBean.float_year_percent?.let {
            Applanga.r(
                viewBinding.tvAnnualizedPnl, TextFormat.toPercentWithSign(it)
            )
        }
        Applanga.r(
            viewBinding.tvAnnualizedPnlKey,
            Applanga.d(this@GridShareActivity, R.string.grid_pnl_apy)
        )
    }

    /**
     * The superclass receives the context returned by Applanga.u rather than newBase itself.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * 动态获取内存存储权限
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 1, the share button's request, is handled. The grant is looked up by the write
        // permission's index: if it is absent, indexOf gives -1, getOrNull gives null and the
        // toast branch runs.
        if (requestCode == 1) {
            // The write permission result is checked, matching the check before the request.
            if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                QRCodeUtil.saveViewImage(context, viewBinding.layoutContent)
                finish()
            } else {
                ToastUtil.showToast(
                    context, Applanga
                        .d(context, R.string.read_write_permission_denied)
                )
            }
        }
    }

    /**
     * Clearing the transition here, as onCreate does, means both opening and closing show no
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The activity ends whenever it stops, so it is not kept in the back stack once it leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
