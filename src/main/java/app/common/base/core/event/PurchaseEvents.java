package app.common.base.core.event;

import com.dornebex.mark.common.statistics.GATrackEventUtil;

/**
 * The analytics events of the purchase screens, sent through the app's event reporter.
 */
public final class PurchaseEvents {
    private PurchaseEvents() {
    }

    public static void onDepositClick(String source) {
        GATrackEventUtil.INSTANCE.start().addParam("source", source).sendEvent("purchase_deposit_click");
    }

    public static void onPurchaseSuccess(String source, String quantity, String currency) {
        GATrackEventUtil.INSTANCE.start().addParam("source", source).addParam("quantity", quantity).addParam("currency", currency).sendEvent("purchase_success");
    }
}
