/*
 * Loads the home screen's remote data through Retrofit calls that all run asynchronously via
 * BaseCallback. Results go into caches, preference stores and local databases, and the HomeView is
 * told when something should be shown or refreshed. Every error handler is empty except the
 * version check's, so on failure the screen keeps whatever was stored before. Guest sessions skip
 * the user-specific requests, while the announcement, widget and popup requests send the
 * device-bound user id instead. Picked popup and alert items are held on the presenter, so
 * repeated loadHomeData calls re-show them instead of fetching again, and the constructor resets
 * the shared AppConstant pair lists that loadIndexRates later subscribes to.
 */
package app.home.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dornebex.frame.AppConstant;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.PerPageAnnouncementListBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.api_kyc.model.KycCountryBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.api_trade.model.LimitPairListBean;
import com.dornebex.mark.api_trade.model.MatrixIndexBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.api_trade.model.PairGroupBean;
import com.dornebex.mark.api_trade.model.TradePairListBean;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_coupons.model.ActivityExtraVipBean;
import com.dornebex.mark.model_coupons.model.ActivityItemBean;
import com.dornebex.mark.model_coupons.model.ActivityListBean;
import com.dornebex.mark.model_home.model.AllWidgetBean;
import com.dornebex.mark.model_home.model.HomeAnonActiveBean;
import com.dornebex.mark.model_home.model.HomeAnonActiveListBean;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;
import com.dornebex.mark.model_ws.model.WSMarkIndexBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.api.TradeApiService;
import app.home.cache.AnnouncementCache;
import app.home.cache.WidgetItemCache;
import app.home.api.HomeApi;
import app.core.UserPrefs;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.LoginUtil;
import app.resource.UrlBuilder;
import app.currency.GridPairDbUtil;
import app.currency.TradePairDbUtil;
import app.currency.TradePairItemDbUtil;
import app.home.callback.HomeView;
import app.wallet.helpers.ImageStorageUtil;
import app.kyc.data.KycApi;
import app.common.module.login.LoginApi;
import app.market.ws.IndexDataHub;
import app.market.ws.IndexSubscribeUtil;
import app.me.MeApi;
import app.prefs.MarkDataStore;
import app.router.ApiService;
import app.home.navigation.AppSettings;
import app.login.data.WalletInfoStore;
import login.session.UserManager;
import wallet.cache.CurrencyTokenCache;

import retrofit2.Call;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

public class HomePresenter {
    public final HomeView view;
    public final Context context;
    /**
     * Alert picked from the not-shown activity list; once set, loadAlertActivity re-shows it
     * without a request, and showVipGift reads its extra JSON. A guest call to loadAlertActivity
     * resets it to null.
     */
    public ActivityItemBean alertActivity;
    /**
     * Popup picked by pickPopupActivity; while it is non-null, loadPopup re-shows it instead of
     * requesting.
     */
    public HomeAnonActiveBean popupActivity;
    /**
     * Stays true until a response contains a group named "All"; after that loadLimitPairs does
     * nothing for this presenter instance, so a failed or unmatched load is retried on the next
     * call.
     */
    public boolean needLimitPairs = true;
    /**
     * Set once a non-empty activity list arrives, even if pickAlertActivity then finds nothing;
     * afterwards loadAlertActivity neither requests again nor shows anything unless alertActivity
     * is set.
     */
    public boolean alertShown;
    public ActivityItemBean pendingActivity;

