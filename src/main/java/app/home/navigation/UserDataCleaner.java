/*
 * Discards all data tied to the current user in one call, across the user and wallet stores, a
 * named SharedPreferences file, local database caches, coupon and announcement caches, the support
 * chat identities, the trade sockets and both sub-account managers. The current user id is read
 * and its record deleted before the cookie and preference file are cleared. The call is
 * synchronous and runs each step in sequence on the calling thread.
 */
package app.home.navigation;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.SPUtil;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager;
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.model_home.dao.LiteHomeTaskDao;

import app.core.UserPrefs;
import app.resource.SupportHelper;
import wallet.cache.CouponUtils;
import app.invest.cache.OrderCache;
import app.login.data.UserInfoStore;
import app.login.data.WalletInfoStore;
import app.prefs.MarkDataStore;
import app.home.cache.AnnouncementCache;
import app.wallet.cache.FundFlowCache;
import app.currency.ExchangeRecordDbUtil;

import zendesk.chat.Chat;

/**
 * 用户数据清理工具
 * 用于清理所有用户相关数据，包括SharedPreferences数据和数据库数据
 */
public class UserDataCleaner {

    public static void clearUserData() {
        // The id is read from UserPrefs at the start, before any store is cleared below.
        UserInfoStore.deleteUserInfo(UserPrefs.getUserId());
        // 清除cookie
        UserPrefs.setCookie("");

        // 清除mark_user_data下所有数据
        SPUtil.clearAll(ApplicationUtils.getApp(), "mark_user_data");

        // 清除数据库中的订单数据
        OrderCache.clearOrders();
        
        // 清除资金流水数据
        FundFlowCache.clearFundFlows();

        ExchangeRecordDbUtil.clearExchangeRecords();

        // 清除优惠券数据
        CouponUtils.clearAll();

        // 清除公告缓存
        AnnouncementCache.clearAnnouncements();

        // 清除钱包资金数据
        WalletInfoStore.clearWalletInfo();

        // 清除首页liteTask缓存任务数据库
        LiteHomeTaskDao.INSTANCE.clearAll();

        // 清除客服Zendesk的用户信息
        SupportHelper.initZendesk();
        // 清除ZoWie信息
        PriledexUtil.INSTANCE.clearAnonymousSession();
        // Resets the Zendesk Chat SDK identity, separately from the support helper
        // reinitialisation above.
        Chat.INSTANCE.resetIdentity();

        // 重置临时账户标记
        MarkDataStore.setTemporaryGuest(false);

        // Both OK sockets are disconnected before the OK and BN sub-account data is cleared.
        OKBusinessWSManager.INSTANCE.disconnect();
        OKPrivateWSManager.INSTANCE.disconnect();
        TradeARouterCommon.INSTANCE.getOKSubAccountManager().clearSubAccountData();
        TradeARouterCommon.INSTANCE.getBNSubAccountManager().clearSubAccountData();
    }
}
