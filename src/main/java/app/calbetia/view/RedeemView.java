/*
 * View contract for showing a redeem dialog and reporting the redeem result.
 */
package app.calbetia.view;

import com.dornebex.frame.BaseViewListener;

public interface RedeemView extends BaseViewListener {
    void showRedeemDialog(String title, String content, String productName);

    void hideRedeemDialog();

    void onRedeemResult(boolean result, String content);
}
