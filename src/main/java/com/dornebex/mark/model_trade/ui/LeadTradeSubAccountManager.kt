/*
 * Keeps process-wide, in-memory sub-accounts for lead-trade products, stored both as a flat list
 * in arrival order and grouped by bizId. updateAllProductAccountMap fills both, and clear empties
 * them along with the selected bizId. Lookups use the group of the current bizId, or the flat list
 * when no bizId is set. Nothing is found until an update has run.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.FundLinksAccountListBean
import com.dornebex.mark.api_trade.model.FundLinksAccountTitleBean

object LeadTradeSubAccountManager {
    /**
     * The insertion-ordered map keeps groups in the order their first account arrived.
     */
    private var mProductAccountMap: LinkedHashMap<String, MutableList<FundLinksAccountBean>> = linkedMapOf()
    private var mProductAccountList: MutableList<FundLinksAccountBean> = mutableListOf()
    /**
     * Empty means no product is selected, so lookups fall back to the flat list.
     */
    internal var currentBizId: String = ""

    fun getCurrentBizId(): String {
        return currentBizId
    }

    fun updateCurrentBizId(bizId: String?) {
        // A null bizId becomes empty and selects the flat list.
        currentBizId = bizId ?: ""
    }

    enum class Exchange(val value: String) {
        OKX("okx"),
        BN("bn")
    }

    fun clear() {
        currentBizId = ""
        mProductAccountList.clear()
        mProductAccountMap.clear()
    }

    fun getCurrentProductAccount(exchange: Exchange?): FundLinksAccountBean? {
        // A bizId that has no group yields an empty list, so the result is null.
        val productAccounts = if (currentBizId.isEmpty()) {
            mProductAccountList
        } else {
            mProductAccountMap[currentBizId] ?: mutableListOf()
        }
        // With no exchange given, accounts [bn, okx] yield okx, [bn, bn] yield null, and [bn]
        // yields bn.
        if (exchange == null) {
            return if (productAccounts.size > 1) {
                productAccounts.firstOrNull { it.exchange == Exchange.OKX.value } //大于1个账户，默认选择okx
            } else {
                productAccounts.firstOrNull()
            }
        } else {
            return productAccounts.firstOrNull { it.exchange == exchange.value }
        }
    }

    /**
     * Reads only the map, so an unset or unknown bizId gives an empty list. Duplicate exchanges
     * are kept.
     */
    fun getProductSupportExchange(): List<String> {
        return mutableListOf<String>().apply {
            mProductAccountMap[currentBizId]?.forEach {
                this.add(it.exchange)
            }
        }
    }

    /**
     * @see [FundLinksAccountTitleBean]
     */
    fun getProductTitleByLang(titleJson: String? = null): String {
        // Without an explicit JSON, uses the title of the default account picked by
        // getCurrentProductAccount(null).
        val bean = if (TextUtils.isEmpty(titleJson)) {
            val titleJson1 = getCurrentProductAccount(null)?.title ?: ""
            JsonUtil.parseToBean(titleJson1, FundLinksAccountTitleBean::class.java)
        } else {
            JsonUtil.parseToBean(titleJson ?: "", FundLinksAccountTitleBean::class.java)
        }
        // Language code 1 maps to zhCN, 5 to zhTW, and any other code to enUS. A missing field
        // yields an empty string.
        return when (LangUtil.getLang()) {
            1 -> bean.zhCN
            5 -> bean.zhTW
            else -> bean.enUS
        } ?: ""
    }

    //获取所有带单产品可用子账户Map，Key=bizId, Value=子账户列表(可能不为空)
    fun updateAllProductAccountMap(accountList: FundLinksAccountListBean?) {
        // Both stores are emptied first, so a null or empty input leaves no stale accounts behind.
        mProductAccountMap.clear()
        mProductAccountList.clear()
        mProductAccountList.addAll(accountList?.item ?: mutableListOf())
        // For example, items A(x), B(y), C(x) give the map {x: [A, C], y: [B]}, while the flat
        // list stays [A, B, C].
        accountList?.item?.forEach {
            val bizId = it.bizId
            if (mProductAccountMap.containsKey(bizId)) {
                mProductAccountMap[bizId]?.add(it)
            } else {
                mProductAccountMap[bizId] = mutableListOf(it)
            }
        }
    }
}
