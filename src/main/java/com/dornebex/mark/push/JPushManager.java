/*
 * Connects the app to Firebase Cloud Messaging: it fetches the device token, reports it to the
 * server with the current language, subscribes to language topics, posts incoming messages as
 * notifications and routes a tapped push to a screen. The static token is shared by initJPush,
 * which fills it asynchronously, setJPushRegisterId, which sends only when the user is logged in
 * and a token is held, and cleanJPushRegisterId, which clears it and sends an empty token.
 * sendNotification packs message fields into a broadcast for PushBroadcastReceiver, and pushJump
 * picks a web page or native screen from a JPushExtraBean's jump_type and jump_data.
 */
package com.dornebex.mark.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.dornebex.mark.R;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.PushBroadcastReceiver;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;
import com.dornebex.mark.model_invest.ui.FundRecordListActivity;
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderDetailActivity;
import com.dornebex.mark.model_invest.ui.tuibibao.RollingTradeActivity;
import com.dornebex.mark.model_kyc.ui.KYCActivity;
import com.dornebex.mark.model_me.ui.AccountSecurityActivity;
import com.dornebex.mark.model_me.ui.SubscribeAlertActivity;
import com.dornebex.mark.model_pawn.ui.PawnInvestRecordDetailActivity;
import com.dornebex.mark.model_pawn.ui.PawnLoanOrderDetailActivity;
import com.dornebex.mark.model_calbetia.ui.FixedFreeOrderActivity;
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType;
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNOrderListActivity;
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXOrderListActivity;
import com.dornebex.mark.model_trade.ui.DcaPlanActivity;
import com.dornebex.mark.model_trade.ui.DcaPlanDetailActivity;
import com.dornebex.mark.model_trade.ui.ExchangeRecordActivity;
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotTradeListActivity;
import com.dornebex.mark.model_trade.ui.exchange_transfer.ExchangeTransferOrderListActivity;
import com.dornebex.mark.model_trade.ui.grid.GridListActivity;
import com.dornebex.mark.model_trade.ui.limit_trade.BNLimitOrderDetailActivity;
import com.dornebex.mark.model_trade.ui.limit_trade.MTradeListActivity;
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderListActivity;
import com.dornebex.mark.model_wallet.ui.LiteFundActivity;

import java.util.HashMap;
import java.util.Map;

import app.home.navigation.JumpRouter;
import app.ui.message.WalletRouter;
import app.core.UserPrefs;
import app.network3.BaseCallback;
import app.network3.CallbackApiClient;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import login.session.UserManager;
import app.resource.LoginUtil;
import app.prefs.MarkDataStore;
import app.navigation.AppRouter;
import app.core.RxEventBus;
import app.router.ApiService;

import retrofit2.Response;

public class JPushManager {
    /**
     * Created once by initNotification and reused by each later sendNotification call.
     */
    private static NotificationManager notificationManager = null;
    /**
     * Last token from Firebase; empty until the asynchronous fetch succeeds and reset by
     * cleanJPushRegisterId, so the next initJPush fetches again.
     */
    private static String token;

