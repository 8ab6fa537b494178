/*
 * Copies a free-trial order into a FixedOrderItemBean flagged isFreeTrial, and picks a numeric
 * kind code from a currency. Amount and rate fields pass through DecimalUtils.scaleUpPlain on the
 * way.
 */
package app.fixedorder.util;

import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean;
import com.dornebex.mark.model_calbetia.model.FixedOrderItemBean;

import app.resource.CurrencyUtil;
import app.decimal.DecimalUtils;

public class FixedOrderMapper {

    public static FixedOrderItemBean convertToOrderItem(FixedFreeTrialOrderBean freeTrialOrderBean) {
        if (freeTrialOrderBean == null) {
            return null;
        }
        FixedOrderItemBean orderItemBean = new FixedOrderItemBean();
        orderItemBean.isFreeTrial = true;
        orderItemBean.setId(freeTrialOrderBean.getOrder_id());
        orderItemBean.setAmount(DecimalUtils.scaleUpPlain(freeTrialOrderBean.getPrincipal()));
        orderItemBean.setCurrency(freeTrialOrderBean.getCurrency());
        // The estimated settle amount and the payback both come from the same expected payback
        // value.
        orderItemBean.setEstimate_settle_amount(DecimalUtils.scaleUpPlain(freeTrialOrderBean.getExpectedPayback()));
        orderItemBean.setPayback(DecimalUtils.scaleUpPlain(freeTrialOrderBean.getExpectedPayback()));
        orderItemBean.setEnd_closed_time(freeTrialOrderBean.getSecondExpiredTime());
        orderItemBean.setRor(DecimalUtils.scaleUpPlain(freeTrialOrderBean.getAnnualized_rate()));
        // Free-trial items are always marked as not redeemable.
        orderItemBean.setCan_redeem("0");
        // map the free-trial status onto the fixed order status codes
        switch (freeTrialOrderBean.getStatus()){
            // For example, status 1 becomes order status "5", and any status outside -1 to 2
            // becomes "7".
            case -1:
                orderItemBean.setOrder_status("3");
                break;
            case 0:
                orderItemBean.setOrder_status("4");
                break;
            case 1:
                orderItemBean.setOrder_status("5");
                break;
            case 2:
                orderItemBean.setOrder_status("6");
                break;
            default:
                orderItemBean.setOrder_status("7");
                break;
        }
        return orderItemBean;
    }

    public static int getOrderKind(String currency){
        // Currencies that CurrencyUtil reports as USD stablecoins get kind 2; every other currency
        // gets 5.
        if (CurrencyUtil.isUsdStablecoin(currency)) {
            return 2;
        }
        return 5;
    }
}
