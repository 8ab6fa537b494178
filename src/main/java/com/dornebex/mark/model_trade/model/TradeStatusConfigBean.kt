/*
 * Holds trade feature switches and decides whether limit orders and flash swaps are open to the
 * current user. The two country lists arrive as '#'-separated strings and are parsed on each
 * access. Both ban checks compare these lists with the stored user country code. A check gives
 * "not banned" when its list is empty, when the user's kycRisk flag is set, or when no country
 * code is stored.
 */
package com.dornebex.mark.model_trade.model

import android.text.TextUtils
import app.core.UserPrefs
import app.navigation.AppRouter

data class TradeStatusConfigBean(
    val app_limit_status:String,
    val limit_required_user_kyc:String,
    val rfq_required_user_kyc:String,
    val forbidden_countries:String,//禁用闪兑的国家
    val limit_forbidden_countries:String,//禁用限价单的国家
) {

    /**
     * 解析禁用的国家列表
     */
    private val flashBannedCountryList: List<String>
        get() {
            if (TextUtils.isEmpty(forbidden_countries))
                return emptyList()
            // Example: "US#CN" becomes ["US","CN"]; the list is rebuilt on every access, not
            // cached.
            return forbidden_countries.split("#").toList()
        }
    private val limitBannedCountryList: List<String>
        get() {
            if (TextUtils.isEmpty(limit_forbidden_countries))
                return emptyList()
            return limit_forbidden_countries.split("#").toList()
        }
    /**
     * Empty 或 1: 可以使用限价单功能
     * 其他：不可以使用限价单功能
     */
    fun getIsLimitCanBeUsed(): Boolean {
        // Limit orders are enabled only by an empty value or exactly "1"; any other value, such as
        // "0", disables them.
        if (TextUtils.isEmpty(app_limit_status))
            return true

        return app_limit_status == "1"
    }



    /**
     * 是否被禁止限价单
     * @return true 限价单被禁止
     */
    fun isLimitBannedByCountry(): Boolean {
        val countries = limitBannedCountryList

        //列表为空，不禁用
        if (countries.isEmpty()) return false

        //满足 kycRisk 时，不被禁用
        if (AppRouter.userInfoProvider.kycRisk) {
            return false
        }

        // Matching uses exact string equality, so case and spacing must agree with the list
        // entries.
        val countryCode = UserPrefs.getUserCountryCode()
        if (TextUtils.isEmpty(countryCode)) return false

        for (s in countries) {
            if (s == countryCode) return true
        }

        return false
    }


    /**
     * 是否被禁止闪兑
     * @return true 闪兑被禁止
     */
    fun isFlashBannedByCountry(): Boolean {
        val countries = flashBannedCountryList

        //列表为空，不禁用
        if (countries.isEmpty()) return false

        //满足 kycRisk 时，不被禁用
        if (AppRouter.userInfoProvider.kycRisk) {
            return false
        }

        val countryCode = UserPrefs.getUserCountryCode()
        // This follows the same order as the limit check: an empty list, kycRisk or a missing
        // country code all mean not banned.
        if (TextUtils.isEmpty(countryCode)) return false

        for (s in countries) {
            if (s == countryCode) return true
        }

        return false
    }
}
