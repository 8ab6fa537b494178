/*
 * Presenter for the main coupon screen. It loads achieved coupons, pages through the user's
 * coupons, draws a coupon and redeems a code, and reports everything through a CouponListView.
 * loadCoupons keeps a running offset and an accumulated copy of the loaded items, and a fresh load
 * that is not load-more resets both. A load-more call therefore continues from whatever the
 * previous call fetched, whichever expired flag that call used. Each page is converted, sorted by
 * deadline and handed to the view and to the wallet cache. Draw and redeem show full-screen
 * loading and, on success, show a localized confirmation through showError.
 */
package app.coupon.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_coupons.ExportCouponsApi;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_coupons.model.CouponListBean;
import com.dornebex.mark.model_coupons.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.coupon.CouponApi;
import app.coupon.convert.CouponConverter;
import app.coupon.view.CouponListView;
import app.core.UserPrefs;
import app.login.route.LoginRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.prefs.MarkDataStore;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

import retrofit2.Response;

import wallet.cache.CouponUtils;

public class CouponPresenter {
    private final Context context;
    private final CouponListView view;
    /**
     * Holds every item loaded since the last fresh load, in page order; it is cleared only when
     * isLoadMore is false.
     */
    private final List<CouponItemBean> coupons;
    /**
     * Counts the raw coupons received so far and is sent as the next request's offset. It is
     * public, so callers can read or reset it directly.
     */
    public int offset;

    public CouponPresenter(Context context, CouponListView view) {
        this.context = context;
        this.view = view;
        coupons = new ArrayList<>();
    }

    /**
     * 获取已领取的优惠券
     */
    public void loadAchievedCoupons() {

        view.showLoading();
        Map<String, Object> map = new HashMap();
        map.put("use_new_api", true);
        CallbackApiClient.getInstance().createService(CouponApi.class)
                .getAchievedCoupons(UrlBuilder.buildUrl("mark/v1/finance/user/coupon/achieve"), map)
                .enqueue(new BaseCallback<CouponListBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<CouponListBean> response) {
                        view.dismissLoading();
                        CouponListBean body = response.body();
                        if (body != null && body.data != null) {
                            view.refreshAchievedCoupons(body.data);
                        }
                    }
                });
    }

    /**
     * A fresh load resets offset and shows the spinner, while a load-more call keeps the offset
     * and shows none. Both paths still call dismissLoading when the request finishes.
     */
    public void loadCoupons(final boolean isExpired, final boolean isLoadMore) {
        if (!isLoadMore) {
            offset = 0;
            view.showLoading();
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", UserPrefs.getUserId());
        if (isExpired) {
            param.put("type", 1); // 过期的
            // Expired coupons are fetched in one large page of 1000, unexpired ones in pages of
            // 20.
            param.put("limit", 1000);
        } else {
            param.put("type", 2); // 未过期的
            param.put("limit", 20);
        }

        param.put("offset", offset);
        param.put("with_template", true);
        param.put("with_promotion", true);

        CallbackApiClient.getInstance().createService(ExportCouponsApi.class)
                .getNewCoupons(UrlBuilder.buildUrl("coupon/api/v3/coupon/list"), param)
                .enqueue(new BaseCallback<CouponDataBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onKickedOut(String message) {
                        // On a kick-out, the login screen opens with the message only when
                        // isKickedOutTimeout reports true; otherwise nothing happens.
                        if (MarkDataStore.isKickedOutTimeout()) {
                            LoginRouter.openLoginWithError(message, true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<CouponDataBean> response) {
                        view.dismissLoading();
                        CouponDataBean body = response.body();
                        if (body != null && body.getData() != null) {
                            // A null coupon list returns after the spinner is dismissed, leaving
                            // offset, the stored items and the view untouched.
                            if (body.getData().getCoupons() == null) return;
                            // The offset advances by the raw count before conversion, so it
                            // follows the server's list even if conversion yields a different
                            // number of items.
                            offset += body.getData().getCoupons().size();
                            String memberName = ResourceUtil.getString(R.string.coupon_member_name);
                            List<CouponItemBean> list = CouponConverter.buildCouponItems(body.getData(), null, memberName);
                            // Expired lists are sorted by deadline ascending and the others
                            // descending. With deadlines 200 and 100, l is 100: o1 goes after o2
                            // when expired, so 100 comes first, and before it otherwise, so 200
                            // comes first.
                            Collections.sort(list, (o1, o2) -> {
                                long deadline1 = Long.parseLong(o1.getDeadline());
                                long deadline2 = Long.parseLong(o2.getDeadline());
                                long l = deadline1 - deadline2;
                                if (l > 0) {
                                    return isExpired ? 1 : -1;
                                } else if (l == 0) {
                                    return 0;
                                }
                                return isExpired ? -1 : 1;
                            });

                            if (!isLoadMore) coupons.clear();
                            coupons.addAll(list);
                            // Only the new page goes to the view; isLoadMore tells the view
                            // whether to append it or replace the list.
                            view.refreshList(list, isLoadMore);
                            // Non-empty pages are also saved through wallet.cache.CouponUtils, not
                            // the app.coupon helper of the same name.
                            if (list.size() > 0) CouponUtils.saveValidCoupons(list);
                        }
                    }
                });
    }

    /**
     * Ignores a null coupon before any loading shows; otherwise it posts the coupon's id,
     * template_shot and promotion_id.
     */
    public void drawCoupon(CouponItemBean bean) {
        if (bean == null) {
            return;
        }
        view.showFullScreenLoading();
        Map<String, Object> map = new HashMap();
        map.put("id", bean.getId());
        map.put("template_shot", bean.getTemplate_shot());
        map.put("promotion_id", bean.getPromotion_id());

        CallbackApiClient.getInstance().createService(CouponApi.class)
                .drawCoupon(UrlBuilder.buildUrl("mark/v1/finance/user/draw/coupon"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissFullScreenLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissFullScreenLoading();
                        view.receiveSuccess();
                        // showError is used here to display the localized receive-success text,
                        // fetched through Applanga, after receiveSuccess.
                        view.showError(Applanga.d(context, R.string.coupon_receive_success));
                    }
                });
    }


    /**
     * An empty or null code returns before any request or loading; otherwise the code is posted as
     * redeem_code.
     */
    public void redeemCoupon(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        view.showFullScreenLoading();
        Map<String, Object> map = new HashMap();
        map.put("redeem_code", code);

        CallbackApiClient.getInstance().createService(CouponApi.class)
                .redeemCoupon(UrlBuilder.buildUrl("mark/v1/finance/user/coupon/redeem"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissFullScreenLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissFullScreenLoading();
                        view.receiveSuccess();
                        view.showError(Applanga.d(context, R.string.coupon_redeem_success));
                    }
                });
    }


}
