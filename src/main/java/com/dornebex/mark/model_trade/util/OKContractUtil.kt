/*
 * Formats contract-trading values for display: order sizes and their units for each
 * OpenCurrencyType, required margin, margin-mode labels, candlestick interval labels and order
 * error messages. The amount helpers look up the pair by instId through OKContractPairDao and
 * return null when no pair is found, so callers must handle a missing pair. A size is first turned
 * into an amount as sz × ctVal. That amount is then shown as is, replaced by sz itself, or
 * converted with the price, depending on the selected type. The object keeps no state of its own,
 * and its label text comes from string resources.
 */
package com.dornebex.mark.model_trade.util

import androidx.fragment.app.FragmentActivity

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao

import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil

object OKContractUtil {

    /**
     * Counts above 99 are capped, so 150 gives "(99+)" and 7 gives "(7)".
     */
    fun formatSize(size: Int): String {
        return if (size > 99) "(99+)" else "($size)"
    }

    /**
     * Returns the unit label that matches the number getAmountWithNoUnit shows for the same type:
     * the base asset for BASE, the resource label for ZHANG, and the quote asset for any other
     * type. It returns null when the pair is not found.
     */
    fun getAmountUnit(currentOpenCurrency:OpenCurrencyType, instId: String): String? {
        OKContractPairDao.getPair(instId)?.let { pair ->
            return if (currentOpenCurrency == OpenCurrencyType.BASE) {
                pair.baseAsset
            } else if (currentOpenCurrency == OpenCurrencyType.ZHANG) {
                ResourceUtil.getString(R.string.ok_quote_unit_zhang)
            }else {
                pair.quoteAsset
            }
        }
        return null
    }


    /**
     * Returns the same number as getAmountWithUnit but without the unit, so it can be shown next
     * to getAmountUnit.
     */
    fun getAmountWithNoUnit(
        currentOpenCurrency:OpenCurrencyType, sz: String, instId: String, price: String
    ): String? {
        OKContractPairDao.getPair(instId)?.let { pair ->

            val amount1 = DecimalUtils.multiplyDown(sz, pair.ctVal)
            return if (currentOpenCurrency == OpenCurrencyType.BASE) {
                NumberUtil.formatShowAmount(amount1)
            } else if (currentOpenCurrency == OpenCurrencyType.ZHANG) {
                NumberUtil.formatShowAmount(sz)
            } else {
                if (pair.isCurrencyStandard()) {//币本位按数量精度取位，否则取2位
                    // Dividing by the price turns the contract amount into the other asset. For
                    // example, amount1 500 at price 20000 gives 0.025, rounded down to the pair's
                    // amountPrecision.
                    val result = DecimalUtils.divideDown(amount1, price, pair.amountPrecision())
                    NumberUtil.formatShowAmount(
                        result, scale = pair.amountPrecision()
                    )
                } else {
                    // Multiplying by the price gives the quote value, fixed to 2 decimals. For
                    // example, sz 3 with ctVal 0.1 gives 0.3, and at price 2000 this becomes
                    // 600.00.
                    val result = DecimalUtils.multiplyDown(amount1, price)
                    NumberUtil.formatShowAmount(result, scale = 2)
                }
            }
        }
        return null
    }

