/*
 * Builds a shareable card for a spot asset position. The constructor inflates the layout, wraps it
 * in a ShareBaseDialog and fills every field once from the given strings, choosing the image,
 * color and sign by whether upl is above, below or equal to zero. The parts that show are kept as
 * bit flags in custom and applied by setInfo, first at the end of init and again each time the
 * customize dialog returns new flags. showDialog only displays the dialog that init already built.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.QRCodeUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.dialog.ShareBaseDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.SharePositionBinding
import com.dornebex.mark.model_trade.persion.dialog.ShareCustomDialog

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.visible

class ShareAssetSpotDialog(
    ccy: String,
    upl: String,
    radio: String,
    avg: String,
    price: String,
    name: String,
    icon: String
) {
    /**
     * Created in init and also needed by the customize click, which shows its dialog through this
     * dialog's child fragment manager.
     */
    private var dialog: ShareBaseDialog? = null
    /**
     * Starts as the constructor's name and ends as the possibly trimmed form used in the bottom
     * line; nameTV in init reads the constructor parameter, so the title keeps the full name.
     */
    var name = ""
    /**
     * Bit flags read by setInfo: 0x1 shows the name, icon and search lines, and 0x10 shows the PnL
     * amount. The 0x11 set in init turns both on.
     */
    private var custom = 0

    init {
        this.name = name
        this.custom = 0x11

        val binding = SharePositionBinding.inflate(ActivityCollector.mCurActivity.layoutInflater)

        this.dialog = ShareBaseDialog(binding.root, binding.contentLl)
        dialog?.setShareListener(object : ShareBaseDialog.ShareListener {
            // Swaps the rounded drawables for flat colors while sharing; afterShare restores the
            // same drawables.
            override fun beforShare() {
                binding.contentLl.setBackgroundResource(R.color.textColor_1c2526)
                binding.bottomRl.setBackgroundResource(R.color.white)
            }

            override fun afterShare() {
                binding.contentLl.setBackgroundResource(R.drawable.bg_1c2526_top_radius8)
                binding.bottomRl.setBackgroundResource(R.drawable.bg_white_bottom_12)
            }

        })
        Applanga.r(binding.nameTV, "$name ${ResourceUtil.getString(R.string.broker_spot)}")
        Applanga.r(binding.timeTV, "${ResourceUtil.getString(R.string.ok_share_time)}${
            DateUtil.formatYMdhms(
                System.currentTimeMillis()
            )
        }")

        //底部自适应
        var untrimmed = true

        // Every width, including that of the name shown in bottom2TV, is measured with bottom1TV's
        // paint.
        var paint = binding.bottom1TV.paint
        var searchWidth = paint.measureText(ResourceUtil.getString(R.string.share_bottom_search))
        var followWidth = paint.measureText(ResourceUtil.getString(R.string.share_bottom_follow_me))
        var nameWidth = paint.measureText(name)
        var maxWidth = ResourceUtil.dp2px(215).toFloat()

        // After the first trim, nameWidth measures the name plus "...", so the ellipsis counts
        // toward the limit.
        while (searchWidth + followWidth + nameWidth > maxWidth && this.name.isNotEmpty()) {
            untrimmed = false
            // Drops one character per pass until search text, follow-me text and the name fit
            // within 215dp; a name that can't fit stops trimming once empty.
            this.name = this.name.substring(0, this.name.length - 1)
            nameWidth = binding.bottom1TV.paint.measureText("${this.name}...")
        }
        // untrimmed stays true only when the loop never ran, so only a shortened name gets the
        // ellipsis; a name trimmed to empty shows as "..." alone.
        if (untrimmed) {
            Applanga.r(binding.bottom2TV, this.name)
        } else {
            Applanga.r(binding.bottom2TV, "${this.name}...")
        }

        binding.exTV.gone()
        binding.sideTV.gone()

        // The QR bitmap is 50dp square, converted to pixels.
        val width = ResourceUtil.dp2px(50)

        val bm = QRCodeUtil.createQRCodeBitmap(
            QRCodeUtil.getShareUrl(),
            width, width
        )
        binding.qrIv.setImageBitmap(bm)

        Applanga.r(binding.titleTV, CurrencyUtil.getCurrencyName(ccy))
        Applanga.r(binding.yieldTV, "${ResourceUtil.getString(R.string.ok_order_detail_pnl)}(${ResourceUtil.getString(R.string.ok_current_position)})")

        // An empty upl gives the neutral image and "--" for both values, and radio is not read.
        if (TextUtils.isEmpty(upl)) {
            binding.statuIV.setImageResource(R.drawable.ok_share_zero2)
            binding.pnlTV.setTextColor(ResourceUtil.getColor(R.color.white))
            binding.yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.white))

            Applanga.r(binding.pnlTV, "--")
            Applanga.r(binding.yieldValueTV, "--")
        } else {
            // upl is stripped of "-" before formatting and the sign is added by hand, so "-12.5"
            // takes the red branch and shows as "-$" plus the formatted "12.5".
            val compare = DecimalUtils.compare(upl, "0")
            when {
                compare > 0 -> {
                    binding.statuIV.setImageResource(R.drawable.ok_share_rocket2)
                    binding.pnlTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green))
                    binding.yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_green))

                    Applanga.r(binding.pnlTV, "+\$${AmountFormat.formatOrZero(upl.replace("-", ""), 2)}")
                    // Only a gain gets an explicit "+" on the rate; in the loss branch the rate
                    // text is used as getRate returns it.
                    Applanga.r(binding.yieldValueTV, "+${NumberUtil.getRate(radio, true, 4)}")
                }
                compare < 0 -> {
                    binding.statuIV.setImageResource(R.drawable.ok_share_wing2)
                    binding.pnlTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red))
                    binding.yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.ok_share_red))

                    Applanga.r(binding.pnlTV, "-\$${AmountFormat.formatOrZero(upl.replace("-", ""), 2)}")
                    Applanga.r(binding.yieldValueTV, NumberUtil.getRate(radio, true, 4))

                }
                else -> {
                    binding.statuIV.setImageResource(R.drawable.ok_share_zero2)
                    binding.pnlTV.setTextColor(ResourceUtil.getColor(R.color.white))
                    binding.yieldValueTV.setTextColor(ResourceUtil.getColor(R.color.white))

                    // A zero upl shows fixed zero texts and ignores radio.
                    Applanga.r(binding.pnlTV, "\$0.00")
                    Applanga.r(binding.yieldValueTV, "0.00%")
                }
            }
        }

        Applanga.r(binding.entryPriceTV, ResourceUtil.getString(R.string.assetopen_avg_cost))
        // The average cost is passed through getPriceByCommonRule before formatting, while the
        // current price below is formatted directly with "--" as its fallback.
        Applanga.r(binding.entryPriceValueTV, "\$${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(avg), 16, 2)}")

        Applanga.r(binding.lastPriceTV, ResourceUtil.getString(R.string.assetopen_cur_price))
        Applanga.r(binding.lastPriceValueTV, "\$${AmountFormat.formatDigitsOr(price, 16, 0, "--")}")

        binding.customTV.visible()
        // The customize dialog starts from the current flags; its callback stores the new flags
        // and reapplies them to the same binding.
        binding.customTV.click {
            val dialog = ShareCustomDialog(custom, "") {
                custom = it
                setInfo(binding)
            }

            dialog.setHeight(ResourceUtil.dp2px(230))
            dialog.show(this.dialog!!.childFragmentManager)
        }

        // Runs last, after the bottom texts are filled, because it only toggles visibility and
        // replaces bottom1TV's text.
        setInfo(binding)
    }

    /**
     * For example, custom 0x10 hides the name and icon, puts the privacy text in bottom1TV and
     * keeps the PnL shown. The slogan image is set only when bit 0x1 is on.
     */
    fun setInfo(binding: SharePositionBinding) {
        if (custom and 0x1 == 1) {
            binding.nameTV.visible()
            binding.iconIV.visible()
            Applanga.q(binding.bottom1TV, R.string.share_bottom_search)
            binding.bottom2TV.visibility = View.VISIBLE
            binding.bottom3TV.visibility = View.VISIBLE
            binding.slognIV.setImageResource(R.drawable.slogan_cn2)
        } else {
            binding.nameTV.gone()
            binding.iconIV.gone()

            Applanga.q(binding.bottom1TV, R.string.tradeperson_share_self_privacy_desc)
            binding.bottom2TV.visibility = View.GONE
            binding.bottom3TV.visibility = View.GONE
        }
        if (custom and 0x10 == 16) {
            binding.pnlTV.visible()
        } else {
            binding.pnlTV.gone()
        }
    }

    /**
     * fragmentManager must not be null.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        dialog?.show(fragmentManager!!, "okDelegate")
    }
}
