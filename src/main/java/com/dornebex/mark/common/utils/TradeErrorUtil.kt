/*
 * Turns numeric trade error codes from server responses into localized message strings, and says
 * whether an error should be shown directly as a toast. The two wrapper overloads pull the code
 * and server message out of a BaseBean or BaseModel and pass them to the Int-based lookup. That
 * lookup is a fixed table of resource strings and falls back to the server's own text for any code
 * not listed. isDirectShowErrorToast is a separate check and does not consult the lookup table.
 */
package com.dornebex.mark.common.utils

import app.resource.ResourceUtil
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel

object TradeErrorUtil {

    /**
     * A null bean gives an empty string rather than the fallback message, since there is no
     * showMsg to fall back to.
     */
    fun getErrorMsg(baseBean: BaseBean?) = baseBean?.let { getErrorMsg(it.code, it.showMsg) } ?: ""

    /**
     * Same lookup for the generic model type; the type parameter T is not used in the mapping.
     */
    fun <T> getErrorMsg(baseModel: BaseModel<T>) = getErrorMsg(baseModel.code, baseModel.showMsg)

    /**
     * The resource string is fetched each time a known code matches, and nothing is cached. For
     * example, 13010006 gives the balance-not-enough text whatever originalMsg says, while a code
     * such as 99 returns originalMsg unchanged.
     */
    fun getErrorMsg(errorCode: Int, originalMsg: String): String {
        // Each branch matches one exact value, so branch order has no effect. Adding a code only
        // needs a new branch with its string resource.
        return when (errorCode) {
            13000000 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_internal_error)
            13010004 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_auth_exception)
            13010006 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_balance_not_enough)
            13020011 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_side_not_match)
            13020102 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_no_price)
            13020300 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_inquiry_price_expired)
            13022001 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_not_support_pair)
            13022002 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_pay_type_error)
            13022503 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_cancel_failed_due_to_status_error)
            13022504 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_place_limit_order_failed)
            13022505 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_cancel_limit_order_failed)
            13022508 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_amount_error)
            13022510 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_less_than_min_notional)
            13022511 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_qty_not_equal_inquiry)
            13023000 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_argument_invalid)
            13031019 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_biz_order_already_exist)
            13031029 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_no_permission)
            13031035 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_freeze_account_balance_error)
            13051001 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_inquiry_not_found)
            13081015 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_incorrect_biz_id)
            13081016 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_invalid_side_in_config)
            13081017 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_invalid_price_id)
            13081018 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_make_exchOrder_failed)
            13082005 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_price_incorrect)
            13082006 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_side_not_supported)
            13082007 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_trade_type_not_supported)
            13082014 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_missing_user_id)
            13082016 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_unsupported_limit_symbol)
            13082018 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_total_limit_order_count_exceed_limit)
            13082032 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_incorrect_order_id)
            13082035 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_user_limit_order_count_exceed_limit)
            13082036 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_incorrect_biz_src)
            13082037 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_check_user_kyc_failed)
            13082042 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_app_not_permitted_to_limit)
            13082043 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_limit_unavailable)
            13082047 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_check_kyc_country_failed)
            13082052 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_check_user_ip_country_failed)
            13082053 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_check_user_phone_country_failed)
            // The 14005xxx block is not in numeric order (…009 and …010 come before …001); exact
            // matching makes that harmless.
            14005009 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_algo_canceled_terminated_complete)
            14005010 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_algo_over_ten_order)
            14005001 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_cancel_algo_order)
            14005002 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_invalid_algo_interval)
            14005003 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_invalid_algo_duration)
            14005004 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_invalid_pov_ratio)
            14005005 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_less_than_min_usd)
            14005006 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_algo_interval_great_than_duration)
            14005007 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_algo_begin_time_earlier_than_current_time)
            130100013 -> ResourceUtil.getString(com.dornebex.mark.common.R.string.trade_err_system_busy)
            else -> originalMsg
        }
    }

    /**
     * Only the five codes listed return false; every other code returns true, including ones
     * unknown to the lookup table.
     */
    fun isDirectShowErrorToast(errorCode: Int) =
        when (errorCode) {
            // 14005008 appears here but has no entry in getErrorMsg, so its message text is
            // whatever the server sent.
            13082037, 13082052, 13082053, 13082047, 14005008 -> false
            else -> true
        }

}
