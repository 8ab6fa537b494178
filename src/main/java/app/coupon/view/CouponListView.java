/*
 * View callbacks the coupon list presenter drives: page results with a load-more flag, the
 * achieved list, a success signal and full-screen loading toggles around draw and redeem.
 */
package app.coupon.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_coupons.model.CouponItemBean;

import java.util.List;

public interface CouponListView extends BaseViewListener {
    void refreshList(List<CouponItemBean> data, boolean isLoadMore);

    void refreshAchievedCoupons(List<CouponItemBean> data);

    void receiveSuccess();

    void showFullScreenLoading();

    void dismissFullScreenLoading();
}