    /**
     * Unregisters by sending an empty token to the same endpoint as setJPushRegisterId, with no
     * login check; both callbacks are empty, so a failed request is neither logged nor retried.
     */
    public static void cleanJPushRegisterId() {
        token = null;
        Map<String, Object> params = new HashMap<>();
        // Same device_type value and lang key as setJPushRegisterId, so the server gets the same
        // request shape with only the token blanked.
        params.put("device_type", 0);
        params.put("token", "");
        params.put("lang", LangUtil.getFCMLang());
        CallbackApiClient.getInstance().createService(ApiService.class).submitForm(UrlBuilder.getUrl("/msgr/v1/register-app-token"), params).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
            }
        });
    }

    /**
     * Fetches a token only when none is cached; success stores it, registers it and subscribes to
     * the language topics, while a failed task is ignored.
     */
    public static void initJPush() {
        if (TextUtils.isEmpty(token)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    token = task.getResult();
                    LogUtils.d("FCM Token ------->", "received");
                    setJPushRegisterId();
                    subscribeToTopic();
                }
            });
        }

        // Runs at once, before the fetch above can finish: with a cached token it re-registers,
        // while on a first run the token is still empty, the call does nothing and registration is
        // left to the listener.
        setJPushRegisterId();
        // Re-sends the token on each language change so the server receives the new lang value.
        RxEventBus.getInstance().register("changeLanguage").subscribe(message -> setJPushRegisterId());
    }

    private static void initNotification() {
        if (notificationManager == null) {
            // "notification" is the NOTIFICATION_SERVICE name.
            notificationManager = (NotificationManager) MarkApplication.getContext().getSystemService("notification");
            // Channels exist from API 26; older versions post without one.
            if (Build.VERSION.SDK_INT >= 26) {
                // Importance 4 is IMPORTANCE_HIGH; the id "push" must match the channel id given
                // to the builder in sendNotification.
                NotificationChannel channel = new NotificationChannel("push", ResourceUtil.getString(R.string.common_push), 4);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Does nothing when either argument is null or when jump_type is neither "1" nor "0".
     */
    public static void pushJump(Activity activity, JPushExtraBean pushExtraBean) {
        if (activity != null && pushExtraBean != null) {
            // "1" opens jump_url in WebActivity and is logged to analytics with push type "H5".
            if ("1".equals(pushExtraBean.jump_type)) {
                GATrackEventUtil.INSTANCE.start().addParam("push_type", "H5").addParam("push_name", pushExtraBean.getNotification_title()).sendEvent("push");
                // If the push needs login and the user is logged out, the bean is kept in
                // MarkApplication.pushExtraBean and a user-changed notice with code 3046 is sent
                // instead of opening the page.
                if (pushExtraBean.isNeedLogin() && LoginUtil.isNotLoggedIn()) {
                    MarkApplication.pushExtraBean = pushExtraBean;
                    UserManager.notifyUserChanged(activity, 3046);
                } else {
                    WebActivity.pushToStartActivity(activity, pushExtraBean.jump_url, "", false, pushExtraBean.isNeedHeader());
                    // Clears any bean parked by an earlier logged-out attempt.
                    MarkApplication.pushExtraBean = null;
                }
            } else if ("0".equals(pushExtraBean.jump_type)) {
                String jumpData = pushExtraBean.jump_data;
                if (TextUtils.isEmpty(jumpData)) {
                    return;
                }

                // The parsed jump_address selects the switch branch below.
                JPushDataBean bean = JsonUtil.parseToBean(jumpData, JPushDataBean.class);
                int jumpAddress = bean.getJump_address();
                // Unlike the web branch, push_type carries the numeric jump address, e.g. 19
                // rather than "H5".
                GATrackEventUtil.INSTANCE.start().addParam("push_type", jumpAddress).addParam("push_name", pushExtraBean.getNotification_title()).sendEvent("push");
                MarkApplication.pushExtraBean = null;
                // Each known address opens its screen and returns; addresses 0 and 3 both go to
                // the main screen at bean.getIndex(), and the pairs 24/26 and 25/27 each share one
                // branch.
                switch (jumpAddress) {
                    case 0:
                        toMainActivity(activity, bean.getIndex());
                        return;
                    case 1:
                        JumpRouter.openPushTarget(activity, bean);
                        return;
                    case 2:
                        JumpRouter.openPushDetail(activity, bean);
                        return;
                    case 3:
                        toMainActivity(activity, bean.getIndex());
                        return;
                    // Unknown addresses fall out of the switch and end at the main screen tab 0.
                    default:
                        break;
                    case 4:
                        KYCActivity.startActivity(activity);
                        return;
                    case 5:
                        WalletRouter.openCurrencyNew(bean.getCurrency());
                        return;
                    case 6:
                        activity.startActivity(new Intent(activity, LiteFundActivity.class));
                        return;
                    case 7:
                        FixedFreeOrderActivity.startActivity(activity, bean.getOrder_id());
                        return;
                    case 8:
                        MTradeListActivity.startActivity(activity);
                        return;
                    case 9:
                        ExchangeRecordActivity.startActivity(activity, 0);
                        return;
                    case 10:
                        // Without a plan id the plan screen opens with "BTC"; with one, e.g. "p1",
                        // the detail screen for that plan opens.
                        String planId = bean.getPlan_id();
                        if (TextUtils.isEmpty(planId)) {
                            DcaPlanActivity.Companion.startActivity(activity, null, "BTC");
                        } else {
                            DcaPlanDetailActivity.Companion.startActivity(activity, planId, "");
                        }
                        return;
                    case 11:
                        RollingTradeActivity.startActivity(activity, 0);
                        return;
                    case 12:
                        RollingTradeActivity.startActivity(activity, 1);
                        return;
                    case 13:
                        CouponListActivity.startActivity(activity);
                        return;
                    case 14:
                        AccountSecurityActivity.startActivity(activity);
                        return;
                    case 15:
                        GridListActivity.startActivity(activity, 1);
                        return;
                    case 16:
                        PawnInvestRecordDetailActivity.startActivity(activity, bean.getOrder_id());
                        return;
                    case 17:
                        PawnLoanOrderDetailActivity.startActivity(activity, bean.getProduct_id());
                        return;
                    case 18:
                        DualCcyTriggerOrderDetailActivity.startActivity(activity, bean.getOrder_id());
                        return;
                    case 19:
                        SubscribeAlertActivity.startActivity(activity);
                        return;
                    case 20:
                        BNLimitOrderDetailActivity.startActivity(activity, bean.getBiz_order_id());
                        return;
                    case 21:
                        ExchangeTransferOrderListActivity.startActivity(activity);
                        return;
                    case 22:
                        AppRouter.openSpotTrade("BUY", "");
                        return;
                    case 23:
                        // Any trade type other than "SPOT" in some letter case, including empty,
                        // opens the order list; "spot" or "SPOT" opens the spot trade list.
                        if (TextUtils.isEmpty(bean.getBinance_trade_type()) || !bean.getBinance_trade_type().equalsIgnoreCase("SPOT")) {
                            BNOrderListActivity.Companion.startActivity(activity, "", true, 1, false);
                            return;
                        }

                        BNSpotTradeListActivity.Companion.startActivity(activity, 1, "", false);
                        return;
                    case 24:
                    case 26:
                        // Example: from 10 with account type "1" and to 3 gives
                        // toBNTransferListActivity(9, 3, ...); ids other than 10 pass through
                        // unchanged.
                        int fromExchId = bean.getFrom_exch_id();
                        int toExchId = bean.getTo_exch_id();
                        // On exchange 10, account type "1" is listed under exchange 9
                        if (fromExchId == 10) {
                            if (bean.getFrom_account_type().equals("1")) {
                                fromExchId = 9;
                            } else {
                                fromExchId = 10;
                            }
                        }

                        if (toExchId == 10) {
                            if (bean.getTo_account_type().equals("1")) {
                                toExchId = 9;
                            } else {
                                toExchId = 10;
                            }
                        }

                        TradeARouterCommon.INSTANCE.toBNTransferListActivity(fromExchId, toExchId, "", "", "");
                        return;
                    case 25:
                    case 27:
                        // Same split as address 23 but on inst_type: "SPOT" in any case opens the
                        // spot order list, anything else the other order list.
                        if (TextUtils.isEmpty(bean.getInst_type()) || !bean.getInst_type().equalsIgnoreCase("SPOT")) {
                            OKXOrderListActivity.Companion.startActivity(activity, OpenCurrencyType.BASE, OpenCurrencyType.ZHANG, 1, false);
                            return;
                        }

                        OKXSpotOrderListActivity.Companion.startActivity(activity, 1, false);
                        return;
                    // Address 28 opens the same list as the non-spot branch of 25 and 27, and 29
                    // the same as the non-spot branch of 23.
                    case 28:
                        OKXOrderListActivity.Companion.startActivity(activity, OpenCurrencyType.BASE, OpenCurrencyType.ZHANG, 1, false);
                        return;
                    case 29:
                        BNOrderListActivity.Companion.startActivity(activity, "", true, 1, false);
                        return;
                    case 30:
                        FundRecordListActivity.startActivity(activity);
                        return;
                    case 100:
                        // Empty msg_type opens the general notification screen; otherwise the
                        // string must parse as an integer, e.g. "2" opens the list for type 2
                        // titled with common_notice_type.
                        String msgType = bean.getMsg_type();
                        if (msgType.equals("")) {
                            ImArouterCommon.INSTANCE.toNotificationActivity();
                        } else {
                            ImArouterCommon.INSTANCE.toNotificationListByMsgType(Integer.parseInt(msgType), ResourceUtil.getString(R.string.common_notice_type));
                        }
                        return;
                }

                // Reached only for unknown jump addresses.
                toMainActivity(activity, 0);
            }
        }

    }

    /**
     * Posts a notification for a message that has a notification section; tapping it fires a
     * broadcast PendingIntent carrying the message's data fields to PushBroadcastReceiver.
     */
    public static void sendNotification(RemoteMessage message) {
        initNotification();
        // Seconds since the epoch, cut to int, serve as both notification id and PendingIntent
        // request code; two messages in the same second share an id, so the later one replaces the
        // earlier.
        int notificationId = (int) (System.currentTimeMillis() / 1000L);
        Intent intent = new Intent(MarkApplication.getContext(), PushBroadcastReceiver.class);
        intent.setAction("PushReceiver_Action");
        // Extras use the same keys as JPushExtraBean's fields; a key absent from the data map
        // yields a null extra.
        intent.putExtra("jump_data", message.getData().get("jump_data"));
        intent.putExtra("need_header", message.getData().get("need_header"));
        intent.putExtra("need_login", message.getData().get("need_login"));
        intent.putExtra("jump_url", message.getData().get("jump_url"));
        intent.putExtra("jump_type", message.getData().get("jump_type"));
        // The title is present only when the message has a notification section.
        if (message.getNotification() != null) {
            intent.putExtra("notification_title", message.getNotification().getTitle());
        }

        // 1 << 26 is PendingIntent.FLAG_IMMUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(MarkApplication.getContext(), notificationId, intent, 1 << 26);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // A data-only message has no notification section to show.
        if (message.getNotification() == null) {
            return;
        }
        style.bigText(message.getNotification().getBody());
        // Channel "push" matches initNotification; setDefaults(2) is DEFAULT_VIBRATE, priority 0
        // is PRIORITY_DEFAULT, auto-cancel removes the notification once tapped, and the big text
        // style shows the full body when expanded.
        Notification notification = (new NotificationCompat.Builder(MarkApplication.getContext(), "push")).setContentTitle(message.getNotification().getTitle()).setContentText(message.getNotification().getBody()).setContentIntent(broadcast).setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher).setTicker("").setPriority(0).setAutoCancel(true).setDefaults(2).setStyle(style).build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Registers the cached token with the server only when the user is logged in and a token
     * exists; otherwise it returns without a request. The outcome is only logged.
     */
    public static void setJPushRegisterId() {
        if (UserPrefs.isLogin() && !TextUtils.isEmpty(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("device_type", 0);
            params.put("token", token);
            params.put("lang", LangUtil.getFCMLang());
            CallbackApiClient.getInstance().createService(ApiService.class).submitForm(UrlBuilder.getUrl("/msgr/v1/register-app-token"), params).enqueue(new BaseCallback<BaseBean>() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d("FCM", "--------- token error");
                }

                @Override
                public void onSuccess(Response<BaseBean> response) {
                    LogUtils.d("FCM", "--------- token success");
                }
            });
        }

    }

    /**
     * Subscribes to two topics built from the FCM language code; if getFCMLang returned "en" they
     * would be "android_en" and "all_en". The two requests run independently and each outcome is
     * only logged.
     */
    private static void subscribeToTopic() {
        String androidTopic = "android_" + LangUtil.getFCMLang();
        LogUtils.d("FCM", "subscribeToTopic " + androidTopic);
        FirebaseMessaging.getInstance().subscribeToTopic(androidTopic).addOnCompleteListener(task ->
                LogUtils.d("FCM", "subscribeToTopic " + androidTopic + " " + task.isSuccessful()));

        String allTopic = "all_" + LangUtil.getFCMLang();
        LogUtils.d("FCM", "subscribeToTopic " + allTopic);
        FirebaseMessaging.getInstance().subscribeToTopic(allTopic).addOnCompleteListener(task ->
                LogUtils.d("FCM", "subscribeToTopic " + allTopic + " " + task.isSuccessful()));
    }

    /**
     * In lite or pro mode shows a dialog saying the jump is unsupported instead of navigating;
     * that path casts context to AppCompatActivity, so callers must pass one.
     */
    private static void toMainActivity(Context context, int position) {
        if (MarkDataStore.isAppLiteOrPro()) {
            (new CommonDialog()).setTitle(ResourceUtil.getString(R.string.notice)).setContent(ResourceUtil.getString(R.string.no_support_jump)).setButtonContent(ResourceUtil.getString(R.string.got_it)).show(((AppCompatActivity) context).getSupportFragmentManager());
        } else {
            // If MainActivity is already the current activity, only its initial position is
            // changed; otherwise a new MainActivity starts at that position.
            Activity currentActivity = ActivityCollector.mCurActivity;
            if (currentActivity instanceof MainActivity) {
                ((MainActivity) currentActivity).setInitPosition(position);
            } else {
                MainActivity.startActivity(context, position);
            }
        }

    }
}
