/*
 * Shows the RFQ config and calculator results passed as amount, rate and result strings.
 */
package app.invest.view;

import com.dornebex.mark.api_trade.model.RFQConfigModel;

public interface RfqView {

    void showRfqView(RFQConfigModel rfqConfigModel);

    void updateCalculatorResult(String amount,String rate,String result);
}
