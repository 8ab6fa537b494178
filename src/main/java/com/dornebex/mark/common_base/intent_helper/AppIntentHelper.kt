/*
 * Routes in-app navigation requests to screens: intentToPage picks a destination from an
 * IntentScenes value, and the wallet and H5 scenes also decode a JSON string of parameters. Empty
 * parameters, or a fund-flow payload without a serial number, fall back to the main tab through
 * toMainActivity. toH5PageWithFilter opens links separately. It uses the app's web page only when
 * isOfficialUrl finds the URL's host in the fixed fList, and otherwise sends an ACTION_VIEW intent
 * from the top activity.
 */
package com.dornebex.mark.common_base.intent_helper

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.google.gson.JsonParser
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common_base.intent_helper.IntentScenes.*

import app.navigation.AppRouter
import app.ui.message.WalletRouter
import app.route.me.DialogManager

object AppIntentHelper {

    /**
     * 跳转到指定页面
     */
    fun intentToPage(intentScenes: IntentScenes?, sceneParams: String) {
        // A null scene opens the main tab at index 0. Only the wallet statement and H5 branches
        // read sceneParams. The two trade scenes share one handler, and so do the five H5 scenes.
        when (intentScenes) {
            null -> toMainActivity()
            TRADE_GROUP_MAIN -> AppRouter.openTradeTab()
            TRADE_GROUP_STATEMENT -> AppRouter.openTradeTab()
            MINE_KYC -> KycAppRouterCommon.toKYCActivity()
            WALLET_STATEMENT_DEPOSIT -> toFundFlowDetail(sceneParams)
            WALLET_STATEMENT_WITHDRAW -> toFundFlowDetail(sceneParams)
            ACTIVITIES_H5 -> toH5Page(sceneParams)
            MARKET_H5 -> toH5Page(sceneParams)
            PRODUCTS_H5 -> toH5Page(sceneParams)
            ANNOUNCEMENTS_H5 -> toH5Page(sceneParams)
            ACCOUNT_H5 -> toH5Page(sceneParams)
            MINE_PROFILE -> DialogManager.openUserProfile()
        }
    }

    /**
     * 打开指定的钱包流水详情
     */
    private fun toFundFlowDetail(sceneParams: String) {
        // An empty payload goes to main tab index 3 instead of a detail page.
        if (TextUtils.isEmpty(sceneParams)) {
            toMainActivity(3)
        } else {
            // Missing fields become empty strings, and only biz_serial_number decides whether the
            // detail page opens.
            JsonParser.parseString(sceneParams).asJsonObject?.let {
                val bizSerialNumber = it["biz_serial_number"]?.asString ?: ""
                val txType = it["tx_type"]?.asString ?: ""
                val currency = it["currency"]?.asString ?: ""
                val amount = it["amount"]?.asString ?: ""
                val description = it["description"]?.asString ?: ""
                // description may itself hold a JSON object of translations keyed by language tag.
                // Plain text leaves jsonObject null, so desc ends up empty.
                val jsonObject = if (JsonUtil.isJsonObject(description)) {
                    JsonParser.parseString(description)?.asJsonObject
                } else {
                    null
                }
                // LangUtil.getLang() 1 reads the "zh-CN" entry, 5 reads "zh-TW", and any other
                // value reads "en". For example, description {"en":"Deposit"} with language 1
                // gives an empty desc.
                val desc = when {
                    LangUtil.getLang() == 1 -> {
                        jsonObject?.get("zh-CN")?.asString.orEmpty()
                    }

                    LangUtil.getLang() == 5 -> {
                        jsonObject?.get("zh-TW")?.asString.orEmpty()
                    }

                    else -> {
                        jsonObject?.get("en")?.asString.orEmpty()
                    }
                }
                if (TextUtils.isEmpty(bizSerialNumber)) {
                    toMainActivity(3)
                } else {
                    WalletRouter.openFundFlowDetail(
                        bizSerialNumber,
                        txType,
                        desc,
                        currency,
                        amount
                    )
                }
            }
        }
    }

    /**
     * 打开H5页面
     */
    private fun toH5Page(sceneParams: String) {
        if (TextUtils.isEmpty(sceneParams)) {
            toMainActivity()
        } else {
            // A missing url or title becomes an empty string, and is_show_header defaults to
            // false. The third openWeb argument is always false here.
            JsonParser.parseString(sceneParams).asJsonObject?.let {
                val url = it["url"]?.asString ?: ""
                val title = it["title"]?.asString ?: ""
                val isShowHeader = it["is_show_header"]?.asBoolean ?: false
                AppRouter.openWeb(url, title, false, isShowHeader)
            }
        }
    }

    /**
     * 打开主页Activity
     */
    private fun toMainActivity(index: Int = 0) {
        AppRouter.openMainTab(index)
    }

    /**
     * Exact host names, some with a port or a trailing slash, that isOfficialUrl compares against.
     * A subdomain of a listed host does not match.
     */
    private val fList = arrayOf(
        "access.service.example",
        "accounts.service.example",
        "api.service.example",
        "api.finance.example",
        "api.finance-alt.example",
        "apikeymanage.service.example",
        "apioms.service.example",
        "apitrader.service-vip.example",
        "auditantpool.service.example",
        "captcha.service.example",
        "crm.service.example",
        "direct-debit.service.example",
        "direct-debit.service-vip.example",
        "fiat.service-vip.example",
        "gray-loan.finance.example",
        "gwkyc.service.example",
        "h5.service.example",
        "144321d373cade4e83.finance.example:1443",
        "api.service.example",
        "api.finance-alt.example/",
        "hpage.partner.example",
        "invest.service.example",
        "i9woxnsk.service.example",
        "kycantpool.service.example",
        "kycplatform.service.example",
        "m.service.example",
        "m.service-info.example",
        "m.service-vip.example",
        "mapi.service.example",
        "mvp.service-dev.example",
        "mvphome.service-dev.example",
        "oss.service.example",
        "pop.service.example",
        "prodinskyc.service-dev.example",
        "pushserver.service.example",
        "ucmiddlelayer.service.example",
        "www.service-vip.example"
    )

    /**
     * 检查是否为官方域名，官方域名的话跳转自己的webView
     */
    fun toH5PageWithFilter(url: String, title: String, isWithHeader: Boolean = false) {
        // A blank URL opens nothing at all.
        if (TextUtils.isEmpty(url)) return
        val temp = isOfficialUrl(url)
        if (temp) {
            AppRouter.openWeb(url, title, false, isWithHeader)
        } else {
            // 不是官方域名的，用系统浏览器打开
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With no top activity the call is skipped, so the link is not opened.
            val activity = ActivityCollector.getLastTopActivity()
            activity?.startActivity(intent)
        }
    }

    private fun isOfficialUrl(url: String): Boolean {
        // Any backslash makes the URL non-official before parsing, so it goes to the system
        // browser.
        if (url.contains('\\')) return false
        val uri = Uri.parse(url)
        val host = uri.host?.lowercase() ?: return false
        // uri.port is -1 when the URL states no port. Otherwise both host and host:port are tried,
        // so a bare listed host matches on any port, while a listed host:port entry needs that
        // exact port.
        val hostWithPort = if (uri.port != -1) "$host:${uri.port}" else host
        return fList.any { entry ->
            val domain = entry.trimEnd('/').lowercase()
            domain == host || domain == hostWithPort
        }
    }
}
