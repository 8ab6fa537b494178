/*
 * Drives the achieved-coupon screen through a CouponPaddingView. loadAchievedCoupons sends the GET
 * with use_new_api set and hands the returned list to paddingList. drawCoupon posts a coupon's id,
 * template_shot and promotion_id and then signals receiveSuccess. Each request shows its own
 * loading indicator first and dismisses it in both the error and the success callback.
 */
package app.coupon.presenter;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_coupons.model.CouponListBean;

import java.util.HashMap;
import java.util.Map;

import app.coupon.CouponApi;
import app.coupon.view.CouponPaddingView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class AchievedCouponPresenter {
    private final CouponPaddingView view;

    public AchievedCouponPresenter(CouponPaddingView view) {
        this.view = view;
    }


    /**
     * Uses the plain loading indicator, not the full-screen one. After a success with a null body
     * or null data, the indicator is only dismissed and the view is not given a list.
     */
    public void loadAchievedCoupons(){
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
                            view.paddingList(body.data);
                        }
                    }
                });
    }


    /**
     * A null coupon returns before any loading is shown, so no dismiss call is owed.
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
                        // Unlike the main coupon presenter, a successful draw here shows no
                        // confirmation text; the view only receives receiveSuccess.
                        view.dismissFullScreenLoading();
                        view.receiveSuccess();
                    }
                });
    }
}
