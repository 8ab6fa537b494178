/*
 * Contract between the exchange screen and the code that drives it. Most methods push state into
 * the view, such as amounts, currencies, hints, errors, loading states, config and announcements.
 * getUserAccountKind, getToContent, getPayContent, isSlippageShowing and isShowing instead let the
 * caller read values back from the view.
 */
package app.trade.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.model_trade.model.AlgoConfigModel;
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean;

public interface ExchangeListener extends BaseViewListener {

    void changeFocus(boolean focus);

    int getUserAccountKind();

    void updateHint(String error, String format);

    void paddingPayError(String error);

    void paddingToError(String error);

    void setPayAmount(String amount);

    void setReceiveAmount(String amount);

    void updatePayAmount(String amount, String currencyName);

    void updateToAmount(String amount, String currencyName);

    void paddingCurrency(String from, String to);

    void showResultDialog(ExchangeCreateOrderRequestBean requestBean, String title, String body, String buttonText);

    void updateBalance();

    void updateStatus(int type, String content);

    void updateQueryPriceLoading(boolean isLoading);

    void paddingDragWidget(WidgetItemBean widgetItemBean);

    void updateAlgoConfig(AlgoConfigModel model);

    void paddingDcaView(Boolean showTradeTips);

    void updateAnnouncement(PerPageAnnouncementItemBean itemBean);

    void updateTimer(String timer);

    String getToContent();

    String getPayContent();

    void updatePairRate(String rate);

    /**
     * These two signatures match those in DialogListener, so a view that implements both
     * interfaces satisfies them with one pair of methods.
     */
    void showKycLimitDialog();

    void showCountryLimitDialog(String lastShowLimitCountryName);

    /**
     * The public modifier adds nothing, since interface methods are public anyway.
     */
    public void queryPriceFailed();

    void refreshBtnStatus();

    void showFullScreenLoading();

    void dismissFullScreenLoading();

    void showClosedDialog();

    boolean isSlippageShowing();

    void updateIndexPrice();


    boolean isShowing();
}
