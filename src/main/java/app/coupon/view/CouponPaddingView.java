/*
 * Callbacks the achieved-coupon presenter drives: full-screen loading around a draw, a success
 * signal, and the achieved list passed to paddingList.
 */
package app.coupon.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_coupons.model.CouponItemBean;

import java.util.List;

public interface CouponPaddingView extends BaseViewListener {
    void showFullScreenLoading();

    void dismissFullScreenLoading();

    void receiveSuccess();

    void paddingList(List<CouponItemBean> data);
}
