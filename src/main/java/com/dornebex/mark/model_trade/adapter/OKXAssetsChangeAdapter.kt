/*
 * Binds balance-change records (OKAssetsChangeBean) to list rows. For each item, convert fills the
 * currency icon, a localized label for the subType code, the fee text, the formatted timestamp,
 * the signed amount with its currency, and an optional instrument line. The label comes from
 * setStatus. The instrument line comes from setmgnMode, which joins getpair and displayInstType.
 * LoadMoreModule lets the list add further pages through the base quick-adapter's load-more
 * support.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemOkAssetRecordBinding
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class OKXAssetsChangeAdapter : BaseBindingQuickAdapter<ItemOkAssetRecordBinding, OKAssetsChangeBean>(),
    LoadMoreModule {

    /**
     * Only these five exact instType strings get a label. Any other value, including empty, gives
     * "", so the instrument line then ends in the trailing space from getpair.
     */
    private fun displayInstType(instType: String): String {
        return when (instType) {
            "MARGIN" -> Applanga.d(context, R.string.ok_account_bill_inst_type_margin)
            "OPTION" -> Applanga.d(context, R.string.ok_account_bill_inst_type_option)
            "SPOT" -> Applanga.d(context, R.string.ok_account_bill_inst_type_spot)
            "SWAP" -> Applanga.d(context, R.string.ok_account_bill_inst_type_swap)
            "FUTURES" -> Applanga.d(context, R.string.ok_account_bill_inst_type_futures)
            else -> {
                ""
            }
        }
    }

    private fun getIsolatedOrCross(type: String?): String {
        return if ("isolated" == type) {
            Applanga.d(context, R.string.ok_account_bill_msg_mode_isolated)
        } else {
            Applanga.d(context, R.string.ok_account_bill_msg_mode_cross)
        }
    }

    /**
     * mgnMode only decides whether the line shows. The text is the pair with its dashes turned
     * into slashes, plus the instType label. For example, instId BTC-USDT-SWAP with instType SWAP
     * gives "BTC/USDT " followed by the SWAP label.
     */
    private fun setmgnMode(viewBinding: ItemOkAssetRecordBinding, item: OKAssetsChangeBean) {
        // isEmpty treats null and "" alike, so both hide the line.
        if (TextUtils.isEmpty(item.mgnMode)) {
            viewBinding.tvtrade.gone()
        } else {
            viewBinding.tvtrade.visible()
            Applanga.r(
                viewBinding.tvtrade,
                getpair(item.instId).replace(
                    "-",
                    "/"
                ) + displayInstType(item.instType)
            )
        }
    }

    /**
     * Keeps the first two dash-separated parts when there are more than two; otherwise it keeps
     * the whole id, and a space is always added. For example, BTC-USDT-SWAP gives "BTC-USDT ",
     * BTC-USDT (two parts) also gives "BTC-USDT ", and an empty id gives " ".
     */
    fun getpair(id: String): String {
        val list: List<String> = id.split("-")
        var pair = ""
        if (list.size > 2) pair = list[0] + "-" + list[1] + " "
        else pair = id + " "
        return pair
    }

    /**
     * Returns the localized label for a subType code. It does not set any state. Matching is on
     * exact text, so "01" or " 1" does not match "1" and falls through to the default.
     */
    fun setStatus(subType: String): String {
        return when (subType) {
            "1" -> ResourceUtil.getString(R.string.ok_subtype_1)
            "2" -> ResourceUtil.getString(R.string.ok_subtype_2)
            "7" -> ResourceUtil.getString(R.string.ok_subtype_7)
            "11" -> ResourceUtil.getString(R.string.ok_subtype_11)
            "12" -> ResourceUtil.getString(R.string.ok_subtype_12)
            "14" -> ResourceUtil.getString(R.string.ok_subtype_14)
            "100" -> ResourceUtil.getString(R.string.ok_subtype_100)
            "101" -> ResourceUtil.getString(R.string.ok_subtype_101)
            "102" -> ResourceUtil.getString(R.string.ok_subtype_102)
            "103" -> ResourceUtil.getString(R.string.ok_subtype_103)
            "104" -> ResourceUtil.getString(R.string.ok_subtype_104)
            "105" -> ResourceUtil.getString(R.string.ok_subtype_105)
            "106" -> ResourceUtil.getString(R.string.ok_subtype_106)
            "107" -> ResourceUtil.getString(R.string.ok_subtype_107)
            "108" -> ResourceUtil.getString(R.string.ok_subtype_108)
            "110" -> ResourceUtil.getString(R.string.ok_subtype_110)
            "111" -> ResourceUtil.getString(R.string.ok_subtype_111)
            "114" -> ResourceUtil.getString(R.string.ok_subtype_114)
            "115" -> ResourceUtil.getString(R.string.ok_subtype_115)
            "125" -> ResourceUtil.getString(R.string.ok_subtype_125)
            "126" -> ResourceUtil.getString(R.string.ok_subtype_126)
            "127" -> ResourceUtil.getString(R.string.ok_subtype_127)
            "128" -> ResourceUtil.getString(R.string.ok_subtype_128)
            "131" -> ResourceUtil.getString(R.string.ok_subtype_131)
            "132" -> ResourceUtil.getString(R.string.ok_subtype_132)
            "160" -> ResourceUtil.getString(R.string.ok_subtype_160)
            "161" -> ResourceUtil.getString(R.string.ok_subtype_161)
            "162" -> ResourceUtil.getString(R.string.ok_subtype_162)
            "173" -> ResourceUtil.getString(R.string.ok_subtype_173)
            "174" -> ResourceUtil.getString(R.string.ok_subtype_174)
            "250" -> ResourceUtil.getString(R.string.ok_subtype_250)
            "251" -> ResourceUtil.getString(R.string.ok_subtype_251)
            "252" -> ResourceUtil.getString(R.string.ok_subtype_252)
            "290" -> ResourceUtil.getString(R.string.ok_subtype_290)
            else -> {
                // Every code not listed above, including an empty one, shares this generic label.
                ResourceUtil.getString(R.string.others)
            }
        }
    }

    override fun convert(
        holder: VBViewHolder<ItemOkAssetRecordBinding>,
        item: OKAssetsChangeBean
    ) {
        val viewBinding = holder.viewBinding
        // The icon is chosen by the record's currency code, ccy.
        CurrencyUtil.loadCurrencyIcon(context, item.ccy, viewBinding.ivIcon)
        Applanga.r(viewBinding.tvType, setStatus(item.subType))

        // tvSymbol shows the fee text. The same getfee value then decides whether tvFee is
        // visible, but tvFee's own text is not set in this method.
        Applanga.r(viewBinding.tvSymbol, item.getfee())

        // Both branches set visibility, so a recycled row never keeps the state from an earlier
        // item.
        if (TextUtils.isEmpty(item.getfee())) {
            viewBinding.tvFee.gone()
        } else {
            viewBinding.tvFee.visible()
        }
        Applanga.r(viewBinding.tvTime, DateUtil.formatYMdhms(item.ts))
        val balChg = NumberUtil.formatNumberAmount(item.balChg)
        // The amount text is the formatted balChg, one space, then ccy.
        val string = balChg + " " + item.ccy
        Applanga.r(
            viewBinding.tvAmount,
            string
        )

        // This runs last. It sets tvtrade's visibility in both branches, which resets recycled
        // rows.
        setmgnMode(viewBinding, item)
    }
}