    /**
     * Rebuilds the shared static pair lists each time a presenter is created, so every instance
     * overwrites what an earlier one set.
     */
    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        AppConstant.pairList.clear();
        AppConstant.pairList.add("BTCUSD");
        AppConstant.pairList.add("ETHUSD");
        AppConstant.pairList.add("BCHUSD");
        AppConstant.pairList.add("SOLUSD");
        // pairList is reset to the four USD pairs first because allPairList copies it; the grid,
        // hot and new trade lists are appended in that order as they stand at construction time.
        AppConstant.allPairList.clear();
        AppConstant.allPairList.addAll(AppConstant.pairList);
        AppConstant.allPairList.addAll(AppConstant.gridPairList);
        AppConstant.allPairList.addAll(AppConstant.hotTradeList);
        AppConstant.allPairList.addAll(AppConstant.newTradeList);
    }

    /**
     * The popup request is started before the alert request, but both are asynchronous, so the
     * view's callbacks can arrive in either order.
     */
    public void loadHomeData() {
        loadPopup();
        loadAlertActivity();
    }

    /**
     * Skipped for guests and once needLimitPairs has been cleared; otherwise it requests the
     * grouped symbol list and stores one group's pairs in the trade pair database.
     */
    public void loadLimitPairs() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        if (!needLimitPairs) {
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("filter_out_ccys", "USD");
        params.put("support_limit", "1");

        TradeApiService apiService = CallbackApiClient.getInstance().createService(TradeApiService.class);
        Call<LimitPairListBean> call = apiService.getLimitPairList(UrlBuilder.buildUrl("trader/v2/grouping-symbols-info?app_call=1"), params);
        call.enqueue(new BaseCallback<LimitPairListBean>() {
            @Override
            public void onSuccess(Response<LimitPairListBean> response) {
                LimitPairListBean listBean = response.body();
                if (listBean != null) {
                    List<PairGroupBean> listBeans = listBean.data;
                    // The scan only starts when the list is non-empty and group 0 has a pair list,
                    // so an "All" group at a later index is ignored if group 0 has null pairs.
                    // Names are matched exactly and case-sensitively, and only the first match is
                    // saved.
                    if (listBeans != null && listBeans.size() != 0 && listBean.data.get(0).getPairs() != null) {
                        for (int i = 0; i < listBean.data.size(); i++) {
                            if ("All".equals(listBean.data.get(i).getName())) {
                                LogUtils.d("dev", "getLimitTransPair 获取到了数据");
                                // Saves the pairs of the group named "All" that was found at index i.
                                TradePairDbUtil.saveTradePairs(listBean.data.get(i).getPairs());
                                // Clearing the flag only after a save means responses without an
                                // "All" group leave later calls free to retry.
                                needLimitPairs = false;
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Runs for every session, guest or not, and hands the returned grid pairs to GridPairDbUtil; a
     * response with null data leaves the database untouched.
     */
    public void loadGridPairs() {
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        Call<BaseModel<List<GridPairBean>>> call = apiService.fetchGridPairs(UrlBuilder.buildUrl("fairy/v1/grid/guest/anon/config"));
        call.enqueue(new BaseCallback<BaseModel<List<GridPairBean>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<GridPairBean>>> response) {
                // Guards both a null response and a null body before data is read.
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().data != null) {
                    GridPairDbUtil.saveGridPairs(response.body().data);

                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Guests are identified by the device-bound user id and signed-in users by their account id;
     * loadWidgets uses the same rule.
     */
    public void loadAnnouncements() {
        Map<String, Object> params = new HashMap<>();
        if (UserManager.getInstance().isGuest()) {
            params.put("user_id", UserPrefs.getBindedDeviceUserId());
        } else {
            params.put("user_id", UserManager.getInstance().getUserId());
        }
        HomeApi apiService = CallbackApiClient.getInstance().createService(HomeApi.class);
        Call<PerPageAnnouncementListBean> call = apiService.getAnnouncements(
                UrlBuilder.buildUrl("app/v1/guest/anon/announcement"),
                params
        );
        call.enqueue(new BaseCallback<PerPageAnnouncementListBean>() {
            @Override
            public void onSuccess(Response<PerPageAnnouncementListBean> response) {
                PerPageAnnouncementListBean listBean = response.body();
                if (listBean != null) {
                    List<PerPageAnnouncementItemBean> list = listBean.data;
                    // An empty list is still saved and still triggers notifyGlobalConfigChanged;
                    // only a null body or null list leaves the cache and the view untouched.
                    if (list != null) {
                        AnnouncementCache.saveAnnouncements(list);
                        view.notifyGlobalConfigChanged();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public void loadWidgets() {
        Map<String, Object> params = new HashMap<>();
        if (UserManager.getInstance().isGuest()) {
            params.put("user_id", UserPrefs.getBindedDeviceUserId());
        } else {
            params.put("user_id", UserManager.getInstance().getUserId());
        }
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        Call<AllWidgetBean> call = apiService.fetchAllWidgets(UrlBuilder.buildUrl("app/v1/guest/anon/widget/all"), params);
        call.enqueue(new BaseCallback<AllWidgetBean>() {
            @Override
            public void onSuccess(Response<AllWidgetBean> response) {
                AllWidgetBean bean = response.body();
                if (bean != null) {
                    List<WidgetItemBean> list = bean.data;
                    // As with announcements, an empty list is saved and notifyGetWidgetDone still
                    // fires; a null body or list does neither.
                    if (list != null) {
                        WidgetItemCache.saveWidgetItems(list);
                        view.notifyGetWidgetDone();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Both the stored login flag and LoginUtil must report a signed-in user before the status
     * request goes out; UserManager's status is replaced only when the response carries data.
     */
    public void loadUserStatus() {
        if (!UserPrefs.isLogin()) {
            return;
        }
        if (!LoginUtil.isLoggedIn()) {
            return;
        }
        LoginApi loginApi = CallbackApiClient.getInstance().createService(LoginApi.class);
        loginApi.getUserStatus(UrlBuilder.buildUrl("app/v1/user/status")).enqueue(new BaseCallback<UserStatusResponseBean>() {
            @Override
            public void onSuccess(Response<UserStatusResponseBean> response) {
                UserStatusResponseBean bean = response.body();
                if (bean != null) {
                    if (bean.data != null) {
                        UserManager.getInstance().setUserStatus(bean.data);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            // Overriding onKickedOut with an empty body replaces whatever BaseCallback does in
            // that method for this request.
            @Override
            public void onKickedOut(String msg) {
            }
        });
    }

    /**
     * Loads the supported token list for every session, guests included, into CurrencyTokenCache;
     * null bodies or lists are dropped.
     */
    public void loadSupportTokens() {
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        apiService.fetchCurrencyTokenList(UrlBuilder.buildUrl("wallet/client/anon/v2/getSupportToken")).enqueue(new BaseCallback<CurrencyTokenListBean>() {
            @Override
            public void onSuccess(Response<CurrencyTokenListBean> response) {
                CurrencyTokenListBean bean = response.body();
                if (bean != null) {
                    List<CurrencyTokenItemBean> list = bean.data;
                    if (list != null) {
                        CurrencyTokenCache.saveTokens(list);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Seeds index prices in two steps: a subscription through IndexSubscribeUtil for every symbol
     * in allPairList, then an HTTP request for the latest BTC, ETH, BCH and SOL rates against USD,
     * so IndexDataHub gets values for those pairs even without a pushed update. allPairList must
     * already have been built by the constructor.
     */
    public void loadIndexRates() {
        IndexSubscribeUtil.subscribeIndexes("subscribe", AppConstant.allPairList);

        List<String> baseCurrencies = new ArrayList<>();
        baseCurrencies.add("BTC");
        baseCurrencies.add("ETH");
        baseCurrencies.add("BCH");
        baseCurrencies.add("SOL");
        List<String> quotedCurrencies = new ArrayList<>();
        quotedCurrencies.add("USD");

        Map<String, Object> params = new HashMap<>();
        params.put("baseCurrencies", baseCurrencies);
        params.put("quotedCurrencies", quotedCurrencies);

        TradeApiService apiService = CallbackApiClient.getInstance().createService(TradeApiService.class);
        apiService.postMatrixIndexList(UrlBuilder.buildUrl("rate/anon/latestRate"), params).enqueue(new BaseCallback<MatrixIndexListBean>() {
            @Override
            public void onSuccess(Response<MatrixIndexListBean> response) {
                MatrixIndexListBean listBean = response.body();
                if (listBean != null) {
                    List<MatrixIndexBean> list = listBean.data;
                    if (list != null) {
                        for (MatrixIndexBean bean : list) {
                            String base = bean.getBaseCurrency();
                            String quoted = bean.getQuotedCurrency();
                            // The symbol is the plain concatenation of the two codes, e.g. base
                            // "BTC" and quoted "USD" give "BTCUSD", the same form as the entries
                            // in AppConstant.pairList.
                            String symbol = base + quoted;
                            WSMarkIndexBean.IndexItemBean indexBean = new WSMarkIndexBean.IndexItemBean();
                            indexBean.setBase(base);
                            indexBean.setQuoted(quoted);
                            indexBean.setPx(bean.getRate());
                            indexBean.setSymbol(symbol);
                            IndexDataHub.getInstance().postIndexItem(symbol, indexBean);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * When the dialog flag is already stored, no request is made and clipboard parsing starts at
     * once; otherwise the server is asked whether a newer build exists.
     */
    public void checkAppVersion() {
        if (MarkDataStore.isHadShowVersionDialog()) {
            view.parseClipboard(false);
            return;
        }

        try {
            Map<String, Object> params = new HashMap<>();
            // The installed versionCode is sent as "code" with type "0"; getPackageInfo can throw,
            // and the surrounding catch only prints the stack trace, so in that case no view
            // callback follows.
            int versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            params.put("code", versionCode);
            params.put("type", "0");

            MeApi apiService = CallbackApiClient.getInstance().createService(MeApi.class);
            apiService.postCheckVersion(UrlBuilder.buildUrl("app/v1/anon/version"), params).enqueue(new BaseCallback<CheckVersionBean>() {
                @Override
                public void onSuccess(Response<CheckVersionBean> response) {
                    CheckVersionBean bean = response.body();
                    // A missing body or data leads to clipboard parsing as with no update, but
                    // leaves both stored flags unchanged.
                    if (bean == null || bean.data == null) {
                        view.parseClipboard(false);
                    } else {
                        // The flag is set as soon as any data arrives, whether or not an update
                        // exists, so later calls skip the request.
                        MarkDataStore.setHadShowVersionDialog(true);
                        CheckVersionBean.DataBean data = bean.data;
                        if (data.isUpdate()) {
                            MarkDataStore.setHasNewVersion(true);
                            // A silent update only records hasNewVersion; neither the version
                            // dialog nor parseClipboard is called from here in that case.
                            if (!data.isSilent()) {
                                view.showVersionDialog(data);
                            }
                        } else {
                            MarkDataStore.setHasNewVersion(false);
                            view.parseClipboard(false);
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // A failed check records that no new version is known and continues to
                    // clipboard parsing without setting the dialog flag, so the next call asks
                    // again.
                    MarkDataStore.setHasNewVersion(false);
                    view.parseClipboard(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public HomeAnonActiveBean getPopupActivity() {
        return popupActivity;
    }

    public void setPopupActivity(HomeAnonActiveBean popupActivity) {
        this.popupActivity = popupActivity;
    }

    public ActivityItemBean getAlertActivity() {
        return alertActivity;
    }

    public void setAlertActivity(ActivityItemBean alertActivity) {
        this.alertActivity = alertActivity;
    }

    /**
     * Turns the current alert into a gift membership for the VIP dialog: level, level name and
     * extra days come from the alert's extra JSON parsed as ActivityExtraVipBean, and the click
     * address from the alert itself. Nothing happens without an alert or when the extra does not
     * parse.
     */
    public void showVipGift() {
        if (alertActivity == null) {
            return;
        }
        ActivityExtraVipBean vipBean = JsonUtil.parseToBean(alertActivity.getExtra(), ActivityExtraVipBean.class);
        if (vipBean == null) {
            return;
        }
        MembershipInfoBean.DataBean membershipInfoBean = new MembershipInfoBean.DataBean();
        membershipInfoBean.setGift(true);
        membershipInfoBean.setLevel(vipBean.getAfter_level());
        membershipInfoBean.setLevel_name(vipBean.getAfter_level_name());
        membershipInfoBean.setClick_address(alertActivity.getClick_address());
        membershipInfoBean.setExtra_days(vipBean.getDays());

        view.showVIPDialog(membershipInfoBean);
    }

    /**
     * Requests the country only for signed-in users with no stored country code, so once a
     * non-empty code is saved this method stops making requests.
     */
    public void loadCountry() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        if (!TextUtils.isEmpty(UserPrefs.getUserCountryCode())) {
            return;
        }
        KycApi apiService = CallbackApiClient.getInstance().createService(KycApi.class);
        apiService.getKycCountry(UrlBuilder.buildUrl("audit/v1/action/get-country")).enqueue(new BaseCallback<KycCountryBean>() {
            @Override
            public void onSuccess(Response<KycCountryBean> response) {
                KycCountryBean bean = response.body();
                if (bean != null) {
                    KycCountryBean.DataBean countryData = bean.data;
                    if (countryData != null) {
                        String code = countryData.getCountry();
                        // An empty country string is not stored, which leaves the next call free
                        // to ask again.
                        if (TextUtils.isEmpty(code)) {
                            return;
                        }
                        UserPrefs.setUserCountryCode(code);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Every successful response with data for a signed-in user opens the VIP dialog; unlike the
     * popup and alert paths, nothing tracks whether it was already shown.
     */
    public void loadVipInfo() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        MeApi apiService = CallbackApiClient.getInstance().createService(MeApi.class);
        apiService.getMembershipInfo(UrlBuilder.buildUrl("mark/v1/member/info")).enqueue(new BaseCallback<MembershipInfoBean>() {
            @Override
            public void onSuccess(Response<MembershipInfoBean> response) {
                MembershipInfoBean vipBean = response.body();
                if (vipBean != null && vipBean.data != null) {
                    view.showVIPDialog(vipBean.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Stores the full symbol list for signed-in users; a null or empty list is not saved, so the
     * database keeps its earlier contents.
     */
    public void loadTradePairs() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        apiService.fetchTradePairList(UrlBuilder.buildUrl("trader/v2/symbols-info?app_call=1")).enqueue(new BaseCallback<TradePairListBean>() {
            @Override
            public void onSuccess(Response<TradePairListBean> response) {
                TradePairListBean listBean = response.body();
                if (listBean != null) {
                    if (listBean.data != null && listBean.data.size() != 0) {
                        TradePairItemDbUtil.saveTradePairItems(listBean.data);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Requires only UserPrefs.isLogin, unlike loadUserStatus, which also checks LoginUtil.
     */
    public void syncUserInfo() {
        if (!UserPrefs.isLogin()) {
            return;
        }
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        apiService.fetchWalletUserInfo(UrlBuilder.buildUrl("wallet/user/synUserInfo")).enqueue(new BaseCallback<BaseModel<WalletUserInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseModel<WalletUserInfoBean>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    return;
                }
                WalletInfoStore.saveWalletInfo(response.body().data);
                // After the wallet profile is stored, the same data updates the current user in
                // the IM provider, with the nickname passed as both of the first two arguments and
                // the avatar as the third.
                ImArouterCommon.INSTANCE.getImProvider().updateCurrentUserInfo(response.body().data.getNickname(), response.body().data.getNickname(), response.body().data.getAvatar());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Sends the app language for signed-in users and ignores the response. LangUtil.getLang() maps
     * 1 to "zh_CN", 5 to "zh-TW" and 2 to "ru_RU"; any other value sends "en".
     */
    public void loadUserConfig() {
        if (UserManager.getInstance().isGuest()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (LangUtil.getLang() == 1) {
            params.put("lang", "zh_CN");
        } else if (LangUtil.getLang() == 5) {
            params.put("lang", "zh-TW");
        } else if (LangUtil.getLang() == 2) {
            params.put("lang", "ru_RU");
        } else {
            params.put("lang", "en");
        }

        LoginApi apiService = CallbackApiClient.getInstance().createService(LoginApi.class);
        Call<BaseBean> call = apiService.postUserAction(UrlBuilder.buildUrl("app/v1/user/config"), params);
        call.enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * The checks run in a fixed order: a guest session clears the cached alert and stops, a cached
     * alert is shown again without a request, and after alertShown is set nothing further happens.
     * Only past all three is the not-shown activity list requested.
     */
    public void loadAlertActivity() {

        if (UserManager.getInstance().isGuest()) {
            alertActivity = null;
            return;
        }

        if (alertActivity != null) {
            view.showAlertActivity(alertActivity);
            return;
        }

        if (alertShown) {
            return;
        }
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        Call<ActivityListBean> call = apiService.fetchActivityList(UrlBuilder.buildPath("mark/v1/finance/user/{user_id}/not_shown_activity"));
        call.enqueue(new BaseCallback<ActivityListBean>() {
            @Override
            public void onSuccess(Response<ActivityListBean> response) {
                ActivityListBean listBean = response.body();
                if (listBean != null && listBean.data != null && listBean.data.size() != 0) {
                    alertShown = true;
                    List<ActivityItemBean> listBeans = listBean.data;
                    // pickAlertActivity can return null even for a non-empty list, in which case
                    // the view is told null while alertShown is already true.
                    alertActivity = pickAlertActivity(listBeans);
                    view.showAlertActivity(alertActivity);
                } else {
                    // An empty or missing list tells the view there is no alert but leaves
                    // alertShown false, so the next call requests again.
                    view.showAlertActivity(null);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * A popup already picked is re-shown without a request, and once AppSettings records popups as
     * shown, no request is made. The request always sends the device-bound user id, whether or not
     * someone is signed in.
     */
    public void loadPopup() {
        if (popupActivity != null) {
            view.showHomeAnonAlertActivity(popupActivity);
            return;
        }
        if (AppSettings.isPopupShown()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserPrefs.getBindedDeviceUserId());
        ApiService apiService = CallbackApiClient.getInstance().createService(ApiService.class);
        Call<HomeAnonActiveListBean> call = apiService.fetchHomeAnonActiveList(UrlBuilder.buildUrl("app/v1/guest/anon/popup"), params);
        call.enqueue(new BaseCallback<HomeAnonActiveListBean>() {
            @Override
            public void onSuccess(Response<HomeAnonActiveListBean> response) {
                HomeAnonActiveListBean listBean = response.body();
                if (listBean != null && listBean.data != null && listBean.data.size() != 0) {
                    List<HomeAnonActiveBean> listBeans = listBean.data;
                    // applyPopups runs before pickPopupActivity: the splash cache is updated from
                    // the type 1 items first, then the type 0 pick reads the previously saved ids
                    // before overwriting them with this response's ids.
                    applyPopups(listBeans);
                    popupActivity = pickPopupActivity(listBeans);
                    if (popupActivity == null) {
                        // Marking popups as shown when nothing qualifies stops later calls from
                        // requesting; the view is still called, with null.
                        AppSettings.setPopupShown(true);
                    }
                    view.showHomeAnonAlertActivity(popupActivity);
                } else {
                    // An empty response clears both the saved popup ids and the splash cache, so
                    // every popup counts as unseen if it comes back.
                    AppSettings.saveShownPopupIds(new ArrayList<>());
                    AppSettings.setSplashCache(null);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Returns the first item that is valid, has type 0, and either has display_frequency 1 or an
     * id absent from the ids saved last time. Example: saved ["a","b"] and response [a (type 0,
     * frequency 0), c (type 0)] skip a as already shown and pick c. The saved list is then
     * replaced by every id in the response, of any type, picked or not, giving ["a","c"], so ids
     * no longer returned are forgotten.
     */
    public final HomeAnonActiveBean pickPopupActivity(List<HomeAnonActiveBean> listBeans) {
        if (listBeans == null) {
            return null;
        }
        HomeAnonActiveBean alertActivity = null;
        List<String> shownPopupIds = AppSettings.getShownPopupIds();
        for (HomeAnonActiveBean activityItemBean : listBeans) {
            boolean isShown = containsId(shownPopupIds, activityItemBean.getId());
            if (activityItemBean.isValidity() && activityItemBean.getType() == 0 && (activityItemBean.getDisplay_frequency() == 1 || !isShown)) {
                alertActivity = activityItemBean;
                break;
            }
        }
        List<String> stringList = new ArrayList<>();
        for (HomeAnonActiveBean activityItemBean : listBeans) {
            stringList.add(activityItemBean.getId());
        }
        AppSettings.saveShownPopupIds(stringList);
        return alertActivity;
    }

    /**
     * Exact, case-sensitive membership test; a null list or a null or empty id counts as not
     * shown, which makes such an item eligible.
     */
    public final boolean containsId(List<String> shownPopupIds, String id) {
        if (shownPopupIds == null || TextUtils.isEmpty(id)) {
            return false;
        }
        for (String str : shownPopupIds) {
            if (id.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first valid type 1 item becomes the splash; with none, the cached splash is
     * cleared.
     */
    public final void applyPopups(List<HomeAnonActiveBean> listBeans) {
        List<HomeAnonActiveBean> splashList = new ArrayList<>();
        for (HomeAnonActiveBean itemBean : listBeans) {
            if (itemBean.isValidity() && itemBean.getType() == 1) {
                splashList.add(itemBean);
            }
        }
        if (splashList.size() > 0) {
            HomeAnonActiveBean bean = splashList.get(0);
            cacheSplash(bean);
        } else {
            AppSettings.setSplashCache(null);
        }
    }

    /**
     * The image is downloaded when no splash is cached or the cached one has a different id; for
     * the same id it is fetched again only if the saved "splash_ad_bitmap" can no longer be
     * loaded.
     */
    public final void cacheSplash(HomeAnonActiveBean bean) {
        HomeAnonActiveBean cachedBean = AppSettings.getSplashCache();
        if (cachedBean == null || !cachedBean.getId().equals(bean.getId())) {
            AppSettings.setSplashCache(bean);
            loadSplashImage(bean.getImage_url());
        } else {
            if (ImageStorageUtil.loadBitmap("splash_ad_bitmap") == null) {
                loadSplashImage(bean.getImage_url());
            }
        }
    }

    // Downloads the splash image as a bitmap on a background thread and stores it locally.
    public final void loadSplashImage(String imageUrl) {
        // target.get() blocks until Glide finishes, so the work runs on a new thread instead of
        // the caller's.
        new Thread() {
            @Override
            public void run() {
                super.run();
                FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(imageUrl).submit();
                try {
                    // A failed or interrupted load only prints the stack trace and saves nothing.
                    Bitmap bitmap = (Bitmap) target.get();
                    ImageStorageUtil.saveBitmap(bitmap, "splash_ad_bitmap");
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The target is cleared in finally so Glide releases the request whether or
                    // not a bitmap was obtained.
                    Glide.with(context).clear(target);
                }
            }
        }.start();
    }

    /**
     * Scans in list order and stops at the first item that either has activity_type "4", whatever
     * its validity, or is valid. Example: [valid type "1", invalid type "4"] returns the first
     * item, while [invalid type "1", invalid type "4"] returns the second. Returns null when
     * nothing matches.
     */
    public final ActivityItemBean pickAlertActivity(List<ActivityItemBean> listBeans) {
        if (listBeans == null) {
            return null;
        }
        ActivityItemBean alertActivity = null;
        for (ActivityItemBean activityItemBean : listBeans) {
            if (activityItemBean.getActivity_type().equals("4")) {
                alertActivity = activityItemBean;
                break;
            } else if (activityItemBean.isValidity()) {
                alertActivity = activityItemBean;
                break;
            }
        }
        return alertActivity;
    }
}