    /**
     * Same arithmetic as getAmountWithNoUnit, with a space and the unit appended. The units match
     * the ones getAmountUnit returns for each type.
     */
    fun getAmountWithUnit(currentOpenCurrency:OpenCurrencyType, sz: String, instId: String, price: String): String? {
        OKContractPairDao.getPair(instId)?.let { pair ->
            val amount1 = DecimalUtils.multiplyDown(sz, pair.ctVal)
            return if (currentOpenCurrency == OpenCurrencyType.BASE) {
                "${NumberUtil.formatShowAmount(amount1)} ${pair.baseAsset}"
            } else if (currentOpenCurrency == OpenCurrencyType.ZHANG) {
                "${NumberUtil.formatShowAmount(sz)} ${ResourceUtil.getString(R.string.ok_quote_unit_zhang)}"
            } else {
                if (pair.isCurrencyStandard()) {//币本位按数量精度取位，否则取2位
                    val result = DecimalUtils.divideDown(amount1, price, pair.amountPrecision())
                    "${
                        NumberUtil.formatShowAmount(
                            result, scale = pair.amountPrecision()
                        )
                    } ${pair.quoteAsset}"
                } else {
                    val result = DecimalUtils.multiplyDown(amount1, price)
                    "${NumberUtil.formatShowAmount(result, scale = 2)} ${pair.quoteAsset}"
                }
            }
        }
        return null
    }

    /**
     * Only the exact text "isolated" gives the isolated label; any other value, including an empty
     * string, gives the cross label.
     */
    fun getCrossOrIsolate(marginType: String): String {
        return if (marginType == "isolated") {
            ResourceUtil.getString(R.string.bn_isolated)
        } else {
            ResourceUtil.getString(R.string.bn_cross)
        }
    }

    /**
     * Each label is the interval number's text followed by a unit string, the same form
     * getBNKLineTimeString builds. Entries from both therefore compare equal for the same
     * interval. The order of the list is the order of display.
     */
    fun getBNTimeList(): List<String> {
        val timeList = mutableListOf<String>()
        timeList.add(ResourceUtil.getString(R.string.kline_line))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(3.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(5.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(30.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(2.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(6.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(12.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(3.toString() + ResourceUtil.getString(R.string.ok_contract_kline_day))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_week))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_month))
        return timeList
    }

    /**
     * Built like getBNTimeList, but with 2-day, 5-day and 3-month entries added.
     */
    fun getOKXTimeList(): List<String> {
        val timeList = mutableListOf<String>()
        timeList.add(ResourceUtil.getString(R.string.kline_line))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(3.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(5.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(30.toString() + ResourceUtil.getString(R.string.ok_contract_kline_minute))
        timeList.add(2.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(6.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(12.toString() + ResourceUtil.getString(R.string.ok_contract_kline_hour))
        timeList.add(2.toString() + ResourceUtil.getString(R.string.ok_contract_kline_day))
        timeList.add(3.toString() + ResourceUtil.getString(R.string.ok_contract_kline_day))
        timeList.add(5.toString() + ResourceUtil.getString(R.string.ok_contract_kline_day))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_week))
        timeList.add(1.toString() + ResourceUtil.getString(R.string.ok_contract_kline_month))
        timeList.add(3.toString() + ResourceUtil.getString(R.string.ok_contract_kline_month))
        return timeList
    }

    /**
     * Maps an interval key to its label. Keys that are not listed, including the OKX-style "MON1",
     * return an empty string.
     */
    fun getBNKLineTimeString(name: String): String {
        return when (name) {
            "NOL" -> ResourceUtil.getString(R.string.kline_line)
            "M1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M3" -> "3" + ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M5" -> "5" + ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M30" -> "30" + ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "H2" -> "2" + ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "H6" -> "6" + ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "H12" -> "12" + ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "D3" -> "3" + ResourceUtil.getString(R.string.ok_contract_kline_day)
            "W1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_week)
            "MO1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_month)
            "MO3" -> "3" + ResourceUtil.getString(R.string.ok_contract_kline_month)
            "S1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_second)
            "H1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "H8" -> "8" + ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "D1" -> "1" + ResourceUtil.getString(R.string.ok_contract_kline_day)
            "D2" -> "2" + ResourceUtil.getString(R.string.ok_contract_kline_day)
            "D5" -> "5" + ResourceUtil.getString(R.string.ok_contract_kline_day)
            "M15" -> "15" + ResourceUtil.getString(R.string.ok_contract_kline_minute)
            else -> ""
        }
    }
    /**
     * Like getBNKLineTimeString, but months use "MON1"/"MON3" instead of "MO1"/"MO3", and there
     * are no H1, H8, D1 or M15 keys. Unknown keys return an empty string.
     */
    fun getOKKLineTimeString(name: String):String{
        return when(name){
            "NOL"->ResourceUtil.getString(R.string.kline_line)
            "M1"-> "1"+ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M3"->"3"+ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M5"->"5"+ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "M30"->"30"+ResourceUtil.getString(R.string.ok_contract_kline_minute)
            "H2"->"2"+ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "H6"->"6"+ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "H12"->"12"+ResourceUtil.getString(R.string.ok_contract_kline_hour)
            "D2"->"2"+ResourceUtil.getString(R.string.ok_contract_kline_day)
            "D3"->"3"+ResourceUtil.getString(R.string.ok_contract_kline_day)
            "D5"->"5"+ResourceUtil.getString(R.string.ok_contract_kline_day)
            "W1"->"1"+ResourceUtil.getString(R.string.ok_contract_kline_week)
            "MON1"->"1"+ResourceUtil.getString(R.string.ok_contract_kline_month)
            "MON3"->"3"+ResourceUtil.getString(R.string.ok_contract_kline_month)
            "S1"->"1"+ResourceUtil.getString(R.string.ok_contract_kline_second)
            else ->""
        }
    }

    /**
     * Margin is the position value divided by the leverage, rounded down to 6 decimals. A lever or
     * price of "0" would mean a division by zero inside DecimalUtils.
     */
    fun getMargin(
        ctVal: String,
        orderQty: String,
        price: String,
        lever: String,
        isCurrencyStandard: Boolean
    ): String {
        val contractValue=DecimalUtils.multiplyDown(ctVal,orderQty)
        // In the first branch the value is converted with a division, and otherwise with a
        // multiplication. For example, with ctVal 100, qty 5 and price 20000, isCurrencyStandard
        // gives 500 / 20000 = 0.025, and lever 10 then gives 0.0025. With ctVal 0.01, qty 100,
        // price 20000 and lever 10 the other branch gives 1 × 20000 / 10 = 2000.
        val result1= if (isCurrencyStandard){
            DecimalUtils.divideDown(contractValue,price,6)
        }else{
            DecimalUtils.multiplyDown(contractValue,price)
        }
        return DecimalUtils.divideDown(result1,lever,6)
    }

    /**
     * Shows an order failure either as a notice dialog or as a toast, chosen by sCode. For some
     * codes a hint built from the pair's contract value is added to the message.
     */
    fun showOrderConfirmError(
        mActivity: FragmentActivity,
        instId: String,
        sCode: String,
        sMsg: String,
        title:String
    ){
        // When the pair is missing the hint is empty, so the messages below fall back to sMsg
        // alone.
        val pair = OKContractPairDao.getPair(instId)
        val attention = if (pair != null) {
            val text1=ResourceUtil.getString(R.string.okx_order_modify_error_tips_attention)
            // The resource string acts as a format pattern. Its first placeholder receives ctVal
            // joined directly to baseAsset, for example "0.01BTC".
            String.format(text1,"${pair.ctVal}" + pair.baseAsset)
        }else{
            ""
        }
        // "51004" opens a dialog that needs the activity's fragment manager. The listed group of
        // codes shows a toast with the hint, and any other code shows only the server message.
        when(sCode){
            "51004"->{
                AppRouter.getNoticeDialogProvider().showNotice(
                    mActivity,
                    mActivity.supportFragmentManager,
                    6,
                    null,
                    title,
                    sMsg + attention,
                    "",
                    ResourceUtil.getString(R.string.got_it)
                )
            }
            "51106","51107","59106","51105","51112","51121","51324"->{
                ToastUtil.showToast(sMsg+attention)
            }
            else->{
                ToastUtil.showToast(sMsg)
            }
        }
    }
}
